/*
 * Binds a proof-of-residence option screen under a BackgroundConstraintLayout: a primary button,
 * an image, an option spinner, a hint, a subtitle and a title. bind checks the six children in a
 * fixed order, nesting each check in the previous one. On the first absent child it throws a
 * NullPointerException carrying that child's resource name. The root fills both root and layout,
 * and the spinner is also exposed as spinnerProofOfOptionList.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Spinner;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.LabelTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TintedImageView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProofOfResidenceBinding implements ViewBinding {
  public final BackgroundConstraintLayout root;

  public final MetamapIconButton button;

  public final BackgroundConstraintLayout layout;

  public final TintedImageView image;

  public final Spinner spinner;
  public final Spinner spinnerProofOfOptionList;

  public final LabelTextView hint;

  public final SubTitleTextView subtitle;

  public final TitleTextView title;

  public ProofOfResidenceBinding(BackgroundConstraintLayout root, MetamapIconButton button,
      BackgroundConstraintLayout layout, TintedImageView image, Spinner spinner,
      LabelTextView hint, SubTitleTextView subtitle, TitleTextView title) {
    this.root = root;
    this.button = button;
    this.layout = layout;
    this.image = image;
    this.spinner = spinner;
    // spinnerProofOfOptionList is the same Spinner object as spinner.
    this.spinnerProofOfOptionList = this.spinner;
    this.hint = hint;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static ProofOfResidenceBinding bind(View rootView) {
    int id;
    id = ViewIds.btnActionPrimary;
    MetamapIconButton button = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
    if (button != null) {
      // Cast only after the button is found; a root of another class fails here with
      // ClassCastException.
      BackgroundConstraintLayout layout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.ivMain;
      // The ivMain view must be a TintedImageView in this layout; another ImageView class would
      // fail this cast.
      TintedImageView image = (TintedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image != null) {
        id = ViewIds.spinnerProofOfOptionList;
        Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
        if (spinner != null) {
          id = ViewIds.tvSelectProofOfResidenceOptionHint;
          LabelTextView hint = (LabelTextView) ViewBindings.findChildViewById(rootView, id);
          if (hint != null) {
            id = ViewIds.tvSubtitle;
            SubTitleTextView subtitle = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
              id = ViewIds.tvTitle;
              TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
              if (title != null) {
                // layout fills both root and layout.
                return new ProofOfResidenceBinding(layout, button, layout, image, spinner, hint, subtitle, title);
              }
            }
          }
        }
      }
    }
    // id names the failed lookup; e.g. with the spinner absent it is
    // ViewIds.spinnerProofOfOptionList, and the hint, subtitle and title are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public BackgroundConstraintLayout getRoot() {
    return root;
  }

}
