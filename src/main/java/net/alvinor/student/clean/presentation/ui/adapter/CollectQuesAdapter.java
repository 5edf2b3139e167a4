/*
 * Fills one collected-question summary row per subject with a subject icon, the subject name, the
 * total question count, and two counters built from the revised and error counts.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.CollectQuesBean;
import net.alvinor.student.clean.presentation.ui.widgets.SubjectIconHelper;

public class CollectQuesAdapter extends BaseQuickAdapter<CollectQuesBean,BaseViewHolder> {

    public CollectQuesAdapter(@Nullable List<CollectQuesBean> data) {
        super(R.layout.item_lessonnote_list_view, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CollectQuesBean bean) {
        ImageView kemu_img = helper.getView(R.id.kemu_img);
        SubjectIconHelper.setSubjectIcon(kemu_img,1,bean.getSubject());
        // The count text reads 共N题, meaning N questions in total. right_bg2_txt sums the revised
        // and error counts, so 3 revised and 2 errors show 5 there and 2 in right_bg1_txt.
        helper.setText(R.id.kemu_info, StringUtil.getSubjects(bean.getSubject()))
                .setText(R.id.kemu_ques_count, "共"+bean.getTotalCount()+"题") //总题数
                .setText(R.id.right_bg2_txt,String.valueOf(bean.getRevisedCount()+bean.getErrorCount()))
                .setText(R.id.right_bg1_txt,String.valueOf(bean.getErrorCount()));
    }

}
