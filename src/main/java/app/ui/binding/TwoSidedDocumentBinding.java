/*
 * Holds typed references to a two-sided document screen. The views are two action buttons, a
 * document image, three tinted step images, two progress indicators, four text views, and omit and
 * skip links. bind looks up thirteen child ids under the given root in a fixed order and throws,
 * naming the first one missing. It reuses the root itself as contentLayout. The constructor copies
 * seven views into second fields named after their ids, so each pair always refers to the same
 * object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TintedImageView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoSidedDocumentBinding implements ViewBinding {
  @NonNull
  public final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton primaryButton;
  public final MetamapIconButton btnActionPrimary;

  @NonNull
  public final MetamapIconButton secondaryButton;
  public final MetamapIconButton btnActionSecondary;

  @NonNull
  public final BackgroundConstraintLayout contentLayout;

  @NonNull
  public final ImageView documentImage;
  public final ImageView ivDocumentImage;

  @NonNull
  public final TintedImageView twoSidedEndImage;
  public final TintedImageView ivTwoSidedDocumentEndImage;

  @NonNull
  public final TintedImageView twoSidedMiddleImage;
  public final TintedImageView ivTwoSidedDocumentMiddleImage;

  @NonNull
  public final TintedImageView twoSidedStartImage;
  public final TintedImageView ivTwoSidedDocumentStartImage;

  /**
   * Progress for the photo step, a ProgressBarLayout found under pbProgressPhoto.
   */
  @NonNull
  public final ProgressBarLayout photoProgress;

  /**
   * A plain platform ProgressBar found under pbProgressUpload, distinct from photoProgress.
   */
  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final SubTitleTextView descriptionHint;

  @NonNull
  public final BodyTextView documentSide;

  @NonNull
  public final SubTitleTextView countryHintTitle;

  @NonNull
  public final TitleTextView titleHint;

  /**
   * The omit and skip links are separate views with their own ids, utvOmit and utvSkip. Both must
   * be present for bind to succeed.
   */
  @NonNull
  public final UnderlineTextView omitButton;
  public final UnderlineTextView utvOmit;

  @NonNull
  public final UnderlineTextView skipButton;
  public final UnderlineTextView utvSkip;

  /**
   * There are sixteen arguments in a fixed order. Swapping two of the same type, such as the three
   * TintedImageView or the two SubTitleTextView arguments, still compiles but stores the wrong
   * views.
   */
  public TwoSidedDocumentBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton primaryButton, @NonNull MetamapIconButton secondaryButton,
      @NonNull BackgroundConstraintLayout contentLayout, @NonNull ImageView documentImage,
      @NonNull TintedImageView twoSidedEndImage, @NonNull TintedImageView twoSidedMiddleImage,
      @NonNull TintedImageView twoSidedStartImage, @NonNull ProgressBarLayout photoProgress,
      @NonNull ProgressBar uploadProgress, @NonNull SubTitleTextView descriptionHint,
      @NonNull BodyTextView documentSide, @NonNull SubTitleTextView countryHintTitle,
      @NonNull TitleTextView titleHint, @NonNull UnderlineTextView omitButton,
      @NonNull UnderlineTextView skipButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    // Each alias is set from its descriptive field right after that field is assigned, so both
    // names point to the same view.
    this.btnActionPrimary = this.primaryButton;
    this.secondaryButton = secondaryButton;
    this.btnActionSecondary = this.secondaryButton;
    this.contentLayout = contentLayout;
    this.documentImage = documentImage;
    this.ivDocumentImage = this.documentImage;
    this.twoSidedEndImage = twoSidedEndImage;
    this.ivTwoSidedDocumentEndImage = this.twoSidedEndImage;
    this.twoSidedMiddleImage = twoSidedMiddleImage;
    this.ivTwoSidedDocumentMiddleImage = this.twoSidedMiddleImage;
    this.twoSidedStartImage = twoSidedStartImage;
    this.ivTwoSidedDocumentStartImage = this.twoSidedStartImage;
    this.photoProgress = photoProgress;
    this.uploadProgress = uploadProgress;
    this.descriptionHint = descriptionHint;
    this.documentSide = documentSide;
    this.countryHintTitle = countryHintTitle;
    this.titleHint = titleHint;
    this.omitButton = omitButton;
    this.utvOmit = this.omitButton;
    this.skipButton = skipButton;
    this.utvSkip = this.skipButton;
  }

  @NonNull
  public static TwoSidedDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // All failed lookups break to the shared error path after this block. Success returns from
    // inside it.
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton primaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.btnActionSecondary;
      MetamapIconButton secondaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // No lookup happens here. The content layout is the root cast to BackgroundConstraintLayout,
      // and a wrong root type throws ClassCastException at this line.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.ivDocumentImage;
      ImageView documentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (documentImage == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing. For example, with
      // both the end and start images absent, the end image's id is named because it is checked
      // first.
      id = ViewIds.ivTwoSidedDocumentEndImage;
      TintedImageView twoSidedEndImage = (TintedImageView) ViewBindings.findChildViewById(rootView, id);
      if (twoSidedEndImage == null) {
        break missingId;
      }

      id = ViewIds.ivTwoSidedDocumentMiddleImage;
      TintedImageView twoSidedMiddleImage = (TintedImageView) ViewBindings.findChildViewById(rootView, id);
      if (twoSidedMiddleImage == null) {
        break missingId;
      }

      id = ViewIds.ivTwoSidedDocumentStartImage;
      TintedImageView twoSidedStartImage = (TintedImageView) ViewBindings.findChildViewById(rootView, id);
      if (twoSidedStartImage == null) {
        break missingId;
      }

      id = ViewIds.pbProgressPhoto;
      ProgressBarLayout photoProgress = (ProgressBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoProgress == null) {
        break missingId;
      }

      id = ViewIds.pbProgressUpload;
      ProgressBar uploadProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // The two SubTitleTextView lookups use different ids, tvDescDocumentHint here and
      // tvTitleCountryDocumentHint below.
      id = ViewIds.tvDescDocumentHint;
      SubTitleTextView descriptionHint = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionHint == null) {
        break missingId;
      }

      id = ViewIds.tvDocSide;
      BodyTextView documentSide = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
      if (documentSide == null) {
        break missingId;
      }

      id = ViewIds.tvTitleCountryDocumentHint;
      SubTitleTextView countryHintTitle = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (countryHintTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitleDocumentHint;
      TitleTextView titleHint = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      id = ViewIds.utvOmit;
      UnderlineTextView omitButton = (UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (omitButton == null) {
        break missingId;
      }

      id = ViewIds.utvSkip;
      UnderlineTextView skipButton = (UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeed. rootView and contentLayout
      // receive the same object.
      return new TwoSidedDocumentBinding((BackgroundConstraintLayout) rootView, primaryButton,
          secondaryButton, contentLayout, documentImage, twoSidedEndImage, twoSidedMiddleImage,
          twoSidedStartImage, photoProgress, uploadProgress, descriptionHint, documentSide,
          countryHintTitle, titleHint, omitButton, skipButton);
    }
    // id holds the constant of the lookup that failed. getResourceName turns it into the text
    // shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root passed to bind, typed as BackgroundConstraintLayout.
   */
  @Override
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

}
