package net.alvinor.student.clean.presentation.ui.base;

import android.support.v4.content.ContextCompat;

import butterknife.BindView;

import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.c.b;
import com.scwang.smartrefresh.layout.c.d;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.student.R;

/**
 * 基于刷新的页面基类(Fregment)
 */

public abstract class S_BaseRefreshFragment extends BaseFragment{

    @BindView(R.id.refresh)
    public SmartRefreshLayout ccomm_refreshlayout;



    /**
     * Call only after the view is bound and while attached. ccomm_refreshlayout is used unchecked,
     * and getContext() returns null when detached.
     */
    public void initRefresh(boolean setRefresh , boolean autoRefresh) {

        // setRefresh is passed straight to a().
        ccomm_refreshlayout.a(setRefresh);
        // This is the only path that calls s(). The activity version calls it unconditionally.
        if(autoRefresh) {
            ccomm_refreshlayout.s();
        }
        ccomm_refreshlayout.a((e) new BezierCircleHeader(getContext()));
        ccomm_refreshlayout.getRefreshHeader().
                setPrimaryColors(ContextCompat.getColor(getContext(),R.color.colorPrimary),
                        ContextCompat.getColor(getContext(),android.R.color.white));
        ccomm_refreshlayout.a(new d() {//下拉刷新
            @Override
            public void a_(h refreshlayout) {
                refresh();
            }
        });
        ccomm_refreshlayout.a(new b() {//上拉加载更多
            @Override
            public void a(h refreshlayout) {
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
        // unbind() nulls this field, so this does nothing after teardown.
        if(ccomm_refreshlayout != null){
            ccomm_refreshlayout.n();
            ccomm_refreshlayout.m();
        }
    }
}
