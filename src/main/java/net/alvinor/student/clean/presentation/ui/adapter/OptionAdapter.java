/*
 * Renders the options of one question, each as HTML in an MWebView with a letter prefix and a
 * background that shows its state. With answerType 1 only the user's choice is marked. Any other
 * answerType marks the right answer and any wrong choice.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.AnswerBean;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;

/**
 * Description：选项
 */

public class OptionAdapter extends BaseQuickAdapter<AnswerBean.QuestionAnswerListBean,BaseViewHolder>  {

    private int answerType;

    public OptionAdapter(int answerType, @Nullable List<AnswerBean.QuestionAnswerListBean> data) {
        super(R.layout.item_option, data);
        this.answerType = answerType;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerBean.QuestionAnswerListBean item) {
        MWebView webView;
        webView = helper.getView(R.id.v_content);

        // Mode 5 skips the letter prefix; otherwise the layout position picks the letter through
        // StringUtil.getOption.
        if(mode!=5) {
            helper.setText(R.id.tv_option, StringUtil.getOption(helper.getLayoutPosition())  + " ");
        }
        // Backslashes are stripped from the title before it is loaded as UTF-8 HTML.
        webView.loadData(item.getTitle().replace("\\", ""), "text/html; charset=UTF-8", null);
        if (answerType == 1) {
            if (item.isChooose()) {
                helper.setBackgroundRes(R.id.rlayout_option, R.drawable.radius_blue);
            } else {
                helper.setBackgroundRes(R.id.rlayout_option, R.drawable.shape_radius_edge_gary);
            }
        } else {
            // The right answer is checked first, so a correct choice shows green, and orange marks
            // only a chosen wrong option.
            if (item.isRight()) {
                //答案
                helper.setBackgroundRes(R.id.rlayout_option, R.drawable.radius_green)
                        .setVisible(R.id.iv_state,true)
                        .setImageResource(R.id.iv_state, R.mipmap.ic_right_green);
            } else if (item.isChooose()) {
                //选中的答案
                helper.setBackgroundRes(R.id.rlayout_option, R.drawable.radius_orange)
                        .setVisible(R.id.iv_state,true)
                        .setImageResource(R.id.iv_state, R.mipmap.ic_wrong_green);
            } else {
                //默认
                helper.setBackgroundRes(R.id.rlayout_option, R.drawable.shape_radius_edge_gary).setVisible(R.id.iv_state,false);
            }
        }
    }

    /**
     * Read at bind time, so a change affects only rows bound afterwards.
     */
    private int mode = 1;
    public void setMode(int mode) {
        this.mode = mode;
    }
}
