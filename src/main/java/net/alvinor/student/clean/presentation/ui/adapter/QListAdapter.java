/*
 * Shows a question list of title rows and question rows, where each question row hosts a nested
 * RecyclerView of answers. Objective questions get a five-column grid whose taps set choose flags
 * on the question's answer beans, as single or multiple choice. Subjective questions get a
 * vertical list. Because rows are recycled, per-view state is kept in view tags so that
 * decorations and listeners do not stack up across binds.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.base.clean.presentation.view.FullyGridLayoutManager;
import net.alvinor.base.clean.presentation.view.FullyLinearLayoutManager;
import net.alvinor.base.decoration.SpacesItemDecoration;
import net.alvinor.base.util.SizeUtils;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.QListMultiple;

public class QListAdapter extends BaseMultiItemQuickAdapter<QListMultiple, BaseViewHolder> {


    public QListAdapter(List<QListMultiple> data) {
        super(data);
        //设置Type
        addItemType(QListMultiple.STYE_TITLE, R.layout.item_qlist_title);
        addItemType(QListMultiple.STYE_DATA, R.layout.item_qlist_content);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final QListMultiple item) {
        switch (holder.getItemViewType()) {
            // Cases 0 and 1 must equal the STYE_TITLE and STYE_DATA values registered in the
            // constructor.
            case 0:
                holder.setText(R.id.tv_name, item.getTitle());
                break;
            case 1:
                switch (item.getSubject().getType()) {
                    case 0://客观题
                        holder.setVisible(R.id.rlayout_object, true).setVisible(R.id.rlayout_subject, false);
                        final RecyclerView rcvAnswer = holder.getView(R.id.rcv_answer);
                        rcvAnswer.setLayoutManager(new FullyGridLayoutManager(mContext, 5));
                        // A new AnswerAdapter is created on each bind, wrapping the current item's
                        // answers.
                        final AnswerAdapter answerAdapter = new AnswerAdapter(item.getSubject().getAnswers());
                        rcvAnswer.setAdapter(answerAdapter);
                        // The decoration is added only once per RecyclerView and marked by a tag;
                        // adding it on every bind would widen the spacing each time the view is
                        // reused.
                        if (rcvAnswer.getTag(R.id.rcv_answer) == null) {
                            rcvAnswer.addItemDecoration(new SpacesItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp_12), false, true, false, true));
                            rcvAnswer.setTag(R.id.rcv_answer, Boolean.TRUE);
                        }
                        // Resource ids serve as tag keys, as View.setTag(int, Object) requires.
                        // The listener from the previous bind is removed first, because it
                        // captured the previous item and answer adapter.
                        Object oldListener = rcvAnswer.getTag(R.id.rlayout_object);
                        if (oldListener instanceof OnItemClickListener) {
                            rcvAnswer.removeOnItemTouchListener((OnItemClickListener) oldListener);
                        }
                        final OnItemClickListener answerListener = new OnItemClickListener() {
                            @Override
                            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Multiple choice flips only the tapped answer's flag.
                                if (item.getSubject().isMore()) {//多选
                                    if (item.getSubject().getAnswers().get(position).isChoose()) {
                                        //已经选中 取消选中
                                        item.getSubject().getAnswers().get(position).setChoose(false);
                                    } else {
                                        //没选中选中
                                        item.getSubject().getAnswers().get(position).setChoose(true);
                                    }
                                } else {//单选
                                    // Single choice: with four answers and a tap on position 2,
                                    // only index 2 ends up chosen.
                                    for (int i = 0; i < item.getSubject().getAnswers().size(); i++) {
                                        if (position == i) {
                                            //点击选中
                                            item.getSubject().getAnswers().get(i).setChoose(true);
                                        } else {
                                            //其余取消选中
                                            item.getSubject().getAnswers().get(i).setChoose(false);
                                        }
                                    }
                                }
                                // Only the nested adapter is refreshed; the outer row is not
                                // rebound.
                                answerAdapter.notifyDataSetChanged();
                            }
                        };
                        rcvAnswer.addOnItemTouchListener(answerListener);
                        // Stored so the next bind of this view can remove it.
                        rcvAnswer.setTag(R.id.rlayout_object, answerListener);

                        break;
                    case 1://主观题
                        // Each row shows only one of the two sections, chosen by subject type 0 or
                        // 1.
                        holder.setVisible(R.id.rlayout_object, false).setVisible(R.id.rlayout_subject, true);
                        final RecyclerView rcvSubject = holder.getView(R.id.rcv_sub_answer);
                        rcvSubject.setLayoutManager(new FullyLinearLayoutManager(mContext));
                        // The same once-only decoration guard as the objective branch, under its
                        // own tag key.
                        if (rcvSubject.getTag(R.id.rcv_sub_answer) == null) {
                            rcvSubject.addItemDecoration(new SpacesItemDecoration(SizeUtils.dp2px(mContext, 10), false, false, false, true));
                            rcvSubject.setTag(R.id.rcv_sub_answer, Boolean.TRUE);
                        }
                        // Tapping a subjective answer only shows a short toast.
                        rcvSubject.addOnItemTouchListener(new OnItemClickListener() {
                            @Override
                            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Toast.makeText(QListAdapter.this.mContext, "主观题", Toast.LENGTH_SHORT).show();
                            }
                        });
                        break;
                }
                break;
        }
    }

}
