/*
 * Binds a simple screen with a title, a subtitle, a main image and one primary icon button. bind
 * finds the required children in order and throws NullPointerException naming the first absent one
 * by resource name. Otherwise it builds an instance whose rootLayout and contentLayout are the
 * same root view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrimaryActionBinding implements ViewBinding {

    /**
     * Shares its object with contentLayout; getRoot returns it.
     */
    public final BackgroundConstraintLayout rootLayout;

    public final MetamapIconButton actionPrimaryButton;

    public final BackgroundConstraintLayout contentLayout;

    public final ImageView mainImage;

    public final SubTitleTextView subTitleText;

    public final TitleTextView titleText;

    /**
     * Assigns each view without checks; this binding has no alias fields.
     */
    public PrimaryActionBinding(
            BackgroundConstraintLayout rootLayout,
            MetamapIconButton actionPrimaryButton,
            BackgroundConstraintLayout contentLayout,
            ImageView mainImage,
            SubTitleTextView subTitleText,
            TitleTextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.actionPrimaryButton = actionPrimaryButton;
        this.contentLayout = contentLayout;
        this.mainImage = mainImage;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    /**
     * Each step stores the lookup's id first and breaks out of the labelled block on null, so the
     * throw after the block reports the missing child. The block never falls through, because it
     * ends in a return.
     */
    public static PrimaryActionBinding bind(View view) {
        int id;
        missingId:
        {
            id = ViewIds.btnActionPrimary;
            MetamapIconButton actionPrimaryButton =
                    (MetamapIconButton) ViewBindings.findChildViewById(view, id);
            if (actionPrimaryButton == null) {
                break missingId;
            }

            // The root is cast after the button lookup, so a missing button is reported first, and
            // a root that is not a BackgroundConstraintLayout fails here with ClassCastException.
            BackgroundConstraintLayout contentLayout =
                    (BackgroundConstraintLayout) view;
            id = ViewIds.ivMain;
            ImageView mainImage =
                    (ImageView) ViewBindings.findChildViewById(view, id);
            if (mainImage == null) {
                break missingId;
            }

            id = ViewIds.tvSubTitle;
            SubTitleTextView subTitleText =
                    (SubTitleTextView) ViewBindings.findChildViewById(view, id);
            if (subTitleText == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TitleTextView titleText =
                    (TitleTextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            return new PrimaryActionBinding(
                    contentLayout,
                    actionPrimaryButton,
                    contentLayout,
                    mainImage,
                    subTitleText,
                    titleText
            );
        }

        // Example: with no tvSubTitle child, id equals ViewIds.tvSubTitle, the title lookup is
        // skipped, and the message ends with that id's resource name.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
            )
        );
    }

    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootLayout;
    }

}
