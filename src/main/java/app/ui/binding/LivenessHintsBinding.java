/*
 * Binds a ScrollView-rooted layout to its primary icon button, three hint items, an error
 * container with title and subtitle texts, a round video view, an inner
 * BackgroundConstraintLayout, a body text and a title. bind looks up the eleven children by id in
 * one fixed order, casts the root only when building the result, and throws a NullPointerException
 * naming the first id that finds no view. The constructor stores the views and gives actionButton,
 * errorSubtitleTextView and errorTitleTextView the same objects as btnActionPrimary,
 * errorSubtitleTv and errorTitleTv.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.RoundVideoView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ErrorContainerLinearLayout;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.liveness.LivenessHintItem;

public final class LivenessHintsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MetamapIconButton btnActionPrimary;
  /**
   * Same object as btnActionPrimary, copied in the constructor.
   */
  public final MetamapIconButton actionButton;

  @NonNull
  public final LivenessHintItem confirmRecordHint;

  @NonNull
  public final ErrorContainerLinearLayout errorContainerLl;

  @NonNull
  public final ErrorTextView errorSubtitleTv;
  /**
   * Alias of errorSubtitleTv; errorTitleTextView below is likewise the same object as
   * errorTitleTv.
   */
  public final ErrorTextView errorSubtitleTextView;

  @NonNull
  public final ErrorTextView errorTitleTv;
  public final ErrorTextView errorTitleTextView;

  @NonNull
  public final LivenessHintItem recordHint;

  @NonNull
  public final LivenessHintItem recordStopHint;

  @NonNull
  public final RoundVideoView rvvLivenessHint;

  /**
   * Found under ViewIds.clSelfieHintParentLayout, whose name differs from this field's, so
   * renaming one does not rename the other.
   */
  @NonNull
  public final BackgroundConstraintLayout selfieHintLayout;

  @NonNull
  public final BodyTextView tvStartRecordHint;

  @NonNull
  public final TitleTextView tvTitle;

  public LivenessHintsBinding(@NonNull ScrollView rootView,
      @NonNull MetamapIconButton btnActionPrimary,
      @NonNull BackgroundConstraintLayout selfieHintLayout,
      @NonNull LivenessHintItem confirmRecordHint,
      @NonNull ErrorContainerLinearLayout errorContainerLl, @NonNull ErrorTextView errorSubtitleTv,
      @NonNull ErrorTextView errorTitleTv, @NonNull LivenessHintItem recordHint,
      @NonNull LivenessHintItem recordStopHint, @NonNull RoundVideoView rvvLivenessHint,
      @NonNull BodyTextView tvStartRecordHint, @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnActionPrimary = btnActionPrimary;
    this.actionButton = this.btnActionPrimary;
    this.confirmRecordHint = confirmRecordHint;
    this.errorContainerLl = errorContainerLl;
    this.errorSubtitleTv = errorSubtitleTv;
    this.errorSubtitleTextView = this.errorSubtitleTv;
    this.errorTitleTv = errorTitleTv;
    this.errorTitleTextView = this.errorTitleTv;
    this.recordHint = recordHint;
    this.recordStopHint = recordStopHint;
    this.rvvLivenessHint = rvvLivenessHint;
    this.selfieHintLayout = selfieHintLayout;
    this.tvStartRecordHint = tvStartRecordHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LivenessHintsBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = ViewIds.btnActionPrimary;
      // findChildViewById returns null when no view has this id under the root; a view of another
      // class fails the implied cast with ClassCastException.
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      id = ViewIds.clSelfieHintParentLayout;
      BackgroundConstraintLayout selfieHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (selfieHintLayout == null) {
        break missingId;
      }

      id = ViewIds.confirmRecordHint;
      LivenessHintItem confirmRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (confirmRecordHint == null) {
        break missingId;
      }

      id = ViewIds.errorContainerLl;
      ErrorContainerLinearLayout errorContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (errorContainerLl == null) {
        break missingId;
      }

      id = ViewIds.errorSubtitleTv;
      ErrorTextView errorSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitleTv == null) {
        break missingId;
      }

      id = ViewIds.errorTitleTv;
      ErrorTextView errorTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTv == null) {
        break missingId;
      }

      id = ViewIds.recordHint;
      LivenessHintItem recordHint = ViewBindings.findChildViewById(rootView, id);
      if (recordHint == null) {
        break missingId;
      }

      id = ViewIds.recordStopHint;
      LivenessHintItem recordStopHint = ViewBindings.findChildViewById(rootView, id);
      if (recordStopHint == null) {
        break missingId;
      }

      id = ViewIds.rvvLivenessHint;
      RoundVideoView rvvLivenessHint = ViewBindings.findChildViewById(rootView, id);
      if (rvvLivenessHint == null) {
        break missingId;
      }

      id = ViewIds.tvStartRecordHint;
      BodyTextView tvStartRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRecordHint == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all eleven lookups succeed, so a root of
      // another class surfaces as ClassCastException only when every child is present. The
      // arguments follow the lookup order, which matches the constructor's parameters.
      return new LivenessHintsBinding((ScrollView) rootView, btnActionPrimary, selfieHintLayout,
          confirmRecordHint, errorContainerLl, errorSubtitleTv, errorTitleTv, recordHint,
          recordStopHint, rvvLivenessHint, tvStartRecordHint, tvTitle);
    }
    // id is the last one tried: if only tvTitle is missing, ten lookups succeed and the message
    // names ViewIds.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
