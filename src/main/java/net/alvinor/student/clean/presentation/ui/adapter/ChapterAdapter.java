/*
 * Binds each CatalogListBean to an item_chapter row showing the catalog name, the mastery rounded
 * to a whole percent, and a progress bar sized across five segments of 20 points each. A mastery
 * of -1 shows tv_pro in place of the progress area and next arrow. Below 50 the dots, percent text
 * and bar are orange; from 50 up they are blue.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.CatalogListBean;

public class ChapterAdapter extends BaseQuickAdapter<CatalogListBean, BaseViewHolder> {
    public ChapterAdapter(@Nullable List<CatalogListBean> data) {
        super(R.layout.item_chapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CatalogListBean item) {
        helper.setText(R.id.tv_name, item.getCatalogName())
                .setText(R.id.tv_percent, (int) Math.rint(item.getMastery()) + "%");
        // The check is for exactly -1, so only that value hides the progress block; any other
        // value, including other negatives, shows it.
        if (item.getMastery() == -1) {
            helper.setVisible(R.id.tv_pro, true)
                    .setVisible(R.id.llayout_pro, false)
                    .setVisible(R.id.iv_next, false);
        } else {
            helper.setVisible(R.id.tv_pro, false)
                    .setVisible(R.id.llayout_pro, true)
                    .setVisible(R.id.iv_next, true);
        }
        ProgressBar progressBar = helper.getView(R.id.progressBar);

        // Each full 20 points fills one dp_18 segment plus one dp_4 gap, and the remainder adds
        // remainder/20 of a segment, multiplied before the integer division. For mastery 47: fen
        // 2, yushu 7, width = 2·dp_18 + 2·dp_4 + dp_18·7/20. The fen == 0 branch gives the same
        // value as the general formula with fen 0.
        int fen = (int) Math.rint(item.getMastery()) / 20;
        int yushu = (int) Math.rint(item.getMastery()) % 20;
        int width;
        if (fen == 0) {
            width = (int) mContext.getResources().getDimension(R.dimen.dp_18) * yushu / 20;
        } else
            width = (int) mContext.getResources().getDimension(R.dimen.dp_18) * fen + fen * (int) mContext.getResources().getDimension(R.dimen.dp_4) + (int) mContext.getResources().getDimension(R.dimen.dp_18) * yushu / 20;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        // Height is fixed at one segment; only the width depends on mastery.
        layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.dp_18);
        layoutParams.width = width;
        progressBar.setLayoutParams(layoutParams);
        // This compares the unrounded mastery, so 49.6 shows "50%" but in orange; -1 also takes
        // the orange branch.
        if (item.getMastery() < 50) {
            helper.setImageResource(R.id.one, R.mipmap.round_orange)
                    .setImageResource(R.id.two, R.mipmap.round_orange)
                    .setImageResource(R.id.three, R.mipmap.round_orange)
                    .setImageResource(R.id.foun, R.mipmap.round_orange)
                    .setImageResource(R.id.five, R.mipmap.round_orange)
                    .setTextColor(R.id.tv_percent, 0xffff9547);

            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.orange_pro));
        } else {
            helper.setImageResource(R.id.one, R.mipmap.round_blue)
                    .setImageResource(R.id.two, R.mipmap.round_blue)
                    .setImageResource(R.id.three, R.mipmap.round_blue)
                    .setImageResource(R.id.foun, R.mipmap.round_blue)
                    .setImageResource(R.id.five, R.mipmap.round_blue)
                    .setTextColor(R.id.tv_percent, 0xff568ff6);

            progressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.blue_pro));
        }
    }
}
