/*
 * Binds a language selection screen: a primary button, a language list and a title under a
 * BackgroundConstraintLayout. bind checks the three children in order and builds the binding when
 * all exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LanguageListBinding implements ViewBinding {
  public final BackgroundConstraintLayout root;

  public final MetamapIconButton button;

  public final BackgroundConstraintLayout layout;

  public final RecyclerView languageList;

  public final TitleTextView title;

  public LanguageListBinding(BackgroundConstraintLayout root, MetamapIconButton button,
      BackgroundConstraintLayout layout, RecyclerView languageList, TitleTextView title) {
    this.root = root;
    this.button = button;
    this.layout = layout;
    this.languageList = languageList;
    this.title = title;
  }

  public static LanguageListBinding bind(View rootView) {
    int id;
    id = ViewIds.btnActionPrimary;
    MetamapIconButton button = (MetamapIconButton) ViewBindings.findChildViewById(rootView, id);
    if (button != null) {
      // Cast after the button check; a root of another class throws ClassCastException here.
      BackgroundConstraintLayout layout = (BackgroundConstraintLayout) rootView;

      id = ViewIds.rvLanguages;
      RecyclerView languageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (languageList != null) {
        id = ViewIds.tvTitle;
        TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          // layout is passed for root and layout, so both fields hold the root view.
          return new LanguageListBinding(layout, button, layout, languageList, title);
        }
      }
    }
    // id still holds the last ID tried; if the button is missing, that is ViewIds.btnActionPrimary
    // and the root is not cast at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public BackgroundConstraintLayout getRoot() {
    return root;
  }

}
