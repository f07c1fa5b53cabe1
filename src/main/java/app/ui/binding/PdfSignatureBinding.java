/*
 * Binds a BackgroundConstraintLayout root to a larger screen: next and sign icon buttons, two
 * ConstraintLayout containers, a bordered card, a bordered edit text, a FrameLayout, two progress
 * layouts, a pinch-zoom recycler view and seven text views. bind looks up the seventeen children
 * in a fixed order, casting the root after the two buttons, and passes them to the constructor. If
 * any id finds no view, bind throws a NullPointerException naming that id, so a returned binding
 * holds all seventeen. The constructor fills eleven unannotated alias fields, each with the same
 * object as an annotated field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.ErrorTextView;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.pinch_recycler_view.PinchRecyclerView;

public final class PdfSignatureBinding implements ViewBinding {
  @NonNull
  public final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton btnNext;
  /**
   * Each unannotated field in this class, from nextButton to titleTextView, is set in the
   * constructor to the same object as the annotated field just above it, so either name may be
   * used.
   */
  public final MetamapIconButton nextButton;

  @NonNull
  public final MetamapIconButton btnSign;
  public final MetamapIconButton signButton;

  // Same view as rootView.
  @NonNull
  public final BackgroundConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout clMoveToNextContainer;
  /**
   * Same object as clMoveToNextContainer; signatureContainer below likewise mirrors
   * clSignatureContainer.
   */
  public final ConstraintLayout moveToNextContainer;

  @NonNull
  public final ConstraintLayout clSignatureContainer;
  public final ConstraintLayout signatureContainer;

  /**
   * This card and flContainer, tvFooter, tvMessage, tvNameTitle and tvSignHint have no alias
   * field.
   */
  @NonNull
  public final BackgroundBorderedCardView cvPdfContainer;

  @NonNull
  public final BorderedEditText etName;
  public final BorderedEditText nameEditText;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * pbPdfLoading and pbProgress are two separate ProgressBarLayout views found under different
   * ids; pdfLoadingBar mirrors the first and progressBar the second.
   */
  @NonNull
  public final ProgressBarLayout pbPdfLoading;
  public final ProgressBarLayout pdfLoadingBar;

  @NonNull
  public final ProgressBarLayout pbProgress;
  public final ProgressBarLayout progressBar;

  @NonNull
  public final PinchRecyclerView rvPdf;
  /**
   * Same object as rvPdf, copied in the constructor.
   */
  public final PinchRecyclerView pdfRecyclerView;

  @NonNull
  public final ErrorTextView tvError;
  public final ErrorTextView errorTextView;

  @NonNull
  public final BodyTextView tvFooter;

  @NonNull
  public final SubTitleTextView tvMessage;

  @NonNull
  public final LabelTextView tvNameTitle;

  @NonNull
  public final TitleTextView tvOpenPDF;
  /**
   * Same object as tvOpenPDF; titleTextView below mirrors tvTitle, a different TitleTextView.
   */
  public final TitleTextView openPdfTextView;

  @NonNull
  public final BodyTextView tvSignHint;

  @NonNull
  public final TitleTextView tvTitle;
  public final TitleTextView titleTextView;

  public PdfSignatureBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton btnNext, @NonNull MetamapIconButton btnSign,
      @NonNull BackgroundConstraintLayout rootLayout,
      @NonNull ConstraintLayout clMoveToNextContainer,
      @NonNull ConstraintLayout clSignatureContainer,
      @NonNull BackgroundBorderedCardView cvPdfContainer, @NonNull BorderedEditText etName,
      @NonNull FrameLayout flContainer, @NonNull ProgressBarLayout pbPdfLoading,
      @NonNull ProgressBarLayout pbProgress, @NonNull PinchRecyclerView rvPdf,
      @NonNull ErrorTextView tvError, @NonNull BodyTextView tvFooter,
      @NonNull SubTitleTextView tvMessage, @NonNull LabelTextView tvNameTitle,
      @NonNull TitleTextView tvOpenPDF, @NonNull BodyTextView tvSignHint,
      @NonNull TitleTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.nextButton = this.btnNext;
    this.btnSign = btnSign;
    this.signButton = this.btnSign;
    this.rootLayout = rootLayout;
    this.clMoveToNextContainer = clMoveToNextContainer;
    this.moveToNextContainer = this.clMoveToNextContainer;
    this.clSignatureContainer = clSignatureContainer;
    this.signatureContainer = this.clSignatureContainer;
    this.cvPdfContainer = cvPdfContainer;
    this.etName = etName;
    this.nameEditText = this.etName;
    this.flContainer = flContainer;
    this.pbPdfLoading = pbPdfLoading;
    this.pdfLoadingBar = this.pbPdfLoading;
    this.pbProgress = pbProgress;
    this.progressBar = this.pbProgress;
    this.rvPdf = rvPdf;
    this.pdfRecyclerView = this.rvPdf;
    this.tvError = tvError;
    this.errorTextView = this.tvError;
    this.tvFooter = tvFooter;
    this.tvMessage = tvMessage;
    this.tvNameTitle = tvNameTitle;
    this.tvOpenPDF = tvOpenPDF;
    this.openPdfTextView = this.tvOpenPDF;
    this.tvSignHint = tvSignHint;
    this.tvTitle = tvTitle;
    this.titleTextView = this.tvTitle;
  }

  @Override
  @NonNull
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfSignatureBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = ViewIds.btnNext;
      // findChildViewById returns null when no view has this id under the root; a view of another
      // class fails the implied cast with ClassCastException rather than being reported as
      // missing.
      MetamapIconButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.btnSign;
      MetamapIconButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      // The cast follows the two button lookups, so a missing button is reported before a root of
      // the wrong class can fail.
      BackgroundConstraintLayout rootViewRef = (BackgroundConstraintLayout) rootView;

      id = ViewIds.clMoveToNextContainer;
      ConstraintLayout clMoveToNextContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMoveToNextContainer == null) {
        break missingId;
      }

      id = ViewIds.clSignatureContainer;
      ConstraintLayout clSignatureContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSignatureContainer == null) {
        break missingId;
      }

      id = ViewIds.cvPdfContainer;
      BackgroundBorderedCardView cvPdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvPdfContainer == null) {
        break missingId;
      }

      id = ViewIds.etName;
      BorderedEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = ViewIds.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = ViewIds.pbPdfLoading;
      ProgressBarLayout pbPdfLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbPdfLoading == null) {
        break missingId;
      }

      id = ViewIds.pbProgress;
      ProgressBarLayout pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = ViewIds.rvPdf;
      // Looked up as PinchRecyclerView; a plain RecyclerView under this id fails the cast.
      PinchRecyclerView rvPdf = ViewBindings.findChildViewById(rootView, id);
      if (rvPdf == null) {
        break missingId;
      }

      id = ViewIds.tvError;
      ErrorTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = ViewIds.tvFooter;
      BodyTextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = ViewIds.tvMessage;
      SubTitleTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = ViewIds.tvNameTitle;
      LabelTextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = ViewIds.tvOpenPDF;
      TitleTextView tvOpenPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPDF == null) {
        break missingId;
      }

      id = ViewIds.tvSignHint;
      BodyTextView tvSignHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSignHint == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootViewRef is passed for both rootView and rootLayout; the other arguments follow the
      // lookup order, which matches the constructor's parameters.
      return new PdfSignatureBinding(rootViewRef, btnNext, btnSign, rootViewRef,
          clMoveToNextContainer, clSignatureContainer, cvPdfContainer, etName, flContainer,
          pbPdfLoading, pbProgress, rvPdf, tvError, tvFooter, tvMessage, tvNameTitle, tvOpenPDF,
          tvSignHint, tvTitle);
    }
    // id is the failed one: with both buttons and both containers found but cvPdfContainer absent,
    // the message names ViewIds.cvPdfContainer and none of the twelve later ids is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
