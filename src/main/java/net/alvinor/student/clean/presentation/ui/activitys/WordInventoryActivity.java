/*
 * Lists a student's homework for a time range, with time headers mixed in among the homework rows,
 * and opens a homework screen when a row is tapped. The student, class, subject and start and end
 * times come from the launching Intent and are passed to GroupedHomeworkPresenter.loadDayWork. The
 * presenter sends the rows back through showWordMultiples, which replaces the adapter's data.
 * While the list scrolls, a floating bar shows the time of the nearest header at or above the
 * first visible row. Tapping a row copies its homework fields into a new bean and picks a list
 * mode from the row's flag and completion state.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseActivity;
import net.alvinor.base.util.date.BaseDate;
import net.alvinor.base.util.date.DateTime;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.data.javabean.WordMultiple;
import net.alvinor.student.clean.presentation.contract.WordMultipleView;
import net.alvinor.student.clean.presentation.presenter.GroupedHomeworkPresenter;
import net.alvinor.student.clean.presentation.ui.adapter.WordMultipleAdapter;

public class WordInventoryActivity extends BaseActivity implements WordMultipleView {

    @BindView(R.id.rcv_word)
    RecyclerView rcvWord;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.llayout_posion)
    LinearLayout llayoutPosion;
    GroupedHomeworkPresenter presenter;
    /**
     * These are filled from the Intent in setupViews, and missing times default to 0.
     */
    private String studentId,classId,subject;
    private long startTime,endTime;
    /**
     * This list is only the adapter's initial, empty data; showWordMultiples swaps in the
     * presenter's rows.
     */
    private List<WordMultiple> wordList = new ArrayList<>();
    private WordMultipleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_inventory);
        ButterKnife.bind(this);
        // The presenter receives this activity as its WordMultipleView so it can call
        // showWordMultiples.
        presenter=new GroupedHomeworkPresenter(this);
        setupViews();
    }

    private void setupViews() {
        tvTitle.setText("作业清单");//设置标题
        studentId=getIntent().getStringExtra("studentId");
        classId=getIntent().getStringExtra("classId");
        subject=getIntent().getStringExtra("subject");
        startTime=getIntent().getLongExtra("startTime",0);
        endTime=getIntent().getLongExtra("endTime",0);
        // Requests the homework for this student, class, subject and time range; the results come
        // back through showWordMultiples.
        presenter.loadDayWork(studentId,classId,subject,startTime,endTime);
        rcvWord.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WordMultipleAdapter(wordList);
        rcvWord.setAdapter(adapter);
        rcvWord.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // A new bean is built from ten fields of the tapped row's homework bean and passed
                // to the next screen.
                HWViewPListItemBean hwListBean=new HWViewPListItemBean();
                hwListBean.setPages(adapter.getItem(position).getHwViewPListItemBean().getPages());
                hwListBean.setTeacherId(adapter.getItem(position).getHwViewPListItemBean().getTeacherId());
                hwListBean.setFlag(adapter.getItem(position).getHwViewPListItemBean().getFlag());
                hwListBean.setName(adapter.getItem(position).getHwViewPListItemBean().getName());
                hwListBean.setWorkId(adapter.getItem(position).getHwViewPListItemBean().getWorkId());
                hwListBean.setBookId(adapter.getItem(position).getHwViewPListItemBean().getBookId());
                hwListBean.setSubject(adapter.getItem(position).getHwViewPListItemBean().getSubject());
                hwListBean.setIsComplete(adapter.getItem(position).getHwViewPListItemBean().getIsComplete());
                hwListBean.setCorrectRate(adapter.getItem(position).getHwViewPListItemBean().getCorrectRate());
                hwListBean.setExcellentCount(adapter.getItem(position).getHwViewPListItemBean().getExcellentCount());
                // createDate is turned into a short relative-time text, and with the suffix "作业"
                // it becomes the next screen's title.
                long startTime = adapter.getItem(position).getHwViewPListItemBean().getCreateDate();
                BaseDate baseDate = new BaseDate(startTime);
                String timesAgoShort = DateTime.getTimesAgoShort(baseDate);
                // flag chooses the mode passed to homeworkListIntent. Flag 0 gives mode 0 and flag
                // 2 gives mode 2. Flag 1 gives mode 1 when isComplete is 1 and mode 4 otherwise,
                // so flag 1 with isComplete 0 opens mode 4. Any other flag opens nothing.
                switch (adapter.getItem(position).getHwViewPListItemBean().getFlag()) {
                    case 0:
                        startActivity(StudentIntents.homeworkListIntent(WordInventoryActivity.this,adapter.getItem(position).getHwViewPListItemBean().getWorkId(),adapter.getItem(position).getHwViewPListItemBean().getBookId()
                                ,0,hwListBean,timesAgoShort+"作业"));
                        break;
                    case 1:
                        if (adapter.getItem(position).getHwViewPListItemBean().getIsComplete()==1){
                            startActivity(StudentIntents.homeworkListIntent(WordInventoryActivity.this,adapter.getItem(position).getHwViewPListItemBean().getWorkId(),adapter.getItem(position).getHwViewPListItemBean().getBookId()
                                    ,1,hwListBean,timesAgoShort+"作业"));
                        }else {
                            startActivity(StudentIntents.homeworkListIntent(WordInventoryActivity.this,adapter.getItem(position).getHwViewPListItemBean().getWorkId(),adapter.getItem(position).getHwViewPListItemBean().getBookId()
                                    ,4,hwListBean,timesAgoShort+"作业"));
                        }
                        break;
                    case 2:
                        startActivity(StudentIntents.homeworkListIntent(WordInventoryActivity.this,adapter.getItem(position).getHwViewPListItemBean().getWorkId(),adapter.getItem(position).getHwViewPListItemBean().getBookId()
                                ,2,hwListBean,timesAgoShort+"作业"));
                        break;
                    default:
                        break;
                }
            }
        });
        rcvWord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                Log.i("debug", "位置：" + layoutManager.findFirstVisibleItemPosition());
                // 向上查找最近的时间标题并显示在悬浮栏
                int hideNotShow = layoutManager.findFirstVisibleItemPosition();
                // At the top of the list the bar is hidden first, and it is shown again only if
                // row 0 is itself a time header.
                if (hideNotShow==0){
                    llayoutPosion.setVisibility(View.GONE);
                    // findFirstVisibleItemPosition returns -1 when no row is shown. Neither loop
                    // then runs, and the bar keeps its current state.
                    for (int i = hideNotShow; i >= 0; i--) {
                        if (adapter.getItem(i).getItemType() == WordMultiple.STYE_TIME) {
                            llayoutPosion.setVisibility(View.VISIBLE);
                            tvTime.setText(adapter.getItem(i).getTime());
                            break;
                        }
                    }
                }else {
                    // Walks back to the nearest time header. For example, with row 5 first visible
                    // and headers at rows 0 and 3, it checks rows 5, 4 and 3 and shows row 3's
                    // time. If no header is found, the bar keeps its current state.
                    for (int i = hideNotShow; i >= 0; i--) {
                        if (adapter.getItem(i).getItemType() == WordMultiple.STYE_TIME) {
                            llayoutPosion.setVisibility(View.VISIBLE);
                            tvTime.setText(adapter.getItem(i).getTime());
                            break;
                        }
                    }
                }



            }
        });
    }

    /**
     * ButterKnife wires the back icon to this method, which closes the screen.
     */
    @OnClick({R.id.ic_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void showWordMultiples(List<WordMultiple> wordMultiples) {
        // setNewData replaces the adapter's list with the presenter's rows.
        adapter.setNewData(wordMultiples);
        adapter.notifyDataSetChanged();
        // An empty result hides the floating bar, because there is no header time to show.
        if (wordMultiples.size()==0){
            llayoutPosion.setVisibility(View.GONE);
        }
    }
}
