package net.alvinor.student.clean.presentation.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvatec.network.vo.resp.MessageTypeItem;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.MainEvent;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.MessageTypeView;
import net.alvinor.student.clean.presentation.presenter.MessageTypePresenter;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.adapter.MessageTypeAdapter;
import net.alvinor.student.clean.presentation.ui.base.S_BaseRefreshFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *描述：消息界面Fragment
 */

public class MsgFragment extends S_BaseRefreshFragment implements MessageTypeView {
    @BindView(R.id.rcv_msg)
    RecyclerView rcvMsg;
    Unbinder unbinder;
    private List<MessageTypeItem> messageList = new ArrayList<MessageTypeItem>();
    private MessageTypeAdapter adapter;
    private MessageTypePresenter presenter;


    public static Fragment newInstance() {
        MsgFragment fragment = new MsgFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_msg, container, false);
        unbinder = ButterKnife.bind(this, v);
        initRefresh(false, true);
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        presenter = new MessageTypePresenter(getContext(), this);
        initRecyclerView();
        return v;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEvent(MainEvent event) {
        // Only type 305 is acted on. MyFragment posts 305 after a child switch, and that reloads
        // the message types.
        switch (event.type) {
            case 305:
                refresh();
                break;
            default:
                break;
        }
    }

    private void initRecyclerView() {
        rcvMsg.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MessageTypeAdapter(getContext(), messageList);
        rcvMsg.setAdapter(adapter);
        adapter.setEmptyView(UiHelper.createEmptyView(getContext(), "暂时没有您的消息哦~"));
        rcvMsg.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The count is zeroed before postUnreadCount runs, so the total it posts leaves
                // out the tapped entry.
                adapter.getItem(position).setCount(0);
                // Action "6" posts an event to MainActivity instead of opening a message list.
                // Only the other branch calls notifyItemChanged.
                if (adapter.getItem(position).getAction().equals("6")) {
                    EventBusControl.post(new BaseEvent("MainActivity", BaseEvent.EventAction.UPADTE, "toCollectQues"));
                } else {
                    // getCategoryName supplies the title shown for the opened list.
                    startActivity(StudentIntents.smartMsgListIntent(getContext(), adapter.getItem(position).getAction(), getCategoryName(adapter.getItem(position).getAction())));
                    adapter.notifyItemChanged(position);

                }
                postUnreadCount();
            }
        });
    }

    @Override
    public void showMessageTypes(List<MessageTypeItem> list) {
        // After every load the unread total is posted again, and then the refresh indicator is
        // stopped.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        postUnreadCount();
        stopRefresh();
    }

    /**
     * An empty result keeps the list as it is and only ends the refresh.
     */
    @Override
    public void showEmptyState() {
        stopRefresh();
    }

    /**
     * Maps action codes "1" to "6" to a category title. Any other code gives no title. action must
     * not be null, because a switch on a null String throws.
     */
    private String getCategoryName(String action) {
        String category = "";
        switch (action) {
            case "1":
                category = "新作业";
                break;
            case "2":
                category = "老师评语";
                break;
            case "3":
                category = "报告分析";
                break;
            case "4":
                category = "作业提醒";
                break;
            case "5":
                category = "批改提醒";
                break;
            case "6":
                category = "订正提醒";
                break;
        }
        return category;
    }

    /**
     * Adds up getCount() over the adapter's entries and posts the sum as MainEvent 306. For
     * example, counts 2, 0 and 3 post 5. When isNotEmpty is false, 0 is posted.
     */
    private void postUnreadCount() {
        int unreadCount = 0;
        if (CollectionUtils.isNotEmpty(adapter.getData())) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                unreadCount += adapter.getData().get(i).getCount();
            }
        }

        EventBus.getDefault().post(new MainEvent(306, unreadCount));
    }

    @Override
    public void onDestroyView() {
        // EventBus is unregistered before the views are unbound, so no 305 event can call
        // refresh() against cleared fields.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        presenter.destroy();
    }

    @Override
    public void refresh() {
        presenter.loadMessageTypes();
    }

    @Override
    public void loadMore() {

    }
}
