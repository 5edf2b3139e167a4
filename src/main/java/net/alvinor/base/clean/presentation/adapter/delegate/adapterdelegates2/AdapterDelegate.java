package net.alvinor.base.clean.presentation.adapter.delegate.adapterdelegates2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

/**
 * One view type of a delegating adapter: it claims positions of the data source, creates their
 * view holders and binds them.
 *
 * @param <T> the adapter's data source
 */
public interface AdapterDelegate<T> {

    boolean isForViewType(@NonNull T items, int position);

    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /**
     * payloads is null for a full bind.
     */
    void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder, List<Object> payloads);

    /**
     * Releases what the delegate holds; called when its adapter is destroyed.
     */
    void destroy();
}
