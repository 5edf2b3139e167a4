/*
 * Lists the student's collected questions for the current term, filtered by a subject picked from
 * a drop-down popup. Pull-to-refresh and paging come through the refresh and loaMore callbacks of
 * S_BaseRefreshActivity. On start and restart it asks SubjectPresenter for class-term segments
 * when ClassTermCase has none; otherwise it derives the stage code and loads subjects for the
 * first segment's grade. Results return through the CollectionView methods: getSubject stores the
 * subjects behind an all-subjects entry, and getData replaces or appends rows. Choosing a subject
 * stores its code and triggers a refresh, and tapping a row opens SubjectDetailActivity with the
 * whole loaded list.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.SimpleClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.ColleQueDetailBean;
import net.alvinor.student.clean.data.javabean.S_SubjectBean;
import net.alvinor.student.clean.domain.ClassTermCase;
import net.alvinor.student.clean.presentation.contract.CollectionView;
import net.alvinor.student.clean.presentation.presenter.SubjectPresenter;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.adapter.CollectedQuestionAdapter;
import net.alvinor.student.clean.presentation.ui.adapter.TermSubjectAdapter;
import net.alvinor.student.clean.presentation.ui.base.S_BaseRefreshActivity;

public class S_ErrorListActivity extends S_BaseRefreshActivity implements
        CollectionView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.iv_down)
    ImageView ivDown;
    @BindView(R.id.rlayout_bar)
    RelativeLayout rlayoutBar;

    /**
     * Holds XX, CZ or GZ, as set by resolveStageCode from the first segment's grade.
     */
    private String stageCode;
    /**
     * Code of the subject chosen in the popup and passed to each collection request; it is null
     * until a choice is made, and picking the leading all-subjects entry sets it to null.
     */
    private String subjectCode;
    private CollectedQuestionAdapter adapter;
    /**
     * Backing list given to the adapter; paging offsets and the detail screen both read the
     * adapter's data.
     */
    private List<ColleQueDetailBean.TopicBean> topics = new ArrayList<>();
    private SubjectPresenter presenter;
    /**
     * Replaced as a whole by getSubject; the popup builds its adapter from whatever list is here
     * when it opens.
     */
    private List<S_SubjectBean> subjects = new ArrayList<>();


    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_s_error_list);
        ButterKnife.bind(this);
        super.initViews();

        loadData();
    }

    private void loadData() {

        // The presenter must exist before refresh or loaMore can run, because both call it.
        presenter = new SubjectPresenter(this);
        if (StudentApplication.getInstance().getStudentCase() != null) {
            // Segments are fetched by class id when ClassTermCase holds none; when they are
            // cached, the first one sets the stage code and the grade whose subjects are loaded.
            // Nothing is requested when there is no student case.
            if (ClassTermCase.getInstance().getClassTermSegmentBeans() == null) {
                presenter.loadClassTermSegments(StudentApplication.getInstance().getStudentCase().getCurrentChild().getClassesId());
            } else {
                resolveStageCode();
                // Needs at least one cached segment, because get(0) is read here without a size
                // check.
                presenter.loadSubject(ClassTermCase.getInstance().getClassTermSegmentBeans().get(0).getGrade());
            }
        }

        listview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CollectedQuestionAdapter(topics);
        listview.setAdapter(adapter);
        // The adapter shows this empty view whenever it has no rows.
        adapter.setEmptyView(UiHelper.createEmptyView(this, ""));

        // Only plain item taps do anything; long clicks and clicks on child views are ignored.
        listview.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                openSubjectDetail(position);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void openSubjectDetail(int position) {
        Intent intent = new Intent(this, SubjectDetailActivity.class);
        // The whole loaded list goes as a parcelable array list along with the tapped index, so
        // the detail screen can move through every row.
        intent.putParcelableArrayListExtra(SubjectDetailActivity.EXTRA_TOPC, (ArrayList) adapter.getData());
        intent.putExtra(SubjectDetailActivity.EXTRA_POS, position);
        startActivity(intent);
        // This screen closes after starting the detail, so leaving the detail returns to whatever
        // screen was below this one.
        S_ErrorListActivity.this.finish();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        presenter = new SubjectPresenter(this);
        if (StudentApplication.getInstance().getStudentCase() != null) {
            if (ClassTermCase.getInstance().getClassTermSegmentBeans() == null) {
                presenter.loadClassTermSegments(StudentApplication.getInstance().getStudentCase().getCurrentChild().getClassesId());
            } else {
                resolveStageCode();
                presenter.loadSubject(ClassTermCase.getInstance().getClassTermSegmentBeans().get(0).getGrade());
            }
        }
    }

    @OnClick({R.id.ic_back, R.id.tv_subject, R.id.iv_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_subject:
            case R.id.iv_down:
                showTermPopup(rlayoutBar);
                break;
        }
    }

    /**
     * 错题本请求
     *
     * @param data
     * @param isRefresh
     */
    @Override
    public void getData(final List<ColleQueDetailBean.TopicBean> data, final boolean isRefresh) {
        // A null list leaves the rows as they are but still ends the refresh indicator.
        if (data != null) {
            if (isRefresh) {
                // A refresh replaces all rows. A load-more appends them, and an empty page adds
                // the end-of-list footer.
                adapter.setNewData(data);
            } else {
                adapter.addData((Collection) data);
                if (data.size() == 0) {
                    // This check keeps repeated empty pages from stacking several footers; refresh
                    // removes the footer again.
                    if (adapter.getFooterLayout() == null || adapter.getFooterLayoutCount() == 0) {
                        adapter.addFooterView(createFooterView());
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
        stopRefresh();
    }

    /**
     * 计算当前的学段
     */
    private void resolveStageCode() {
        // Grade 6 or lower gives XX, 7 to 9 gives CZ, and above 9 gives GZ; for example, grade 8
        // yields CZ. With no segments, or an empty list, stageCode keeps its previous value.
        if (ClassTermCase.getInstance().getClassTermSegmentBeans() != null
                && ClassTermCase.getInstance().getClassTermSegmentBeans().size() != 0) {

            ClassTermSegmentBean bean = ClassTermCase.getInstance().getClassTermSegmentBeans().get(0);
            if (bean.getGrade() <= 6) {
                stageCode = "XX";
            } else if (bean.getGrade() > 6 && bean.getGrade() <= 9) {
                stageCode = "CZ";
            } else {
                stageCode = "GZ";
            }
        }
    }

    @Override
    public void getSubject(List<S_SubjectBean> data) {
        this.subjects = data;
        // Inserts into the same list the presenter passed, since it is stored without a copy; the
        // new entry has a null code and starts out chosen.
        subjects.add(0, new S_SubjectBean(null, "全部科目", true));

    }

    /**
     * 创建列表底部视图
     *
     * @return
     */
    private View createFooterView() {
        View inflate = LinearLayout.inflate(this, R.layout.item_footer_view, null);
        TextView tvFooter = (TextView) inflate.findViewById(R.id.tv_footer);
        // Opaque dark grey, given as ARGB 0xff333333.
        tvFooter.setTextColor(0xff333333);
        return inflate;
    }

    /**
     * 显示学期 弹出框
     */
    private void showTermPopup(View v) {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_term, null);
        RecyclerView rcv = (RecyclerView) popView.findViewById(R.id.rcv_term);
        rcv.setLayoutManager(new LinearLayoutManager(this));

        final TermSubjectAdapter termAdapter = new TermSubjectAdapter(subjects);
        termAdapter.setEmptyView(UiHelper.createEmptyView(this, ""));
        rcv.setAdapter(termAdapter);

        // Full-screen and focusable, so the popup takes touches and the back key while it is open.
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // The arrow points up while the popup is open; both the item tap and the dismiss listener
        // turn it back down.
        ivDown.setImageResource(R.mipmap.ic_arrow_up);
        popupWindow.setTouchable(true);
        // Returning false passes every touch on to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // The transparent colour-0 background lets the popup close on outside touches and on back.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Tapping the popup's root view, outside the list, closes it.
        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        final PopupWindow dismissWindow = popupWindow;
        rcv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                ivDown.setImageResource(R.mipmap.ic_arrow_down);
                // Marks only the tapped entry as chosen and clears the rest; for example, tapping
                // position 2 of 4 sets index 2 true and indexes 0, 1 and 3 false. The name and
                // code of the tapped entry go into the bar and subjectCode before autoRefresh
                // runs, because refresh reads subjectCode.
                for (int i = 0; i < termAdapter.getData().size(); i++) {
                    if (i == position) {
                        termAdapter.getItem(position).setChoose(true);
                        tvSubject.setText(termAdapter.getItem(position).getName());
                        subjectCode = termAdapter.getItem(position).getCode();
                    } else {
                        termAdapter.getItem(i).setChoose(false);
                    }
                }
                //请求
                ccomm_refreshlayout.autoRefresh();
                // Redraws the chosen marks; dismissing afterwards also triggers the listener that
                // resets the arrow.
                termAdapter.notifyDataSetChanged();

                dismissWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDown.setImageResource(R.mipmap.ic_arrow_down);
            }
        });
        popupWindow.showAsDropDown(v);

    }

    @Override
    public void refresh() {
        adapter.removeAllFooterView();
        presenter.loadSubjectCollection(true, subjectCode,
                "", 0, 20,
                ClassTermCase.getInstance().getClassTermSegmentBeans().get(0).getStartTime(),
                ClassTermCase.getInstance().getClassTermSegmentBeans().get(0).getEndTime());
    }

    @Override
    public void loaMore() {
        // The offset is the number of rows already loaded; with 40 rows, it asks for 20 more
        // starting at 40. The false flag marks this as a load-more request.
        presenter.loadSubjectCollection(false, subjectCode,
                "", adapter.getData().size(), 20,
                ClassTermCase.getInstance().getClassTermSegmentBeans().get(0).getStartTime(),
                ClassTermCase.getInstance().getClassTermSegmentBeans().get(0).getEndTime());
    }
}
