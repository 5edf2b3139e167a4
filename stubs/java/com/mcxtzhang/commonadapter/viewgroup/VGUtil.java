// Stand-in for the mcxtzhang common-adapter library, which no registry here serves: fills a plain
// ViewGroup (such as a LinearLayout) with the item views of a SingleAdapter.
package com.mcxtzhang.commonadapter.viewgroup;

import android.view.ViewGroup;

import com.mcxtzhang.commonadapter.viewgroup.adapter.SingleAdapter;

public class VGUtil {

    private ViewGroup parent;
    private SingleAdapter adapter;

    public VGUtil setParent(ViewGroup parent) {
        this.parent = parent;
        return this;
    }

    public VGUtil setAdapter(SingleAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Ties the adapter to this parent, so its data changes refill the parent. */
    public VGUtil build() {
        adapter.setVGUtil(this);
        return this;
    }

    /** Replaces the parent's children with one view per adapter item. */
    public VGUtil bind() {
        parent.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            parent.addView(adapter.getView(parent, i));
        }
        return this;
    }
}
