/*
 * A SwipeRefreshLayout with a fixed four-colour spinner that registers itself as the base listener
 * and forwards each pull-to-refresh to a RefreshView.OnRefreshListener given through
 * setOnRefreshListener.
 */
package net.alvinor.base.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import net.alvinor.base.R;

public class RefreshView extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {
    RefreshView.OnRefreshListener listener;

    public RefreshView(Context context) {
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setColorSchemeResources(R.color.fyt_green, R.color.fyt_orange, R.color.fyt_green_63, R.color.fyt_orange_2);
        // this only implements the base interface, so this call resolves to the inherited setter,
        // not the overload below.
        this.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        if (listener != null) listener.onRefresh();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

}
