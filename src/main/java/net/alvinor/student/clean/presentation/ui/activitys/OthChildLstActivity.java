/*
 * Shows a parent's bound children as a selectable list, and lets the parent pick the current
 * child, unbind a child, or open the bind-child page. ChildListPresenter loads the list, and
 * updateView feeds it to a DelegatesAdapter whose rows are a header at position 0, one row per
 * child at positions 1 to size, and a footer at size+1. The selection is tracked by both
 * currentChildId and currentChildIndex; binding re-derives the index from the id, and the confirm
 * button saves both under username-based ConfigUtil keys that initViews reads back. A long press
 * toggles edit mode, where rows show a delete background and the choose icon opens the unbind
 * dialog.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.clean.presentation.adapter.DelegatesAdapter;
import net.alvinor.base.clean.presentation.adapter.delegate.adapterdelegates2.AdapterDelegate;
import net.alvinor.base.control.DialogControl;
import net.alvinor.base.control.listview.ListViewControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.ConfigUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.presentation.contract.UnChildView;
import net.alvinor.student.clean.presentation.presenter.ChildListPresenter;

/**
 * Description :  家长—-》我的孩子
 */

public class OthChildLstActivity extends BaseInitActivity implements UnChildView {

    /**
     * Request code that onActivityResult checks, together with RESULT_OK, before reloading the
     * list.
     */
    private static final int REQUEST_BIND_CHILD = 1378;

