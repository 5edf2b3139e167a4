/*
 * Inflates an item's data-binding layout into a holder, without attaching it to the parent, and
 * binds items to it.
 */
package net.alvinor.base.widget.multiTypeAdapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public static ItemViewHolder create(ViewGroup parent, int layout) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), layout, parent, false
        );
        return new ItemViewHolder(binding);
    }

    ItemViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindTo(IItem item, int pos) {
        // The item itself becomes the binding variable named by getVariableId.
        binding.setVariable(item.getVariableId(), item);
        // Runs the bindings now, so onBind sees views that are already filled.
        binding.executePendingBindings();
        item.onBind(binding, pos);
    }
}
