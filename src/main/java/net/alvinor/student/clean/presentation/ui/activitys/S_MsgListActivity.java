/*
 * Shows a paged list of messages filtered by an "action" intent extra and opens a different screen
 * when a data item is tapped, based on the item's action code and flags. refresh and loaMore ask
 * MessageListPresenter for a page. The presenter answers through getData or error, and both of
 * them end the refresh indicator. Paging uses the time of the last loaded item as the cursor, with
 * "0" for the first page. The activity registers with the default EventBus in initViews and
 * unregisters in onDestroy. While registered, a WorkEvent can change the flags of items already
 * shown.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.decoration.SpacesItemDecoration;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.WorkEvent;
import net.alvinor.student.clean.data.javabean.S_MsgMultiple;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.MessageListView;
import net.alvinor.student.clean.presentation.presenter.MessageListPresenter;
import net.alvinor.student.clean.presentation.ui.adapter.MsgMultipleAdapter;
import net.alvinor.student.clean.presentation.ui.base.S_BaseRefreshActivity;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's MessageListView, receiving loaded pages through getData and failures
 * through error.
 */
public class S_MsgListActivity extends S_BaseRefreshActivity implements MessageListView {

    @BindView(R.id.rcv_msg)
    RecyclerView rcvMsg;

    private String action;
    private String title;
    private MessageListPresenter presenter;
    /**
     * The list the adapter starts with. All later reads go through adapter.getData() rather than
     * this field.
     */
    private List<S_MsgMultiple> messages = new ArrayList<>();
    private MsgMultipleAdapter adapter;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_s_msg_list);
        // Must come after setContentView, or rcvMsg would not be found in the layout.
        ButterKnife.bind(this);
        super.initViews();
        EventBus.getDefault().register(this);
        presenter = new MessageListPresenter(this, this);
        // Passed unchanged on every page request, so the whole list stays limited to this one
        // action.
        action = getIntent().getStringExtra("action");
        title = getIntent().getStringExtra("title");
        rcvMsg.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MsgMultipleAdapter(messages);
        rcvMsg.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(R.dimen.dp_15), true, true, false, true));
        rcvMsg.setAdapter(adapter);
        // Taps are caught with an item touch listener on the RecyclerView, and the adapter
        // position i indexes the adapter's data.
        rcvMsg.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only STYE_DATA items react to a tap. Other item types are ignored.
                if (adapter.getItem(i).getItemType() == S_MsgMultiple.STYE_DATA) {
                    // Action codes not listed below fall through, and the tap does nothing.
                    switch (adapter.getItem(i).getMessageItem().getAction()) {
                        case "11":
                            // A workFlag of 1 means the work was already handed in, so only a
                            // toast appears. Otherwise, workType 1 opens the submit screen in mode
                            // 1, and any other type opens the homework list for that workId.
                            if (adapter.getItem(i).getMessageItem().getWorkFlag() == 1) {
                                Toast.makeText(S_MsgListActivity.this, "您已交本次作业", Toast.LENGTH_SHORT).show();
                            } else {
                                if (adapter.getItem(i).getMessageItem().getWorkType() == 1)
                                    startActivity(StudentIntents.missionWorkSubmitIntent(S_MsgListActivity.this, adapter.getItem(i).getMessageItem().getWorkId(), 1));
                                else
                                    startActivity(StudentIntents.homeworkListIntentByWorkId(S_MsgListActivity.this, adapter.getItem(i).getMessageItem().getWorkId()));
                            }
                            break;
                        case "21":
                            // A "21" message with an empty workId does nothing on tap.
                            if (!StringUtil.isEmpty(adapter.getItem(i).getMessageItem().getWorkId())) {
                                if (adapter.getItem(i).getMessageItem().getWorkType() == 1) {
                                    startActivity(StudentIntents.missionWorkSubmitIntent(S_MsgListActivity.this, adapter.getItem(i).getMessageItem().getWorkId(), 4));
                                } else {
                                    // For workType other than 1, the report opens only when
                                    // paigaiFlag is 1. Otherwise a toast says it becomes viewable
                                    // once the teacher finishes correcting.
                                    if (adapter.getItem(i).getMessageItem().getPaigaiFlag() == 1)
                                        startActivity(StudentIntents.smartHwReportIntent(S_MsgListActivity.this, adapter.getItem(i).getMessageItem().getWorkId()));
                                    else
                                        Toast.makeText(S_MsgListActivity.this, "待老师完成批改后即可查看", Toast.LENGTH_SHORT).show();
                                }
                            }
                            break;
                        case "22":
                            // Records an analytics event before opening the error list.
                            MobclickAgent.onEvent(S_MsgListActivity.this, "c06");
                            startActivity(StudentIntents.errorListIntent(S_MsgListActivity.this));
                            break;
                        case "23":
                            MobclickAgent.onEvent(S_MsgListActivity.this, "c07");
                            startActivity(StudentIntents.teachingIntent(S_MsgListActivity.this));
                            break;
                        case "31":
                            // Unlike "21", this case checks neither workId nor any flag before
                            // opening a screen.
                            if (adapter.getItem(i).getMessageItem().getWorkType() == 1)
                                startActivity(StudentIntents.missionWorkSubmitIntent(S_MsgListActivity.this, adapter.getItem(i).getMessageItem().getWorkId(), 4));
                            else
                                startActivity(StudentIntents.smartHwReportIntent(S_MsgListActivity.this, adapter.getItem(i).getMessageItem().getWorkId()));
                            break;
                        case "41":
                        // Codes "41" and "42" follow the same logic as "11".
                        case "42":
                            if (adapter.getItem(i).getMessageItem().getWorkFlag() == 1) {
                                Toast.makeText(S_MsgListActivity.this, "您已交本次作业", Toast.LENGTH_SHORT).show();
                            } else {
                                if (adapter.getItem(i).getMessageItem().getWorkType() == 1)
                                    startActivity(StudentIntents.missionWorkSubmitIntent(S_MsgListActivity.this, adapter.getItem(i).getMessageItem().getWorkId(), 1));
                                else
                                    startActivity(StudentIntents.homeworkListIntentByWorkId(S_MsgListActivity.this, adapter.getItem(i).getMessageItem().getWorkId()));
                            }
                            break;
                        case "51":
                        case "52":
                            // A paigaiFlag of 1 means this work was already corrected, so a toast
                            // appears instead of the self-correct answer card.
                            if (adapter.getItem(i).getMessageItem().getPaigaiFlag() == 1) {
                                Toast.makeText(S_MsgListActivity.this, "您已批改本次作业", Toast.LENGTH_SHORT).show();
                            } else {
                                startActivity(StudentIntents.selfCorrectAnswerCardIntent(S_MsgListActivity.this, adapter.getItem(i).getMessageItem().getWorkId()));
                            }
                            break;
                        case "61":
                            MobclickAgent.onEvent(S_MsgListActivity.this, "c06");
                            // Posts an update to MainActivity's event channel and closes this
                            // screen.
                            EventBusControl.post(new BaseEvent("MainActivity", BaseEvent.EventAction.UPADTE, "toCollectQues"));
                            S_MsgListActivity.this.finish();
                            break;
                    }
                }
            }

        });

    }

    @Override
    public void refresh() {
        // Cursor "0" and refresh=true request the first page, which getData then uses to replace
        // the current list.
        presenter.loadMessages(action, "0", true);
    }

    @Override
    public void loaMore() {
        // With an empty list there is no cursor to send, so only the refresh indicator is stopped.
        if (CollectionUtils.isNotEmpty(adapter.getData())) {
            // The cursor is the time of the last loaded item. For example, if the last item's time
            // is 1500, the request is loadMessages(action, "1500", false), and the result is
            // appended.
            presenter.loadMessages(action, String.valueOf(adapter.getItem(adapter.getData().size() - 1).getMessageItem().getTime()), false);
        } else {
            stopRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WorkEvent workEvent) {
        // Only event type 203 is handled. Any other type is ignored.
        switch (workEvent.type) {
            case 203:
                // A work state of 4 or more marks every data item with a matching workId as both
                // handed in and corrected. Later taps on those items then show toasts instead of
                // reopening the work.
                if (workEvent.getWorkState() >= 4) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        // The loop has no break, so duplicate messages for the same workId are all
                        // updated.
                        if (adapter.getItem(i).getItemType() == S_MsgMultiple.STYE_DATA && adapter.getItem(i).getMessageItem().getWorkId().equals(workEvent.getWorkId())) {
                            adapter.getItem(i).getMessageItem().setWorkFlag(1);
                            adapter.getItem(i).getMessageItem().setPaigaiFlag(1);
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void initTitle() {
        setTitltText(title);
    }

    @Override
    public void getData(List<S_MsgMultiple> data, boolean refresh) {
        // A refresh replaces the list, and a load-more appends to it.
        if (refresh)
            adapter.setNewData(data);
        else
            adapter.addData(data);
        adapter.notifyDataSetChanged();
        stopRefresh();
    }

    @Override
    public void error() {
        // A failed load leaves the current list as it is and only ends the refresh indicator.
        stopRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers an onDestroy that runs before initViews created the presenter.
        if (presenter != null)
            presenter.destroy();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }
}
