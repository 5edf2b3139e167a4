/*
 * Base fragment that configures a SmartRefreshLayout bound from R.id.refresh in the same way as
 * the activity base. Here it happens only when a subclass calls initRefresh, and two flags choose
 * load-more and the initial automatic refresh. Pull-down goes to refresh() and pull-up to
 * loadMore(), both abstract. stopRefresh() ends both animations once a subclass has its data.
 * initRefresh reads the field without a check, so it must run after the binding has set it and
 * before unbind clears it.
 */
package net.alvinor.student.clean.presentation.ui.base;

import android.support.v4.content.ContextCompat;

import butterknife.BindView;

import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.student.R;

/**
 * 基于刷新的页面基类(Fregment)
 */

public abstract class S_BaseRefreshFragment extends BaseFragment{

    /**
     * Set by S_BaseRefreshFragment_ViewBinding and cleared by its unbind(), hence the null check
     * in stopRefresh.
     */
    @BindView(R.id.refresh)
    public SmartRefreshLayout ccomm_refreshlayout;



    public void initRefresh(boolean setRefresh , boolean autoRefresh) {

        // setRefresh is passed straight to setEnableLoadmore().
        ccomm_refreshlayout.setEnableLoadmore(setRefresh);
        // This is the only path that calls autoRefresh(). The activity version calls it unconditionally.
        if(autoRefresh) {
            ccomm_refreshlayout.autoRefresh();
        }
        // The header and colour lookups use getContext(), so this needs the fragment to be
        // attached. The header is installed before getRefreshHeader() reads it back.
        ccomm_refreshlayout.setRefreshHeader((RefreshHeader) new BezierCircleHeader(getContext()));
        ccomm_refreshlayout.getRefreshHeader().
                setPrimaryColors(ContextCompat.getColor(getContext(),R.color.colorPrimary),
                        ContextCompat.getColor(getContext(),android.R.color.white));
        ccomm_refreshlayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        ccomm_refreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {//上拉加载更多
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }
        });
    }



    /**
     * 实现刷新
     */
    public abstract void refresh();


    /**
     * 实现加载更多
     */
    public abstract void loadMore();



    //刷新结束
    public void stopRefresh(){
        // Does nothing after the binding has cleared the field. Both finishes run, so either
        // active animation ends.
        if(ccomm_refreshlayout != null){
            ccomm_refreshlayout.finishRefresh();
            ccomm_refreshlayout.finishLoadmore();
        }
    }
}
