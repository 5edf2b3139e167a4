/*
 * Shows the current child's header (portrait, name, school and class, VIP icons) above a list of
 * subjects for one chosen class term. onCreateView binds the views, registers for EventBus events
 * and calls initViews, which builds the header and the presenter and asks for the VIP flag.
 * showEmptyState then fills the header and asks the presenter for the term segments.
 * showTermSegments picks the first term, and loadSubjects asks the presenter for subjects in that
 * term's grade and time range; showSubjects puts them into the adapter. A popup lets the user pick
 * another term, and EventBus events for a changed child or a work number re-run these steps
 * through the shared currentChild, termSegments and selectedTerm fields.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.control.EventBusControl;
import net.alvinor.base.control.ImageLoaderControl;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.WorkMunberEvent;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.javabean.SubjectBean;
import net.alvinor.student.clean.domain.KeepSubject;
import net.alvinor.student.clean.domain.event.BaseEvent;
import net.alvinor.student.clean.presentation.contract.SubjectView;
import net.alvinor.student.clean.presentation.presenter.VipSubjectPresenter;
import net.alvinor.student.clean.presentation.ui.adapter.SubjectAdapter;
import net.alvinor.student.clean.presentation.ui.adapter.TermAdapter;
import net.alvinor.student.clean.presentation.ui.base.S_BaseRefreshFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyDetailFragment extends S_BaseRefreshFragment implements SubjectView {
    @BindView(R.id.iv_down)
    ImageView ivDown;

    /**
     * Header views are looked up by hand from headerView because the header is inflated separately
     * and is not part of the bound fragment layout.
     */
    private View headerView;
    private ImageView ivHead;
    private TextView tvName;
    ImageView ivVipCrown;
    ImageView ivVip;
    private TextView tvSchoolAndClass;
    @BindView(R.id.rcv_subject)
    RecyclerView rcvSubject;
    /**
     * Re-read from the application's student case whenever the header is filled or subjects
     * arrive, so it always follows the child selected elsewhere.
     */
    private StudentLoginBean.StudentListBean currentChild;
    private Unbinder unbinder;
    @BindView(R.id.tv_class)
    TextView tvClass;
    private List<ClassTermSegmentBean> termSegments;
    private ClassTermSegmentBean selectedTerm;
    private List<SubjectBean> subjects = new ArrayList<>();
    private SubjectAdapter subjectAdapter;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    VipSubjectPresenter presenter;
    /**
     * The same request code that onActivityResult checks, written there as the literal 129.
     */
    private final int REQUEST_CODE = 129;
    private List<KeepSubject> keepSubjects = new ArrayList<>();

    public static Fragment newInstance() {
        return new StudyDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_study_detail, container, false);
        // Binding must come before initViews, which uses rcvSubject and tvClass right away.
        unbinder = ButterKnife.bind(this, view);
        initRefresh(false,false);
        // Registered per created view and unregistered in onDestroyView, so each view lifecycle
        // has exactly one registration.
        EventBus.getDefault().register(this);
        initViews();
        // Runs after initViews so that presenter is already set and the term request at the end of
        // showEmptyState is sent.
        showEmptyState();
        return view;
    }

    private void initViews() {
        // The class label is shown only when a current child exists; with no student case its
        // visibility stays as inflated.
        if (StudentApplication.getInstance().getStudentCase() != null) {
            tvClass.setVisibility(StudentApplication.getInstance().getStudentCase().getCurrentChild() != null ? View.VISIBLE : View.GONE);
        }
        // Inflated without a parent because it is attached as the adapter's header below, not to a
        // container.
        headerView = LinearLayout.inflate(getContext(), R.layout.head_study_detail, null);
        ivHead = (ImageView) headerView.findViewById(R.id.iv_head);
        tvName = (TextView) headerView.findViewById(R.id.tv_name);
        ivVipCrown = (ImageView) headerView.findViewById(R.id.iv_vipviphuangguan);
        ivVip = (ImageView) headerView.findViewById(R.id.iv_vip);
        tvSchoolAndClass = (TextView) headerView.findViewById(R.id.school_and_class);

        ivVip.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                startActivity(StudentIntents.settingIntent(getActivity()));
            }
        });

        ivHead.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int role = ((StudentApplication)getContext().getApplicationContext()).getStudentCase().getLoginData().getRole();
                // A role of 1 ignores taps on the portrait; any other role opens the child list,
                // whose result comes back in onActivityResult.
                if (role != 1) {
                    startActivityForResult(StudentIntents.othChildLstIntent(getActivity()), REQUEST_CODE);
                }
            }
        });

        rcvSubject.setLayoutManager(new LinearLayoutManager(getContext()));
        subjectAdapter = new SubjectAdapter(subjects);
        rcvSubject.setAdapter(subjectAdapter);
        subjectAdapter.addHeaderView(headerView);
        rcvSubject.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {

            @Override
            public void onSimpleItemClick(final BaseQuickAdapter adapter, View view, int position) {
                // selectedTerm is passed as it stands and is null if no term has been loaded.
                startActivity(StudentIntents.studyDetailIntent(getContext(), subjectAdapter.getItem(position).getSubject(), selectedTerm));
            }
        });

        // The VIP result comes back through setSubjectIndex, which sets the crown and VIP icons in
        // the header.
        presenter = new VipSubjectPresenter(this);
        presenter.loadVip();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWorkNumberEvent(WorkMunberEvent lEvent) {

        // Only type 101 reloads the subjects for the selected term; every other type is ignored.
        switch (lEvent.type) {
            case 101:
               loadSubjects();
                break;

        }
    }

    @Override
    public void setSubjectIndex(int flag) {
        applyVipVisibility(flag);
    }

    private void applyVipVisibility(int flag) {
        // Any flag other than 1 hides both icons with INVISIBLE, so the header keeps its layout
        // space.
        if (flag == 1) {
            ivVipCrown.setVisibility(View.VISIBLE);
            ivVip.setVisibility(View.VISIBLE);
        } else {
            ivVipCrown.setVisibility(View.INVISIBLE);
            ivVip.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        String toName = baseEvent.getTo();
        BaseEvent.EventAction action = baseEvent.getAction();
        Object content = baseEvent.getContent();
        // Matches exactly the event that onActivityResult posts, so picking another child
        // refreshes the header, reloads terms and subjects, and asks for the VIP flag again.
        if ("mainTofragment".equals(toName)) {
            if (action == BaseEvent.EventAction.UPADTE && "updateCurrentChildData".equals(content)) {
                currentChild = StudentApplication.getInstance().getStudentCase().getCurrentChild();
                showEmptyState();
                presenter.loadVip();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind stops main-thread events from reaching handlers that would
        // use views nulled by unbind.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        unbinder = null;
    }

    @OnClick({R.id.ic_back, R.id.tv_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.tv_class:
                // The popup needs the term list. Until showTermSegments has delivered at least one
                // term, tapping the class label does nothing.
                if (termSegments != null && !termSegments.isEmpty()) {
                    showTermPopup(titleBar);
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 129:
                // Only result 147 after the child list triggers the refresh, and it goes through
                // EventBus to onBaseEvent rather than a direct call.
                if (resultCode == 147) {
                    EventBusControl.post(new BaseEvent("mainTofragment", BaseEvent.EventAction.UPADTE, "updateCurrentChildData"));
                }
                break;
        }
    }

    @Override
    public void showEmptyState() {
        // Despite its name this fills the header from the current child and starts the term load;
        // any exception, such as a null current child, is printed and the header stays as it was.
        try {
            if (((StudentApplication) getContext().getApplicationContext()).getStudentCase() == null) {
                return;
            }
            currentChild = StudentApplication.getInstance().getStudentCase().getCurrentChild();
            ImageLoaderControl.showImage(getContext(), R.mipmap.ic_head_normal, ivHead, currentChild.getStudentPortraitUrl());
            tvName.setText(currentChild.getStudentfirstname());
            tvSchoolAndClass.setText(currentChild.getSchoolName() + " | " + currentChild.getClassesName());
            if(presenter!=null) {
                // The class id is turned into a String by concatenating an empty string; presenter
                // is still null if this runs before initViews.
                presenter.loadClassTermSegments(currentChild.getClassesId() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showSubjects(List<SubjectBean> subjects) {
        try{
            currentChild = StudentApplication.getInstance().getStudentCase().getCurrentChild();
            subjectAdapter.setStudentId(currentChild.getStudentId());
            // Reads the class label, which is why showTermSegments and the popup set tvClass
            // before they call loadSubjects.
            subjectAdapter.setClassName(tvClass.getText().toString());
            subjectAdapter.setNewData(subjects);
            subjectAdapter.notifyDataSetChanged();
            if (subjects.size() == 0) {
                tvEmpty.setVisibility(View.VISIBLE);
            } else {
                tvEmpty.setVisibility(View.GONE);
            }
            // Ends the pull-to-refresh state on success; showErrorState does the same on failure.
            stopRefresh();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void showTermSegments(List<ClassTermSegmentBean> termSegments) {
        // a trailing entry with a negative grade is not a real term
        if (!termSegments.isEmpty() && termSegments.get(termSegments.size() - 1).getGrade() < 0) {
            // Only one trailing entry is dropped; for example with three terms whose last grade is
            // -1 the list becomes two terms. The caller's list is changed in place and kept as the
            // popup's data.
            termSegments.remove(termSegments.get(termSegments.size() - 1));
        }
        this.termSegments = termSegments;

        // With an empty list no term is selected, the label is cleared and the empty subject
        // list is shown.
        if (this.termSegments.size() != 0) {
            // The first term is always selected on a new load, so a term chosen in the popup is
            // lost when the terms are reloaded, for example after a child change.
            selectedTerm = this.termSegments.get(0);
        } else {
            selectedTerm = null;
        }
        try {
            if (selectedTerm == null) {
                tvClass.setText("");
                // Goes straight to showSubjects instead of loadSubjects, whose null-term branch
                // would request the terms again.
                showSubjects(new ArrayList<SubjectBean>());
                return;
            }
            tvClass.setText(StringUtil.getLearningLevel(selectedTerm.getGrade()) + StringUtil.getTerm(selectedTerm.getClassTerm()));
            loadSubjects();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showErrorState() {
        stopRefresh();

    }

    @Override
    public void refresh() {
        loadSubjects();
    }

    @Override
    public void loadMore() {

    }

    private void loadSubjects() {
        // With no term selected, it falls back to showEmptyState, which asks for the terms again;
        // an empty answer then ends in showSubjects with an empty list, so this does not loop.
        if (selectedTerm != null) {
            presenter.loadSubjects(selectedTerm.getGrade(), selectedTerm.getStartTime(), selectedTerm.getEndTime());
        } else {
            showEmptyState();
        }
    }

    private void showTermPopup(View view) {
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_term, null);
        RecyclerView rcvTerm = (RecyclerView) contentView.findViewById(R.id.rcv_term);
        rcvTerm.setLayoutManager(new LinearLayoutManager(getContext()));
        // The popup adapter works on the same termSegments list, and selectedTerm marks which row
        // is highlighted.
        final TermAdapter termAdapter = new TermAdapter(termSegments);
        termAdapter.setSelectedTerm(selectedTerm);
        rcvTerm.setAdapter(termAdapter);
        termAdapter.setGrade(termSegments.get(0).getGrade());
        // The popup fills the screen and is focusable, so it takes touches and key presses until
        // it is dismissed.
        final PopupWindow termPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        termPopup.showAsDropDown(view, 0, 0);
        // The arrow points up while the popup is open; the dismiss listener below turns it back.
        ivDown.setImageResource(R.mipmap.ic_arrow_up);
        termPopup.setTouchable(true);

        termPopup.setTouchInterceptor(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch reach the popup's content instead of being
                // consumed here.
                return false;
            }
        });
        // A transparent background drawable lets the PopupWindow dismiss on back press and on
        // touches outside its content.
        termPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // A tap on the popup's empty area, outside the term list, closes it.
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                termPopup.dismiss();
            }
        });
        rcvTerm.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A chosen term updates the label before loadSubjects, because showSubjects copies
                // the label into the adapter.
                selectedTerm = termAdapter.getItem(position);
                tvClass.setText(StringUtil.getLearningLevel(selectedTerm.getGrade())+StringUtil.getTerm(selectedTerm.getClassTerm()));
                loadSubjects();
                ivDown.setImageResource(R.mipmap.ic_arrow_down);
                termPopup.dismiss();
            }
        });
        termPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                ivDown.setImageResource(R.mipmap.ic_arrow_down);

            }
        });
        termPopup.showAsDropDown(view);
    }
}
