package net.alvinor.student.clean.presentation.ui.base;

import android.support.v4.content.ContextCompat;

import butterknife.BindView;

import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.c.b;
import com.scwang.smartrefresh.layout.c.d;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;

/**
 * 基于刷新的页面基类(Activity)
 */


public abstract class S_BaseRefreshActivity extends BaseInitActivity{

    @BindView(R.id.refresh)
    public SmartRefreshLayout ccomm_refreshlayout;


    /**
     * Assumes the binding has already filled ccomm_refreshlayout. Unlike stopRefresh(), there is
     * no null check here.
     */
    @Override
    protected void initViews() {
        ccomm_refreshlayout.a(true);
        // Called on every activity, whereas the fragment calls s() only when autoRefresh is true.
        ccomm_refreshlayout.s();
        ccomm_refreshlayout.a((e) new BezierCircleHeader(this));
        // Comes after the header assignment so the colours go to the Bezier header: colorPrimary
        // first, white second.
        ccomm_refreshlayout.getRefreshHeader().
                setPrimaryColors(ContextCompat.getColor(this,R.color.colorPrimary),
                        ContextCompat.getColor(this,android.R.color.white));
        ccomm_refreshlayout.a(new d() {//下拉刷新
            @Override
            public void a_(h refreshlayout) {
                refresh();
            }
        });
        ccomm_refreshlayout.a(new b() {//上拉加载更多
            @Override
            public void a(h refreshlayout) {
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
        // unbind() sets this field to null, so a call after teardown does nothing.
        if(ccomm_refreshlayout != null){
            ccomm_refreshlayout.n();
            ccomm_refreshlayout.m();
        }
    }
}
