/*
 * Supplies a custom pull-to-refresh header for BGARefreshLayout. The header layout is inflated
 * once, on the first getRefreshHeaderView call. The status text then switches between the pull,
 * release and loading strings as the library calls the state methods, and goes back to the pull
 * text when refreshing ends. The setters only replace the stored strings, so a change appears at
 * the next state change.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.alvinor.student.R;

public class RefreshHeadView extends cn.bingoogolapple.refreshlayout.BGARefreshViewHolder {

    /**
     * 下拉刷新文本描述控件
     */
    private TextView statusText;

    /**
     * 刷新加载的箭头
     */
    private ImageView arrowView;

    /**
     * 刷新加载的动画
     */
    private AnimationDrawable loadingAnimation;

    /***
     * 下拉刷新文字
     */
    private String pullText = "下拉刷新";

    /***
     * 松开刷新文字
     */
    private String releaseText = "释放更新";

    /**
     * 加载中文字
     */
    private String loadingText = "加载中...";




    public RefreshHeadView(Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    @Override
    public View getRefreshHeaderView() {
        // The header is created only once; later calls return the same view.
        if (mRefreshHeaderView == null) {
            mRefreshHeaderView = View.inflate(mContext, R.layout.refreshheadview, null);
            // The background is first cleared to transparent; a colour resource is then applied if
            // one is set, and a drawable resource after it, so the drawable wins when both are set
            // (-1 means unset).
            mRefreshHeaderView.setBackgroundColor(0);
            if (mRefreshViewBackgroundColorRes != -1) {
                mRefreshHeaderView.setBackgroundResource(mRefreshViewBackgroundColorRes);
            }
            if (mRefreshViewBackgroundDrawableRes != -1) {
                mRefreshHeaderView.setBackgroundResource(mRefreshViewBackgroundDrawableRes);
            }
            statusText = (TextView) mRefreshHeaderView.findViewById(R.id.tv_normal_refresh_header_status);
            arrowView = (ImageView) mRefreshHeaderView.findViewById(R.id.iv_refresh);
            statusText.setText(pullText);
        }
        return mRefreshHeaderView;
    }





    @Override
    public void changeToIdle() {

    }

    @Override
    public void handleScale(float scale, int moveDistance) {

    }

    /**
     * 设置下拉刷新的文本
     */
    public void setPullText(String pullText) {
        this.pullText = pullText;
    }

    /**
     * 设置释放刷新的文本
     */
    public void setReleaseText(String releaseText) {
        this.releaseText = releaseText;
    }

    /**
     * 设置正在加载的文本
     */
    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    /**
     * 下拉刷新状态
     */

        @Override
        public void changeToPullDown() {

            // statusText is assigned only when the header view is created, so the state methods
            // rely on getRefreshHeaderView having run first.
            statusText.setText(pullText);
        }


    /**
     * 释放立即刷新状态
     */
    @Override
    public void changeToReleaseRefresh() {
        statusText.setText(releaseText);
    }

    /**
     * 正在刷新状态
     */
    @Override
    public void changeToRefreshing() {
        statusText.setText(loadingText);
    }

    @Override
    public void onEndRefreshing() {

            statusText.setText(pullText);

    }
}
