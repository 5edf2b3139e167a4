/*
 * Binds each accuracy work entry to a list row. The row shows the entry's date as month-day, its
 * correct rate as a rounded percentage, and a progress bar whose pixel height grows with that
 * rate.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.AccuracyBean;

public class AccuracyAdapter extends BaseQuickAdapter<AccuracyBean.WorkListBean, BaseViewHolder> {

    SimpleDateFormat dateFormat;
    Context context;

    public AccuracyAdapter(Context context, @Nullable List<AccuracyBean.WorkListBean> data) {
        super(R.layout.item_accuracy, data);
        dateFormat = new SimpleDateFormat("MM-dd", Locale.getDefault());
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccuracyBean.WorkListBean item) {

        // Math.round rounds halves up, so a rate of 72.5 shows as 73%.
        int correctRate = Math.round(item.getCorrectRate());

        helper.setText(R.id.tv_time, TimeUtils.milliseconds2String(item.getDate(), dateFormat))
                .setText(R.id.tv_pro,correctRate+ "%");

        ProgressBar progressBar = helper.getView(R.id.progressBar);

        // Maps 0 to 100 percent onto 0 to 150 height units, where each 30 units is one dp_30
        // block. A rate of 73 gives 109 units.
        int proHeight = correctRate * 150 / 100;

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        int bigHeight =  ((int) context.getResources().getDimension(R.dimen.dp_30)) * (proHeight/30);
        int minHeight = (int) context.getResources().getDimension(R.dimen.dp_30);
        // The height is the full blocks plus a proportional share of one more block. With dp_30 at
        // 90 px, 109 units is 3 blocks (270 px) plus 19*90/30 = 57 px, for 327 px.
        params.height = bigHeight + proHeight%30*minHeight/30;
        params.width= (int) context.getResources().getDimension(R.dimen.dp_30);
        progressBar.setLayoutParams(params);
    }
}
