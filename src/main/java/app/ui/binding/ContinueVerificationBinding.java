/*
 * Gives typed access to the views of one layout: an image, a title, a subtitle and two icon
 * buttons under a BackgroundConstraintLayout root. The static bind method resolves each child by
 * id in a fixed order, casts the root, and passes everything to the constructor, which stores the
 * views in final fields and sets each alias field to the same object as its annotated twin. If any
 * lookup finds nothing, bind stops there and throws rather than return a partial binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

public final class ContinueVerificationBinding implements ViewBinding {
  @NonNull
  public final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnActionContinueToVerification;
  /**
   * Holds the same object as btnActionContinueToVerification, so either name reaches one button.
   */
  public final MetamapIconButton continueButton;

  @NonNull
  public final MetamapIconButton btnActionPrimary;
  public final MetamapIconButton actionButton;

  // Same view as rootView.
  @NonNull
  public final BackgroundConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final SubTitleTextView tvSubtitle;

  @NonNull
  public final TitleTextView tvTitle;

  public ContinueVerificationBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnActionContinueToVerification,
      @NonNull MetamapIconButton btnActionPrimary, @NonNull BackgroundConstraintLayout rootLayout,
      @NonNull ImageView ivMain,
      @NonNull SubTitleTextView tvSubtitle, @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnActionContinueToVerification = btnActionContinueToVerification;
    this.continueButton = this.btnActionContinueToVerification;
    this.btnActionPrimary = btnActionPrimary;
    this.actionButton = this.btnActionPrimary;
    this.rootLayout = rootLayout;
    this.ivMain = ivMain;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContinueVerificationBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = ViewIds.btnActionContinueToVerification;
      // findChildViewById returns null when no view has this id under the root; because its result
      // is generic, a view of another class fails the implied cast with ClassCastException instead
      // of being reported as missing.
      MetamapIconButton btnActionContinueToVerification = ViewBindings.findChildViewById(rootView, id);
      if (btnActionContinueToVerification == null) {
        break missingId;
      }

      id = ViewIds.btnActionPrimary;
      MetamapIconButton btnActionPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrimary == null) {
        break missingId;
      }

      // The cast runs after both button lookups, so a missing button is reported before a root of
      // the wrong class can fail.
      BackgroundConstraintLayout rootViewRef = (BackgroundConstraintLayout) rootView;

      id = ViewIds.ivMain;
      ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
      if (ivMain == null) {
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

      // rootViewRef fills both the rootView and the rootLayout parameters.
      return new ContinueVerificationBinding(rootViewRef,
          btnActionContinueToVerification, btnActionPrimary, rootViewRef, ivMain, tvSubtitle,
          tvTitle);
    }
    // id still holds the id whose lookup failed. For example, if both buttons and ivMain are found
    // but tvSubtitle is not, id is ViewIds.tvSubtitle and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
