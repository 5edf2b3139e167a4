/*
 * Styles each answer option: a chosen option gets the blue rounded background and blue name text,
 * and the others get the white background and grey text.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.QListBean;

public class AnswerAdapter extends BaseQuickAdapter<QListBean.Subject.Answer,BaseViewHolder> {

    public AnswerAdapter(@Nullable List<QListBean.Subject.Answer> data) {
        super(R.layout.item_answer, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QListBean.Subject.Answer answer) {
        // Both branches set the background and the color, so a recycled row never keeps the style
        // of the option it showed before.
        if (answer.isChoose()) {
            helper.setBackgroundRes(R.id.llayout_bg,R.drawable.round_option_blue)
                    .setTextColor(R.id.tv_name,0xFF568FF6);
        }else{
            helper.setBackgroundRes(R.id.llayout_bg,R.drawable.shape_radius_white)
                    .setTextColor(R.id.tv_name,0xFF666666);
        }
    }

}
