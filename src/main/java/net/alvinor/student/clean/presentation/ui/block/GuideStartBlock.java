/*
 * UI block for the four-page first-run guide. A ViewPager shows one image per page through the
 * inner adapter. A page listener rotates the bottom ball view, switches the four indicator views
 * and shows the open button only on the last page. Pressing that button records that the guide was
 * seen. It then asks the SplashView to auto-login when stored username and old-token entries both
 * exist, or to open the login page otherwise.
 */
package net.alvinor.student.clean.presentation.ui.block;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import kale.ui.uiblock.UiBlock;

import net.alvinor.base.Constant;
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.contract.SplashView;

/**
 * 引导页启动
 */
public class GuideStartBlock extends UiBlock {
    @BindView(R.id.m_view_pager)
    ViewPager viewPager;
    @BindView(R.id.open_app)
    Button openApp;
    @BindView(R.id.bottom_ball_view)
    FrameLayout bottomBallView;
    @BindView(R.id.indector_1)
    View indector_1;
    @BindView(R.id.indector_2)
    View indector_2;
    @BindView(R.id.indector_3)
    View indector_3;
    @BindView(R.id.indector_4)
    View indector_4;

    /**
     * The page count comes from this array's length, while updateIndicators and the last-page
     * check both assume four entries.
     */
    int[] guideImages = new int[]{R.mipmap.bg_view_start_guide_1
            , R.mipmap.bg_view_start_guide_2
            , R.mipmap.bg_view_start_guide_3
            , R.mipmap.bg_view_start_guide_4};

    SplashView splashView;

    public GuideStartBlock(SplashView splashView) {
        this.splashView = splashView;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.include_view_guide_start;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this,view);
    }

    /**
     * Enables only the indicator for the current page. A position outside 0 to 3 leaves all four
     * unchanged.
     */
    private void updateIndicators(int position) {
        switch (position){
            case 0:
                indector_1.setEnabled(true);
                indector_2.setEnabled(false);
                indector_3.setEnabled(false);
                indector_4.setEnabled(false);
                break;
            case 1:
                indector_1.setEnabled(false);
                indector_2.setEnabled(true);
                indector_3.setEnabled(false);
                indector_4.setEnabled(false);

                break;
            case 2:
                indector_1.setEnabled(false);
                indector_2.setEnabled(false);
                indector_3.setEnabled(true);
                indector_4.setEnabled(false);
                break;
            case 3:
                indector_1.setEnabled(false);
                indector_2.setEnabled(false);
                indector_3.setEnabled(false);
                indector_4.setEnabled(true);
                break;
        }
    }

    @Override
    protected void setViews() {
        viewPager.setAdapter(new GuidePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Base angle of the current page, at -90 degrees per page.
            private float rotation = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The rotation follows the drag relative to the ball's own width. For example, on
                // page 1 with 50 px dragged and a 200 px ball, -90 - 90 * 50 / 200 = -112.5
                // degrees.
                rotation = position * -90;
                if(positionOffsetPixels != 0) {
                    bottomBallView.setRotation(rotation - 90 * (((float) positionOffsetPixels) / bottomBallView.getWidth()));
                } else {
                    bottomBallView.setRotation(rotation);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicators(position);
                // Snaps to the page's exact angle once a page is selected. postInvalidate requests
                // a redraw.
                rotation = position * -90;
                bottomBallView.setRotation(rotation);
                bottomBallView.postInvalidate();
                openApp.setVisibility(position == 3 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @OnClick(R.id.open_app)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.open_app:
                // Stores the flag that marks the guide as done before leaving. Auto-login is
                // chosen only when both the username and old-token keys are present.
                ConfigUtil.putBoolean("start_guide25",true);
                if (ConfigUtil.containsKey(Constant.USERNAME)
                        && ConfigUtil.containsKey(Constant.OLDTOKEN)) {
                    splashView.autoLogin();
                } else {
                    splashView.toLoginPage();
                }
                break;
        }
    }


    /**
     * Creates a new ImageView for each page and removes it when the pager discards it. The view
     * itself is the page key, so isViewFromObject compares by identity.
     */
    private class GuidePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return guideImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The context comes from the block's getActivity(), so pages can only be built while
            // the block has an activity.
            ImageView view = new ImageView(getActivity());
            view.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            view.setImageResource(guideImages[position]);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
