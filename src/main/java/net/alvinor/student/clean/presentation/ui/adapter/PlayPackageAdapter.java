/*
 * Binds a purchasable package row that shows its price in 元 and its number of attempts. A discount
 * badge follows the item's discount flag, and the row's look swaps on the choose flag.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.PlayPackageBean;

public class PlayPackageAdapter extends BaseQuickAdapter<PlayPackageBean, BaseViewHolder> {

    public PlayPackageAdapter(@NonNull List<PlayPackageBean> data) {
        super(R.layout.item_play, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayPackageBean item) {
        helper.setText(R.id.tv_money, item.getItem().getPrice() + "元")
                .setText(R.id.tv_number, item.getItem().getTimes() + "次闯关机会")
                .setVisible(R.id.iv_youhui,item.getItem().getIsDiscount());

        // Both branches set the background and both text colours together, so a recycled row never
        // keeps the other state's colours. A price of 6 shows "6元".
        if (item.isChoose()) {
            helper.setBackgroundRes(R.id.rlayout_package, R.drawable.shape_radius_origned_answer).setTextColor(R.id.tv_money, Color.WHITE).setTextColor(R.id.tv_number, Color.WHITE);
        } else {
            helper.setBackgroundRes(R.id.rlayout_package, R.drawable.shape_radius_oranger_stroke).setTextColor(R.id.tv_money, 0xff333333).setTextColor(R.id.tv_number, 0xffff9547);
        }
    }
}
