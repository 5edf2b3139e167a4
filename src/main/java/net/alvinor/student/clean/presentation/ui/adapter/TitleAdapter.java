/*
 * Shows each question group's title as a tab. A chosen tab gets blue text and its iv_line
 * underline; the others get dark grey text and no line.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.QListBean;

public class TitleAdapter extends BaseQuickAdapter<QListBean,BaseViewHolder> {

    public TitleAdapter(@Nullable List<QListBean> data) {
        super(R.layout.item_title, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,QListBean bean) {
        helper.setText(R.id.tv_name, bean.getTitle());
        // Both branches reset the color and the line, so recycled rows drop a previous selection.
        if (bean.isChoose()) {
            helper.setTextColor(R.id.tv_name,0xFF568FF6)
                    .setVisible(R.id.iv_line,true);
        }else{
            helper.setTextColor(R.id.tv_name,0xFF333333)
                    .setVisible(R.id.iv_line,false);
        }
    }

}
