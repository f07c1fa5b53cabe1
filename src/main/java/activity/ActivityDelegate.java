/*
 * Contract for an object that receives a d_2 instance and a Lifecycle through attach, and then
 * gets the host activity's create, start, pause, save, destroy, new-intent, result and permission
 * callbacks.
 */
package activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import ug.d_2;

public interface ActivityDelegate {
    void attach(d_2 flutterEngine, Lifecycle lifecycle);

    void onCreate(Bundle savedInstanceState);

    void onDestroy();

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    void onNewIntent(Intent intent);

    boolean onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults);

    void onPause();

    void onSaveInstanceState(Bundle outState);

    void onStart();
}
