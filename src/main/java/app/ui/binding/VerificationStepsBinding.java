/*
 * Holds typed references to a verification-steps screen: a primary button, a merit container, a
 * steps list, a title, a subtitle and a terms text. bind looks up each child id under the given
 * root in order and throws with the name of the first one missing. The root doubles as
 * contentLayout. The terms text is also stored under a second field named after its id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VerificationStepsBinding implements ViewBinding {
  @NonNull
  public final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton primaryButton;

  @NonNull
  public final BackgroundConstraintLayout contentLayout;

  /**
   * A LinearLayout found under llStartVerificationMeritContainer. The binding keeps only the
   * container reference, not its children.
   */
  @NonNull
  public final LinearLayout meritContainer;

  /**
   * A RecyclerView found under rvVerificationStep. It is stored as found, with no adapter or
   * layout manager set here.
   */
  @NonNull
  public final RecyclerView stepsRecycler;

  @NonNull
  public final SubTitleTextView subTitle;

  @NonNull
  public final BodyTextView termsText;
  /**
   * Same view as termsText, set from it in the constructor under the name of its id.
   */
  public final BodyTextView tvTermAndCondition;

  @NonNull
  public final TitleTextView title;

  public VerificationStepsBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton primaryButton, @NonNull BackgroundConstraintLayout contentLayout,
      @NonNull LinearLayout meritContainer, @NonNull RecyclerView stepsRecycler,
      @NonNull SubTitleTextView subTitle, @NonNull BodyTextView termsText,
      @NonNull TitleTextView title) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.contentLayout = contentLayout;
    this.meritContainer = meritContainer;
    this.stepsRecycler = stepsRecycler;
    this.subTitle = subTitle;
    this.termsText = termsText;
    this.tvTermAndCondition = this.termsText;
    this.title = title;
  }

  @NonNull
  public static VerificationStepsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton primaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of the wrong type throws ClassCastException
      // here, before the merit container is checked.
      BackgroundConstraintLayout contentLayout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.llStartVerificationMeritContainer;
      LinearLayout meritContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (meritContainer == null) {
        break missingId;
      }

      id = ViewIds.rvVerificationStep;
      RecyclerView stepsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stepsRecycler == null) {
        break missingId;
      }

      id = ViewIds.tvSubTitle;
      SubTitleTextView subTitle = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The field keeps this id's name as the alias tvTermAndCondition, while the descriptive
      // field is termsText.
      id = ViewIds.tvTermAndCondition;
      BodyTextView termsText = (BodyTextView) ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The same root object fills both
      // rootView and contentLayout.
      return new VerificationStepsBinding((BackgroundConstraintLayout) rootView, primaryButton,
          contentLayout, meritContainer, stepsRecycler, subTitle, termsText, title);
    }
    // For example, if rvVerificationStep is missing, id holds that constant here and its resource
    // name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same root that bind received.
   */
  @Override
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

}
