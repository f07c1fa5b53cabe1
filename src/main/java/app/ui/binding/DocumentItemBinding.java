/*
 * Holds the views of one required-document row: an icon, an index text, a document type text and a
 * separator text under a ConstraintLayout. inflate builds the row from its layout resource and
 * then calls bind. bind checks the four children and throws a NullPointerException naming the
 * first absent one. documentIcon, tvDocIndex and tvOrDoc are second names for image, docIndex and
 * orDoc.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.Layout;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocumentItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ConstraintLayout layout;

  public final ImageView image;
  public final ImageView documentIcon;

  public final TextView docIndex;
  public final TextView tvDocIndex;

  public final TextView documentType;

  public final TextView orDoc;
  public final TextView tvOrDoc;

  public DocumentItemBinding(ConstraintLayout root, ConstraintLayout layout, ImageView image,
      TextView docIndex, TextView documentType, TextView orDoc) {
    this.root = root;
    this.layout = layout;
    this.image = image;
    this.documentIcon = this.image;
    this.docIndex = docIndex;
    this.tvDocIndex = this.docIndex;
    this.documentType = documentType;
    this.orDoc = orDoc;
    this.tvOrDoc = this.orDoc;
  }

  public ConstraintLayout getRoot() {
    return root;
  }

  public static DocumentItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the row, while
    // adding the row is left to the explicit step below; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(Layout.metamap_item_required_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, on the inflated row itself, so the lookups search that row's
    // children.
    return bind(root);
  }

  public static DocumentItemBinding bind(View rootView) {
    int id;
    ConstraintLayout root = (ConstraintLayout) rootView;

    id = ViewIds.ivDocument;
    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (image != null) {
      id = ViewIds.tvDocIndex;
      TextView docIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (docIndex != null) {
        id = ViewIds.tvDocumentType;
        TextView documentType = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (documentType != null) {
          id = ViewIds.tvOrDoc;
          TextView orDoc = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (orDoc != null) {
            // root fills both root and layout.
            return new DocumentItemBinding(root, root, image, docIndex, documentType, orDoc);
          }
        }
      }
    }
    // If tvOrDoc is the only absent view, the first three checks pass and id ends as
    // ViewIds.tvOrDoc, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
