/*
 * Shows one row for each message category, with an unread-count badge, content text, a time label,
 * and a title and icon picked from the item's action code. convert fills each recycled row from
 * one item and passes the mapping from action to title and icon to getTypeIcon.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvatec.network.vo.resp.MessageTypeItem;

import java.util.List;

import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.R;

/**
* 消息类型item adapter
*/
public class MessageTypeAdapter extends BaseQuickAdapter<MessageTypeItem,BaseViewHolder> {

    private Context context;
    public MessageTypeAdapter(Context context, @Nullable List<MessageTypeItem> data) {
        super(R.layout.item_msg, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper,MessageTypeItem item) {
        // The badge is visible only for a count above 0: a count of 3 shows "3", and 0 hides it.
        // The time is parsed with Long.valueOf, so a null or non-numeric time throws
        // NumberFormatException while binding.
        helper.setVisible(R.id.tv_number,item.getCount()>0)
                .setText(R.id.tv_number,String.valueOf(item.getCount()))
                .setText(R.id.tv_content,item.getContent())
                .setImageResource(R.id.iv_lable,getTypeIcon(item.getAction(),helper))
        .setText(R.id.tv_time, TimeUtils.getDay(Long.valueOf(item.getTime()),5));
    }

    /**
     * 获取消息类型对应的icon，并设置标题
     */
    private int getTypeIcon(String action,BaseViewHolder helper) {

        int icon=0;
        // Switching on a null action throws NullPointerException. This method also sets tv_title
        // as a side effect. Any action other than "1" to "6" returns 0 and clears the title.
        switch (action) {
            // The icons do not follow the order of the action codes; for example, "1" gets
            // ic_msg_five and "6" gets ic_msg_one.
            case "2":
                helper.setText(R.id.tv_title,"老师评语");
                icon=R.mipmap.ic_msg_two;
                break;
            case "5":
                helper.setText(R.id.tv_title,"批改提醒");
                icon=R.mipmap.ic_msg_three;
                break;
            case "4":
                helper.setText(R.id.tv_title,"作业提醒");
                icon=R.mipmap.ic_msg_foru;
                break;
            case "6":
                helper.setText(R.id.tv_title,"订正提醒");
                icon=R.mipmap.ic_msg_one;
                break;
            case "1":
                helper.setText(R.id.tv_title,"新作业");
                icon=R.mipmap.ic_msg_five;
                break;
            case "3":
                helper.setText(R.id.tv_title,"报告分析");
                icon=R.mipmap.ic_msg_six;
                break;
            default:
                helper.setText(R.id.tv_title,"");
                break;
        }

        return icon;
    }
}
