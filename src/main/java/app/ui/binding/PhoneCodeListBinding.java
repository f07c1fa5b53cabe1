/*
 * Binds a phone code picker: a list, a search field and a title under a
 * BackgroundConstraintLayout. bind checks them in order, list first, and either returns the
 * binding or throws a NullPointerException naming the first absent ID.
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

public final class PhoneCodeListBinding implements ViewBinding {
  public final BackgroundConstraintLayout root;

  public final BackgroundConstraintLayout layout;

  public final RecyclerView list;

  public final BorderedEditText searchField;

  public final TitleTextView title;

  public PhoneCodeListBinding(BackgroundConstraintLayout root, BackgroundConstraintLayout layout,
      RecyclerView list, BorderedEditText searchField, TitleTextView title) {
    this.root = root;
    this.layout = layout;
    this.list = list;
    this.searchField = searchField;
    this.title = title;
  }

  public static PhoneCodeListBinding bind(View rootView) {
    int id;
    // Cast before any lookup, so a root of another class fails with ClassCastException before the
    // children are checked.
    BackgroundConstraintLayout layout = (BackgroundConstraintLayout) rootView;

    id = ViewIds.rvPhoneCode;
    RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (list != null) {
      // The search field is found under the svSearch ID but must be a BorderedEditText for this
      // cast to succeed.
      id = ViewIds.svSearch;
      BorderedEditText searchField = (BorderedEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchField != null) {
        id = ViewIds.tvTitle;
        TitleTextView title = (TitleTextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          // layout fills both root and layout.
          return new PhoneCodeListBinding(layout, layout, list, searchField, title);
        }
      }
    }
    // Example: list and search field present but title absent leaves id as ViewIds.tvTitle, which
    // the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public BackgroundConstraintLayout getRoot() {
    return root;
  }

}