    @BindView(R.id.tv_menu)
    TextView tvMenu;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.recyview_list)
    RecyclerView recycView;
    /**
     * True while rows show the delete background; a long press on a child row flips it, and the
     * confirm button clears it instead of saving the selection.
     */
    private boolean editMode;

    private DelegatesAdapter adapter;

    ChildListPresenter presenter;
    /**
     * Student id of the selected child; while it is empty, binding treats the first child row as
     * selected.
     */
    private String currentChildId;
    /**
     * Index into the presenter's child list, one less than the adapter position because position 0
     * is the header.
     */
    private int currentChildIndex;
    /**
     * Login mobile handed to the bind-child page; while it is empty, an empty list does not open
     * that page on its own.
     */
    private String mobile;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private Dialog dialog;
    private Unbinder unbinder;
    /**
     * Set once an empty list has opened the bind page, so coming back from it without binding
     * leaves the user on this page.
     */
    private boolean bindPageOpened;

    @Override
    protected void initTitle() {
        setTitltText("我的孩子");
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_oth_child_lst);
        unbinder = ButterKnife.bind(this);
        presenter = new ChildListPresenter(this);
        if (StudentApplication.getInstance().getStudentCase()!=null){
            mobile = StudentApplication.getInstance().getStudentCase().getLoginData().getMobile();
            // Keys are the username plus a suffix, so user abc reads abccurrentChild and
            // abccurrentChild_id, the same keys onClick writes on confirm.
            currentChildIndex = ConfigUtil.getInt(StudentApplication.getInstance().getStudentCase().getLoginData().getUsername() + "currentChild");
            currentChildId = ConfigUtil.getString(StudentApplication.getInstance().getStudentCase().getLoginData().getUsername() + "currentChild_id");
        }
        //不选择孩子返回的Result
        setResult(147);
        setupList();

    }

    private void setupList() {
        tvMenu.setVisibility(View.VISIBLE);
        tvMenu.setText("确定");
        ListViewControl control = ListViewControl.initializeListView(context(), recycView, ListViewControl.VERTICAL);
        adapter = new DelegatesAdapter<>(this);
        // ChildListDelegate claims positions 1 to size and HeadDelegate claims 0 and size+1; the
        // two tests are complementary, so every position has exactly one delegate.
        adapter.addDelegate(new ChildListDelegate(getLayoutInflater()));
        adapter.addDelegate(new HeadDelegate());
        control.setAdapter(adapter);
        // Rows appear only once updateView has set the item count and the data.
        presenter.loadParentStudents();
    }


    @OnClick({R.id.ic_back, R.id.tv_menu})
    public void onClick(View view) {
        // Falls back to an empty prefix when no login is held, so the saved keys become plain
        // currentChild and currentChild_id.
        String username = "";
        if (StudentApplication.getInstance().getStudentCase()!=null){
            username = StudentApplication.getInstance().getStudentCase().getLoginData().getUsername();
        }

        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_menu:
                if (editMode) {
                    //如果处于编辑状态退出编辑状态即可
                    editMode = !editMode;
                    adapter.notifyDataSetChanged();
                } else if (CollectionUtils.isNotEmpty(presenter.getChildList())) {
                    // Saves the selection under the keys initViews reads; currentChildIndex must
                    // point inside the list here, and binding keeps it on the row whose id matches
                    // currentChildId.
                    ConfigUtil.putInt(username + "currentChild", currentChildIndex);
                    ConfigUtil.putString(username + "currentChild_id", presenter.getChildList().get(currentChildIndex).getStudentId());
                    //保存当前学生
                    StudentApplication.getInstance().getStudentCase().setCurrentStudent(presenter.getChildList().get(currentChildIndex));
                    finish();
                }
                // Runs after both branches, so leaving edit mode restores the confirm label and
                // the back icon; with an empty list and no edit mode, this is all the confirm
                // button does.
                tvMenu.setText(editMode ? "完成" : "确定");
                icBack.setVisibility(editMode ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads whenever the page returns to the front, such as after coming back from the
        // bind-child page, so newly bound children appear.
        presenter.loadParentStudents();
    }

    @Override
    public void updateView() {
        // With 3 children the count is 5: position 0 is the header, positions 1 to 3 map to list
        // indexes 0 to 2, and 4 is the footer; an empty list gives 2.
        adapter.setItemCount(presenter.getChildList().size() + 2); // head ---- list的下标+1 ----- foot
        // The adapter data is always replaced, so an empty list leaves only header and footer.
        adapter.set(presenter.getChildList());
        //当前无孩子，刷新完后就去绑定孩子页面
        if (!CollectionUtils.isNotEmpty(presenter.getChildList()) && !TextUtils.isEmpty(mobile) && !bindPageOpened){
            // Setting the flag before starting the page keeps the reload in onRestart from opening
            // it a second time.
            bindPageOpened = true;
            startActivity(StudentIntents.bindChildIntent(this, mobile, false, null));
        }
    }

    @Override
    public void showUnChildDialog(String studentId) {
        // Reuses a generic confirm/cancel layout and replaces its title and confirm texts with the
        // unbind wording.
        View vd = getLayoutInflater().inflate(R.layout.dialog_camera_back_enter, null);
        TextView tvHint = (TextView) vd.findViewById(R.id.tv_title);
        TextView tvConfirm = (TextView) vd.findViewById(R.id.tv_entet_exit);
        TextView tvCancel = (TextView) vd.findViewById(R.id.tv_cancel);

        tvHint.setText("解除绑定后，无法查看孩子的学习情况");
        tvConfirm.setText("确认解除");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index passed is whatever currentChildIndex holds at click time; the
                // choose-icon listener sets it to this row just before opening the dialog.
                presenter.unbindChild(studentId,currentChildIndex);
                // Clearing the id when the current child is unbound makes the next binding fall
                // back to the first row as the selection.
                if (studentId.equals(currentChildId)) {
                    currentChildId = "";
                }
                dialog.dismiss();
            }
        });

        // The confirm listener above reads this field only when clicked, by which time this
        // assignment has already run.
        dialog = DialogControl.showCustomViewDialog(OthChildLstActivity.this, vd, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Anchors the dialog window to the bottom of the screen.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 重新绑定孩子成功, 刷新列表
        if (requestCode == REQUEST_BIND_CHILD && resultCode == RESULT_OK){
            presenter.loadParentStudents();
        }
    }

    /**
     * Adapter delegate for the child rows: it claims positions 1 to size, inflates
     * item_oth_child_act_list into an MListViewHolder and maps each position to list index
     * position-1.
     */
    private class ChildListDelegate implements AdapterDelegate {

        private LayoutInflater inflater;

        public ChildListDelegate(LayoutInflater inflater) {
            this.inflater = inflater;
        }

        @Override
        public boolean isForViewType(@NonNull Object items, int position) {
            return isChildPosition((List) items, position);
        }

        @Override
        public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder holder, List payloads) {
            bindChildItem((List) items, position, holder, payloads);
        }

        public boolean isChildPosition(@NonNull List<StudentLoginBean.StudentListBean> items, int position) {
            // For 2 children, positions 1 and 2 are child rows, while 0 and 3 are left to
            // HeadDelegate.
            return position != 0 && position != items.size() + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new MListViewHolder(inflater.inflate(R.layout.item_oth_child_act_list, parent, false));
        }

        public void bindChildItem(@NonNull final List<StudentLoginBean.StudentListBean> items, final int position, @NonNull RecyclerView.ViewHolder holder, List<Object> payloads) {
            final MListViewHolder viewHolder = (MListViewHolder) holder;
            // Shifts past the header so position 1 reads index 0; the background is then reset to
            // normal before the mode checks, because a recycled holder would otherwise keep a
            // selected or delete background from an earlier row.
            int itemPosition = position - 1;

            //将背景设置为未选择的时候
            viewHolder.itemViewLayout.setBackgroundResource(R.drawable.bg_item_oth_child_act_list_normal);

            //不处于编辑模式
            if (!editMode) {
                // With a stored id, only the row whose student id matches is highlighted and the
                // index is re-derived from it, so a stale index is corrected once that row binds;
                // with no id, the first child row is highlighted and the index is set to 0.
                if (!TextUtils.isEmpty(currentChildId)) {
                    //将背景设置为选择的时候
                    if (presenter.getChildList().get(position - 1).getStudentId().equals(currentChildId)) {
                        currentChildIndex = position - 1;
                        viewHolder.itemViewLayout.setBackgroundResource(R.drawable.bg_item_oth_child_act_list_selected);
                    }
                } else {
                    if (position == 1) {
                        currentChildIndex = 0;
                        viewHolder.itemViewLayout.setBackgroundResource(R.drawable.bg_item_oth_child_act_list_selected);
                    }
                }
            }
            // 处于编辑模式
            else if (editMode) {
                viewHolder.itemViewLayout.setBackgroundResource(R.drawable.bg_other_child_list_delete);

            }


            // Row content comes from the adapter's items while selection reads the presenter's
            // list; both use index position-1.
            viewHolder.bindStudent(items.get(itemPosition));
            //点击对应item,设置选择
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Listeners capture this binding's position and are replaced each time the row
                    // binds; notifyDataSetChanged rebinds every row, so the highlight moves to the
                    // clicked one. This listener does not check editMode.
                    currentChildIndex = position - 1;
                    currentChildId = presenter.getChildList().get(currentChildIndex).getStudentId();
                    adapter.notifyDataSetChanged();
                }
            });

            // In edit mode this opens the unbind dialog. Otherwise the index and currentChildId
            // both move to this row.
            viewHolder.ivChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    currentChildIndex = position - 1;
                    if (editMode) {
                        showUnChildDialog(presenter.getChildList().get(currentChildIndex).getStudentId());
                    }
                    else {
                        currentChildId = presenter.getChildList().get(currentChildIndex).getStudentId();
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public void destroy() {

        }
    }

    /**
     * Adapter delegate that serves both the header at position 0 and the footer at size+1 with one
     * Holder layout, showing only the part that fits the position.
     */
    private class HeadDelegate implements AdapterDelegate {

        @Override
        public boolean isForViewType(@NonNull Object items, int position) {
            return isHeadPosition((List) items, position);
        }

        @Override
        public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder holder, List payloads) {
            bindHeadItem((List) items, position, holder, payloads);
        }

        public boolean isHeadPosition(@NonNull List<StudentLoginBean.StudentListBean> items, int position) {
            int size = items.size();
            // With an empty list the size is 0, so positions 0 and 1 both land here: 0 as header
            // and 1 as footer.
            return position == 0 || position == size + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new Holder(getLayoutInflater().inflate(R.layout.item_oth_child_act_head, parent, false));
        }

        public void bindHeadItem(@NonNull List<StudentLoginBean.StudentListBean> items, int position, @NonNull RecyclerView.ViewHolder holder, List<Object> payloads) {
            Holder viewHolder = (Holder) holder;
            // Both parts are hidden first because recycled Holders move between header and footer.
            viewHolder.flAdd.setVisibility(View.GONE);   //添加孩子
            viewHolder.tvRemind.setVisibility(View.GONE);    //长按，删除
            //底部->进入绑定孩子界面
            if (position == items.size() + 1) {
                viewHolder.flAdd.setVisibility(View.VISIBLE);
                SpannableStringBuilder builder = new SpannableStringBuilder("绑定孩子后\n您将获取第一手的孩子学习情况");
                // Enlarges characters 0 to 5, the first line before the newline, to the dp_16
                // dimension; the rest keeps the layout's text size.
                builder.setSpan(new AbsoluteSizeSpan((int) getResources().getDimension(R.dimen.dp_16)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.tvAdd.setText(builder);
            }
            //长按删除提示
            else if (position == 0) {
                viewHolder.tvRemind.setVisibility(View.VISIBLE);    //长按，删除
            }
        }

        @Override
        public void destroy() {

        }
    }


    /**
     * Holds the views of one child row; its long-click listener toggles the activity's edit mode,
     * and bindStudent fills the text fields.
     */
    class MListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_head_img)
        ImageView headIv;
        @BindView(R.id.iv_choose)
        ImageView ivChoose;
        @BindView(R.id.child_name)
        TextView childName;
        @BindView(R.id.child_no)
        TextView childNo;
        @BindView(R.id.child_school)
        TextView childSchool;
        @BindView(R.id.child_class)
        TextView childClass;
        @BindView(R.id.child_stu_num)
        TextView childStuNum;
        @BindView(R.id.today_ishas_hw)
        TextView todayIshasHw;
        @BindView(R.id.item_view_layout)
        View itemViewLayout;

        public MListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // 长按切换编辑模式，可删除孩子
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Updates the back icon and menu label the same way onClick does, then rebinds
                    // every row so backgrounds switch mode; returning true consumes the long press
                    // so the row's click listener does not also fire.
                    editMode =!editMode;
                    icBack.setVisibility(editMode ? View.GONE : View.VISIBLE);
                    tvMenu.setText(editMode ? "完成" : "确定");
                    adapter.notifyDataSetChanged();
                    return true;
                }
            });
        }

        public void bindStudent(StudentLoginBean.StudentListBean student) {
            // Concatenating with an empty string turns each value into text, so a null value shows
            // as the word null.
            childName.setText("" + student.getStudentfirstname());
            childNo.setText("" + student.getStudentUsername());
            // Each line fills the same format string with a label and a value and renders the
            // result as HTML.
            childSchool.setText(Html.fromHtml(String.format(getString(R.string.format_str_school_clazz_childNo), "学校  ", student.getSchoolName())));
            childClass.setText(Html.fromHtml(String.format(getString(R.string.format_str_school_clazz_childNo), "班级  ", student.getClassesName())));
            childStuNum.setText(Html.fromHtml(String.format(getString(R.string.format_str_school_clazz_childNo), "学号  ", student.getStuno())));
            // Shows the homework marker only when hasWork is exactly 1.
            todayIshasHw.setVisibility(student.getHasWork()==1 ? View.VISIBLE : View.GONE);
            headIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }


    /**
     * View holder for both header and footer; its add frame is visible only in the footer, where a
     * click opens the bind-child page for the stored mobile.
     */
    class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.fl_add)
        FrameLayout flAdd;

        @BindView(R.id.tv_remind)
        TextView tvRemind;

        @BindView(R.id.tv_add)
        TextView tvAdd;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            flAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = StudentIntents.bindChildIntent(OthChildLstActivity.this, mobile, false, null);
                    // Started without a request code, so the new child shows up through the reload
                    // in onRestart rather than through onActivityResult.
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the views bound in initViews; unbind throws if run twice on the same binding.
        unbinder.unbind();
        unbinder = null;
    }
}
