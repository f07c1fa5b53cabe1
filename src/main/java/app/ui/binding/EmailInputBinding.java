/*
 * Binds a layout with a BackgroundConstraintLayout root to its edit field, progress layout, icon
 * button, error, label, subtitle and title text views and an underlined skip text view. bind casts
 * the root, then looks up the eight children by id in a fixed order and hands them to the
 * constructor, which keeps them in public final fields. The first id that finds no view ends the
 * search and is named in a NullPointerException. So bind returns a binding only when every one of
 * these views was found. progressBar and errorTextView are second names for pbProgress and
 * tvError.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapEditText;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class EmailInputBinding implements ViewBinding {
  @NonNull
  public final BackgroundConstraintLayout rootView;

  // Same view as rootView.
  @NonNull
  public final BackgroundConstraintLayout rootLayout;

  @NonNull
  public final MetamapEditText etEmail;

  @NonNull
  public final ProgressBarLayout pbProgress;
  public final ProgressBarLayout progressBar;

  @NonNull
  public final MetamapIconButton tvActionPrimary;

  @NonNull
  public final ErrorTextView tvError;
  /**
   * Same object as tvError, copied in the constructor.
   */
  public final ErrorTextView errorTextView;

  @NonNull
  public final LabelTextView tvLabelEmail;

  @NonNull
  public final SubTitleTextView tvSubTitle;

  @NonNull
  public final TitleTextView tvTitle;

  @NonNull
  public final UnderlineTextView utvSkip;

  public EmailInputBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull BackgroundConstraintLayout rootLayout,
      @NonNull MetamapEditText etEmail, @NonNull ProgressBarLayout pbProgress,
      @NonNull MetamapIconButton tvActionPrimary, @NonNull ErrorTextView tvError,
      @NonNull LabelTextView tvLabelEmail, @NonNull SubTitleTextView tvSubTitle,
      @NonNull TitleTextView tvTitle, @NonNull UnderlineTextView utvSkip) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.etEmail = etEmail;
    this.pbProgress = pbProgress;
    this.progressBar = this.pbProgress;
    this.tvActionPrimary = tvActionPrimary;
    this.tvError = tvError;
    this.errorTextView = this.tvError;
    this.tvLabelEmail = tvLabelEmail;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.utvSkip = utvSkip;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    // Typed as the concrete root class, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static EmailInputBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another class fails with
      // ClassCastException before any missing view can be reported.
      BackgroundConstraintLayout rootViewRef = (BackgroundConstraintLayout) rootView;

      id = ViewIds.etEmail;
      // Returns null when no view has this id under the root; a view of another class fails the
      // implied cast with ClassCastException.
      MetamapEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = ViewIds.pbProgress;
      ProgressBarLayout pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = ViewIds.tvActionPrimary;
      MetamapIconButton tvActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvActionPrimary == null) {
        break missingId;
      }

      id = ViewIds.tvError;
      ErrorTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = ViewIds.tvLabelEmail;
      LabelTextView tvLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmail == null) {
        break missingId;
      }

      id = ViewIds.tvSubTitle;
      SubTitleTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.utvSkip;
      UnderlineTextView utvSkip = ViewBindings.findChildViewById(rootView, id);
      if (utvSkip == null) {
        break missingId;
      }

      // rootViewRef is passed for both rootView and rootLayout.
      return new EmailInputBinding(rootViewRef, rootViewRef, etEmail, pbProgress,
          tvActionPrimary, tvError, tvLabelEmail, tvSubTitle, tvTitle, utvSkip);
    }
    // id is the one whose lookup failed: a layout lacking only utvSkip passes the seven earlier
    // checks, and the message names ViewIds.utvSkip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
