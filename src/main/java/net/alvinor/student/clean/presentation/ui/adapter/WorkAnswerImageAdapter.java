/*
 * Binds an answer-photo grid where state 1 is a photo slot and any other state is an add-photo
 * slot. The clickable children are registered for the adapter's child click listener.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.base.control.ImageLoaderControl;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.S_WorkAnswerImgBean;

public class WorkAnswerImageAdapter extends BaseQuickAdapter<S_WorkAnswerImgBean, BaseViewHolder> {

    /**
     * The caller's context, which image loading uses instead of the base adapter's own.
     */
    private Context context;

    public WorkAnswerImageAdapter(Context context, @NonNull List<S_WorkAnswerImgBean> data) {
        super(R.layout.item_work_answer_img, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, S_WorkAnswerImgBean item) {
        if (item.getState() == 1) {
            // A photo slot shows the photo and a delete button and hides the add area. The retry
            // overlay appears, clickable, only when the upload did not succeed.
            helper.setVisible(R.id.iv_phone, true).setVisible(R.id.iv_close, true).addOnClickListener(R.id.iv_close).setVisible(R.id.rlayout_add, false);
            if (item.isSucceed()){
                helper.setVisible(R.id.rlayout_again_commit, false);
            }else {
                helper.setVisible(R.id.rlayout_again_commit, true).addOnClickListener(R.id.rlayout_again_commit);
            }

            ImageLoaderControl.loadImage(context,(ImageView) helper.getView(R.id.iv_phone),item.getPath());
        } else {
            // For any state other than 1, only the clickable add area is shown.
            helper.setVisible(R.id.iv_phone, false).setVisible(R.id.iv_close, false).setVisible(R.id.rlayout_add, true).setVisible(R.id.rlayout_again_commit, false).addOnClickListener(R.id.rlayout_add);
        }
    }
}
