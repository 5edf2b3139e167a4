/*
 * Binds a RecyclerView list with two row kinds: date headers that show only a time, and homework
 * rows. The constructor registers one layout per kind and loads the homework_flag captions once.
 * convert then fills each homework row from its HwViewPListItemBean. The work state decides the
 * main button's caption and selection, whether the correction button appears, and whether an
 * accuracy line shows. getSubjectIcon maps the subject code to an icon.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.S_NewHomeWorkMultiple;
import net.alvinor.student.clean.data.javabean.WordMultiple;

/**
 * <pre>
 *  @describe:作业数据
 * </pre>
 */
public class HomeWorkAdapter extends BaseMultiItemQuickAdapter<S_NewHomeWorkMultiple, BaseViewHolder> {

    Context context;
    /**
     * Captions from R.array.homework_flag; convert reads indexes 0, 1, 2 and 4, so the array needs
     * at least five entries.
     */
    String[] homeworkFlags;

    public HomeWorkAdapter(List<S_NewHomeWorkMultiple> list, Context context) {
        super(list);
        this.context = context;
        homeworkFlags = context.getResources().getStringArray(R.array.homework_flag);
        // Each type constant is tied to one layout; convert's literal case labels 0 and 1 must
        // equal these constants' values.
        addItemType(WordMultiple.STYE_TIME, R.layout.item_home_word_head);
        addItemType(WordMultiple.STYE_DATA, R.layout.item_new_home_word);
    }

    @Override
    protected void convert(BaseViewHolder helper, S_NewHomeWorkMultiple item) {
        switch (helper.getItemViewType()) {
            //时间
            case 0:
                helper.setText(R.id.tv_time, item.getTime());
                break;
            //作业内容
            case 1:
                TextView textView = helper.getView(R.id.hw_camera);
                TextView correctTextView = helper.getView(R.id.tv_correct);
                // The correction button is hidden on every bind so a recycled row never keeps it;
                // only states 6 and 3 with correctStyle 1 show it again.
                correctTextView.setSelected(true);
                correctTextView.setVisibility(View.GONE);
                // Clicks on both buttons reach the base adapter's child click listener, identified
                // by these view ids.
                helper.setText(R.id.title_txt, item.getHwViewPListItemBean().getName())
                        .setImageResource(R.id.iv_sub, getSubjectIcon(item.getHwViewPListItemBean().getSubject()))
                        .addOnClickListener(R.id.hw_camera)
                        .addOnClickListener(R.id.tv_correct);

                // States 1 and 2 mark the button selected, while 3, 4 and 6 unselect it. Any other
                // state leaves the caption, selection and modify_status as the recycled row had
                // them.
                switch (item.getHwViewPListItemBean().getWorkState()) {
                    case 6:
                        textView.setSelected(false);
                        helper.setVisible(R.id.modify_status, false);
                        textView.setText(homeworkFlags[4]);
                        if(item.getHwViewPListItemBean().getCorrectStyle() == 1){
                            correctTextView.setVisibility(View.VISIBLE);
                            correctTextView.setText("批改作业");
                        }
                        break;
                    //批改状态
                    case 3:
                        textView.setSelected(false);
                        helper.setVisible(R.id.modify_status, false);
                        textView.setText(homeworkFlags[4]);
                        if(item.getHwViewPListItemBean().getCorrectStyle() == 1){
                            correctTextView.setVisibility(View.VISIBLE);
                            correctTextView.setText("继续批改");
                        }

                        break;
                    case 4:
                        textView.setSelected(false);
                        correctTextView.setVisibility(View.GONE);
                        textView.setText(homeworkFlags[1]);
                        // The second setVisible overrides the first, so the accuracy line shows
                        // only when type is not 1. The rate becomes 0% when null and - when -1.
                        // Otherwise Math.rint rounds it, with halves going to even: 82.5 gives
                        // 82%, 83.5 gives 84%. The text is formatted into
                        // txt_hw_viewp_rev_item_txt and parsed as HTML.
                        helper.setVisible(R.id.modify_status, true)
                                .setVisible(R.id.modify_status, item.getHwViewPListItemBean().getType()!= 1)
                                .setText(R.id.modify_status, Html.fromHtml(String.format(mContext.getResources().getString(R.string.txt_hw_viewp_rev_item_txt),item.getHwViewPListItemBean().getCorrectRate()==null ?"0%" :
                                        item.getHwViewPListItemBean().getCorrectRate() == -1 ? "-"
                                        :(int)Math.rint(item.getHwViewPListItemBean().getCorrectRate()) + "%")));
                        break;

                    case 1:
                        // Type 1 gets a fixed hand-in caption instead of flag 0.
                        if (item.getHwViewPListItemBean().getType() == 1) {
                            helper.setVisible(R.id.modify_status, false);
                            textView.setText("交作业");
                            textView.setSelected(true);
                        } else {
                            helper.setVisible(R.id.modify_status, false);
                            textView.setText(homeworkFlags[0]);
                            textView.setSelected(true);
                        }
                        break;

                    case 2:
                        helper.setVisible(R.id.modify_status, false);
                        textView.setText(homeworkFlags[2]);
                        textView.setSelected(true);
                        break;
                }

                break;
        }
    }

    /**
     * Listed codes without their own icon keep the default arrow, and any unlisted code returns 0.
     * A null subject throws NullPointerException, because a String switch calls hashCode.
     */
    private int getSubjectIcon(String subject) {
        int resImageId = R.mipmap.ic_arrow_left_blue;
        switch (subject) {
            case "YW":
                resImageId = R.mipmap.ic_yuwen;
                break;
            case "SX":
                resImageId = R.mipmap.ic_shuxue;
                break;
            case "YY":
                resImageId = R.mipmap.ic_yingyu;
                break;
            case "WL":
                resImageId = R.mipmap.ic_wuli;
                break;
            case "HX":
                resImageId = R.mipmap.ic_huaxue;
                break;
            case "SW":
                resImageId = R.mipmap.ic_shengwu;
                break;
            case "DL":
                resImageId = R.mipmap.ic_dili;
                break;
            case "ZZ":
                resImageId = R.mipmap.ic_zhengzhi;
                break;
            case "LS":
                resImageId = R.mipmap.ic_lishi;
                break;
            // known subjects without their own icon keep the default one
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
                break;
            default:
                resImageId = 0;
                break;
        }
        return resImageId;
    }
}
