/*
 * Binds each ErrorBean to an item_again_result row: the question content is loaded as HTML into an
 * MWebView, and the title is the row's layout position followed by a question-type label.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.ErrorBean;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;

public class ErrorAdapter extends BaseQuickAdapter<ErrorBean, BaseViewHolder> {
    public ErrorAdapter(@Nullable List<ErrorBean> data) {
        super(R.layout.item_again_result, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ErrorBean item) {
        // Every backslash is stripped before the HTML is handed to loadData with a UTF-8 content
        // type.
        String newStr = item.getContent().replace("\\", "");
        ((MWebView) helper.getView(R.id.v_content)).loadData(newStr, "text/html; charset=UTF-8", null);
        // Types 1 to 5 map to single choice, multiple choice, fill-in, short answer and
        // true/false; any other type leaves tv_title untouched, so a recycled row keeps the
        // previous item's title.
        switch (item.getType()) {
            case 1:
                helper.setText(R.id.tv_title, helper.getLayoutPosition() + "单选题");
                break;
            case 2:
                helper.setText(R.id.tv_title, helper.getLayoutPosition() + "多选题");
                break;
            case 3:
                helper.setText(R.id.tv_title, helper.getLayoutPosition() + "填空题");
                break;
            case 4:
                helper.setText(R.id.tv_title, helper.getLayoutPosition() + "简答题");
                break;
            case 5:
                helper.setText(R.id.tv_title, helper.getLayoutPosition() + "判断题");
                break;
        }
    }
}
