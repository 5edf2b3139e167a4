/*
 * Renders each topic type name as a chip. Checked items get the blue edged background and blue
 * text; unchecked ones get the shape_radius_edge_gary background and grey text.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.TopicTypeBean;

public class TopicTypeAdapter extends BaseQuickAdapter<TopicTypeBean,BaseViewHolder> {

    public TopicTypeAdapter(@Nullable List<TopicTypeBean> data) {
        super(R.layout.item_choose, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicTypeBean bean) {
        helper.setText(R.id.tv_name,bean.getName());
        // Setting both states on every bind keeps a recycled chip from carrying a stale check
        // style.
        if (bean.isCheck()) {
            helper.setBackgroundRes(R.id.tv_name,R.drawable.shape_radius_blue_add_edge)
                    .setTextColor(R.id.tv_name,0xFF568FF6);
        }else{
            helper.setBackgroundRes(R.id.tv_name,R.drawable.shape_radius_edge_gary)
                    .setTextColor(R.id.tv_name,0xFF666666);
        }
    }
}
