package net.alvinor.base.clean.presentation.adapter.delegate.adapterdelegates2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the delegates of an adapter. A delegate's view type is its index in the order added;
 * a position belongs to the first delegate that claims it.
 *
 * @param <T> the adapter's data source
 */
public class AdapterDelegatesManager<T> {

    private final List<AdapterDelegate<T>> delegates = new ArrayList<>();

    public boolean contains(AdapterDelegate<T> delegate) {
        return delegates.contains(delegate);
    }

    public AdapterDelegatesManager<T> addDelegate(@NonNull AdapterDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    public int getItemViewType(@NonNull T items, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(items, position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No AdapterDelegate added that matches position=" + position + " in data source");
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegateFor(viewType).onCreateViewHolder(parent);
    }

    public void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder, List<Object> payloads) {
        delegateFor(holder.getItemViewType()).onBindViewHolder(items, position, holder, payloads);
    }

    /**
     * Destroys every delegate and forgets them.
     */
    public void destroy() {
        for (AdapterDelegate<T> delegate : delegates) {
            delegate.destroy();
        }
        delegates.clear();
    }

    private AdapterDelegate<T> delegateFor(int viewType) {
        if (viewType < 0 || viewType >= delegates.size()) {
            throw new IllegalArgumentException("No AdapterDelegate added for ViewType " + viewType);
        }
        return delegates.get(viewType);
    }
}
