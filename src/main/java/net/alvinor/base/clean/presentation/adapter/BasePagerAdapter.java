/*
 * Abstract ViewPager adapter that builds one page view per data item through the subclass's
 * bindData, adds it to the container and tags it with its position. It also remembers the page the
 * pager last marked as primary. Most mutators refresh the pager right away. Two exceptions, init
 * and the positional ArrayList add, leave the refresh to the caller.
 */
package net.alvinor.base.clean.presentation.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * BasePagerAdapter
 */
public abstract class BasePagerAdapter<M> extends PagerAdapter {

    public List<M> dataList = new ArrayList<M>();


    /**
     * Set by setPrimaryItem each time the pager reports its current page, and read back through
     * getPrimaryItem.
     */
    private View mCurrentView;


    /**
     * 在指定位置添加数据
     *
     * @param position
     * @param item
     */
    public void add(int position, M item) {
        dataList.add(position, item);
        notifyDataSetChanged();

    }

    public void add(M item) {
        dataList.add(item);
        notifyDataSetChanged();
    }


    /**
     * Unlike the other add methods this one does not call notifyDataSetChanged, so the caller must
     * do it.
     */
    public void add(ArrayList<M> item, int position) {
        dataList.addAll(position, item);
    }

    /**
     * 添加数据集合
     *
     * @param item
     */
    public void add(List<M> item) {
        dataList.addAll(item);
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * 返回数据集合
     *
     * @return
     */
    public List<M> getDatas() {
        return dataList;
    }

    /**
     * 返回单个数据
     *
     * @param position
     * @return
     */
    public M getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Only an empty list makes every page report POSITION_NONE so the pager drops them all;
        // otherwise the PagerAdapter default keeps existing pages in place.
        return dataList != null && dataList.size() == 0 ? POSITION_NONE : super.getItemPosition(object);
    }

    public View getPrimaryItem() {
        return mCurrentView;
    }


    /**
     * Adds without notifying; set relies on this to refresh once after refilling.
     */
    public void init(List<M> item) {
        dataList.addAll(item);
    }


    @Override
    public View instantiateItem(ViewGroup container, int position) {
        View view = bindData(position);
        view.setTag(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    public void remove(Object item) {
        dataList.remove(item);
        notifyDataSetChanged();
    }


    /**
     * 设置数据集合
     *
     * @param datas
     */
    public void set(List<M> datas) {
        // clear notifies while the list is empty, so getItemPosition discards the old pages; the
        // later notify then builds pages for the new data.
        clear();
        init(datas);
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        mCurrentView = ((View) object);
    }


    /**
     * 返回绑定数据的View，用于在不同的Fragment里布局差别
     *
     * @param position
     * @return
     */
    protected abstract View bindData(int position);


}
