/*
 * Abstract RecyclerView adapter that keeps its rows in a mutable list and pairs each change to
 * that list with the matching RecyclerView notification. Single inserts and removals use
 * item-level notifications, while bulk changes refresh everything with notifyDataSetChanged.
 */
package net.alvinor.base.clean.presentation.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * BaseAdapter.
 */
public abstract class BaseAdapter<M, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<M> items = new ArrayList<>();

    public void add(int position, M item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Null items are dropped silently, so no notification fires for them.
     */
    public void add(M item) {
        if (item != null) {
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }
    }

    public void addAll(Collection<? extends M> collection) {
        if (collection != null) {
            items.addAll(collection);
            notifyDataSetChanged();
        }
    }

    /**
     * Java picks this overload for a List<M> argument; unlike the Collection version it does not
     * check for null.
     */
    public void addAll(List<M> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Gets the item.
     */
    public M getItem(int position) {
        // A position at or past the end gives null, but a negative one still reaches get and
        // throws.
        return items.size() > position ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<M> getItems() {
        return items;
    }

    /**
     * The list stays null afterwards, so this must be the last call on the adapter.
     */
    public void onDestroy() {
        if (items != null)
            items.clear();
        items = null;
    }

    public void remove(M object) {
        if (items.contains(object)) {
            // The index is taken before removal, and only the first equal item goes, so removing a
            // from [a, b, a] notifies position 0.
            int index = items.indexOf(object);
            items.remove(object);
            notifyItemRemoved(index);
        }
    }

    public void set(List<M> items) {
        // Passing the adapter's own list skips the copy, because clearing first would empty the
        // source too; the refresh still runs.
        if (this.items != items && items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

}
