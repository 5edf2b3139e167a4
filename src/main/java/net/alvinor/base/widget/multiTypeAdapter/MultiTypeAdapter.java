package net.alvinor.base.widget.multiTypeAdapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over IItem rows; an item's layout is its view type, and each row is
 * inflated and bound through ItemViewHolder.
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private final List<IItem> items = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayout();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ItemViewHolder.create(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bindTo(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public int findPos(IItem item) {
        return items.indexOf(item);
    }

    public void setItems(List<? extends IItem> items) {
        clearItems();
        addItems(items);
    }

    /**
     * addItem and removeItem do not notify; callers notify the change themselves.
     */
    public void addItem(IItem item) {
        items.add(item);
    }

    public void addItem(IItem item, int position) {
        items.add(position, item);
    }

    public void addItems(List<? extends IItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Returns the index before removal, or -1 if the item is absent.
     */
    public int removeItem(IItem item) {
        int pos = findPos(item);
        items.remove(item);
        return pos;
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }
}
