/*
 * Deprecated screen showing a horizontal row of page tabs above a vertical list of question items,
 * both filled with in-memory sample data built by loadData. Tapping a tab makes it the only chosen
 * one and redraws the row; tapping a content item shows a toast with its position.
 * setupRecyclerViews calls loadData before creating the adapters, so both lists already hold their
 * items when the adapters receive them.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.clean.presentation.view.FullyLinearLayoutManager;
import net.alvinor.base.decoration.SpacesItemDecoration;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.QListBean;
import net.alvinor.student.clean.data.javabean.QListMultiple;
import net.alvinor.student.clean.presentation.ui.adapter.QListAdapter;
import net.alvinor.student.clean.presentation.ui.adapter.TitleAdapter;

@Deprecated
public class QListActivity extends BaseInitActivity {


    @BindView(R.id.rcv_title)
    RecyclerView rcvTitle;
    @BindView(R.id.rcv_content)
    RecyclerView rcvContent;

    private TitleAdapter titleAdapter;
    private QListAdapter contentAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * These are the same list objects handed to the adapters; the tab handler changes titleList
     * items in place and then notifies the adapter.
     */
    private List<QListBean> titleList = new ArrayList<>();
    private List<QListMultiple> contentList = new ArrayList<>();

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_qlist);
        ButterKnife.bind(this);
        setupRecyclerViews();
    }

    @Override
    protected void initTitle() {

    }

    void setupRecyclerViews() {
        loadData();
        //title的列表
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcvTitle.setLayoutManager(layoutManager);
        titleAdapter = new TitleAdapter(titleList);
        rcvTitle.setAdapter(titleAdapter);
        rcvTitle.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Exactly one tab ends up chosen: a tap at position 2 sets the flags to false,
                // false, true.
                for (int j = 0; j < titleList.size(); j++) {
                    if (j == i) {
                        titleList.get(j).setChoose(true);
                    } else {
                        titleList.get(j).setChoose(false);
                    }
                }
                titleAdapter.notifyDataSetChanged();
            }
        });
        //题目的列表
        rcvContent.setLayoutManager(new FullyLinearLayoutManager(this));
        contentAdapter = new QListAdapter(contentList);
        rcvContent.setAdapter(contentAdapter);
        rcvContent.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(R.dimen.dp_12), false, false, false, true));
        rcvContent.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Toast.makeText(QListActivity.this, "QListActivity" + i, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds five answers, only the first created with true, and a five-entry string list for s1.
     * s2 and s3 share the same answers list and differ only in setMore, so a change to one's
     * answers shows in the other.
     */
    private void loadData() {
        List<String> strings = new ArrayList<>();
        List<QListBean.Subject.Answer> answers = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            strings.add("");
            if (i == 0) {
                answers.add(new QListBean.Subject.Answer(true));
            } else {
                answers.add(new QListBean.Subject.Answer(false));
            }
        }
        QListBean.Subject s1 = new QListBean.Subject(1);
        s1.setStrings(strings);
        QListBean.Subject s2 = new QListBean.Subject(0);
        s2.setAnswers(answers);
        s2.setMore(false);
        QListBean.Subject s3 = new QListBean.Subject(0);
        s3.setAnswers(answers);
        s3.setMore(true);
        // The i == 0 pass adds one title row, and each of the other two passes adds s1, s2 and s3,
        // giving seven items in which the same three Subject objects appear twice.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                contentList.add(new QListMultiple(QListMultiple.STYE_TITLE, "第一课时"));
            } else {
                contentList.add(new QListMultiple(QListMultiple.STYE_DATA, s1));
                contentList.add(new QListMultiple(QListMultiple.STYE_DATA, s2));
                contentList.add(new QListMultiple(QListMultiple.STYE_DATA, s3));
            }
        }
        // Three tabs labelled from the indices 0, 1 and 2, with only the first chosen at the
        // start.
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                titleList.add(new QListBean("第" + i + "页", true, null));
            } else {
                titleList.add(new QListBean("第" + i + "页", false, null));
            }
        }
    }


    @OnClick({R.id.ic_back, R.id.btn_print_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                break;
            case R.id.btn_print_commit:

                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
