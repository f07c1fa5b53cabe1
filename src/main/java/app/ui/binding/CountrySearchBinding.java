/*
 * Binds a country search screen: a search field, a list and a title beneath a
 * BackgroundConstraintLayout root. bind checks the three children in order and either builds the
 * binding or throws a NullPointerException naming the first absent one. The search field and the
 * list each also carry a second field name pointing at the same object.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BorderedEditText;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CountrySearchBinding implements ViewBinding {
  public final BackgroundConstraintLayout root;

  public final BackgroundConstraintLayout layout;

  public final BorderedEditText searchField;
  public final BorderedEditText etSearchCountry;

  public final RecyclerView countryList;
  public final RecyclerView rvCountries;

  public final TitleTextView title;

  public CountrySearchBinding(BackgroundConstraintLayout root, BackgroundConstraintLayout layout,
      BorderedEditText searchField, RecyclerView countryList, TitleTextView title) {
    this.root = root;
    this.layout = layout;
    this.searchField = searchField;
    this.etSearchCountry = this.searchField;
    this.countryList = countryList;
    this.rvCountries = this.countryList;
    this.title = title;
  }

  public static CountrySearchBinding bind(View rootView) {
    int id;
    // The cast comes before any lookup, so a root of the wrong class fails with ClassCastException
    // even when every child exists.
    BackgroundConstraintLayout layout = (BackgroundConstraintLayout) rootView;

    id = ViewIds.etSearchCountry;
    BorderedEditText searchField = (BorderedEditText) ViewBindings.findChildViewById(rootView, id);
    if (searchField != null) {
      id = ViewIds.rvCountries;
      RecyclerView countryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (countryList != null) {
        id = ViewIds.tvTitle;
        TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          // The same layout object fills both root and layout.
          return new CountrySearchBinding(layout, layout, searchField, countryList, title);
        }
      }
    }
    // id still holds the ID last looked up, which is the missing one, e.g. ViewIds.rvCountries
    // when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public BackgroundConstraintLayout getRoot() {
    return root;
  }

}
