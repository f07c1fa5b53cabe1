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

import t5.a_2;
import t5.b_2;

/**
 * One field per required child. When built through bind, rootLayout and contentLayout are the same
 * object.
 */
public final class CpfInputBinding implements a_2 {

    public final BackgroundConstraintLayout rootLayout;

    public final MetamapIconButton skipSubmitButton;

    public final BackgroundConstraintLayout contentLayout;

    public final CpfEditText cpfInput;

    public final ImageView cardImage;

    public final BodyTextView descriptionText;

    public final TitleTextView titleText;

    public final SubTitleTextView titleCountryText;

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
        this.contentLayout = contentLayout;
        this.cpfInput = cpfInput;
        this.cardImage = cardImage;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.titleCountryText = titleCountryText;
    }

    /**
     * Children are checked in the order below. If several are absent, only the first one is named
     * in the error.
     */
    public static CpfInputBinding bind(View view) {
        int id;
        missingId:
        {
            // id always holds the id of the lookup just made, so the throw at the end reports the
            // one that returned null.
            id = ViewIds.btnSkipSubmit;
            MetamapIconButton skipSubmitButton =
                    (MetamapIconButton) b_2.a(view, id);
            if (skipSubmitButton == null) {
                break missingId;
            }

            // This cast comes after the button check. A missing button is therefore reported
            // before a root of the wrong type can raise ClassCastException.
            BackgroundConstraintLayout contentLayout =
                    (BackgroundConstraintLayout) view;
            id = ViewIds.etCpf;
            CpfEditText cpfInput =
                    (CpfEditText) b_2.a(view, id);
            if (cpfInput == null) {
                break missingId;
            }

            id = ViewIds.ivCard;
            ImageView cardImage =
                    (ImageView) b_2.a(view, id);
            if (cardImage == null) {
                break missingId;
            }

            id = ViewIds.tvDescription;
            BodyTextView descriptionText =
                    (BodyTextView) b_2.a(view, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TitleTextView titleText =
                    (TitleTextView) b_2.a(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.tvTitleCountry;
            SubTitleTextView titleCountryText =
                    (SubTitleTextView) b_2.a(view, id);
            if (titleCountryText == null) {
                break missingId;
            }

            // The root is passed twice, once as rootLayout and once as contentLayout.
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
        // getResourceName throws Resources.NotFoundException when the id is not a known resource,
        // and that exception replaces this message.
        throw new NullPointerException("Missing required view with ID: ".concat(
            view.getResources().getResourceName(id)
        ));
    }
}
