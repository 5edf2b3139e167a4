/*
 * Binds message list rows of two kinds: date headers showing only a time, and message rows driven
 * by a string action code. One layout group, rlalyout_one, shows a type line, up to three label
 * and value rows and a call-to-action. The other group, rlalyout_two, shows a cover image with one
 * line of text. Each action picks the group, labels, values and icon, and for rlalyout_one how
 * many lines the type text may wrap to. Rows are recycled, so each case sets the visibility of the
 * group it shows. One date format is shared by all binds.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import net.alvinor.base.util.StringUtil;
import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.S_MsgMultiple;
import net.alvinor.student.clean.data.javabean.WordMultiple;

/**
 * <pre>
 *  @describe:消息数据
 * </pre>
 */
public class MsgMultipleAdapter extends BaseMultiItemQuickAdapter<S_MsgMultiple, BaseViewHolder> {
    /**
     * Pattern MM月dd日  HH:mm has two spaces before the hour, so month 3, day 5 at 14:07 renders as
     * 03月05日  14:07.
     */
    private SimpleDateFormat dateFormat;

    public MsgMultipleAdapter(List<S_MsgMultiple> list) {
        super(list);
        dateFormat = new SimpleDateFormat("MM月dd日  HH:mm", Locale.getDefault());
        // Ties each type constant to its layout; convert's literal case labels 0 and 1 must equal
        // these constants.
        addItemType(WordMultiple.STYE_TIME, R.layout.item_msg_head);
        addItemType(WordMultiple.STYE_DATA, R.layout.item_msg_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, S_MsgMultiple item) {
        // Looked up before the view type is checked, but only message rows use it, to cap how many
        // lines the type text may wrap to.
        TextView textView = helper.getView(R.id.tv_type);
        switch (helper.getItemViewType()) {
            //时间
            case 0:
                helper.setText(R.id.tv_time, item.getTime());
                break;
            //消息内容
            case 1:
                // A null action throws NullPointerException in this string switch. An unlisted
                // code binds nothing beyond the subject row's visibility, so a recycled row keeps
                // whatever else the previous message put there.
                helper.setVisible(R.id.tv_subject_tag, true)
                        .setVisible(R.id.tv_subject, true);
                // Codes 11, 21, 31, 41, 42, 51, 52 and 61 fill rlalyout_one, while 22 and 23 hide
                // it and fill rlalyout_two.
                switch (item.getMessageItem().getAction()) {

                    //交作业
                    case "11":
                        // Homework to hand in: the book label and value appear only when the book
                        // is non-empty. The deadline comes from workEndTime, passed through
                        // Long.valueOf and the shared date format.
                        helper.setVisible(R.id.rlalyout_one, true)
                                .setVisible(R.id.rlayout_click, true)
                                .setVisible(R.id.rlalyout_two, false)
                                .setVisible(R.id.tv_correct, false)
                                .setVisible(R.id.tv_time_tag, true)
                                .setVisible(R.id.tv_book_tag,!TextUtils.isEmpty(item.getMessageItem().getBook()))
                                .setVisible(R.id.tv_time, true)
                                .setVisible(R.id.tv_book,!TextUtils.isEmpty(item.getMessageItem().getBook()))
                                .setText(R.id.tv_type, item.getMessageItem().getContent())
                                .setText(R.id.tv_subject_tag, "作业科目:")
                                .setText(R.id.tv_time_tag, "截止时间:")
                                .setText(R.id.tv_book_tag, "辅导书:")
                                .setText(R.id.tv_subject, item.getMessageItem().getSubject())
                                .setText(R.id.tv_time, TimeUtils.milliseconds2String(Long.valueOf(item.getMessageItem().getWorkEndTime()), dateFormat))
                                .setText(R.id.tv_book, item.getMessageItem().getBook())
                                .setText(R.id.tv_typeing, "交作业")
                                .setImageResource(R.id.iv_type, R.mipmap.ic_msg_type_five);
                        textView.setMaxLines(2);
                        break;
                    //查看作业报告
                    case "21":
                        // Report notice: the time row is reused for the commenting teacher. The
                        // linked-work row and the click area show only when workId is non-empty,
                        // yet the name shown there comes from getWork, not from workId.
                        helper.setVisible(R.id.rlalyout_one, true)
                                .setVisible(R.id.rlayout_click, !TextUtils.isEmpty(item.getMessageItem().getWorkId()))
                                .setVisible(R.id.rlalyout_two, false)
                                .setVisible(R.id.tv_correct, false)
                                .setVisible(R.id.tv_time_tag, true)
                                .setVisible(R.id.tv_book_tag,!StringUtil.isEmpty(item.getMessageItem().getWorkId()))
                                .setVisible(R.id.tv_time, true)
                                .setVisible(R.id.tv_book,!StringUtil.isEmpty(item.getMessageItem().getWorkId()))
                                .setText(R.id.tv_type, item.getMessageItem().getContent())
                                .setText(R.id.tv_subject_tag, "点评科目:")
                                .setText(R.id.tv_time_tag, "点评老师:")
                                .setText(R.id.tv_book_tag, "关联作业:")
                                .setText(R.id.tv_subject, item.getMessageItem().getSubject())
                                .setText(R.id.tv_time, item.getMessageItem().getTeacher())
                                .setText(R.id.tv_book, item.getMessageItem().getWork())
                                .setText(R.id.tv_typeing, "查看作业报告")
                                .setImageResource(R.id.iv_type, R.mipmap.ic_msg_type_two);
                        // 10000 lines effectively lifts the limit so the whole comment shows.
                        // Other rlalyout_one cases set 2 again, since the cap stays on a recycled
                        // view.
                        textView.setMaxLines(10000);
                        break;

                    //待订正
                    case "22":
                        // The count is concatenated into the sentence, so a revised count of 3
                        // reads 你有3道错题待订正. Cases 22 and 23 leave the hidden rlalyout_one children
                        // and the type line's line cap untouched.
                        helper.setVisible(R.id.rlalyout_one, false)
                                .setVisible(R.id.rlalyout_two, true)
                                .setText(R.id.tv_content, "你有" + item.getMessageItem().getRevisedCount() + "道错题待订正")
                                .setImageResource(R.id.iv_cover, R.mipmap.ic_msg_cover_one)
                                .setText(R.id.tv_typeing_two, "马上订正")
                                .setImageResource(R.id.iv_two_type, R.mipmap.ic_msg_type_five);
                        break;

                    //训练提分
                    case "23":
                        helper.setVisible(R.id.rlalyout_one, false)
                                .setVisible(R.id.rlalyout_two, true)
                                .setText(R.id.tv_content, "趣味提分练习，助你一臂之力")
                                .setImageResource(R.id.iv_cover, R.mipmap.ic_msg_cover_two)
                                .setText(R.id.tv_typeing_two, "前往提分")
                                .setImageResource(R.id.iv_two_type, R.mipmap.ic_msg_type_seven);
                        break;

                    //批改
                    case "31":
                        // Grading notice: tv_type holds a fixed accuracy label and tv_correct the
                        // value. The value is 已提交 when workType is 1, otherwise the rate followed
                        // by a space and a percent sign. This is the only case whose date comes
                        // from workCreateTime rather than workEndTime.
                        helper.setVisible(R.id.rlalyout_one, true)
                                .setVisible(R.id.rlayout_click, true)
                                .setVisible(R.id.rlalyout_two, false)
                                .setVisible(R.id.tv_correct, true)
                                .setVisible(R.id.tv_time_tag, true)
                                .setVisible(R.id.tv_book_tag,!TextUtils.isEmpty(item.getMessageItem().getBook()))
                                .setVisible(R.id.tv_time, true)
                                .setVisible(R.id.tv_book,!TextUtils.isEmpty(item.getMessageItem().getBook()))
                                .setText(R.id.tv_type, "正确率")
                                .setText(R.id.tv_subject_tag, "作业科目:")
                                .setText(R.id.tv_time_tag, "布置时间:")
                                .setText(R.id.tv_book_tag, "辅导书:")
                                .setText(R.id.tv_correct, item.getMessageItem().getWorkType()==1?"已提交":item.getMessageItem().getCorrectRate() + " %")
                                .setText(R.id.tv_subject, item.getMessageItem().getSubject())
                                .setText(R.id.tv_time, TimeUtils.milliseconds2String(Long.valueOf(item.getMessageItem().getWorkCreateTime()), dateFormat))
                                .setText(R.id.tv_book, item.getMessageItem().getBook())
                                .setText(R.id.tv_typeing, "进入查看报告")
                                .setImageResource(R.id.iv_type, R.mipmap.ic_msg_type_six);
                        textView.setMaxLines(2);
                        break;


                    //41-缺交，42-催交
                    case "41":
                    case "42":
                        // Both codes share one layout and differ only in the type line. The chain
                        // sets the missing-work text and the check below swaps in the reminder
                        // text for 42; the 41 branch writes the text the chain already set.
                        helper.setVisible(R.id.rlalyout_one, true)
                                .setVisible(R.id.rlayout_click, true)
                                .setVisible(R.id.rlalyout_two, false)
                                .setVisible(R.id.tv_correct, false)
                                .setVisible(R.id.tv_time_tag, true)
                                .setVisible(R.id.tv_book_tag,true)
                                .setVisible(R.id.tv_time, true)
                                .setVisible(R.id.tv_book, true)
                                .setText(R.id.tv_type, "缺交提醒")
                                .setText(R.id.tv_subject_tag, "作业科目:")
                                .setText(R.id.tv_time_tag, "截止时间:")
                                .setText(R.id.tv_book_tag, "作业名称:")
                                .setText(R.id.tv_subject, item.getMessageItem().getSubject())
                                .setText(R.id.tv_time, TimeUtils.milliseconds2String(Long.valueOf(item.getMessageItem().getWorkEndTime()), dateFormat))
                                .setText(R.id.tv_book, item.getMessageItem().getWork())
                                .setText(R.id.tv_typeing, "查看作业")
                                .setImageResource(R.id.iv_type, R.mipmap.ic_msg_type_foru);

                        if (item.getMessageItem().getAction().equals("41")) {
                            helper.setText(R.id.tv_type, "缺交提醒");
                        } else if (item.getMessageItem().getAction().equals("42")) {
                            helper.setText(R.id.tv_type, "催交提醒");
                        }
                        textView.setMaxLines(2);
                        break;

                    //批改-51,有份自评需提交-52
                    case "51":
                    case "52":
                        // Same pattern as 41 and 42: the chain sets the grading text, and only
                        // code 52 replaces it with the self-assessment text.
                        helper.setVisible(R.id.rlalyout_one, true)
                                .setVisible(R.id.rlayout_click, true)
                                .setVisible(R.id.rlalyout_two, false)
                                .setVisible(R.id.tv_correct, false)
                                .setVisible(R.id.tv_time_tag, true)
                                .setVisible(R.id.tv_book_tag,true)
                                .setVisible(R.id.tv_time, true)
                                .setVisible(R.id.tv_book, true)
                                .setText(R.id.tv_type, "批改提醒")
                                .setText(R.id.tv_subject_tag, "作业科目:")
                                .setText(R.id.tv_time_tag, "截止时间:")
                                .setText(R.id.tv_book_tag, "作业名称:")
                                .setText(R.id.tv_subject, item.getMessageItem().getSubject())
                                .setText(R.id.tv_time, TimeUtils.milliseconds2String(Long.valueOf(item.getMessageItem().getWorkEndTime()), dateFormat))
                                .setText(R.id.tv_book, item.getMessageItem().getWork())
                                .setText(R.id.tv_typeing, "前往批改")
                                .setImageResource(R.id.iv_type, R.mipmap.ic_msg_type_three);
                        if (item.getMessageItem().getAction().equals("51")) {
                            helper.setText(R.id.tv_type, "批改提醒");
                        } else if (item.getMessageItem().getAction().equals("52")) {
                            helper.setText(R.id.tv_type, "有份自评需提交");
                        }
                        textView.setMaxLines(2);
                        break;

                    //错题待订正
                    case "61":
                        // The only case that hides the subject and time rows; the reset before the
                        // switch brings them back when a recycled 61 row binds another action. The
                        // book row is reused for the pending count, so 4 becomes 4题.
                        helper.setVisible(R.id.rlalyout_one, true)
                                .setVisible(R.id.rlayout_click, true)
                                .setVisible(R.id.rlalyout_two, false)
                                .setVisible(R.id.tv_correct, false)
                                .setVisible(R.id.tv_time_tag, false)
                                .setVisible(R.id.tv_subject_tag, false)
                                .setVisible(R.id.tv_time, false)
                                .setVisible(R.id.tv_subject, false)
                                .setVisible(R.id.tv_book_tag, true)
                                .setVisible(R.id.tv_book, true)
                                .setText(R.id.tv_type, "有错题需订正")
                                .setText(R.id.tv_book_tag, "待订正数:")
                                .setText(R.id.tv_book, item.getMessageItem().getRevisedCount() + "题")
                                .setText(R.id.tv_typeing, "马上订正")
                                .setImageResource(R.id.iv_type, R.mipmap.ic_msg_type_two);
                        textView.setMaxLines(2);
                        break;
                }
                break;

        }
    }
}
