/*
 * Builds a list that mixes time header rows with homework rows, each registered with its own
 * layout in the constructor. convert chooses the binding by view type. Homework rows then branch
 * on the item's work state to show either a status text or a detail panel with the correct rate
 * and the excellent count.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.WordMultiple;

public class WordMultipleAdapter extends BaseMultiItemQuickAdapter<WordMultiple, BaseViewHolder> {

    public WordMultipleAdapter(List<WordMultiple> data) {
        super(data);
        // Items report their type through WordMultiple, and these two registrations give each type
        // its layout.
        addItemType(WordMultiple.STYE_TIME, R.layout.item_word_head);
        addItemType(WordMultiple.STYE_DATA, R.layout.item_word);
    }

    @Override
    protected void convert(BaseViewHolder helper, WordMultiple item) {
        // The cases use the literals 0 and 1, which must equal the values of STYE_TIME and
        // STYE_DATA for rows to bind. Type 0 sets only tv_time; type 1 binds the homework entry,
        // with its date from TimeUtils.getDay.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_time, item.getTime());
                break;
            case 1:
                helper.setText(R.id.tv_name,item.getHwViewPListItemBean().getName())
                        .setText(R.id.tv_date, TimeUtils.getDay(item.getHwViewPListItemBean().getCreateDate(),8));
                // States 1 and 2 both read 未提交, not submitted. States 3 and 6 read 待批改, awaiting
                // grading. State 5 reads 作业处理中, processing. State 4 swaps the status text for the
                // detail panel. Any other state changes nothing, so a recycled row keeps what it
                // last showed.
                switch (item.getHwViewPListItemBean().getWorkState()) {
                    case 1:
                        helper.setVisible(R.id.tv_state, true)
                                .setVisible(R.id.llayout_detai, false)
                                .setText(R.id.tv_state,"未提交");
                        break;
                    case 2:
                        helper.setVisible(R.id.tv_state, true)
                                .setVisible(R.id.llayout_detai, false)
                                .setText(R.id.tv_state,"未提交");
                        break;
                    case 3:
                        helper.setVisible(R.id.tv_state, true)
                                .setVisible(R.id.llayout_detai, false)
                                .setText(R.id.tv_state,"待批改");
                        break;
                    case 4:
                        // Homework of type 1 hides tv_tag1 and tv_right. Otherwise the correct
                        // rate shows as - when it is -1, or rounded half to even, so 87.5 gives
                        // 88% and 86.5 gives 86%.
                        helper.setVisible(R.id.tv_state, false)
                                .setVisible(R.id.llayout_detai, true)
                                .setVisible(R.id.tv_tag1,(!(item.getHwViewPListItemBean().getType() == 1)) ? true : false)
                                .setVisible(R.id.tv_right,(!(item.getHwViewPListItemBean().getType() == 1)) ? true : false)
                                .setText(R.id.tv_right,(item.getHwViewPListItemBean().getCorrectRate() == -1) ? "-" : ((int) Math.rint(item.getHwViewPListItemBean().getCorrectRate()))+"%");
                        //判断优秀作业数
                        if (item.getHwViewPListItemBean().getExcellentCount() == null) {
                            // This break leaves the whole state switch, so when excellentCount is
                            // null the three views stay hidden and the visible branch below is
                            // skipped.
                            helper.setVisible(R.id.iv_tag, false)
                                    .setVisible(R.id.tv_tag, false)
                                    .setVisible(R.id.tv_praise, false);
                            break;
                        }
                        // Any non-null count, including 0, shows the tag and writes the count into
                        // tv_praise.
                        helper.setVisible(R.id.iv_tag, true)
                                .setVisible(R.id.tv_tag, true)
                                .setVisible(R.id.tv_praise, true)
                                .setText(R.id.tv_praise,String.valueOf(item.getHwViewPListItemBean().getExcellentCount()));

                        break;
                    case 5: //处理中
                        helper.setVisible(R.id.tv_state, true)
                                .setVisible(R.id.llayout_detai, false)
                                .setText(R.id.tv_state,"作业处理中");
                        break;
                    case 6:
                        helper.setVisible(R.id.tv_state, true)
                                .setVisible(R.id.llayout_detai, false)
                                .setText(R.id.tv_state,"待批改");
                        break;
                }

        }
    }

}
