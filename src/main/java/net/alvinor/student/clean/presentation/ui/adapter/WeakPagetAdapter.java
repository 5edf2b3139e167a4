/*
 * Shows weak knowledge points, one per ViewPager page. Each page shows the point's index out of
 * the total, its name, the student's mastery and the class's highest mastery as whole percentages,
 * a progress bar for both, and a suggestion text. Two marker layouts are moved along the bar to
 * the two mastery values once the page has been laid out. The retry area opens the teaching
 * screen.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.WeakListBean;

public class WeakPagetAdapter extends PagerAdapter {
    private Context context;
    private List<WeakListBean> weakItems;

    public WeakPagetAdapter(Context context, List<WeakListBean> weakItems) {
        this.weakItems = weakItems;
        this.context = context;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View layoutWeakConvis = LinearLayout.inflate(context, R.layout.item_weak_knowledge, null);

        TextView tvPosition = (TextView) layoutWeakConvis.findViewById(R.id.tv_posiion);
        TextView tvMyRight = (TextView) layoutWeakConvis.findViewById(R.id.tv_my_right);
        TextView tvName = (TextView) layoutWeakConvis.findViewById(R.id.tv_name);
        TextView tvMaxRight = (TextView) layoutWeakConvis.findViewById(R.id.tv_max_right);
        ProgressBar progressBar = (ProgressBar) layoutWeakConvis.findViewById(R.id.progressBar);

        TextView tvSuggest = (TextView) layoutWeakConvis.findViewById(R.id.tv_suggest);
        LinearLayout llayoutAgain  = (LinearLayout)  layoutWeakConvis.findViewById(R.id.llayout_again);
        LinearLayout llayoutMy  = (LinearLayout)  layoutWeakConvis.findViewById(R.id.llayout_my);
        LinearLayout llayoutClass  = (LinearLayout)  layoutWeakConvis.findViewById(R.id.llayout_class);

        // Integer addition runs before string concatenation here, so page 0 of 5 reads 1/5.
        tvPosition.setText(position + 1 + "/" + weakItems.size());
        tvName.setText(weakItems.get(position).getKnpName());
        // Values at or below zero show as 0; others are rounded with Math.rint, with halves going
        // to the even neighbour, so 62.5 shows 62%.
        tvMyRight.setText("我的掌握度" + (weakItems.get(position).getMastery() <= 0 ? 0 :  ((int)Math.rint(weakItems.get(position).getMastery()) )) + "%");
        tvMaxRight.setText("同班最高" + (weakItems.get(position).getMaxMastery() <= 0 ? 0 :  ((int)Math.rint(weakItems.get(position).getMaxMastery())) )  + "%");

        // The class maximum is the primary progress and the student's own mastery is the secondary
        // one, both rounded from the raw values.
        progressBar.setProgress((int)Math.rint( weakItems.get(position).getMaxMastery()));
        progressBar.setSecondaryProgress((int)Math.rint( weakItems.get(position).getMastery()));

        // The markers get the same clamped, rounded values as the text, so each label matches its
        // marker.
        setProgressMarker(progressBar,llayoutMy, (weakItems.get(position).getMastery() <= 0 ? 0 :  ((int)Math.rint(weakItems.get(position).getMastery()) )) );
        setProgressMarker(progressBar, llayoutClass, (weakItems.get(position).getMaxMastery() <= 0 ? 0 :  ((int)Math.rint(weakItems.get(position).getMaxMastery())) ) );

        // The prompt is prefixed with a fixed run of spaces.
        tvSuggest.setText("                 " + weakItems.get(position).getPrompt());

        llayoutAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(StudentIntents.teachingIntent(context));
            }
        });

        container.addView(layoutWeakConvis);
        return layoutWeakConvis;
    }

    /**
     * 设置进度条百分比标签
     */
    private void setProgressMarker(final ProgressBar progressBar,final LinearLayout layoutProgress, final int value ){

        // Posting defers the work until after layout, when the bar and marker widths are measured;
        // read earlier, both widths would be 0.
        layoutProgress.post(new Runnable() {
            @Override
            public void run() {

                RelativeLayout.LayoutParams linearlayout = (RelativeLayout.LayoutParams) layoutProgress.getLayoutParams();
                // The left margin is half the bar width times the percentage, plus dp_60 minus
                // half the marker width (integer halved). For example, a 600 px bar, value 40,
                // dp_60 at 180 px and an 80 px marker give 120 + 140 = 260 px.
                linearlayout.leftMargin = (int)Math.rint((progressBar.getWidth() / 100d * value) / 2d) + (int)Math.rint(context.getResources().getDimension(R.dimen.dp_60) - layoutProgress.getWidth()/2);
                layoutProgress.setLayoutParams(linearlayout);

            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getCount() {
        return weakItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
