/*
 * Binds a RecyclerView to a MultiTypeAdapter and runs pull-to-refresh and load-more paging, plus
 * the helper rows around the data: a footer with a loading, error or no-more state, an empty row,
 * an error row and an optional header. Refresh and load-more requests go out through
 * AdapterListener. The caller feeds results back through setItemsAndComplete, updateComplete,
 * showNoLoadMore or removeFooterItem, which clear the refreshing and loading flags. While a flag
 * is set, a second request of that kind is not started.
 */
package net.alvinor.base.widget.multiTypeAdapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import java.util.List;

import net.alvinor.base.R;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.widget.RefreshView;

public class AdapterHelper implements SwipeRefreshLayout.OnRefreshListener {
    private final static int PER_PAGE_COUNT = 10;
    private HeaderItem headerItem;

    private RecyclerView mRecyclerView;
    private RefreshView refreshingView;
    /**
     * True from refresh() until updateRefresh or showRefreshing(false); while it is true,
     * refresh() does nothing.
     */
    private boolean refreshing = false;
    /**
     * Set when loadMore issues a request. It is cleared by updateComplete or removeFooterItem, and
     * only while the footer is in the LOADING state.
     */
    private boolean loading = false;

    private MultiTypeAdapter adapter;
    private IItem emptyItem;
    private ErrorItem errorItem;
    private FooterItem footerItem;

    /**
     * Receives refresh and load-more requests; while it is null, refresh and footer clicks only
     * log an error.
     */
    AdapterListener adapterListener;

    public AdapterHelper(RecyclerView recyclerView, RecyclerView.LayoutManager manager) {
        adapter = new MultiTypeAdapter();
        emptyItem = new EmptyItem();
        errorItem = new ErrorItem();
        footerItem = new FooterItem();

        this.mRecyclerView = recyclerView;
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        // Only a direct RefreshView parent is picked up. Otherwise there is no pull gesture, and
        // showRefreshing only changes the flag.
        ViewParent parent = recyclerView.getParent();
        if (parent != null && parent instanceof RefreshView) {
            refreshingView = (RefreshView) parent;
        }
        initItems();
    }


