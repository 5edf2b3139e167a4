/*
 * UI block that draws an answer card: a header with the total question count, then one inflated
 * row per section bean, each with a title and a grid of question cells. bindAnswerCards builds the
 * rows and passes each row's GridLayout to bindAnswerGrid. bindAnswerGrid fills the grid with one
 * cell per question, showing its correct rate or a pending label, its order and a marker when
 * tagBit is 1. Tapping a cell passes that question's bean to the listener given at construction.
 * The fields come from bindViews, so both methods need the block's view to exist.
 */
package net.alvinor.student.clean.presentation.ui.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kale.ui.uiblock.UiBlock;

import net.alvinor.base.util.DisplayUtil;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.AnswerCardBean;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;

public class AnswerCardBlock extends UiBlock {
    @BindView(R.id.list_view)
    LinearLayout p_mListView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    /**
     * Called on every cell tap with no null check, so the constructor must receive a non-null
     * listener.
     */
    OnAnswerClickListener listener;

    public interface OnAnswerClickListener {
        void onAnswerClick(AnswerDetialBean answerDetialBean);
    }

    public AnswerCardBlock( OnAnswerClickListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.block_answer_detail_card;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void setViews() {

    }

    public void bindAnswerCards(ArrayList<AnswerCardBean> list, int total,final Context context){
        tvCount.setText("(共"+total+"题)");
        // Clearing first lets a second call with new data replace the rows instead of adding more.
        p_mListView.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.item_ques_card_listv, null, false);
            ((TextView)view.findViewById(R.id.title_txt)).setText(list.get(i).getTitle());
            GridLayout gridLayout = (GridLayout)view.findViewById(R.id.grid_layout);
            gridLayout.setTag(i);
            bindAnswerGrid(gridLayout,list.get(i).getQbeans(),context);
            p_mListView.addView(view);
        }
    }

    /**
     * 题目方块元素
     * @param gv
     * @param list
     * @param context
     */
    public void bindAnswerGrid(final GridLayout gv, List<AnswerDetialBean> list,final Context context){
        // A null or empty list returns before removeAllViews, so the grid keeps whatever cells it
        // already had.
        if(list == null || list.size() <=0){
            return;
        }
        gv.removeAllViews();
        for (int i = 0 ;i<list.size();i++){
            // Declared final so the click listener below captures this iteration's bean.
            final AnswerDetialBean answer = list.get(i);
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_ques_grid_layout, null, false);
            float screenWidth = DisplayUtil.getScreenWidth(getActivity());
            float width = context.getResources().getDimension(R.dimen.dp_30);
            // Cell width is one fifth of the screen width minus dp_30. For example, a 1080 px
            // screen with dp_30 at 90 px gives (1080 - 90) / 5 = 198 px.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) ((screenWidth - width) / 5), RelativeLayout.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            // A rate of -1 marks an ungraded question, which gets the grey selector and grey text.
            // Otherwise the card selector is activated only at exactly 100. The label uses
            // Math.rint, which rounds ties to even, so 86.5 shows as 86%.
            if(answer.getCorrectRate() != -1){
                view.findViewById(R.id.round_circle).setBackgroundResource(R.drawable.selector_answer_card_radbtn);
                view.findViewById(R.id.round_circle).setActivated(answer.getCorrectRate() == 100);
            }else{
                view.findViewById(R.id.round_circle).setBackgroundResource(R.drawable.selector_answer_card_gay);
                ((TextView)view.findViewById(R.id.round_circle)).setTextColor(0xff999999);
            }
            ((TextView)view.findViewById(R.id.round_circle)).setText(answer.getCorrectRate() == -1 ?  "待批改" : (int) Math.rint(answer.getCorrectRate())+"%");
            ((TextView)view.findViewById(R.id.question_order)).setText("第"+answer.getOrderBy()+"小题");
            view.findViewById(R.id.stu_are_right).setVisibility(answer.getTagBit() == 1 ? View.VISIBLE : View.GONE);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the listener stored at construction, so every cell reports to the same
                    // receiver.
                    listener.onAnswerClick(answer);
                }
            });
            gv.addView(view);
        }
    }
}
