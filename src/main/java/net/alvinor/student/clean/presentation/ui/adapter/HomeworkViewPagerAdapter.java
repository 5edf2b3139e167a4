/*
 * Binds homework entries into list rows inside a view pager page. Each row gets a title, an icon
 * for its subject code, and an action button whose text and selected state depend on the entry's
 * work state and type. The button texts come from a string array that is loaded once in the
 * constructor. Rows are reused, so each bind hides the correction button first and shows it again
 * only for states 3 and 6 when the correction style is 1. For work states other than 1, 2, 3, 4
 * and 6, the action button and modify_status keep whatever the previous binding set.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;

/**
 * @描述 作业列表的 viewpager 适配器
 */

public class HomeworkViewPagerAdapter extends BaseQuickAdapter<HWViewPListItemBean, BaseViewHolder> {
    /**
     * Indices 0, 1, 2 and 4 are read, so the homework_flag array needs at least five entries.
     */
    String[] statusTexts;

    public HomeworkViewPagerAdapter(Context context, @Nullable List<HWViewPListItemBean> data) {
        super(R.layout.item_fragment_hw_viewpager_recycle_view, data);
        statusTexts = context.getResources().getStringArray(R.array.homework_flag);
        this.context = context;
    }

    private Context context;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HWViewPListItemBean item) {
        TextView hwCamera = baseViewHolder.getView(R.id.hw_camera);
        TextView correct_state = baseViewHolder.getView(R.id.tv_correct);
        // The correction button is marked selected and hidden by default. Cases 3 and 6 reveal it
        // only when the correction style is 1.
        correct_state.setSelected(true);
        correct_state.setVisibility(View.GONE);
        // 设置标题文字
        baseViewHolder.setText(R.id.title_txt, item.getName())
                // 设置学科图标
                .setImageResource(R.id.iv_sub, getSubjectIcon(item.getSubject()))
                // 设置点击事件
                .addOnClickListener(R.id.hw_camera)
                .addOnClickListener(R.id.tv_correct);
        // 按作业状态设置按钮
        int workState = item.getWorkState();
        switch (workState) {
            case 1: {
                // Type 1 entries show a fixed submit label. Other types take the first status
                // text.
                if (item.getType() == 1) {
                    baseViewHolder.setVisible(R.id.modify_status, false);
                    hwCamera.setText("交作业");
                    hwCamera.setSelected(true);
                } else {
                    baseViewHolder.setVisible(R.id.modify_status, false);
                    hwCamera.setText(statusTexts[0]);
                    hwCamera.setSelected(true);
                }
            }
            break;
            case 2: {
                baseViewHolder.setVisible(R.id.modify_status, false);
                hwCamera.setText(statusTexts[2]);
                hwCamera.setSelected(true);
            }
            break;
            // States 3 and 6 share the same button setup. They differ only in the correction
            // button's label.
            case 3: {
                hwCamera.setSelected(false);
                baseViewHolder.setVisible(R.id.modify_status, false);
                hwCamera.setText(statusTexts[4]);
                if (item.getCorrectStyle() == 1) {
                    correct_state.setVisibility(View.VISIBLE);
                    correct_state.setText("继续批改");
                }
            }
            break;
            case 4: {
                hwCamera.setSelected(false);
                correct_state.setVisibility(View.GONE);
                hwCamera.setText(statusTexts[1]);
                // The second setVisible overrides the first, so modify_status is visible only when
                // the type is not 1. A null rate shows "0%" and -1 shows "-". Any other rate is
                // rounded with Math.rint, which rounds halves to even, so 72.5 gives "72%" and
                // 73.5 gives "74%". The result is formatted into the resource string and parsed as
                // HTML.
                baseViewHolder.setVisible(R.id.modify_status, true)
                        .setVisible(R.id.modify_status, item.getType() != 1 ? true : false)
                        .setText(R.id.modify_status, Html.fromHtml(String.format(mContext.getResources()
                                        .getString(R.string.txt_hw_viewp_rev_item_txt),
                                        (item.getCorrectRate() == null ? "0%" : item.getCorrectRate() == -1 ? "-" : ((int) Math.rint(item.getCorrectRate()) + "%")))));
            }
            break;
            case 6: {
                hwCamera.setSelected(false);
                baseViewHolder.setVisible(R.id.modify_status, false);
                hwCamera.setText(statusTexts[4]);
                if (item.getCorrectStyle() == 1) {
                    correct_state.setVisibility(View.VISIBLE);
                    correct_state.setText("批改作业");
                }
            }
            break;
        }
    }

    /**
     * 根据学科返回相应的 id 图片
     */
    private int getSubjectIcon(String subjectAttributeValues) {
        // A null subject code makes this string switch throw NullPointerException. The ten codes
        // from JK to LZ all share one icon.
        switch (subjectAttributeValues) {
            case "YW": // 语文
                return R.mipmap.ic_yuwen;
            case "SX": // 数学
                return R.mipmap.ic_shuxue;
            case "YY": // 英语
                return R.mipmap.ic_yingyu;
            case "WL": // 物理
                return R.mipmap.ic_wuli;
            case "HX": // 化学
                return R.mipmap.ic_huaxue;
            case "SW": // 生物
                return R.mipmap.ic_shengwu;
            case "DL": // 地理
                return R.mipmap.ic_dili;
            case "ZZ": // 政治
                return R.mipmap.ic_zhengzhi;
            case "LS": // 历史
                return R.mipmap.ic_lishi;
            case "JK":
            case "KX":
            case "XX":
            case "TY":
            case "MU":
            case "MS":
            case "SF":
            case "SP":
            case "WZ":
            case "LZ":
                return R.mipmap.ic_arrow_left_blue;
        }


        // Unmatched subject codes return 0 instead of a drawable id.
        return 0;
    }
}
