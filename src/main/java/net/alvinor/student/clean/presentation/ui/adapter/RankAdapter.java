/*
 * Binds one leaderboard row with the first name, username and level. The rank marker is a medal
 * image for ranks 1 to 3 and a number for any other rank.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvatec.network.vo.resp.RankInfoItem;

import java.util.List;

import net.alvinor.student.R;

public class RankAdapter extends BaseQuickAdapter<RankInfoItem, BaseViewHolder> {

    public RankAdapter(@NonNull List<RankInfoItem> data) {
        super(R.layout.item_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankInfoItem item) {
        // The level is shown as "x" plus the number, so level 5 renders as "x5".
        helper.setText(R.id.tv_name, item.getFirstName())
                .setText(R.id.tv_name_id, item.getUsername())
                .setText(R.id.tv_star,"x" + String.valueOf(item.getLevel()));
        // Every branch sets the visibility of both iv_rank and tv_rank, so a recycled row switches
        // cleanly between a medal and a number.
        switch (item.getRank()){
            case 1:
                helper.setVisible(R.id.iv_rank,true)
                        .setVisible(R.id.tv_rank,false)
                        .setImageResource(R.id.iv_rank,R.mipmap.ic_rank_first);
                break;
            case 2:
                helper.setVisible(R.id.iv_rank,true)
                        .setVisible(R.id.tv_rank,false)
                        .setImageResource(R.id.iv_rank,R.mipmap.ic_rank_second);
                break;
            case 3:
                helper.setVisible(R.id.iv_rank,true)
                        .setVisible(R.id.tv_rank,false)
                        .setImageResource(R.id.iv_rank,R.mipmap.ic_rank_third);
                break;
            default:
                // A rank of zero or below shows "-" instead of a number: rank 0 gives "-" and rank
                // 12 gives "12".
                helper.setVisible(R.id.iv_rank,false)
                        .setVisible(R.id.tv_rank,true)
                        .setText(R.id.tv_rank,item.getRank()>0?String.valueOf(item.getRank()):"-");
                break;
        }


    }
}
