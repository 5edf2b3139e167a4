/*
 * Lists exams and homework under time header rows, using two view types: header rows show a time
 * string, and data rows show a name, a result and a relative date. The date label is chosen by
 * three range tests, against the current year, yesterday and today.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.base.util.DataUtil;
import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.ExamOrWordMultiple;

/**
 * Description：考试or作业适配器
 */

public class ExamWordAdapter extends BaseMultiItemQuickAdapter<ExamOrWordMultiple,BaseViewHolder> {

    public ExamWordAdapter(List<ExamOrWordMultiple> list) {
        super(list);
        addItemType(ExamOrWordMultiple.STYE_TIME, R.layout.item_word_head);
        addItemType(ExamOrWordMultiple.STYE_DATA, R.layout.item_exam_or_work);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamOrWordMultiple item) {
        switch (helper.getItemViewType()) {
            // Cases 0 and 1 must equal the STYE_TIME and STYE_DATA values registered in the
            // constructor.
            case 0:
                helper.setText(R.id.tv_time, item.getTime());
                break;
            case 1:
                // Stye 1 shows a score, or "缺考" when the score is null. Any other stye shows the
                // correct rate with a percent sign when it is zero or more, and "待批改" when it is
                // negative.
                helper.setText(R.id.tv_name,item.getExamOrWorkBean().getExamName())//试卷名称
                        .setText(R.id.tv_content,item.getExamOrWorkBean().getStye() == 1
                                ? item.getExamOrWorkBean().getScore() == null ? "缺考" : "得分:" + item.getExamOrWorkBean().getScore()
                                : item.getExamOrWorkBean().getCorrectRate().doubleValue() >= 0 ? "正确率:" + item.getExamOrWorkBean().getCorrectRate() + "%" : "待批改");

                // Cleared first so a recycled row never keeps an old date; dates outside this year
                // stay blank.
                helper.setText(R.id.tv_time, "");
                if( TimeUtils.date2Milliseconds(DataUtil.getBeginDayOfYear())
                        < item.getExamOrWorkBean().getExamDate()
                        && TimeUtils.date2Milliseconds(DataUtil.getEndDayOfYear())
                        > item.getExamOrWorkBean().getExamDate() ) {
                    //今年
                    helper.setText(R.id.tv_time,TimeUtils.milliseconds2String(item.getExamOrWorkBean().getExamDate(), TimeUtils.two_simpleDataFormat) +"/" + TimeUtils.getWeek(item.getExamOrWorkBean().getExamDate()));
                }
                // The tests run in the order year, yesterday, today, and each later match
                // overwrites the earlier text, so a time today shows "今天" rather than the year
                // form. On 1 January, yesterday falls in the previous year and is matched only
                // here. All bounds are strict, so a time exactly on a boundary matches none of the
                // tests.
                if( TimeUtils.date2Milliseconds(DataUtil.getBeginDayOfYesterday())
                        < item.getExamOrWorkBean().getExamDate()
                        && TimeUtils.date2Milliseconds(DataUtil.getEndDayOfYesterDay())
                        > item.getExamOrWorkBean().getExamDate() ) {
                    //昨天
                    helper.setText(R.id.tv_time,"昨天" + " " + TimeUtils.milliseconds2String(item.getExamOrWorkBean().getExamDate(), TimeUtils.three_simpleDataFormat) +"/" + TimeUtils.getWeek(item.getExamOrWorkBean().getExamDate()));
                }
                if( TimeUtils.date2Milliseconds(DataUtil.getDayBegin()) < item.getExamOrWorkBean().getExamDate()
                        && TimeUtils.date2Milliseconds(DataUtil.getDayEnd())
                        > item.getExamOrWorkBean().getExamDate() ) {
                    //今天
                    helper.setText(R.id.tv_time,"今天" + " " + TimeUtils.milliseconds2String(item.getExamOrWorkBean().getExamDate(), TimeUtils.three_simpleDataFormat) +"/" + TimeUtils.getWeek(item.getExamOrWorkBean().getExamDate()));
                }
                break;
        }
    }

}
