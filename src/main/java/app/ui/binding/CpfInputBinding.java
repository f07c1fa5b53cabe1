/*
 * Gives typed access to the views of a screen built around a CpfEditText, with a skip button, a
 * card image and three texts. bind looks up the required children under an inflated root in a
 * fixed order. It throws NullPointerException with the resource name of the first child that is
 * missing; otherwise it hands them all to the constructor. btnSkipSubmit and ivCard are second
 * names for two of those views, and the root is stored twice, as rootLayout and contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.resources.ViewIds;

import com.bravirex.sdk_components.feature.document.fragment.CpfEditText;
import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.BodyTextView;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CpfInputBinding implements ViewBinding {

    public final BackgroundConstraintLayout rootLayout;

    public final MetamapIconButton skipSubmitButton;
    /**
     * Alias of skipSubmitButton, copied from that field after it is set, so both names reach the
     * same button.
     */
    public final MetamapIconButton btnSkipSubmit;

    public final BackgroundConstraintLayout contentLayout;

    public final CpfEditText cpfInput;

    public final ImageView cardImage;
    /**
     * Alias of cardImage; the constructor assigns it from cardImage, so the two can never differ.
     */
    public final ImageView ivCard;

    public final BodyTextView descriptionText;

    public final TitleTextView titleText;

    public final SubTitleTextView titleCountryText;

    /**
     * Assigns the arguments without checks. Each alias field is filled from its primary field,
     * which the assignment order sets first.
     */
    public CpfInputBinding(
            BackgroundConstraintLayout rootLayout,
            MetamapIconButton skipSubmitButton,
            BackgroundConstraintLayout contentLayout,
            CpfEditText cpfInput,
            ImageView cardImage,
            BodyTextView descriptionText,
            TitleTextView titleText,
            SubTitleTextView titleCountryText
    ) {
        this.rootLayout = rootLayout;
        this.skipSubmitButton = skipSubmitButton;
        this.btnSkipSubmit = this.skipSubmitButton;
        this.contentLayout = contentLayout;
        this.cpfInput = cpfInput;
        this.cardImage = cardImage;
        this.ivCard = this.cardImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.titleCountryText = titleCountryText;
    }

    /**
     * Each lookup first stores its id in the local id, so a failed null check can break out of the
     * labelled block and leave id naming the view that was absent.
     */
    public static CpfInputBinding bind(View view) {
        int id;
        missingId:
        {
            id = ViewIds.btnSkipSubmit;
            MetamapIconButton skipSubmitButton =
                    (MetamapIconButton) ViewBindings.findChildViewById(view, id);
            if (skipSubmitButton == null) {
                break missingId;
            }

            // The root is cast after the button lookup, so a missing skip button is reported
            // before a wrong root type, which raises ClassCastException here.
            BackgroundConstraintLayout contentLayout =
                    (BackgroundConstraintLayout) view;
            id = ViewIds.etCpf;
            // The cast on each lookup throws ClassCastException, not the missing-view exception,
            // when a child with the id exists but has another type.
            CpfEditText cpfInput =
                    (CpfEditText) ViewBindings.findChildViewById(view, id);
            if (cpfInput == null) {
                break missingId;
            }

            id = ViewIds.ivCard;
            ImageView cardImage =
                    (ImageView) ViewBindings.findChildViewById(view, id);
            if (cardImage == null) {
                break missingId;
            }

            id = ViewIds.tvDescription;
            BodyTextView descriptionText =
                    (BodyTextView) ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TitleTextView titleText =
                    (TitleTextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.tvTitleCountry;
            SubTitleTextView titleCountryText =
                    (SubTitleTextView) ViewBindings.findChildViewById(view, id);
            if (titleCountryText == null) {
                break missingId;
            }

            // The root is passed as both rootLayout and contentLayout, so those fields are one
            // object.
            return new CpfInputBinding(
                    contentLayout,
                    skipSubmitButton,
                    contentLayout,
                    cpfInput,
                    cardImage,
                    descriptionText,
                    titleText,
                    titleCountryText
            );
        }
        // Reached only through break. For example, a null result for ViewIds.tvTitle leaves id at
        // that value, and the message appends its resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }

    /**
     * Returns the root passed to bind, as ViewBinding requires.
     */
    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootLayout;
    }

}
