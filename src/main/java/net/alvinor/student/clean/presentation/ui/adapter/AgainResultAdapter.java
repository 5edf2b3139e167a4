/*
 * Binds each ErrorBean into an item_again_result row: the question content goes into a web view as
 * HTML, and the title shows the row's position followed by a label for the question type.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.ErrorBean;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;

public class AgainResultAdapter extends BaseQuickAdapter<ErrorBean,BaseViewHolder> {

    public AgainResultAdapter(@Nullable List<ErrorBean> data) {
        super(R.layout.item_again_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrorBean bean) {
        //设置题干
        String replace = bean.getContent().replace("\\", "");
        // Every backslash is removed from the content before it is loaded, whatever it escaped.
        MWebView wev_stem = helper.getView(R.id.v_content);
        wev_stem.loadData(replace, "text/html; charset=UTF-8", null);
        // Types 1 to 5 map to single choice, multiple choice, fill in the blank, short answer and
        // true or false. The number is the raw layout position, which counts any header rows. Any
        // other type leaves tv_title untouched, so a recycled row keeps its old title.
        switch (bean.getType()) {
            case 1:
                helper.setText(R.id.tv_title,helper.getLayoutPosition()+"单选题");
                break;
            case 2:
                helper.setText(R.id.tv_title,helper.getLayoutPosition()+"多选题");
                break;
            case 3:
                helper.setText(R.id.tv_title,helper.getLayoutPosition()+"填空题");
                break;
            case 4:
                helper.setText(R.id.tv_title,helper.getLayoutPosition()+"简答题");
                break;
            case 5:
                helper.setText(R.id.tv_title,helper.getLayoutPosition()+"判断题");
                break;
        }
    }
}
