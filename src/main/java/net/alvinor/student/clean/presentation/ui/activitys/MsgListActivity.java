/*
 * Shows the stored push messages as a vertical list, one row per message, with a relative-time
 * header that appears only when it differs from the row above. The list comes from the
 * application's push-message case and is handed to the adapter. A tap opens the screen for that
 * message type, or first asks to switch to the student the message belongs to. It then removes the
 * message from the shared list, which onResume later pushes back into the adapter. The dialog
 * field holds the open switch prompt so that its buttons and onDestroy can dismiss it.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.clean.presentation.adapter.BaseViewHolder;
import net.alvinor.base.clean.presentation.adapter.DelegatesAdapter;
import net.alvinor.base.clean.presentation.adapter.delegate.adapterdelegates2.AdapterDelegate;
import net.alvinor.base.control.DialogControl;
import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.control.listview.ListViewControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.base.util.date.BaseDate;
import net.alvinor.base.util.date.DateTime;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.JPushBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.JPushListView;
import net.alvinor.student.clean.presentation.presenter.PushMessagePresenter;

/**
 * The list rows come from a single adapter delegate, ListDelegate, whose row holders use the
 * activity's inflater, its msgList, its dialog field and its startActivity.
 */
@Deprecated
public class MsgListActivity extends BaseInitActivity implements JPushListView{
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.no_msg_lin)
    LinearLayout no_msg_lin;
    @BindView(R.id.info_list_view)
    RecyclerView recyclerView;
    private Unbinder unbinder;
    private PushMessagePresenter presenter;
    private DelegatesAdapter adapter;
    /**
     * Holds the student-switch prompt while it is open; its close, cancel and confirm buttons, and
     * onDestroy, dismiss it through this field.
     */
    private Dialog dialog;
    /**
     * The same list object is read in setupList, has entries removed by handleClick, and is handed
     * back to the adapter in onResume.
     */
    List<JPushBean> msgList;
    @Override
    public void onResume() {
        super.onResume();
        // 返回界面时刷新列表
        if (adapter!= null){
            updateMsgList(msgList);
            adapter.set(msgList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        // The content view must be set before binding, because binding looks the views up in it.
        // setupList uses tvTitle and recyclerView, so it must run after the bind.
        setContentView(R.layout.activity_msg_list);
        unbinder = ButterKnife.bind(MsgListActivity.this);
        presenter = new PushMessagePresenter((StudentApplication)getApplicationContext());
        presenter.setView(this);
        presenter.refreshMessages();
        setupList();
    }

    private void setupList() {
        tvTitle.setText("消息");
        ListViewControl control = ListViewControl.initializeListView(this, recyclerView, ListViewControl.VERTICAL);
        adapter = new DelegatesAdapter<>(this);
        adapter.addDelegate(new ListDelegate(getLayoutInflater()));
        control.setAdapter(adapter);
        // The adapter is only given the list when it has entries; an empty or null list leaves the
        // adapter without data.
        msgList = StudentApplication.getInstance().getjPushCase().getjPushBeanList();
        if (CollectionUtils.isNotEmpty(msgList)){
            adapter.set(msgList);
        }
    }

    @Override
    public void updateMsgList(List<JPushBean> allMsgList) {
        // The empty-state layout is shown only for a size of 0. For example, 3 messages hide it,
        // and INVISIBLE keeps its space in the layout. Once handleClick has removed the last
        // message, the next onResume shows it again.
        if(allMsgList .size()>0){
            no_msg_lin.setVisibility(View.INVISIBLE);
        }else{
            no_msg_lin.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ic_back})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ic_back:
                /**
                 * 返回操作
                 */
                finish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The prompt is dismissed first so that its window is not left attached to an activity
        // being destroyed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
        presenter.destroy();
        presenter = null;
        // The bindings are released only here, so the bound views must not be used after
        // onDestroy.
        unbinder.unbind();
        unbinder = null;
    }

    /**
     * The only delegate added to the adapter. Because isForList always returns true, every
     * position uses this row type.
     */
    class ListDelegate implements AdapterDelegate {
        private LayoutInflater inflater;

        @Override
        public boolean isForViewType(@NonNull Object items, int position) {
            // The adapter passes its items as Object, and they are cast back to the JPushBean list
            // before being forwarded.
            return isForList((List<JPushBean>)items,position);
        }

        @Override
        public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder viewHolder, List list) {
            bindItem((List<JPushBean>)items,position,viewHolder,list);
        }

        public ListDelegate(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        /**
         * 根据这里设置条件
         * @param items
         * @param position
         * @return
         */
        public boolean isForList(@NonNull List<JPushBean> items, int position) {
            return true;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            // The row is inflated against the parent for its layout params but not attached,
            // because RecyclerView attaches it itself.
            return new LisViewHolder(inflater.inflate(R.layout.item_msg_info_list, parent, false));
        }
        public void bindItem(@NonNull List<JPushBean> items, int position, @NonNull RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
            ((LisViewHolder) viewHolder).bindData(items,position);
            }

        @Override
        public void destroy() {

        }
        /**
         * A row holder with a date header above a container that holds one inflated message entry.
         */
        class LisViewHolder extends RecyclerView.ViewHolder{
            @BindView(R.id.push_date)
            TextView pushDate;
            @BindView(R.id.item_list)
            LinearLayout item_list;
            public LisViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }

            public void bindData(List<JPushBean> items, int position) {
                // The header is shown only when the message's short relative time differs from the
                // previous row's. For example, times "x", "x", "y" at positions 0, 1 and 2 show
                // the header at 0, hide it at 1 and show it at 2. Holders are recycled, so each
                // branch sets the visibility explicitly.
                if (position == 0) {
                    String pushTime = DateTime.getTimesAgoShort(new BaseDate(items.get(position).getExt().getCreateDate()));
                    pushDate.setText(pushTime);
                    pushDate.setVisibility(View.VISIBLE);
                } else if (position > 0) {
                    String pushTime = DateTime.getTimesAgoShort(new BaseDate(items.get(position).getExt().getCreateDate()));
                    String pushTimeBefore = DateTime.getTimesAgoShort(new BaseDate(items.get(position - 1).getExt().getCreateDate()));
                    if (pushTime.equals(pushTimeBefore)) {
                        pushDate.setVisibility(View.GONE);
                    } else {
                        pushDate.setText(pushTime);
                        pushDate.setVisibility(View.VISIBLE);
                    }
                }
                bindMsgView(item_list,items.get(position),position);
            }

        }
        /**
         * The container is emptied first, because a recycled holder still holds the entry added
         * for an earlier position.
         */
        private void bindMsgView(LinearLayout item_list, final JPushBean jPushBean, final int position) {
            item_list.removeAllViews();
            View msgView = LayoutInflater.from(MsgListActivity.this).inflate(R.layout.item_msg_info_list_list, null, false);
            // The entry's holder is stored as the view's tag and then read back from it.
            msgView.setTag(new MViewHolder(msgView));
            MViewHolder holder = (MViewHolder) msgView.getTag();
            // The action string chooses the title text and its start icon. An action not listed
            // here keeps the layout's default title and icon.
            switch (jPushBean.getAct()){
                case "newwork":
                    holder.title_txt.setText("新作业");
                    holder.title_txt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.xiaoxitixing_xinzuoye, 0, 0, 0);
                    break;
                case "workreport":
                    holder.title_txt.setText("作业报告");
                    holder.title_txt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.xiaoxitixing_zuoyebaogao, 0, 0, 0);
                    break;

                case "uncommitted":
                    holder.title_txt.setText("缺交提醒");
                    holder.title_txt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.xiaoxitixing_quejiaotixing, 0, 0, 0);
                    break;
                case "workgood":
                    holder.title_txt.setText("收到表扬啦");
                    holder.title_txt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.xiaoxitixing_shoudaobiaoyang, 0, 0, 0);
                    break;
                case "correct":
                    holder.title_txt.setText("邀请批改");
                    holder.title_txt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.yaoqingpigai_shoudaobiaoyang, 0, 0, 0);
                    break;
                case "submitCorrect":
                    holder.title_txt.setText("提交批改");
                    holder.title_txt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.tijiaopigai_shoudaobiaoyang, 0, 0, 0);
                    break;
                case "errorQRevised":
                    holder.title_txt.setText("错题订正");
                    holder.title_txt.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.cuotidingzheng_shoudaobiaoyang, 0, 0, 0);
                    break;
            }
            holder.subject_info.setText(jPushBean.getText());
            item_list.addView(msgView);
            // The message text is set on every entry, whatever its action.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the message belongs to the current child, the tap opens it directly.
                    // Otherwise a prompt offers to switch to the child the message names.
                    if (StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId().equals(jPushBean.getExt().getStudentId())) {
                        handleClick(jPushBean, position);
                    } else {
                        final List<StudentLoginBean.StudentListBean> studentList = StudentApplication.getInstance().getStudentCase().getLoginData().getStudentList();
                        final View dialog_change = LayoutInflater.from(MsgListActivity.this).inflate(R.layout.dialog_change_child, null, false);
                        TextView message_title = (TextView) dialog_change.findViewById(R.id.message_title);
                        // The prompt's title is set from the student whose id matches the message.
                        // If no student in the login data matches, the layout's default title
                        // stays.
                        for (int i = 0; i < studentList.size(); i++) {
                            if (studentList.get(i).getStudentId().equals(jPushBean.getExt().getStudentId())) {
                                message_title.setText("切换到  " + studentList.get(i).getStudentfirstname() + "  查看");
                            }
                        }
                        ImageView iv_close = (ImageView) dialog_change.findViewById(R.id.iv_close);
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        View btn_cancel = dialog_change.findViewById(R.id.btn_cancel);
                        btn_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        View btn_confrim = dialog_change.findViewById(R.id.btn_confrim);
                        btn_confrim.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Switching saves the student's index and id under keys prefixed
                                // by the username, sets that student as current, and posts an
                                // update event before opening the message. If the dialog is not
                                // showing, nothing happens.
                                if (dialog != null && dialog.isShowing()) {
                                    for (int i = 0; i < studentList.size(); i++) {
                                        if (studentList.get(i).getStudentId().equals(jPushBean.getExt().getStudentId())) {
                                            ConfigUtil.putInt(StudentApplication.getInstance().getStudentCase().getLoginData().getUsername() + "currentChild", i);
                                            ConfigUtil.putString(StudentApplication.getInstance().getStudentCase().getLoginData().getUsername() + "currentChild_id", studentList.get(i).getStudentId());
                                            StudentApplication.getInstance().getStudentCase().setCurrentStudent(studentList.get(i));
                                            EventBusControl.post(new BaseEvent("mainTofragment", BaseEvent.EventAction.UPADTE, "updateCurrentChildData"));
                                            handleClick(jPushBean, position);
                                        }
                                    }
                                    dialog.dismiss();
                                }
                            }
                        });
                        // The listeners above read the dialog field only when clicked, so
                        // assigning it here, after they are built, is enough.
                        dialog = DialogControl.showCustomViewDialog(MsgListActivity.this, dialog_change, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                }
            });
        }
        /**
         * Opens the screen for the message's action and removes the message from msgList at its
         * adapter position. The adapter only sees the removal when onResume sets the list again.
         */
        private void handleClick(JPushBean jPushBean, int position) {
            switch (jPushBean.getAct()){
                case "newwork":
                    // A work type of exactly 1 opens the mission submit screen; a null type or any
                    // other value opens the homework list for that work id.
                    if(jPushBean.getExt().getWorkType()!=null&&jPushBean.getExt().getWorkType().intValue() == 1){
                        startActivity(StudentIntents.missionWorkSubmitIntent(MsgListActivity.this, jPushBean.getExt().getWorkId(), 1));
                    }else {
                        startActivity(StudentIntents.homeworkListIntentByWorkId(MsgListActivity.this, jPushBean.getExt().getWorkId()));
                    }
                    msgList.remove(position);
                    break;
                case "workreport":
                    startActivity(StudentIntents.smartHwReportIntent(MsgListActivity.this, jPushBean.getExt().getWorkId()));
                    msgList.remove(position);
                    break;

                case "uncommitted":
                    startActivity(StudentIntents.homeworkListIntentByWorkId(MsgListActivity.this, jPushBean.getExt().getWorkId()));
                    msgList.remove(position);
                    break;
                case "workgood":
                    startActivity(StudentIntents.smartHwReportIntent(MsgListActivity.this, jPushBean.getExt().getWorkId()));
                    msgList.remove(position);
                    break;
                case "correct":
                    startActivity(StudentIntents.selfCorrectAnswerCardIntent(MsgListActivity.this, jPushBean.getExt().getWorkId()));
                    msgList.remove(position);
                    break;
                case "submitCorrect":
                    startActivity(StudentIntents.selfCorrectAnswerCardIntent(MsgListActivity.this, jPushBean.getExt().getWorkId()));
                    msgList.remove(position);
                    break;
                case "errorQRevised":
                    // A correction message does not open a screen here. It posts an event to the
                    // main screen and closes this one, and the message stays in the list.
                    EventBusControl.post(new BaseEvent("MainActivity", BaseEvent.EventAction.UPADTE,"toCollectQues"));
                    finish();
                    break;
            }
        }
        /**
         * Holds the title and text views of the entry placed inside a row's container.
         */
        class  MViewHolder extends BaseViewHolder {
            @BindView(R.id.title_txt)
            TextView title_txt;
            @BindView(R.id.subject_info)
            TextView subject_info;

            public MViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }
}
