/*
 * Binds a selectable source chip whose name view swaps between a highlighted and a plain style by
 * the item's check flag.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.SourceItemBean;

public class SourceChooseAdapter extends BaseQuickAdapter<SourceItemBean, BaseViewHolder> {


    public SourceChooseAdapter(@NonNull List<SourceItemBean> data) {
        super(R.layout.item_choose, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SourceItemBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Both branches set the background and the text colour together, so a recycled chip never
        // mixes the two styles. A checked chip is blue with white text, and an unchecked one has a
        // gray edge with 0xff666666 text.
        if (item.isCheck()) {
            helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_radius_blue).setTextColor(R.id.tv_name, Color.WHITE);
        } else {
            helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_radius_edge_gary).setTextColor(R.id.tv_name, 0xff666666);
        }
    }
}
