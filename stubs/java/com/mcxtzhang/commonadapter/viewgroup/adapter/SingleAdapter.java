// Stand-in for the mcxtzhang common-adapter library, which no registry here serves: an adapter
// that makes one view per item, from one layout, for a plain ViewGroup filled by VGUtil.
package com.mcxtzhang.commonadapter.viewgroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.viewgroup.VGUtil;

import java.util.List;

public abstract class SingleAdapter<T> {

    protected Context mContext;
    protected List<T> mDatas;
    protected int mItemLayoutId;
    /** The filler this adapter was built into; it is asked to refill on a data change. */
    private VGUtil vgUtil;

    public SingleAdapter(Context context, List<T> datas, int itemLayoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.mItemLayoutId = itemLayoutId;
    }

    /** Fills one item view from its data. */
    public abstract void onBindViewHolder(ViewGroup parent, ViewHolder holder, T data, int position);

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /** A new item view for the position, bound to its data. */
    public View getView(ViewGroup parent, int position) {
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        onBindViewHolder(parent, new ViewHolder(mContext, view), mDatas.get(position), position);
        return view;
    }

    public void setVGUtil(VGUtil vgUtil) {
        this.vgUtil = vgUtil;
    }

    /** Rebuilds the item views of the ViewGroup this adapter fills. */
    public void notifyDatasetChanged() {
        if (vgUtil != null) {
            vgUtil.bind();
        }
    }
}
