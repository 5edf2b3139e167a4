/*
 * Pairs a RecyclerView with a layout manager when the control is created. Each factory builds a
 * non-reversed LinearLayoutManager or GridLayoutManager, and the private constructor installs it
 * on the view. setAdapter and getLayoutManager then act on that same view.
 */
package net.alvinor.base.control.listview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Sets up a RecyclerView as a list or a grid.
 */
public class ListViewControl {
    /**
     * Equals LinearLayoutManager.VERTICAL, so callers can pass it as the orientation of either
     * factory.
     */
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    private final RecyclerView recyclerView;

    private ListViewControl(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(layoutManager);
    }

    public static ListViewControl initializeListView(Context context, RecyclerView recyclerView, int orientation) {
        return new ListViewControl(recyclerView, new LinearLayoutManager(context, orientation, false));
    }

    public static ListViewControl initializeGridListView(Context context, RecyclerView recyclerView, int orientation, int spanCount) {
        return new ListViewControl(recyclerView, new GridLayoutManager(context, spanCount, orientation, false));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }
}
