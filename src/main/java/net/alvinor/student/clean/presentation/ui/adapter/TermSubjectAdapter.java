/*
 * Binds a subject row whose name colour and trailing check mark both follow the choose flag. A
 * chosen subject shows its name in 0xff568ff6 with the mark visible; otherwise the name is
 * 0xff666666 and the mark is hidden.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.S_SubjectBean;

public class TermSubjectAdapter extends BaseQuickAdapter<S_SubjectBean, BaseViewHolder> {

    public TermSubjectAdapter(@NonNull List<S_SubjectBean> data) {
        super(R.layout.item_term, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, S_SubjectBean item) {
        helper.setText(R.id.align_left_class, item.getName()).setTextColor(R.id.align_left_class,  item.isChoose() ? 0xff568ff6 :  0xff666666).setVisible(R.id.right_select_ture, item.isChoose());
    }
}
