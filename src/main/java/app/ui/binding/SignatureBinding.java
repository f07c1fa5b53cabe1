/*
 * Binds the signature screen: a NotepadView drawing area, a clear-signature text view, a sign icon
 * button, a bordered card container, a progress layout, a rationale image and two texts. bind
 * finds each required child in a fixed order and throws NullPointerException with the resource
 * name of the first one it cannot find. Only when all are present does it cast the root and build
 * the binding. Unlike the other bindings here, the class keeps no contentLayout or alias fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.ViewIds;

import com.bravirex.sdk_components.widget.MetamapIconButton;
import com.bravirex.sdk_components.widget.appearance.BackgroundBorderedCardView;
import com.bravirex.sdk_components.widget.appearance.BackgroundConstraintLayout;
import com.bravirex.sdk_components.widget.appearance.ProgressBarLayout;
import com.bravirex.sdk_components.widget.appearance.SubTitleTextView;
import com.bravirex.sdk_components.widget.appearance.TitleTextView;
import com.bravirex.sdk_components.widget.signaturecanvas.NotepadView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignatureBinding implements ViewBinding {

    /**
     * The root view from bind, cast to BackgroundConstraintLayout at construction; getRoot returns
     * it.
     */
    public final BackgroundConstraintLayout rootLayout;

    public final MetamapIconButton signButton;

    public final TextView clearSignatureButton;

    public final BackgroundBorderedCardView pdfContainer;

    public final ProgressBarLayout progressLayout;

    public final ImageView signRationaleImage;

    public final NotepadView notepadView;

    public final SubTitleTextView messageText;

    public final TitleTextView titleText;

    /**
     * Stores the arguments without null checks; each field maps to exactly one parameter, with no
     * aliasing.
     */
    public SignatureBinding(
            BackgroundConstraintLayout rootLayout,
            MetamapIconButton signButton,
            TextView clearSignatureButton,
            BackgroundBorderedCardView pdfContainer,
            ProgressBarLayout progressLayout,
            ImageView signRationaleImage,
            NotepadView notepadView,
            SubTitleTextView messageText,
            TitleTextView titleText
    ) {
        this.rootLayout = rootLayout;
        this.signButton = signButton;
        this.clearSignatureButton = clearSignatureButton;
        this.pdfContainer = pdfContainer;
        this.progressLayout = progressLayout;
        this.signRationaleImage = signRationaleImage;
        this.notepadView = notepadView;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    /**
     * Every lookup updates id before searching and breaks out of the labelled block on null, so
     * the exception names the first missing child. The root is not cast until the return, so all
     * eight lookups run before a root of the wrong type is detected.
     */
    public static SignatureBinding bind(View view) {
        int id;
        missingId:
        {
            id = ViewIds.btnSign;
            MetamapIconButton signButton =
                    (MetamapIconButton) ViewBindings.findChildViewById(view, id);
            if (signButton == null) {
                break missingId;
            }

            id = ViewIds.clearSignatureBTN;
            TextView clearSignatureButton =
                    (TextView) ViewBindings.findChildViewById(view, id);
            if (clearSignatureButton == null) {
                break missingId;
            }

            id = ViewIds.cvPdfContainer;
            BackgroundBorderedCardView pdfContainer =
                    (BackgroundBorderedCardView) ViewBindings.findChildViewById(view, id);
            if (pdfContainer == null) {
                break missingId;
            }

            // The progress layout is looked up under ViewIds.progress, not ViewIds.pbProgress as
            // in PassCodeBinding, so a layout using the other id fails this lookup.
            id = ViewIds.progress;
            ProgressBarLayout progressLayout =
                    (ProgressBarLayout) ViewBindings.findChildViewById(view, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = ViewIds.signRationaleIV;
            ImageView signRationaleImage =
                    (ImageView) ViewBindings.findChildViewById(view, id);
            if (signRationaleImage == null) {
                break missingId;
            }

            // The drawing surface must be a NotepadView; a child with this id but another type
            // throws ClassCastException rather than the missing-view exception.
            id = ViewIds.signatureViewNV;
            NotepadView notepadView =
                    (NotepadView) ViewBindings.findChildViewById(view, id);
            if (notepadView == null) {
                break missingId;
            }

            id = ViewIds.tvMessage;
            SubTitleTextView messageText =
                    (SubTitleTextView) ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }

            id = ViewIds.tvTitle;
            TitleTextView titleText =
                    (TitleTextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast happens here, after all children are found, so a root that is not a
            // BackgroundConstraintLayout throws ClassCastException only when every lookup has
            // succeeded.
            return new SignatureBinding(
                    (BackgroundConstraintLayout) view,
                    signButton,
                    clearSignatureButton,
                    pdfContainer,
                    progressLayout,
                    signRationaleImage,
                    notepadView,
                    messageText,
                    titleText
            );
        }

        // Example: a missing cvPdfContainer leaves id at ViewIds.cvPdfContainer and skips the
        // remaining lookups. The message carries that id's resource name.
        throw new NullPointerException(
            "Missing required view with ID: ".concat(
                view.getResources().getResourceName(id)
            )
        );
    }

    /**
     * Returns the root cast in bind.
     */
    @Override
    public BackgroundConstraintLayout getRoot() {
        return rootLayout;
    }

}
