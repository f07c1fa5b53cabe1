/*
 * Contract for reaching the current Activity and its lifecycle, which is returned as a plain
 * Object, and for registering l_2, m_2 and n_2 listeners.
 */
package activity;

import android.app.Activity;

import fh.l_2;
import fh.m_2;
import fh.n_2;

public interface ActivityRegistry {
    Activity getActivity();

    void addActivityResultListener(l_2 listener);

    void addRequestPermissionsListener(m_2 listener);

    void addNewIntentListener(n_2 listener);

    void removeActivityResultListener(l_2 listener);

    void removeNewIntentListener(n_2 listener);

    Object getLifecycle();
}
