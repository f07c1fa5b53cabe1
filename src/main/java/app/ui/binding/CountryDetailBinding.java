/*
 * Gives typed, final references to the views of a country detail screen whose root is a
 * BackgroundConstraintLayout. The static bind method looks up seven required children by ID in a
 * fixed order. It stops at the first one that is absent and reports it by resource name; otherwise
 * it hands every view to the constructor. Several fields are second names for the same object, so
 * either name reaches the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedTextView;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountryDetailBinding implements ViewBinding {
  public final BackgroundConstraintLayout root;

  public final MetamapIconButton button;

  public final BackgroundConstraintLayout layout;

  public final ImageView image;
  public final ImageView ivMain;

  public final ProgressBarLayout progressBar;

  public final BorderedTextView countryName;

  public final BorderedTextView countryRegion;

  public final TitleTextView title;

  public final UnderlineTextView skip;
  public final UnderlineTextView utvSkip;

  public CountryDetailBinding(BackgroundConstraintLayout root, MetamapIconButton button,
      BackgroundConstraintLayout layout, ImageView image, ProgressBarLayout progressBar,
      BorderedTextView countryName, BorderedTextView countryRegion, TitleTextView title,
      UnderlineTextView skip) {
    this.root = root;
    this.button = button;
    this.layout = layout;
    this.image = image;
    // ivMain and image refer to one ImageView, so a change made through either name shows through
    // the other.
    this.ivMain = this.image;
    this.progressBar = progressBar;
    this.countryName = countryName;
    this.countryRegion = countryRegion;
    this.title = title;
    this.skip = skip;
    // utvSkip is a second reference to the skip view.
    this.utvSkip = this.skip;
  }

  public static CountryDetailBinding bind(View rootView) {
    // id is reassigned before each lookup, so after a failed check it still holds the ID of the
    // view that was not found, and the error path below turns that ID into a name.
    int id;
    id = ViewIds.btnActionPrimary;
    MetamapIconButton button = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
    if (button != null) {
      // The root is cast only once the button is found; a root of another class then fails with
      // ClassCastException rather than the missing-view error.
      BackgroundConstraintLayout root = (BackgroundConstraintLayout) rootView;

      id = ViewIds.ivMain;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image != null) {
        id = ViewIds.pbProgress;
        ProgressBarLayout progressBar = (ProgressBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
          id = ViewIds.tvCountryName;
          BorderedTextView countryName = (BorderedTextView) ViewBindings.findChildViewById(rootView, id);
          if (countryName != null) {
            id = ViewIds.tvCountryRegion;
            BorderedTextView countryRegion = (BorderedTextView) ViewBindings.findChildViewById(rootView, id);
            if (countryRegion != null) {
              id = ViewIds.tvTitle;
              TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
              if (title != null) {
                id = ViewIds.utvSkip;
                UnderlineTextView skip = (UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
                if (skip != null) {
                  // root is passed for both root and layout, so the two fields hold the same view.
                  return new CountryDetailBinding(root, button, root, image, progressBar,
                      countryName, countryRegion, title, skip);
                }
              }
            }
          }
        }
      }
    }
    // Example: if tvCountryName is absent, id equals ViewIds.tvCountryName here and the message
    // ends with that ID's full resource name; Resources.getResourceName throws its own
    // NotFoundException for an ID with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public BackgroundConstraintLayout getRoot() {
    return root;
  }

}
