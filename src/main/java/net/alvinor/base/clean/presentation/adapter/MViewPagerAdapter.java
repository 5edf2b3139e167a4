/*
 * ViewPager adapter over a list of ready-made page views supplied by the caller. Pages are added
 * to the container on demand and removed when the pager discards them. Views can be prepended or
 * appended later, and every page is rebuilt on each change.
 */
package net.alvinor.base.clean.presentation.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * MViewPagerAdapter.
 * 事前准备好view就用这个，对应activity，比如引导页等不经常需要修改数据的
 */
public class MViewPagerAdapter extends PagerAdapter {

    private ArrayList<View> pagerViews;

    public MViewPagerAdapter(ArrayList<View> pagerViews) {
        // Keeps the caller's list itself, so later changes to it by the caller reach the pager.
        this.pagerViews = pagerViews;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        View page = (View) object;
        ((ViewPager) container).removeView(page);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public int getCount() {
        return pagerViews == null ? 0 : pagerViews.size();
    }

    public View getCurrentView(int position) {
        return pagerViews.get(position);
    }

    /**
     * Puts the pages before the existing ones, keeping their order.
     */
    public void addLeftData(ArrayList<View> views) {
        pagerViews.addAll(0, views);
        notifyDataSetChanged();
    }

    public void addRightData(ArrayList<View> views) {
        pagerViews.addAll(views);
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object Object) {
        // Returning POSITION_NONE for every page makes the pager rebuild them all on each notify,
        // which addLeftData needs because prepending shifts every existing position.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pagerViews.get(position));
        return pagerViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

}
