/*
 * Renders a list of dynamic form inputs in a RecyclerView by handing each item to pluggable
 * delegates. Items come from the ListAdapter's submitted list and are diffed with the shared
 * callback from DynamicInputDiff. For each position, getItemViewType asks the delegates in
 * registration order which one claims the item, onCreateViewHolder then finds the delegate whose
 * view type matches, and onBindViewHolder sends the item to the first claiming delegate. Delegates
 * must be added before items are shown, because an item that no delegate claims makes the
 * view-type lookup throw.
 */
package document.input;

import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel;

import delegate.DynamicInputDelegate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ui.dynamicinput.BaseDropdownViewHolder;

public final class DynamicInputAdapter extends ListAdapter {
	
    /**
     * Checked in insertion order; when two delegates claim the same item or share a view type, the
     * earlier one wins.
     */
    public List<DynamicInputDelegate> delegates = new ArrayList();

    public DynamicInputAdapter() {
        super(DynamicInputDiff.getDiffCallback());
    }

    public final void addDelegate(DynamicInputDelegate delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegates.add(delegate);
    }

    /**
     * Binds through the first delegate whose isForViewType accepts the item, the same rule
     * getItemViewType uses, so the delegate that created the holder also binds it; if none
     * matches, nothing is bound.
     */
    public void bindHolder(BaseDropdownViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DynamicInputViewModel.UiModel item = (DynamicInputViewModel.UiModel) getItem(position);
        for (DynamicInputDelegate delegate : this.delegates) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            if (delegate.isForViewType(item)) {
                delegate.onBindViewHolder(item, position, holder);
                return;
            }
        }
    }

    @Override
    public BaseDropdownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Iterator<DynamicInputDelegate> it = this.delegates.iterator();
        while (it.hasNext()) {
            DynamicInputDelegate next = it.next();
            if (next.getViewType() == viewType) {
                return next.onCreateViewHolder(parent);
            }
        }
        // Reached only when no registered delegate reports this view type; the exception
        // propagates unchecked.
        throw sneakyThrow(new Exception("no viewholder matches"));
    }

    /**
     * Every delegate is told about the recycled holder, not just the one that bound it, so each
     * delegate also sees holders it did not create.
     */
    public void recycleHolder(BaseDropdownViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        for (DynamicInputDelegate delegate : this.delegates) {
            delegate.onViewRecycled(holder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        for (DynamicInputDelegate delegate : this.delegates) {
            Object item = getItem(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            if (delegate.isForViewType(item)) {
                return delegate.getViewType();
            }
        }
        // Thrown when no delegate claims the item at this position.
        throw sneakyThrow(new Exception(new StringBuilder().append("view type not found in ").append("javaClass").toString()));
    }
    
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BaseDropdownViewHolder) holder, position);
    }
    
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((BaseDropdownViewHolder) holder);
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
