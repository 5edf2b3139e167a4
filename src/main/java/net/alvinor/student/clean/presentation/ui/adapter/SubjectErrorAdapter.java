/*
 * Binds each wrong question into an item_subject_error row: its source, a one-based number, a date
 * label, the stem as HTML, and a button whose text follows the revision state. Clicks on the
 * button are routed to the adapter's child click listener.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvatec.network.vo.resp.QuestionItem;
import android.widget.TextView;

import java.util.List;

import net.alvinor.base.util.DataUtil;
import net.alvinor.base.util.StringUtil;
import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;

public class SubjectErrorAdapter extends BaseQuickAdapter<QuestionItem, BaseViewHolder> {

    public SubjectErrorAdapter(@Nullable List<QuestionItem> data) {
        super(R.layout.item_subject_error, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, QuestionItem bean) {
        // The number adds 1 to the layout position, so the first row reads No.1. The full date
        // format set here stays only for dates outside this year. The three checks below overwrite
        // tv_time in order (this year, then yesterday, then today), so the narrowest matching
        // range wins. All bounds are strict, so a time exactly on a boundary fails that check.
        holder.setText(R.id.tv_source,"来源："+ StringUtil.getSource(bean.getSource()))
                .setText(R.id.tv_number,"No." + (holder.getLayoutPosition() + 1))
                .setText(R.id.tv_time,TimeUtils.milliseconds2String(bean.getDate(), TimeUtils.one_simpleDataFormat))
                .addOnClickListener(R.id.btn_click);
        //判断是否是今年
        if (TimeUtils.date2Milliseconds(DataUtil.getBeginDayOfYear()) < bean.getDate() && TimeUtils.date2Milliseconds(DataUtil.getEndDayOfYear()) > bean.getDate()) {
            holder.setText(R.id.tv_time, TimeUtils.milliseconds2String(bean.getDate(),TimeUtils.two_simpleDataFormat)+ "/" + TimeUtils.getWeek(bean.getDate()));
        }
        //判断是否是昨天
        if (TimeUtils.date2Milliseconds(DataUtil.getBeginDayOfYesterday()) < bean.getDate() && TimeUtils.date2Milliseconds(DataUtil.getEndDayOfYesterDay()) > bean.getDate()) {
            // This check does not depend on the year check, so on the first day of a year an item
            // from yesterday still gets the 昨天 label.
            holder.setText(R.id.tv_time, "昨天 " + TimeUtils.milliseconds2String(bean.getDate(),TimeUtils.three_simpleDataFormat)+ "/" + TimeUtils.getWeek(bean.getDate()));
        }
        //判断是否是今天
        if (TimeUtils.date2Milliseconds(DataUtil.getDayBegin()) < bean.getDate() && TimeUtils.date2Milliseconds(DataUtil.getDayEnd()) > bean.getDate()) {
            // An item from today passes the year check first and then this one, so it ends as 今天
            // followed by the time, a slash and the getWeek text.
            holder.setText(R.id.tv_time, "今天 " + TimeUtils.milliseconds2String(bean.getDate(),TimeUtils.three_simpleDataFormat)+ "/" + TimeUtils.getWeek(bean.getDate()));
        }
        MWebView view = holder.getView(R.id.tbs_stem);
        // An empty stem gets a centered grey placeholder reading 题干缺失，待补充, meaning the stem is
        // missing and will be added.
        if (StringUtil.isEmpty(bean.getStem())) {
            view.loadData("<div style=\"color:#666666;padding:10px 0;text-align:center;font-size:14px;\">题干缺失，待补充...</div>","text/html; charset=UTF-8", null);
        }else{
            view.loadData(bean.getStem(),"text/html; charset=UTF-8", null);
        }
        // State 3 restores the button's text from the layout. Unknown values fall
        // back to 订正, the same as 0.
        TextView btn = holder.getView(R.id.btn_click);
        // The layout's text is captured under the btn_click tag key only on the first bind of this
        // view. A later bind would read a state label already written to the button, so the null
        // check keeps the original text for state 3.
        if (btn.getTag(R.id.btn_click) == null) {
            btn.setTag(R.id.btn_click, btn.getText().toString());
        }
        switch (bean.getRevised()) {
            case 0:
                holder.setText(R.id.btn_click, "订正");
                break;
            case 1:
                holder.setText(R.id.btn_click, "巩固");
                break;
            case 2:
                holder.setText(R.id.btn_click, "进阶");
                break;
            case 3:
                //使用布局中的按钮文字
                holder.setText(R.id.btn_click, (CharSequence) btn.getTag(R.id.btn_click));
                break;
            default:
                 holder.setText(R.id.btn_click, "订正");
        }


    }

}
