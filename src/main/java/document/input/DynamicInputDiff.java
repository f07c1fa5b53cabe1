/*
 * Supplies the single DiffUtil item callback that DynamicInputAdapter uses to compare old and new
 * lists of input UI models. Identity is the input id, while content also tracks the input itself
 * and its error and validity flags.
 */
package document.input;

import androidx.recyclerview.widget.DiffUtil;

import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class DynamicInputDiff {
    public static final DiffCallback diffCallback = new DiffCallback();

    public static final DiffCallback getDiffCallback() {
        return diffCallback;
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return hasSameContent((DynamicInputViewModel.UiModel) oldItem, (DynamicInputViewModel.UiModel) newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return hasSameId((DynamicInputViewModel.UiModel) oldItem, (DynamicInputViewModel.UiModel) newItem);
        }

        /**
         * Contents match when the inputs report the same item and both showError and valid are
         * equal; for example, the same id with showError flipping from false to true counts as the
         * same item with changed content, so the row is rebound rather than replaced.
         */
        public boolean hasSameContent(DynamicInputViewModel.UiModel oldItem, DynamicInputViewModel.UiModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return oldItem.getInput().isSameItem(newItem.getInput()) && oldItem.isShowError() == newItem.isShowError() && oldItem.isValid() == newItem.isValid();
        }

        public boolean hasSameId(DynamicInputViewModel.UiModel oldItem, DynamicInputViewModel.UiModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getInput().getId(), newItem.getInput().getId());
        }
    }
}
