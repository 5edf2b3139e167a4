/*
 * Shows membership cards as ViewPager pages. Each page inflates a card filled from one VipItem
 * with its service name, grade and subject, and due date. Taps go to an optional listener: the
 * card sends flag 1 and the pay icon sends flag 2, each with that page's item.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvatec.network.vo.resp.VipItem;

import java.util.List;

import net.alvinor.base.util.StringUtil;
import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.R;

/**
 * @desc 会员卡适配器
 */
public class VipAdapter extends PagerAdapter {

    private List<VipItem> vipItems;
    private Context context;
    /**
     * May be null; both click handlers check for this before calling it.
     */
    OnVipItemClickListener listener;

    public VipAdapter(List<VipItem> vipItems, Context context, OnVipItemClickListener listener) {
        this.vipItems = vipItems;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return vipItems.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View layoutVipCard = RelativeLayout.inflate(context, R.layout.item_vip, null);
        RelativeLayout rlayoutCard = (RelativeLayout) layoutVipCard.findViewById(R.id.rlayout_vip_card);
        TextView tvItemName = (TextView) layoutVipCard.findViewById(R.id.tv_name);
        TextView tvGrade = (TextView) layoutVipCard.findViewById(R.id.tv_grade);
        TextView tvDatetime = (TextView) layoutVipCard.findViewById(R.id.tv_time);
        ImageView ivGopay = (ImageView) layoutVipCard.findViewById(R.id.iv_gopay);
        //会员卡名称
        tvItemName.setText(vipItems.get(position).getServiceName());
        //会员卡年级科目
        tvGrade.setText(StringUtil.getLearningLevel(Integer.valueOf(vipItems.get(position).getGrade())) + "   " + vipItems.get(position).getSubjectName());
        //会员到期时间
        tvDatetime.setText("将于" + TimeUtils.milliseconds2String(vipItems.get(position).getDueDate(), TimeUtils.one_simpleDataFormat) + "到期");
        //点击会员卡
        rlayoutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The item is looked up by the captured position at tap time, so it reflects
                    // the list contents then, not when the page was built.
                    listener.click(1, vipItems.get(position));
                }
            }
        });
        //支付
        ivGopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.click(2, vipItems.get(position));
                }
            }
        });
        // The inflated root is both added to the container and returned as the page key, which
        // isViewFromObject compares by identity.
        container.addView(layoutVipCard);
        return layoutVipCard;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public interface OnVipItemClickListener {
        /**
         * @param flag     1：会员卡  2：支付界面
         */
        void click(int flag, VipItem vipItem);
    }
}
