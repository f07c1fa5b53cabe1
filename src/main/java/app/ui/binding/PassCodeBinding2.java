/*
 * Binds a BackgroundConstraintLayout root to a pass-code view, a progress layout, an underlined
 * text used under the btnActionPrimary id, and error, resend-timer, subtitle and title texts. bind
 * resolves the seven children by id, casting the root after the first, and passes them to the
 * constructor. If an id finds no view, bind throws a NullPointerException naming that id and
 * builds nothing. The constructor gives three alias fields the same objects as tvError,
 * tvResendTimer and tvSubtitle.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.PassCodeView;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class PassCodeBinding2 implements ViewBinding {
  @NonNull
  public final BackgroundConstraintLayout rootView;

  /**
   * This is an UnderlineTextView, and bind looks it up as one; any other class under this id fails
   * the implied cast with ClassCastException.
   */
  @NonNull
  public final UnderlineTextView btnActionPrimary;

  // Same view as rootView.
  @NonNull
  public final BackgroundConstraintLayout rootLayout;

  @NonNull
  public final ProgressBarLayout pbProgress;

  @NonNull
  public final PassCodeView pcvPassCode;

  @NonNull
  public final ErrorTextView tvError;
  /**
   * errorTextView, resendTimerTextView and subtitleTextView each hold the same object as the tv
   * field just above them.
   */
  public final ErrorTextView errorTextView;

  @NonNull
  public final BodyTextView tvResendTimer;
  public final BodyTextView resendTimerTextView;

  @NonNull
  public final SubTitleTextView tvSubtitle;
  public final SubTitleTextView subtitleTextView;

  @NonNull
  public final TitleTextView tvTitle;

  public PassCodeBinding2(@NonNull BackgroundConstraintLayout rootView,
      @NonNull UnderlineTextView btnActionPrimary, @NonNull BackgroundConstraintLayout rootLayout,
      @NonNull ProgressBarLayout pbProgress,
      @NonNull PassCodeView pcvPassCode, @NonNull ErrorTextView tvError,
      @NonNull BodyTextView tvResendTimer, @NonNull SubTitleTextView tvSubtitle,
      @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.rootLayout = rootLayout;
    this.pbProgress = pbProgress;
    this.pcvPassCode = pcvPassCode;
    this.tvError = tvError;
    this.errorTextView = this.tvError;
    this.tvResendTimer = tvResendTimer;
    this.resendTimerTextView = this.tvResendTimer;
    this.tvSubtitle = tvSubtitle;
    this.subtitleTextView = this.tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassCodeBinding2 bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = ViewIds.btnActionPrimary;
      UnderlineTextView btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The cast comes after the btnActionPrimary lookup, so if that view is missing it is
      // reported even when the root has the wrong class.
      BackgroundConstraintLayout rootViewRef = (BackgroundConstraintLayout) rootView;

      id = ViewIds.pbProgress;
      // Returns null when no view has this id under the root.
      ProgressBarLayout pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = ViewIds.pcvPassCode;
      PassCodeView pcvPassCode = ViewBindings.findChildViewById(rootView, id);
      if (pcvPassCode == null) {
        break missingId;
      }

      id = ViewIds.tvError;
      ErrorTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = ViewIds.tvResendTimer;
      BodyTextView tvResendTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvResendTimer == null) {
        break missingId;
      }

      id = ViewIds.tvSubtitle;
      SubTitleTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootViewRef fills both rootView and rootLayout.
      return new PassCodeBinding2(rootViewRef, btnActionPrimary, rootViewRef,
          pbProgress, pcvPassCode, tvError, tvResendTimer, tvSubtitle, tvTitle);
    }
    // id is the failed one: with btnActionPrimary, pbProgress and pcvPassCode found but tvError
    // missing, the message names ViewIds.tvError and the remaining three ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
