/*
 * Lists class terms and marks the one equal to selectedTerm with a check mark and blue text. Rows
 * whose classTerm is -1 show a review label chosen by the adapter-wide grade. So setSelectedTerm
 * and setGrade are needed before binding.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;

public class TermAdapter extends BaseQuickAdapter<ClassTermSegmentBean, BaseViewHolder> {

    private ClassTermSegmentBean selectedTerm;


    /**
     * Only the grades 6, 9 and 12 produce a review label. This is the adapter's grade, not the
     * grade of the row's bean.
     */
    private int grade;

    public void setSelectedTerm(ClassTermSegmentBean selectedTerm) {
        this.selectedTerm = selectedTerm;
    }

    public TermAdapter(@Nullable List<ClassTermSegmentBean> data) {
        super(R.layout.item_term, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,ClassTermSegmentBean bean) {
        if (bean.getClassTerm() == -1) {                                                             //不是真是数据 即给 -1
            // The labels are primary-to-middle-school review, high school entrance review and
            // college entrance review. For any other grade, the text stays as the recycled row
            // left it.
            if (grade == 6) {
                helper.setText(R.id.align_left_class,"小升初复习");
            }
            if (grade == 9) {
                helper.setText(R.id.align_left_class,"中考复习");
            }
            if (grade == 12) {
                helper.setText(R.id.align_left_class,"高考复习");
            }
        }else{
            helper.setText(R.id.align_left_class,StringUtil.getLearningLevel(bean.getGrade())+ StringUtil.getTerm(bean.getClassTerm()));
        }
        //如果选中了设置
        if (selectedTerm.getClassTerm() == bean.getClassTerm() && selectedTerm.getGrade() == bean.getGrade()) {
            // A match needs both classTerm and grade to be equal, so a -1 review row is selected
            // only when the selected term also has -1 and the same grade.
            helper.setVisible(R.id.right_select_ture,true)
                    .setTextColor(R.id.align_left_class,0xFF568FF6);
        }else{
            helper.setVisible(R.id.right_select_ture,false)
                    .setTextColor(R.id.align_left_class,0xFF666666);
        }
    }




    public void setGrade(int grade) {
        this.grade = grade;
    }
}
