/*
 * Shows a self-correction answer card: one titled grid per question group, with a cell for each
 * sub-question showing its correct rate or a pending-grading label. Clicking a cell passes that
 * question's AnswerDetialBean to the listener supplied at construction. setCountText shows a count
 * string converted to full-width characters.
 */
package net.alvinor.student.clean.presentation.ui.block;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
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

public class S_SelfCorectAnswerCardBlock extends UiBlock {
    @BindView(R.id.list_view)
    LinearLayout p_mListView;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * The listener receives every cell click, so it has to be non-null before any cell is clicked.
     */
    public S_SelfCorectAnswerCardBlock(AnswerCardItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.block_self_correct_answer_card;
    }

    @Override
    protected void bindViews(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void setViews() {

    }

    AnswerCardItemClickListener listener;

    public void setAnswerCards(ArrayList<AnswerCardBean> groupList, Context context) {
        // Clears earlier groups, so each call replaces the card instead of adding to it.
        p_mListView.removeAllViews();
        for (int i = 0; i < groupList.size(); i++) {
            View itemView = LinearLayout.inflate(context, R.layout.item_ques_card_listv, null);
            ((TextView) itemView.findViewById(R.id.title_txt)).setText(groupList.get(i).getTitle());
            GridLayout gridLayout = ((GridLayout) itemView.findViewById(R.id.grid_layout));
            // Tags each grid with its group index, 0 for the first group.
            gridLayout.setTag(i);
            addAnswerItems(gridLayout, groupList.get(i).getQbeans(), context);
            p_mListView.addView(itemView);
        }
    }
    public void setCountText(String s){
        tvCount.setText(toFullWidth(s));
    }
    /**
     * Maps the ASCII space (32) to the ideographic space 12288, and printable ASCII from 33 to 126
     * to its full-width form by adding 65248. For example, 'A' (65) becomes 65313 and '1' (49)
     * becomes 65297. Any other character is left unchanged.
     */
    public String toFullWidth(String Str){
        String result = "";
        char[] charArr = Str.toCharArray();
        for (int i = 0; i < charArr.length; i++)
        {
            if (charArr[i] == 32)
                charArr[i] = (char) 12288;
            else if (charArr[i] < 127 && charArr[i] > 32)
                charArr[i] = (char)(charArr[i] + 65248);
        }
        result = new String(charArr);
        return result;
    }
    public void addAnswerItems(GridLayout mGridLayout, List<AnswerDetialBean> quesList, Context context) {
        // A null or empty list leaves the grid as it is; setAnswerCards always passes a freshly
        // inflated grid.
        if (quesList == null || quesList.size() <= 0)
            return;
        mGridLayout.removeAllViews();
        for (int i = 0; i < quesList.size(); i++) {
            final AnswerDetialBean detail = quesList.get(i);
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_ques_grid_layout, null, false);
            // Cell width is the screen width minus the dp_30 dimension, divided by 5, giving five
            // cells per row. For example, (1080 - 90) / 5 = 198 px.
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams((int) ((DisplayUtil.getScreenWidth(getActivity()) - context.getResources().getDimension(R.dimen.dp_30)) / 5f), ViewGroup.LayoutParams.WRAP_CONTENT);

            v.setLayoutParams(layoutParams);
            if (detail.getCorrectRate() == -1) {
                v.findViewById(R.id.round_circle).setBackgroundResource(R.drawable.selector_answer_card_blue);
                ((TextView) v.findViewById(R.id.round_circle)).setTextColor(0xFFAAC7FA);
            }else {
                v.findViewById(R.id.round_circle).setBackgroundResource(R.drawable.selector_answer_card_blue);
                ((TextView) v.findViewById(R.id.round_circle)).setTextColor(0xFFAAC7FA);
            }
            ((TextView) v.findViewById(R.id.round_circle)).setText(detail.getCorrectRate() == -1 ? "待批改" : (int)Math.rint(detail.getCorrectRate()) + "%");
            ((TextView) v.findViewById(R.id.question_order)).setText("第" + detail.getOrderBy() +"小题");
            ImageView imageView = (ImageView) v.findViewById(R.id.stu_are_right);
            imageView.setImageResource(R.mipmap.ic_correct);
            // The check icon is shown only for questions that are still awaiting grading.
            if (detail.getCorrectRate() == -1) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // detail is final, so each cell reports its own question rather than the last
                    // one in the loop.
                    listener.onAnswerCardItemClick(detail);
                }
            });
            mGridLayout.addView(v);
        }
    }

    public interface AnswerCardItemClickListener {
        void onAnswerCardItemClick(AnswerDetialBean data);
    }
}
