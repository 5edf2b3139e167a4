/*
 * Binds each collected question to its item view. The stem is rendered as HTML in a web view, the
 * title is the item's list position plus its question type name, and a short "time ago" text comes
 * from the creation date. The revised flag and the remarks then decide which buttons and which
 * label are visible.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.base.util.date.BaseDate;
import net.alvinor.base.util.date.DateTime;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.ColleQueDetailBean;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;

/**
 * 收藏题目
 */

public class CollectedQuestionAdapter extends BaseQuickAdapter<ColleQueDetailBean.TopicBean, BaseViewHolder> {

    public CollectedQuestionAdapter(@Nullable List<ColleQueDetailBean.TopicBean> data) {
        super(R.layout.item_collequedetail, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ColleQueDetailBean.TopicBean item) {
        MWebView webView =  holder.getView(R.id.v_content);
        // Backslashes are removed from the stem before it is loaded. The charset is given in the
        // MIME type, so the encoding argument is null.
        webView.loadData(item.getStem().replace("\\",""), "text/html; charset=UTF-8", null);
        // The int addition runs before string concatenation, so position 0 with type "单选" gives
        // "1.单选". Slashes are removed from the time text. Clicks on tv_error go to the adapter's
        // child-click listener.
        holder.setText(R.id.tv_topic_type, holder.getLayoutPosition() + 1 + "." + item.getQtypeName()).setText(R.id.tv_time, DateTime.getTimesAgoShort(new BaseDate(item.getCreateDate())).replace("/", ""))
                .setVisible(R.id.iv_choose, false)
                .addOnClickListener(R.id.tv_error);
        // A revised value of 0 shows tv_error. Any other value shows tv_again instead. tv_state is
        // hidden in both cases.
        if (item.getRevised() == 0) {
            holder.setVisible(R.id.tv_error, true)
                    .setVisible(R.id.tv_again, false)
                    .setVisible(R.id.tv_state, false);
        } else {
            holder.setVisible(R.id.tv_error, false)
                    .setVisible(R.id.tv_again, true)
                    .setVisible(R.id.tv_state, false);
        }


        // The label is hidden when remarks are null, empty or exactly "错题". Otherwise the label
        // shows the remarks text.
        if (TextUtils.isEmpty(item.getRemarks()) || "错题".equals(item.getRemarks())) {
            holder.setVisible(R.id.iv_lable, false)
                    .setVisible(R.id.tv_lable, false);
        } else {
            holder.setVisible(R.id.iv_lable, true)
                    .setVisible(R.id.tv_lable, true);
            holder.setText(R.id.tv_lable, item.getRemarks());
        }

    }
}