    private void initItems() {
        if (refreshingView != null) {
            refreshingView.setOnRefreshListener(this);
        }
        errorItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removeItem returns the position before removal, which is what notifyItemRemoved
                // needs; the refresh is then retried.
                adapter.notifyItemRemoved(adapter.removeItem(errorItem));
                onRefresh();
            }
        });

        footerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A footer click calls loadmoreData directly, without loadMore's checks and
                // without setting loading.
                if (adapterListener != null) adapterListener.loadmoreData();
                else Log.e("class AdapterPresenter", "not adapterListener");
            }
        });
    }

    public void setLoadEnable(boolean enable) {
        if (enable) {
            // loadMore fires when scrolling stops, the list has at least 10 rows, and the last
            // visible position is within the last 5 rows; with 20 rows it fires once position 15
            // is visible. The layout manager must be a LinearLayoutManager because of the cast.
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                            //防止 初始不到一页  就进行一次 loadmore 请求
                            adapter.getItemCount() >= 10 &&
                            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findLastVisibleItemPosition()
                                    >= adapter.getItemCount() - 5) {
                        loadMore();
                    }
                }
            });
        } else {
            if (adapter.findPos(footerItem) >= 0) {
                adapter.removeItem(footerItem);
            }
        }
    }

    public void addHeader(@LayoutRes int layoutRes){
        // The header is appended at the current end; updateComplete puts it back at position 0 if
        // it is missing from the list.
        headerItem = new HeaderItem(layoutRes);
        adapter.addItem(headerItem);
    }
    //下拉刷新
    private void refresh() {
        if (!refreshing) {
            refreshing = true;
            if (refreshingView != null) {
                refreshingView.setRefreshing(true);
            }
            // Resetting the footer to LOADING lets loadMore request pages again after an earlier
            // NO_MORE.
            footerItem.setState(FooterItem.LOADING);
            if (adapterListener != null) {
                adapterListener.refreshData();
            } else {
                Log.e("class AdapterPresenter", "not adapterListener");
            }
        }
    }

    //没有下拉 只有加载的回调
    public void loadMore() {
        // findPos returns -1 when the footer is absent, so it is added only once.
        if (adapter.findPos(footerItem) == -1) {
            adapter.addItem(footerItem);
        }
        // At most one load-more request is in flight, and none is issued once the footer is
        // NO_MORE.
        if (!loading && !footerItem.isNoMore()) {
            footerItem.setState(FooterItem.LOADING);
            adapter.notifyItemChanged(adapter.findPos(footerItem));
            if (adapterListener != null) {
                adapterListener.loadmoreData();
            }
            loading = true;
        }
    }

    //显示刷新
    public void showRefreshing(boolean show) {
        // Sets the flag without calling the listener, so showRefreshing(true) also blocks
        // refresh() until the refresh is stopped.
        refreshing = show;
        if (refreshingView != null) {
            refreshingView.setRefreshing(show);
        }
    }

    //是否正在刷新
    public boolean isRefreshing() {
        return refreshing;
    }


    //设置数据 并取消刷新
    public void setItemsAndComplete(List items) {
        if (adapter != null) {
            if (CollectionUtils.isNotEmpty(items)) {
                adapter.setItems(items);
            } else {
                adapter.clearItems();
            }
            updateComplete();
        }
    }

    //移除加载中的 footer
    public void removeFooterItem() {
        // Acts only while a load-more is in flight; the footer is removed entirely instead of
        // being reset.
        if (loading && footerItem.isLoading()) {
            loading = false;
            adapter.removeItem(footerItem);
            adapter.notifyDataSetChanged();
        }
    }

    //刷新完毕
    public void updateComplete() {
        // Removing and re-adding the footer moves it to the end, after any rows added since.
        if (loading && footerItem.isLoading()) {
            loading = false;
            adapter.removeItem(footerItem);
            adapter.addItem(footerItem);
        }
        //停止 刷新
        updateRefresh();
        //有 header 时，只剩 header 则显示空提示
        if (headerItem!=null && adapter.findPos(headerItem) == -1) {
            adapter.addItem(headerItem, 0);
            if (adapter.getItemCount() <= 1) {
                adapter.addItem(emptyItem);
            }
        } else if (adapter.getItemCount() == 0) {
            adapter.addItem(emptyItem);
        }
        // A full notify is used because the header, footer and empty rows may all have moved.
        adapter.notifyDataSetChanged();
    }

    //刷新停止
    public void updateRefresh() {
        if (refreshing) {
            refreshing = false;

            if (refreshingView != null) {
                refreshingView.setRefreshing(false);
            }
        }
    }

    @Deprecated
    public MultiTypeAdapter getAdapter() {
        return adapter;
    }

    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }


    public interface AdapterListener {

        void refreshData();

        void loadmoreData();

    }

    public void showNoLoadMore() {
        // Only a footer in the LOADING state becomes NO_MORE; after that, loadMore stops
        // requesting until refresh resets the footer.
        if (this.footerItem != null && this.footerItem.isLoading()) {
            this.footerItem.setState(FooterItem.NO_MORE);
        }
        updateComplete();
    }

    @Override
    public void onRefresh() {
        // Both the pull gesture and an error-row click arrive here; refresh ignores the call while
        // already refreshing.
        refresh();
    }

    /**
     * Header row whose layout is supplied by the caller through addHeader.
     */
    public class HeaderItem extends BaseItem {

        @LayoutRes
        int layoutRes;

        public HeaderItem(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        @Override
        public int getLayout() {
            return layoutRes;
        }

        @Override
        public void onBind(ViewDataBinding dataBinding, int pos) {
            super.onBind(dataBinding, pos);
        }
    }

    public class FooterItem extends BaseItem {

        /**
         * Footer states checked by isLoading, isError and isNoMore; loadMore proceeds only while
         * the state is not NO_MORE.
         */
        public static final int LOADING = 0;
        public static final int ERROR = 1;
        public static final int  NO_MORE= 2;

        private int state = LOADING;

        @Override
        public int getLayout() {
            return R.layout.item_footer;
        }

        /**
         * Returns this so calls can be chained.
         */
        public FooterItem setState(int state) {
            this.state = state;
            return this;
        }

        @Override
        public void onBind(ViewDataBinding dataBinding, int pos) {
            super.onBind(dataBinding, pos);
        }

        public boolean isLoading() {
            return this.state == LOADING;
        }

        public boolean isError() {
            return this.state == ERROR;
        }

        public boolean isNoMore() {
            return this.state == NO_MORE;
        }
    }

    public class ErrorItem extends BaseItem {

        /**
         * Fixed message exposed through getContent.
         */
        private String content = "网络错误，请检查重试!";

        @Override
        public int getLayout() {
            return R.layout.item_error;
        }

        public String getContent() {
            return content;
        }

        @Override
        public void onBind(ViewDataBinding dataBinding, int pos) {
            super.onBind(dataBinding, pos);
        }
    }

    public class EmptyItem extends BaseItem {

        private String content = "暂时没有数据!";

        @Override
        public int getLayout() {
            return R.layout.item_empty;
        }

        public String getContent() {
            return content;
        }

        @Override
        public void onBind(ViewDataBinding dataBinding, int pos) {
            super.onBind(dataBinding, pos);
        }
    }

    /**
     * Later updateComplete calls add this replacement row; an empty row already in the adapter is
     * not swapped.
     */
    public void setEmptyItem(IItem emptyItem) {
        this.emptyItem = emptyItem;
    }
}
