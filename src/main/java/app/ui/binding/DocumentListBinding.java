/*
 * Binds a document selection screen under a BackgroundConstraintLayout: primary button, progress
 * bar, document list, country label, selected country text, title and skip link. bind looks up the
 * seven children one after another, each check nested inside the previous one. The first absent
 * view ends the search and is reported by resource name in a NullPointerException. The root is
 * stored as both root and layout, and countryLabel and skip also appear as tvLabelCountry and
 * utvSkip.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.UnderlineTextView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocumentListBinding implements ViewBinding {
  public final BackgroundConstraintLayout root;

  public final MetamapIconButton button;

  public final BackgroundConstraintLayout layout;

  /**
   * A plain ProgressBar here, while the country detail screen casts the same pbProgress ID to
   * ProgressBarLayout; each layout must hold the class its binding casts to.
   */
  public final ProgressBar progressBar;

  public final RecyclerView documentList;

  public final SubTitleTextView countryLabel;
  public final SubTitleTextView tvLabelCountry;

  public final BorderedTextView selectedCountry;

  public final TitleTextView title;

  public final UnderlineTextView skip;
  public final UnderlineTextView utvSkip;

  public DocumentListBinding(BackgroundConstraintLayout root, MetamapIconButton button,
      BackgroundConstraintLayout layout, ProgressBar progressBar, RecyclerView documentList,
      SubTitleTextView countryLabel, BorderedTextView selectedCountry, TitleTextView title,
      UnderlineTextView skip) {
    this.root = root;
    this.button = button;
    this.layout = layout;
    this.progressBar = progressBar;
    this.documentList = documentList;
    this.countryLabel = countryLabel;
    // tvLabelCountry refers to the same view as countryLabel.
    this.tvLabelCountry = this.countryLabel;
    this.selectedCountry = selectedCountry;
    this.title = title;
    this.skip = skip;
    // utvSkip refers to the same view as skip.
    this.utvSkip = this.skip;
  }

  public static DocumentListBinding bind(View rootView) {
    int id;
    id = ViewIds.btnActionPrimary;
    MetamapIconButton button = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
    if (button != null) {
      // Cast only after the button check passes; a root of another class throws ClassCastException
      // at this point.
      BackgroundConstraintLayout root = (BackgroundConstraintLayout) rootView;

      id = ViewIds.pbProgress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar != null) {
        id = ViewIds.rvDocuments;
        RecyclerView documentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (documentList != null) {
          id = ViewIds.tvLabelCountry;
          SubTitleTextView countryLabel = (SubTitleTextView) ViewBindings.findChildViewById(rootView, id);
          if (countryLabel != null) {
            id = ViewIds.tvSelectedCountry;
            BorderedTextView selectedCountry = (BorderedTextView) ViewBindings.findChildViewById(rootView, id);
            if (selectedCountry != null) {
              id = ViewIds.tvTitle;
              TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
              if (title != null) {
                id = ViewIds.utvSkip;
                UnderlineTextView skip = (UnderlineTextView) ViewBindings.findChildViewById(rootView, id);
                if (skip != null) {
                  // root is passed twice, filling root and layout.
                  return new DocumentListBinding(root, button, root, progressBar, documentList,
                      countryLabel, selectedCountry, title, skip);
                }
              }
            }
          }
        }
      }
    }
    // Example: with the button, progress bar and list present but tvLabelCountry absent, id holds
    // ViewIds.tvLabelCountry and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public BackgroundConstraintLayout getRoot() {
    return root;
  }

}
