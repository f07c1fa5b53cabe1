/*
 * Holds typed references to the views of a custom-input screen: a primary button, a progress
 * layout, a list of inputs, a title, a subtitle and a skip link. A caller passes the inflated root
 * to bind. bind looks up each child by id in a fixed order and either builds an instance or throws
 * an exception that names the first missing id. After that, getRoot returns the same root the
 * caller passed in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomInputBinding implements ViewBinding {
  @NonNull
  public final BackgroundConstraintLayout rootView;

  @NonNull
  public final MetamapIconButton primaryButton;

  @NonNull
  public final ProgressBarLayout progress;

  @NonNull
  public final RecyclerView dynamicInputList;

  @NonNull
  public final SubTitleTextView subTitle;

  @NonNull
  public final TitleTextView title;

  @NonNull
  public final UnderlineTextView skipButton;

  public CustomInputBinding(@NonNull BackgroundConstraintLayout rootView,
      @NonNull MetamapIconButton primaryButton, @NonNull ProgressBarLayout progress,
      @NonNull RecyclerView dynamicInputList, @NonNull SubTitleTextView subTitle,
      @NonNull TitleTextView title, @NonNull UnderlineTextView skipButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.progress = progress;
    this.dynamicInputList = dynamicInputList;
    this.subTitle = subTitle;
    this.title = title;
    this.skipButton = skipButton;
  }

  /**
   * rootView must be the BackgroundConstraintLayout at the top of this layout. It is cast only at
   * the return, so a root of another type passes every lookup and then throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static CustomInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup uses break to jump to the shared error path below. Success returns from
    // inside the block, so control only falls out of it after a null result.
    missingId: {
      id = ViewIds.btnActionPrimary;
      MetamapIconButton primaryButton = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.progress;
      ProgressBarLayout progress = (ProgressBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ViewIds.rvDynamicInput;
      RecyclerView dynamicInputList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dynamicInputList == null) {
        break missingId;
      }

      id = ViewIds.tvSubTitleCustomInputOfDocument;
      SubTitleTextView subTitle = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.tvTitleCustomInputOfDocument;
      TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.utvSkip;
      UnderlineTextView skipButton = (UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned non-null, so no @NonNull field is left
      // empty.
      return new CustomInputBinding((BackgroundConstraintLayout) rootView, primaryButton,
          progress, dynamicInputList, subTitle, title, skipButton);
    }
    // id still holds the last constant assigned, which is the lookup that failed. getResourceName
    // turns it into a readable resource name and throws Resources.NotFoundException if the id is
    // unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root given to bind, typed as the layout subclass so callers need no cast.
   */
  @Override
  public BackgroundConstraintLayout getRoot() {
    return rootView;
  }

}
