/*
 * RecyclerView adapter that hands view-type lookup, holder creation and binding to an
 * AdapterDelegatesManager, passing the whole item list and a position each time. Delegates are
 * registered once each through addDelegate. setItemCount can override the reported row count.
 * destroy releases the context and the manager and must come last.
 */
package net.alvinor.base.clean.presentation.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

import net.alvinor.base.clean.presentation.adapter.delegate.adapterdelegates2.AdapterDelegate;
import net.alvinor.base.clean.presentation.adapter.delegate.adapterdelegates2.AdapterDelegatesManager;

/**
 * DelegatesAdapter.
 */
public class DelegatesAdapter<T> extends BaseAdapter<T, RecyclerView.ViewHolder> {

    private AdapterDelegatesManager<List<T>> delegatesManager;

    /**
     * Zero means use the list size; any other value replaces it, so with 3 items and itemCount 5
     * the delegates are asked about positions 3 and 4 as well.
     */
    protected int itemCount;

    protected Context appContext;

    public DelegatesAdapter(Activity activity) {
        // Keeps the application context rather than the activity, so the adapter does not hold on
        // to the activity.
        this.appContext = activity.getApplicationContext();
        this.delegatesManager = new AdapterDelegatesManager<>();
    }

    public void addDelegate(AdapterDelegate delegate) {
        // Skips a delegate already in the manager, so registering the same one twice has no
        // effect.
        if (!delegatesManager.contains(delegate)) {
            delegatesManager.addDelegate(delegate);
        }
    }

    public void destroy() {
        appContext = null;
        delegatesManager.destroy();
        // After this, every method that reaches the manager throws NullPointerException.
        delegatesManager = null;
    }

    @Override
    public int getItemCount() {
        return itemCount != 0 ? itemCount : this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(this.items, position);
    }

    public String getString(int id) {
        return appContext.getString(id);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The binding without payloads passes null so the manager can tell it apart from a payload
        // bind.
        delegatesManager.onBindViewHolder(this.items, position, holder, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        delegatesManager.onBindViewHolder(this.items, position, holder, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        notifyDataSetChanged();
    }
}
