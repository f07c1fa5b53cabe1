/*
 * Binds a recording timer overlay: a TimerView and a stop Button inside a RelativeLayout. bind
 * finds both children, then casts the root and builds the binding; a missing child raises a
 * NullPointerException naming its ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.resources.ViewIds;
import com.bravirex.sdk_components.feature.videokyc.TimerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TimerBinding implements ViewBinding {
  public final RelativeLayout root;
  public final RelativeLayout container;

  public final TimerView timer;
  public final TimerView progressBar;

  public final Button stopButton;
  public final Button stopRecording;

  public final RelativeLayout layout;

  public TimerBinding(RelativeLayout root, TimerView timer, Button stopButton,
      RelativeLayout layout) {
    this.root = root;
    // container is the same object as root.
    this.container = this.root;
    this.timer = timer;
    // progressBar is the same TimerView as timer.
    this.progressBar = this.timer;
    this.stopButton = stopButton;
    // stopRecording is the same Button as stopButton.
    this.stopRecording = this.stopButton;
    this.layout = layout;
  }

  public static TimerBinding bind(View rootView) {
    int id;
    id = ViewIds.circularProgressbar;
    TimerView timer = (TimerView) ViewBindings.findChildViewById(rootView, id);
    if (timer != null) {
      id = ViewIds.iBStop;
      Button stopButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (stopButton != null) {
        // The cast runs after both lookups, so a missing child is reported before a wrong root
        // class could be.
        RelativeLayout layout = (RelativeLayout) rootView;

        // layout fills both root and layout, so root, container and layout all refer to one view.
        return new TimerBinding(layout, timer, stopButton, layout);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

}
