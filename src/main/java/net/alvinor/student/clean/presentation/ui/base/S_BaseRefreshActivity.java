/*
 * Base activity that sets up a SmartRefreshLayout bound from R.id.refresh. In initViews it enables
 * load-more, starts an automatic refresh and installs a Bezier circle header coloured with
 * colorPrimary and white. It then sends pull-down to refresh() and pull-up to loaMore(), which
 * subclasses implement. Subclasses call stopRefresh() when their data has arrived, to end both
 * animations.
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

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;

/**
 * 基于刷新的页面基类(Activity)
 */


public abstract class S_BaseRefreshActivity extends BaseInitActivity{

    /**
     * Assigned by S_BaseRefreshActivity_ViewBinding and set back to null by its unbind(), which is
     * why stopRefresh checks it. initViews reads it without a check, so binding must happen first.
     */
    @BindView(R.id.refresh)
    public SmartRefreshLayout ccomm_refreshlayout;


    @Override
    protected void initViews() {
        ccomm_refreshlayout.setEnableLoadmore(true);
        // Called on every activity, whereas the fragment calls autoRefresh() only when autoRefresh is true.
        ccomm_refreshlayout.autoRefresh();
        ccomm_refreshlayout.setRefreshHeader((RefreshHeader) new BezierCircleHeader(this));
        // The header is installed on the line above first, because getRefreshHeader() returns that
        // instance, which is the one being coloured.
        ccomm_refreshlayout.getRefreshHeader().
                setPrimaryColors(ContextCompat.getColor(this,R.color.colorPrimary),
                        ContextCompat.getColor(this,android.R.color.white));
        ccomm_refreshlayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        ccomm_refreshlayout.setOnLoadmoreListener(new OnLoadmoreListener() {//上拉加载更多
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loaMore();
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
    public abstract void loaMore();



    //刷新结束
    public void stopRefresh(){
        // Skips the calls once the binding has cleared the field. Both finish calls run, so
        // whichever of refresh or load-more is active comes to an end.
        if(ccomm_refreshlayout != null){
            ccomm_refreshlayout.finishRefresh();
            ccomm_refreshlayout.finishLoadmore();
        }
    }
}
