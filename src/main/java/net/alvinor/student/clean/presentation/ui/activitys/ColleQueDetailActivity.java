/*
 * Lists a student's collected questions for one subject and time segment. The user can narrow the
 * list by label, question type, difficulty, chapter tree and revision state, and can open practice
 * or detail screens from each row. Each filter choice is a field, and onRefresh hands all of them
 * together to presenter.loadErrorBook. The presenter answers through update, loadFinsh,
 * upchaptersData and upTreeData. A single popup panel, driven by filterMode and updateFilterTabs,
 * shows either the condition grid or the chapter tree. TopicDelegate draws the rows and routes
 * their buttons.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.clean.presentation.adapter.BaseViewHolder;
import net.alvinor.base.clean.presentation.adapter.DelegatesAdapter;
import net.alvinor.base.clean.presentation.adapter.delegate.adapterdelegates2.AdapterDelegate;
import net.alvinor.base.control.DialogControl;
import net.alvinor.base.control.listview.ListViewControl;
import net.alvinor.base.decoration.SpacesItemDecoration;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.StringUtil;
import net.alvinor.base.util.date.BaseDate;
import net.alvinor.base.util.date.DateTime;
import net.alvinor.base.widget.RefreshView;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.ColleQueDetailBean;
import net.alvinor.student.clean.data.javabean.TopicTypeBean;
import net.alvinor.student.clean.data.javabean.TreeX;
import net.alvinor.student.clean.data.javabean.TreeXX;
import net.alvinor.student.clean.data.javabean.TreeXXX;
import net.alvinor.student.clean.presentation.contract.ErrorBookView;
import net.alvinor.student.clean.presentation.presenter.ErrorBookPresenter;
import net.alvinor.student.clean.presentation.ui.adapter.ScreenTreeAdapter;
import net.alvinor.student.clean.presentation.ui.adapter.TopicTypeAdapter;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;
import net.alvinor.student.clean.presentation.ui.widgets.ToastUtil;

/**
 * 功能描述：收藏详情
 */
public class ColleQueDetailActivity extends BaseInitActivity implements RefreshView.OnRefreshListener, ErrorBookView {
    private static final int REQUEST_CODE_DETAIL = 136;
    /**
     * Request code passed with the error-again screen that toErrorAgainActivity starts.
     */
    private static final int REQUEST_CODE_ERROR_AGAIN = 153;

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.v_refresh)
    RefreshView vRefresh;
    @BindView(R.id.tv_correct_ing)
    TextView tvCorrectIng;
    @BindView(R.id.tv_correct_ed)
    TextView tvCorrectEd;

    private DelegatesAdapter adapter;
    private long page;
    /**
     * Only updated while a load is running, and only ever grows.
     */
    private int maxItemCount; // 最大的item条数
    private int visibleCount; // 可见的item条数
    private int itemCount; // 总的item条数
    /**
     * Set true when a scroll-triggered load starts. loadFinsh and onRefresh clear it. While it is
     * true, further scrolling cannot start another load.
     */
    private boolean loading; // 是否在加载数据的标志
    private int firstVisiblePosition;// 顶部的item的index
    private boolean chooseMode;
    private Dialog dialog;//弹出层
    private Unbinder unbinder;

    // 筛选相关
    @BindView(R.id.iv_chapters)
    ImageView ivChapters;
    @BindView(R.id.tv_chapters)
    TextView tvChapters;
    @BindView(R.id.iv_difficulty)
    ImageView ivDifficulty;
    @BindView(R.id.tv_difficulty)
    TextView tvDifficulty;
    @BindView(R.id.iv_label)
    ImageView ivLabel;
    @BindView(R.id.tv_lable)
    TextView tvLable;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rcv_conditions)
    RecyclerView rcvConditions;// 筛选条件
    @BindView(R.id.rcv_tree)
    RecyclerView rcvTree;// 章节树

    @BindView(R.id.ll_filter)
    LinearLayout llFilter;//筛选处理

    @BindView(R.id.rlayout_choose)
    RelativeLayout rlayoutChoose;//筛选选择布局

    @BindView(R.id.rlayout_lable_submit)
    RelativeLayout rlayoutLableSubmit;//标签提交

    @BindView(R.id.while_no_note_data_layout)
    LinearLayout whileNoNoteDataLayout;//没有错题


    @BindView(R.id.iv_background)
    ImageView ivBackground;//背景
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;// 最底层的布局

    private TopicTypeAdapter conditionAdapter;//条件adapter

    private ScreenTreeAdapter treeAdapter;
    /**
     * Shared by the tab clicks and the condition grid handler: 0 means closed, 1 labels, 2
     * question types, 3 difficulty, 4 chapters.
     */
    private int filterMode = 0;//筛选的模式
    private AnimationSet showAnimation = null;//动画
    private AnimationSet alphaAnimation = null;//动画

    private List<TopicTypeBean> difficultyTypes = new ArrayList<>();//难度筛选条件
    private List<TopicTypeBean> labelTypes = new ArrayList<>();//标签筛选条件 粗心，未掌握...
    private List<TopicTypeBean> chapterTypes = new ArrayList<>();    //题型筛选条件
    /**
     * Flat list backing treeAdapter. bindTreeData fills it with top-level nodes, and expanding a
     * node puts child rows into the same list.
     */
    private ArrayList<MultiItemEntity> treeItems = new ArrayList<MultiItemEntity>();//树
    private List<String> selectedLabels = new ArrayList<>();//存放提交的标签

    /**
     * questionIds holds the JSON from collectQuestionsJson, or "" when no chapter is chosen.
     * chapterId is the id of the chosen tree node and is compared with equals against every node
     * id.
     */
    private String collectionNames, qtypeId, questionIds, knowledgePointIds, chapterId;
    private long startTime, endTime;
    private ClassTermSegmentBean segment;
    private ErrorBookPresenter presenter;
    private String subject, xd;// 当前的学科
    private int grade, classTerm;   //用于显示树结构
    /**
     * -1 means no filter. The grid sets difficulty from 1 to 3, and the tabs set revised to 0 or
     * 1.
     */
    private int difficulty = -1, revised = -1;


    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        // The layout must be set and bound before loadIntentData runs, because that method already
        // styles the revision tabs.
        setContentView(R.layout.activity_colle_que_detail);
        unbinder = ButterKnife.bind(this);
        loadIntentData();
        // initLists runs before presenter exists. Its listeners only touch presenter when an event
        // fires, which happens later.
        initLists();
        try {
            presenter = new ErrorBookPresenter(this);
            presenter.loadTopicTypes(subject, xd);
            // A negative grade selects the knowledge tree, which is keyed by subject, xd and time
            // range. Any other grade selects the catalog tree, keyed by grade, class term and
            // start year.
            if (segment.getGrade() < 0) {
                presenter.loadKnowledgeTree(subject, xd, segment.getStartTime(), segment.getEndTime());
            } else {
                presenter.loadCatalogTree(subject, grade, classTerm, segment.getStartyear(), segment.getStartTime(), segment.getEndTime());
            }

        } catch (Exception e) {
            // Failures are only printed. onRefresh still runs below and catches its own failures.
            e.printStackTrace();
        }
        onRefresh();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        Log.i("debug", "dd");
        // Reloads every time the activity comes back to the foreground, so changes made in screens
        // opened from a row appear in the list.
        onRefresh();
    }

    /**
     * 加载传入的参数
     */
    private void loadIntentData() {
        // 获取意图对象
        Intent intent = getIntent();
        // 获取传入的Object对象 强制转换
        segment = (ClassTermSegmentBean) intent.getSerializableExtra("serializable_object");
        // The segment extra must be present. Every filter below falls back on its values, and a
        // missing extra makes these getters throw.
        grade = segment.getGrade();
        classTerm = segment.getClassTerm();
        subject = segment.getSubject();
        xd = segment.getXd();
        startTime = segment.getStartTime();
        endTime = segment.getEndTime();
        // The other extras are optional: strings then stay null, and the int extras default to -1,
        // meaning no filter.
        collectionNames = intent.getStringExtra("collectionNames");
        qtypeId = intent.getStringExtra("qtypeId");
        questionIds = intent.getStringExtra("qIds");
        difficulty = intent.getIntExtra("difficulty", -1);
        revised = intent.getIntExtra("revised", -1);
        knowledgePointIds = intent.getStringExtra("knpIds");
        chapterId = intent.getStringExtra("chapters");

        //初始化条件
        difficultyTypes.add(new TopicTypeBean("基础", 4));
        // List order sets the difficulty value: the grid handler turns position 0 into difficulty
        // 1, position 1 into 2, and position 2 into 3.
        difficultyTypes.add(new TopicTypeBean("巩固", 4));
        difficultyTypes.add(new TopicTypeBean("强化", 4));

        // These names are what the label grid shows, what tv_lable_submit collects into
        // collectionNames, and what updateFilterTabs searches for in it.
        labelTypes.add(new TopicTypeBean("粗心", 1));
        labelTypes.add(new TopicTypeBean("作答不规范", 1));
        labelTypes.add(new TopicTypeBean("未掌握", 1));
        labelTypes.add(new TopicTypeBean("经典好题", 1));


        // Both an absent extra (-1) and 0 open the in-revision tab, and revised is set to 0 so
        // loadErrorBook gets a real state. Any other value is kept as it is and highlights the
        // revised tab.
        if (revised == 0 || revised == -1) {//正在修订
            revised = 0;
            updateCorrectTabs(0);
        } else {
            updateCorrectTabs(1);//已经修订
        }
    }

    private void initLists() {
        // ListViewControl sets up listview vertically. The scroll listener below relies on this by
        // casting the layout manager to LinearLayoutManager.
        ListViewControl control = ListViewControl.initializeListView(this, listview,
                ListViewControl.VERTICAL);
        adapter = new DelegatesAdapter(this);
        // The only delegate, and its isForViewType always returns true, so every row is drawn by
        // TopicDelegate.
        adapter.addDelegate(new TopicDelegate());
        control.setAdapter(adapter);
        vRefresh.setOnRefreshListener(this);
        listview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // getChildCount counts only the rows currently laid out, which is taken as the
                // visible count.
                visibleCount = recyclerView.getChildCount();
                LinearLayoutManager layoutManager = (LinearLayoutManager) listview.getLayoutManager();
                itemCount = layoutManager.getItemCount();
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // 1 记录最大的item条数
                if (loading) {
                    if (itemCount > maxItemCount) {
                        maxItemCount = itemCount;
                    }
                }


                // 2 判断是否加载数据
                if (!loading) {
                    // The end of the list is considered reached when the first visible index
                    // reaches itemCount minus visibleCount. Example: 20 items, 6 visible, first
                    // visible 14 gives 20 - 6 = 14 <= 14, so a load starts.
                    if (itemCount - visibleCount <= firstVisiblePosition) {
                        // 加载数据
                        if (itemCount > visibleCount) {
                            page = page + 1;
                            presenter.loadErrorBook(subject, xd, startTime, endTime, collectionNames, qtypeId, questionIds, difficulty, revised, knowledgePointIds);
                            // Set after the request so that further scroll events are ignored
                            // until loadFinsh clears the flag.
                            loading = true;
                        }

                    }
                }
            }
        });


        // 初始化条件adapter
        rcvConditions.setLayoutManager(new GridLayoutManager(this, 3));
        // A three-column grid whose adapter starts empty. updateFilterTabs gives it the label,
        // type or difficulty list depending on the open tab.
        conditionAdapter = new TopicTypeAdapter(new ArrayList<>());
        rcvConditions.addItemDecoration(new SpacesItemDecoration((int) getResources().getDimension(R.dimen.dp_15), false, true, false, false));
        rcvConditions.setAdapter(conditionAdapter);
        rcvConditions.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The same grid serves three lists, so filterMode decides what a tap does.
                switch (filterMode) {
                    case 0:// 条件为0
                        break;
                    // Labels only toggle their check here. Nothing reloads until tv_lable_submit
                    // reads the checks.
                    case 1://标签
                        if (conditionAdapter.getItem(i).isCheck()) {
                            conditionAdapter.getItem(i).setCheck(false);
                        } else {
                            conditionAdapter.getItem(i).setCheck(true);
                        }
                        break;
                    case 2://题型
                        // Works as a single choice: the tapped entry flips its check and every
                        // other entry is unchecked. Tapping the entry that is already checked
                        // clears the type filter.
                        for (int j = 0; j < conditionAdapter.getData().size(); j++) {
                            if (i == j) {
                                if (conditionAdapter.getItem(j).isCheck()) {
                                    conditionAdapter.getItem(j).setCheck(false);
                                    tvType.setText("题型");
                                    qtypeId = "";
                                    onRefresh();
                                } else {
                                    conditionAdapter.getItem(j).setCheck(true);
                                    tvType.setText(conditionAdapter.getItem(j).getName());
                                    qtypeId = conditionAdapter.getItem(j).getQtypeId();
                                    onRefresh();
                                }
                            } else {
                                conditionAdapter.getItem(j).setCheck(false);
                            }
                        }
                        // Choosing a type or difficulty closes the panel right away. filterMode is
                        // reset after the panel is closed.
                        updateFilterTabs(0, false);
                        filterMode = 0;
                        break;
                    case 3://难度
                        for (int j = 0; j < conditionAdapter.getData().size(); j++) {
                            if (i == j) {
                                if (conditionAdapter.getItem(j).isCheck()) {
                                    conditionAdapter.getItem(j).setCheck(false);
                                    tvDifficulty.setText("难度");
                                    difficulty = -1;
                                    onRefresh();
                                } else {
                                    conditionAdapter.getItem(j).setCheck(true);
                                    tvDifficulty.setText(conditionAdapter.getItem(j).getName());
                                    // The filter comes from the tapped position. Example: i = 1
                                    // sets difficulty 2. Unchecking that entry sets it back to -1.
                                    difficulty = i + 1;
                                    onRefresh();
                                }
                            } else {
                                conditionAdapter.getItem(j).setCheck(false);
                            }
                        }
                        updateFilterTabs(0, false);
                        filterMode = 0;
                        break;
                    case 4://章节
                        break;
                }
                // Redraws the check marks after any change above.
                conditionAdapter.notifyDataSetChanged();
            }
        });

        //初始化树adapter
        rcvTree.setLayoutManager(new LinearLayoutManager(this));
        // The adapter works on treeItems itself, so whatever bindTreeData appends to it appears
        // after notifyDataSetChanged.
        treeAdapter = new ScreenTreeAdapter(treeItems);
        treeAdapter.setEmptyView(getEmptyView());
        rcvTree.setAdapter(treeAdapter);
        rcvTree.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only TreeX and TreeXX rows expand or collapse. A node whose getSubList is null
                // stays closed, and TreeXXX rows do nothing on a plain tap.
                if (treeAdapter.getItem(i) instanceof TreeX) {
                    TreeX tree = (TreeX) treeAdapter.getItem(i);
                    if (tree.isExpanded()) {
                        treeAdapter.collapse(i);
                    } else {
                        if (tree.getSubList() != null) {
                            treeAdapter.expand(i);
                        }
                    }
                }
                if (treeAdapter.getItem(i) instanceof TreeXX) {
                    TreeXX tree = (TreeXX) treeAdapter.getItem(i);
                    if (tree.isExpanded()) {
                        treeAdapter.collapse(i);
                    } else {
                        if (tree.getSubList() != null) {
                            treeAdapter.expand(i);
                        }
                    }
                }
                if (treeAdapter.getItem(i) instanceof TreeXXX) {
                }
                treeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // A node's child view works as a select toggle. Choosing the same id again clears
                // the chapter filter.
                filterMode = 0;
                if (treeAdapter.getItem(i) instanceof TreeX) {
                    if (((TreeX) treeAdapter.getItem(i)).getId().equals(chapterId)) {
                        tvChapters.setText("章节");
                        questionIds = "";
                        chapterId = "";
                    } else {
                        tvChapters.setText(((TreeX) treeAdapter.getItem(i)).getName());
                        // For a TreeX, collectQuestionsJson gathers questions only when hasKnp is
                        // 1. Otherwise it returns the JSON of an empty list.
                        questionIds = collectQuestionsJson(treeAdapter.getItem(i));
                        chapterId = ((TreeX) treeAdapter.getItem(i)).getId();
                    }
                }
                if (treeAdapter.getItem(i) instanceof TreeXX) {
                    if (!((TreeXX) treeAdapter.getItem(i)).getId().equals(chapterId)) {
                        tvChapters.setText(((TreeXX) treeAdapter.getItem(i)).getName());
                        chapterId = ((TreeXX) treeAdapter.getItem(i)).getId();
                        questionIds = "";
                        // Walks up the flat list to the nearest TreeX above this row, which is the
                        // root this child was expanded from. Only if that root has hasKnp 1 are
                        // questionIds recomputed. Otherwise questionIds stays empty.
                        for (int j = i; j >= 0; j--) {
                            if (treeAdapter.getItem(j) instanceof TreeX) {
                                if (((TreeX) treeAdapter.getItem(j)).getHasKnp() == 1) {
                                    questionIds = collectQuestionsJson(treeAdapter.getItem(i));
                                }
                                break;
                            }
                        }
                    } else {
                        tvChapters.setText("章节");
                        questionIds = "";
                        chapterId = "";
                    }
                }
                // Handled like TreeXX: a new id selects the node and recomputes questionIds from
                // the root above it, and a repeated id clears the filter.
                if (treeAdapter.getItem(i) instanceof TreeXXX) {
                    if (!((TreeXXX) treeAdapter.getItem(i)).getId().equals(chapterId)) {
                        tvChapters.setText(((TreeXXX) treeAdapter.getItem(i)).getName());
                        chapterId = ((TreeXXX) treeAdapter.getItem(i)).getId();
                        questionIds = "";
                        for (int j = i; j >= 0; j--) {
                            if (treeAdapter.getItem(j) instanceof TreeX) {
                                if (((TreeX) treeAdapter.getItem(j)).getHasKnp() == 1) {
                                    questionIds = collectQuestionsJson(treeAdapter.getItem(i));
                                }
                                break;
                            }
                        }
                    } else {
                        tvChapters.setText("章节");
                        questionIds = "";
                        chapterId = "";
                    }
                }
                // The choose flags are synced first, then the list reloads with the new
                // questionIds, and finally the panel closes.
                syncTreeChoose();
                onRefresh();
                updateFilterTabs(0, false);
                treeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }
        });

    }

    /**
     * 树为空时显示的布局
     */
    public View getEmptyView() {
        // A new view is inflated on every call, so each caller gets its own instance.
        View view = LinearLayout.inflate(this, R.layout.home_work_empty, null);
        TextView tvEmpty = (TextView) view.findViewById(R.id.tv_empty);
        ImageView ivEmpty = (ImageView) view.findViewById(R.id.iv_background);
        ivEmpty.setImageResource(R.mipmap.bg_while_note_no_data);
        tvEmpty.setText("暂无错题\n成功总会眷顾努力的人~");
        return view;
    }


    @Override
    public void update() {
        try {
            // Replaces all rows with the presenter's current topics. An empty or null result
            // clears the list and shows the no-data layout.
            if (CollectionUtils.isNotEmpty(presenter.getTopics())) {
                adapter.getItems().clear();
                adapter.set(presenter.getTopics());
                whileNoNoteDataLayout.setVisibility(View.GONE);
            } else {
                adapter.getItems().clear();
                adapter.notifyDataSetChanged();
                whileNoNoteDataLayout.setVisibility(View.VISIBLE);

            }
            // The refresh indicator is stopped on both paths, including when an exception is
            // thrown.
            hideLoading();
        } catch (Exception e) {
            hideLoading();
            e.printStackTrace();
        }
    }


    @Override
    public void loadFinsh() {
        // Allows the scroll listener to start the next load.
        loading = false;
    }

    @Override
    public void toErrorAgainActivity(long startTime, long endTime, String subject, String source, String questionIds
            , Integer difficultys, Integer revised, int model) {

        MobclickAgent.onEvent(this, "c13");
        // The activity's own subject and xd go first, and the subject parameter goes later. source
        // is followed by questionIds.
        startActivityForResult(StudentIntents.errorAgainIntent(this, this.subject, xd, startTime, endTime, subject, source, questionIds, difficultys, revised, model, "", "", 0, "", 0, 0), REQUEST_CODE_ERROR_AGAIN);
    }

    @Override
    public void upchaptersData(List<TopicTypeBean> upchapterTypes) {
        // Only the field changes. The grid shows the new list the next time the type tab opens,
        // because updateFilterTabs(2) hands chapterTypes to the adapter at that point.
        chapterTypes = upchapterTypes;
    }

    @Override
    public void upTreeData(List<TreeX> treeXes) {
        bindTreeData(treeXes);
    }


    @OnClick({R.id.ic_back, R.id.tv_correct_ing, R.id.tv_correct_ed, R.id.llayout_lable, R.id.llayout_type,
            R.id.llayout_difficulty, R.id.llayout_chapters, R.id.tv_lable_submit, R.id.rlayout_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.rlayout_choose://弹窗空白处关闭
                // A tap on the backdrop closes the panel without changing any filter.
                filterMode = 0;
                updateFilterTabs(filterMode, false);
                break;
            case R.id.tv_lable_submit:
                filterMode = 0;
                updateFilterTabs(filterMode, false);
                // Calling removeAll with the list itself empties it before the checks are
                // collected again.
                selectedLabels.removeAll(selectedLabels);
                String labelTypesStr = "";
                // Builds both the stored filter and the tab text from the checked labels. Example:
                // with 粗心 and 未掌握 checked, the tab reads 粗心,未掌握 and collectionNames is the JSON of
                // that two-name list.
                for (int i = 0; i < labelTypes.size(); i++) {
                    if (labelTypes.get(i).isCheck()) {
                        selectedLabels.add(labelTypes.get(i).getName());
                        if (TextUtils.isEmpty(labelTypesStr)) {
                            labelTypesStr = labelTypes.get(i).getName();
                        } else {
                            labelTypesStr = labelTypesStr + "," + labelTypes.get(i).getName();
                        }
                    }
                }
                collectionNames = GsonUtils.toJson(selectedLabels);
                // When nothing is checked the tab goes back to 标签, and collectionNames becomes the
                // JSON of an empty list.
                tvLable.setText(selectedLabels.size() == 0 ? "标签" : labelTypesStr);
                onRefresh();
                break;
            case R.id.tv_correct_ing://修订中
                // The field is set before onRefresh so that the reload uses the new state.
                revised = 0;
                updateCorrectTabs(0);
                onRefresh();
                break;
            case R.id.tv_correct_ed://已修订
                revised = 1;
                updateCorrectTabs(1);
                onRefresh();
                break;
            case R.id.llayout_lable:
                // Tapping the open tab closes the panel. Otherwise the panel switches to labels,
                // and the slide-in and fade animations play only when the panel was hidden, so
                // moving between tabs does not replay them.
                if (filterMode == 1) {
                    filterMode = 0;
                    updateFilterTabs(filterMode, false);
                } else {
                    if (rlayoutChoose.getVisibility() == View.GONE) {
                        showAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.to_top_show);
                        alphaAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.show_alpha_half);
                        rlayoutChoose.startAnimation(showAnimation);
                        ivBackground.startAnimation(alphaAnimation);
                    }
                    filterMode = 1;
                    updateFilterTabs(filterMode, true);
                }
                break;
            case R.id.llayout_type:
                if (filterMode == 2) {
                    filterMode = 0;
                    updateFilterTabs(filterMode, false);
                } else {
                    if (rlayoutChoose.getVisibility() == View.GONE) {
                        showAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.to_top_show);
                        alphaAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.show_alpha_half);
                        rlayoutChoose.startAnimation(showAnimation);
                        ivBackground.startAnimation(alphaAnimation);
                    }
                    filterMode = 2;
                    updateFilterTabs(filterMode, true);
                }
                break;
            case R.id.llayout_difficulty:
                if (filterMode == 3) {
                    filterMode = 0;
                    updateFilterTabs(filterMode, false);
                } else {
                    if (rlayoutChoose.getVisibility() == View.GONE) {
                        showAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.to_top_show);
                        alphaAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.show_alpha_half);
                        rlayoutChoose.startAnimation(showAnimation);
                        ivBackground.startAnimation(alphaAnimation);
                    }
                    filterMode = 3;
                    updateFilterTabs(filterMode, true);
                }
                break;
            case R.id.llayout_chapters:
                if (filterMode == 4) {
                    filterMode = 0;
                    updateFilterTabs(filterMode, false);
                } else {
                    if (rlayoutChoose.getVisibility() == View.GONE) {
                        showAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.to_top_show);
                        alphaAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.show_alpha_half);
                        rlayoutChoose.startAnimation(showAnimation);
                        ivBackground.startAnimation(alphaAnimation);
                    }
                    filterMode = 4;
                    updateFilterTabs(filterMode, true);
                }
                break;
        }
    }

    /**
     * Mode 0 highlights the in-revision tab and mode 1 the revised tab. Any other value leaves
     * both tabs unchanged.
     */
    private void updateCorrectTabs(int mode) {
        switch (mode) {
            case 0:
                tvCorrectIng.setBackgroundResource(R.drawable.left_radius_white);
                tvCorrectIng.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvCorrectEd.setBackgroundResource(R.drawable.right_radius_bule);
                tvCorrectEd.setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                tvCorrectIng.setBackgroundResource(R.drawable.left_radius_bule);
                tvCorrectIng.setTextColor(getResources().getColor(R.color.white));
                tvCorrectEd.setBackgroundResource(R.drawable.right_radius_white);
                tvCorrectEd.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
        }
    }

    /**
     * 更新筛选Tabs样式
     *
     * @param mode 0/关闭 1/标签 2/题型 3/难度 4/章节
     * @param show 是否显示筛选框
     */
    private void updateFilterTabs(int mode, boolean show) {
        switch (mode) {
            case 0:
                // Mode 0 greys every tab, hides the panel and backdrop, and plays the hide
                // animations.
                tvLable.setTextColor(0xFF333333);
                ivLabel.setImageResource(R.mipmap.ic_gary_down);
                tvType.setTextColor(0xFF333333);
                ivType.setImageResource(R.mipmap.ic_gary_down);
                tvDifficulty.setTextColor(0xFF333333);
                ivDifficulty.setImageResource(R.mipmap.ic_gary_down);
                tvChapters.setTextColor(0xFF333333);
                ivChapters.setImageResource(R.mipmap.ic_gary_down);
                rlayoutChoose.setVisibility(View.GONE);
                showAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.to_top_hide);
                alphaAnimation = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.hide_alpha_hslf);
                rlayoutChoose.startAnimation(showAnimation);
                ivBackground.startAnimation(alphaAnimation);
                ivBackground.setVisibility(View.GONE);
                break;
            case 1:
                tvLable.setTextColor(getResources().getColor(R.color.sub_title));
                ivLabel.setImageResource(R.mipmap.ic_blue_down);
                tvType.setTextColor(0xFF333333);
                ivType.setImageResource(R.mipmap.ic_gary_down);
                tvDifficulty.setTextColor(0xFF333333);
                ivDifficulty.setImageResource(R.mipmap.ic_gary_down);
                tvChapters.setTextColor(0xFF333333);
                ivChapters.setImageResource(R.mipmap.ic_gary_down);
                rlayoutChoose.setVisibility(View.VISIBLE);
                ivBackground.setVisibility(View.VISIBLE);
                rlayoutLableSubmit.setVisibility(View.VISIBLE);
                rcvConditions.setVisibility(View.VISIBLE);
                rcvTree.setVisibility(View.GONE);
                // A label counts as checked when its name occurs anywhere in the JSON form of
                // collectionNames. This is how a filter passed in the intent is restored as
                // checks.
                for (int i = 0; i < labelTypes.size(); i++) {
                    if (GsonUtils.toJson(collectionNames).indexOf(labelTypes.get(i).getName()) != -1) {
                        labelTypes.get(i).setCheck(true);
                    } else {
                        labelTypes.get(i).setCheck(false);
                    }
                }
                // The grid now holds the labelTypes beans themselves, so tapping changes them
                // directly and tv_lable_submit reads the same objects.
                conditionAdapter.setNewData(labelTypes);
                conditionAdapter.notifyDataSetChanged();
                break;
            case 2:
                tvLable.setTextColor(0xFF333333);
                ivLabel.setImageResource(R.mipmap.ic_gary_down);
                tvType.setTextColor(getResources().getColor(R.color.sub_title));
                ivType.setImageResource(R.mipmap.ic_blue_down);
                tvDifficulty.setTextColor(0xFF333333);
                ivDifficulty.setImageResource(R.mipmap.ic_gary_down);
                tvChapters.setTextColor(0xFF333333);
                ivChapters.setImageResource(R.mipmap.ic_gary_down);
                rlayoutChoose.setVisibility(View.VISIBLE);
                ivBackground.setVisibility(View.VISIBLE);
                rlayoutLableSubmit.setVisibility(View.GONE);
                rcvConditions.setVisibility(View.VISIBLE);
                rcvTree.setVisibility(View.GONE);
                // When no types have arrived yet, they are requested again. The reply comes
                // through upchaptersData.
                if (chapterTypes.size() == 0) {
                    presenter.loadTopicTypes(subject, xd);
                }
                conditionAdapter.setNewData(chapterTypes);
                conditionAdapter.notifyDataSetChanged();
                break;
            case 3:
                tvLable.setTextColor(0xFF333333);
                ivLabel.setImageResource(R.mipmap.ic_gary_down);
                tvType.setTextColor(0xFF333333);
                ivType.setImageResource(R.mipmap.ic_gary_down);
                tvDifficulty.setTextColor(getResources().getColor(R.color.sub_title));
                ivDifficulty.setImageResource(R.mipmap.ic_blue_down);
                tvChapters.setTextColor(0xFF333333);
                ivChapters.setImageResource(R.mipmap.ic_gary_down);
                rlayoutChoose.setVisibility(View.VISIBLE);
                ivBackground.setVisibility(View.VISIBLE);
                rlayoutLableSubmit.setVisibility(View.GONE);
                rcvConditions.setVisibility(View.VISIBLE);
                rcvTree.setVisibility(View.GONE);
                // The same beans are reused each time, so a difficulty check survives closing and
                // reopening the panel.
                conditionAdapter.setNewData(difficultyTypes);
                conditionAdapter.notifyDataSetChanged();
                break;
            case 4:
                tvLable.setTextColor(0xFF333333);
                ivLabel.setImageResource(R.mipmap.ic_gary_down);
                tvType.setTextColor(0xFF333333);
                ivType.setImageResource(R.mipmap.ic_gary_down);
                tvDifficulty.setTextColor(0xFF333333);
                ivDifficulty.setImageResource(R.mipmap.ic_gary_down);
                tvChapters.setTextColor(getResources().getColor(R.color.sub_title));
                ivChapters.setImageResource(R.mipmap.ic_blue_down);
                rlayoutChoose.setVisibility(View.VISIBLE);
                ivBackground.setVisibility(View.VISIBLE);
                rlayoutLableSubmit.setVisibility(View.GONE);
                // The chapter tab shows the tree in place of the grid.
                rcvConditions.setVisibility(View.GONE);
                rcvTree.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 算出一共有几个选中
     */
    private void countChecked() {
        int index = 0;
        for (ColleQueDetailBean.TopicBean every : (List<ColleQueDetailBean.TopicBean>) adapter.getItems()) {
            index = every.isChoose() ? index + 1 : index;
        }
    }

    @Override
    public void onRefresh() {
        try {
            // 清除数据
            if (CollectionUtils.isNotEmpty(presenter.getTopics())) {
                // The presenter's list is emptied in place by calling removeAll with itself, and
                // the adapter is cleared, so update shows only the fresh result.
                presenter.getTopics().removeAll(presenter.getTopics());
                adapter.clear();
            }
            // 加载数据
            if (!StringUtil.isEmpty(collectionNames)) {
                // Sends one analytics event for each active filter before loading.
                MobclickAgent.onEvent(ColleQueDetailActivity.this, "c24");
            }
            if (!StringUtil.isEmpty(qtypeId)) {
                MobclickAgent.onEvent(ColleQueDetailActivity.this, "c25");
            }
            if (difficulty > 0) {
                MobclickAgent.onEvent(ColleQueDetailActivity.this, "c22");
            }
            if (!StringUtil.isEmpty(questionIds)) {
                MobclickAgent.onEvent(ColleQueDetailActivity.this, "c23");
            }
            // Passes the same argument list as the scroll loader, so a refresh and the loads that
            // follow it use the same filters.
            presenter.loadErrorBook(subject, xd, startTime, endTime, collectionNames, qtypeId, questionIds, difficulty, revised, knowledgePointIds);
            // Clears any pending scroll state so paging can start again on the new list.
            loading = false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        // Null-checked because this can be called after the view fields have been unbound.
        if (vRefresh != null) {
            vRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        if (vRefresh != null) {
            vRefresh.setRefreshing(true);
        }
    }

    /**
     * 删除收藏的dialog
     *
     * @param topicBean 收藏的题目
     */
    private void showRemoveDialog(ColleQueDetailBean.TopicBean topicBean) {
        LayoutInflater factory = LayoutInflater.from(this);
        View textEntryView = factory.inflate(R.layout.dialog_camera_back_enter, null);
        Dialog dialog = DialogControl.showCustomViewDialog(this, textEntryView, -1, -2);
        dialog.getWindow().setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置

        TextView tvTitle = (TextView) textEntryView.findViewById(R.id.tv_title);
        TextView tvEnterExit = (TextView) textEntryView.findViewById(R.id.tv_entet_exit);
        TextView tvCancel = (TextView) textEntryView.findViewById(R.id.tv_cancel);
        tvTitle.setText("移出后将不再查看到此题");
        tvEnterExit.setText("确认移出");
        tvEnterExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is removed from the list first, then the presenter is asked to delete it
                // by question id. The view redraws without waiting for the presenter.
                adapter.getItems().remove(topicBean);
                presenter.deleteCollectNote(topicBean.getQuestionId());
                adapter.notifyDataSetChanged();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog and leaves the list unchanged.
                dialog.dismiss();
            }
        });
    }

    /**
     * 同步树
     */
    private void syncTreeChoose() {
        // treeItems can hold rows from any level. The last branch treats any row that is not a
        // TreeX or a TreeXX as a TreeXXX.
        for (int i = 0; i < treeItems.size(); i++) {
            if (treeItems.get(i) instanceof TreeX) {
                TreeX tree = (TreeX) treeItems.get(i);
                if (tree.getId().equals(chapterId)) {
                    tree.setChoose(true);
                } else {
                    tree.setChoose(false);
                }
                if (tree.getSubList() != null) {
                    for (int j = 0; j < tree.getSubList().size(); j++) {
                        TreeXX treeXX = tree.getSubList().get(j);
                        // A chosen parent passes its choice down. Example: if chapterId equals a
                        // TreeX id, all its TreeXX and TreeXXX nodes are marked chosen too.
                        if (treeXX.getId().equals(chapterId) || tree.isChoose()) {
                            treeXX.setChoose(true);
                        } else {
                            treeXX.setChoose(false);
                        }
                        if (treeXX.getSubList() != null) {
                            for (int k = 0; k < treeXX.getSubList().size(); k++) {
                                TreeXXX treeXXX = treeXX.getSubList().get(k);
                                if (treeXXX.getId().equals(chapterId) || treeXX.isChoose()) {
                                    treeXXX.setChoose(true);
                                } else {
                                    treeXXX.setChoose(false);
                                }
                            }
                        }
                    }
                }
            } else if (treeItems.get(i) instanceof TreeXX) {
                TreeXX treeXX = (TreeXX) treeItems.get(i);
                if (treeXX.getId().equals(chapterId)) {
                    treeXX.setChoose(true);
                } else {
                    treeXX.setChoose(false);
                }
                if (treeXX.getSubList() != null) {
                    for (int k = 0; k < treeXX.getSubList().size(); k++) {
                        TreeXXX treeXXX = treeXX.getSubList().get(k);
                        if (treeXXX.getId().equals(chapterId) || treeXX.isChoose()) {
                            treeXXX.setChoose(true);
                        } else {
                            treeXXX.setChoose(false);
                        }
                    }
                }
            } else {
                TreeXXX treeXXX = (TreeXXX) treeItems.get(i);
                if (treeXXX.getId().equals(chapterId)) {
                    treeXXX.setChoose(true);
                } else {
                    treeXXX.setChoose(false);
                }
            }
        }
        // Redraws every row so the choose flags show.
        treeAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定树数据
     */
    private void bindTreeData(List<TreeX> treeXes) {
        // Appends to treeItems without clearing them. It restores a chapterId passed in the
        // intent: the chosen node's name goes on the tab. questionIds holds the questions gathered
        // under the node whose id equals chapterId, as collectQuestionsJson gathers them.
        for (int i = 0; i < treeXes.size(); i++) {
            TreeX tree = treeXes.get(i);
            if (tree.getId().equals(chapterId)) {
                tree.setChoose(true);
                questionIds = collectQuestionsJson(tree);
                tvChapters.setText(tree.getName());
            } else {
                tree.setChoose(false);
            }
            if (tree.getSubList() != null) {
                for (int j = 0; j < tree.getSubList().size(); j++) {
                    TreeXX treeXX = tree.getSubList().get(j);
                    // Works like syncTreeChoose and also restores the tab text and questionIds.
                    // Example: when chapterId matches a TreeXX, its TreeX stays unchosen, the
                    // TreeXX and all its TreeXXX children are chosen, and questionIds comes from
                    // the TreeXX.
                    if (treeXX.getId().equals(chapterId) || tree.isChoose()) {
                        treeXX.setChoose(true);
                        if (treeXX.getId().equals(chapterId)) {
                            questionIds = collectQuestionsJson(treeXX);
                            tvChapters.setText(treeXX.getName());
                        }
                    } else {
                        treeXX.setChoose(false);
                    }
                    if (treeXX.getSubList() != null) {
                        for (int k = 0; k < treeXX.getSubList().size(); k++) {
                            TreeXXX treeXXX = treeXX.getSubList().get(k);
                            if (treeXXX.getId().equals(chapterId) || treeXX.isChoose()) {
                                treeXXX.setChoose(true);
                                if (treeXXX.getId().equals(chapterId)) {
                                    questionIds = collectQuestionsJson(treeXXX);
                                    tvChapters.setText(treeXXX.getName());
                                }
                            } else {
                                treeXXX.setChoose(false);
                            }
                            // Each child is also added as a sub item of its parent, which lets the
                            // tree click handler expand that parent.
                            treeXX.addSubItem(treeXXX);
                        }
                    }
                    tree.addSubItem(treeXX);
                }
            }
            // Only top-level TreeX nodes go into treeItems here. Child rows enter the list when a
            // node is expanded.
            treeItems.add(tree);
        }
        treeAdapter.notifyDataSetChanged();
    }

    class TopicDelegate implements AdapterDelegate<List<ColleQueDetailBean.TopicBean>> {

        @Override
        public boolean isForViewType(@NonNull List<ColleQueDetailBean.TopicBean> items, int position) {
            // isTopic always returns true, so this delegate claims every position.
            return isTopic(items, position);
        }

        public boolean isTopic(@NonNull List<ColleQueDetailBean.TopicBean> items, int position) {
            return true;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            // Each row inflates item_collequedetail, and the ViewHolder's ButterKnife.bind wires
            // its views.
            return new ViewHolder(getLayoutInflater().inflate(R.layout.item_collequedetail, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull List<ColleQueDetailBean.TopicBean> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                     List<Object> payloads) {
            bindTopic(items, position, holder, payloads);

        }

        public void bindTopic(@NonNull List<ColleQueDetailBean.TopicBean> items, int position, @NonNull RecyclerView.ViewHolder holder,
                              List<Object> payloads) {
            ColleQueDetailBean.TopicBean item = items.get(position);
            ViewHolder vh = (ViewHolder) holder;
            // Numbering starts at 1. Example: position 0 with type name 选择题 shows 1.选择题.
            vh.tvTopicType.setText((position + 1) + "." + item.getQtypeName());
            // Shows how long ago the item was created, with any slash removed from the text.
            vh.tvTime.setText(DateTime.getTimesAgoShort(new BaseDate(item.getCreateDate())).replace("/", ""));

            // Backslashes are removed from the stem before it is loaded as UTF-8 HTML into the web
            // view.
            String em=item.getStem().replace("\\", "");
            vh.vContent.loadData(em, "text/html; charset=UTF-8", null);
            // The round checkbox is shown only in choose mode, and its image reflects the item's
            // choose flag.
            vh.ivChoose.setVisibility(chooseMode ? View.VISIBLE : View.GONE);
            vh.ivChoose.setImageResource(item.isChoose() ? R.mipmap.ic_choose_radius_orange : R.mipmap.ic_choose_radius_gray);

            //根据修订状态显示不同的按钮 0未修订 1已修订
            switch (item.getRevised()) {
                // revised 0 shows only tvError. 1 shows tvState as 巩固练习 plus tvAgain, and 2 and 3
                // both show 进阶练习. Any other value leaves the three views as the recycled holder
                // had them.
                case 0:
                    vh.tvError.setVisibility(View.VISIBLE);
                    vh.tvState.setVisibility(View.GONE);
                    vh.tvAgain.setVisibility(View.GONE);
                    break;
                case 1:
                    vh.tvError.setVisibility(View.GONE);
                    vh.tvState.setVisibility(View.VISIBLE);
                    vh.tvAgain.setVisibility(View.VISIBLE);
                    vh.tvState.setText("巩固练习");
                    break;
                case 2:
                    vh.tvError.setVisibility(View.GONE);
                    vh.tvState.setVisibility(View.VISIBLE);
                    vh.tvAgain.setVisibility(View.VISIBLE);
                    vh.tvState.setText("进阶练习");
                    break;
                case 3:
                    vh.tvError.setVisibility(View.GONE);
                    vh.tvState.setVisibility(View.VISIBLE);
                    vh.tvAgain.setVisibility(View.VISIBLE);
                    vh.tvState.setText("进阶练习");
                    break;
            }


            //根据remarks来显示不同布局
            if (TextUtils.isEmpty(item.getRemarks())) {
                // An empty or null remark hides both the label icon and its text.
                vh.ivLable.setVisibility(View.GONE);
                vh.tvLable.setVisibility(View.GONE);
            } else {
                vh.ivLable.setVisibility(View.VISIBLE);
                vh.tvLable.setVisibility(View.VISIBLE);
                vh.tvLable.setText(item.getRemarks());
            }
            // Set again on every bind so the web view's callback always belongs to this holder.
            vh.bindClickListener();
        }

        @Override
        public void destroy() {

        }


        /**
         * The fields are filled by the generated ViewHolder_ViewBinding when ButterKnife.bind runs
         * in the constructor.
         */
        class ViewHolder extends BaseViewHolder {

            @BindView(R.id.v_content)
            MWebView vContent;
            @BindView(R.id.iv_choose)
            ImageView ivChoose;
            @BindView(R.id.tv_state)
            TextView tvState;
            @BindView(R.id.tv_time)
            TextView tvTime;
            @BindView(R.id.tv_topic_type)
            TextView tvTopicType;
            @BindView(R.id.colleque_linear)
            LinearLayout colleque_linear;
            @BindView(R.id.tv_error)
            TextView tvError;
            @BindView(R.id.tv_again)
            TextView tvAgain;
            @BindView(R.id.iv_lable)
            ImageView ivLable;
            @BindView(R.id.tv_lable)
            TextView tvLable;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bindClickListener() {
                vContent.setCallBackClick(new MWebView.TouchUpCallback() {
                    @Override
                    public void onTouchUp() {
                        // Touches end in the web view, so its touch-up is forwarded as a click on
                        // the row container, which opens the detail screen.
                        colleque_linear.performClick();
                    }
                });
            }

            @OnClick({R.id.colleque_linear, R.id.iv_choose, R.id.tv_state, R.id.tv_again, R.id.tv_error})
            public void onViewClicked(View view) {
                // The item is read at getAdapterPosition from adapter.getItems(), the same list
                // the row was drawn from.
                ColleQueDetailBean.TopicBean item = (ColleQueDetailBean.TopicBean) adapter.getItems().get(getAdapterPosition());
                switch (view.getId()) {
                    case R.id.tv_state:
                        // Chooses the action from the text bindTopic put on the button, so any
                        // change to those strings must be made in both places.
                        switch (tvState.getText().toString()) {
                            case "巩固练习":
                                MobclickAgent.onEvent(ColleQueDetailActivity.this, "c14");
                                // Passes the question id, the row's revised value, and 4 in the
                                // argument position that toErrorAgainActivity fills with model.
                                startActivity(StudentIntents.errorAgainIntent(ColleQueDetailActivity.this, "", "", 0, 0, "", "", item.getQuestionId(), 0, item.getRevised(), 4, "", "", 0, "", 0, 0));
                                break;
                            case "进阶练习":
                                MobclickAgent.onEvent(ColleQueDetailActivity.this, "c15");
                                ToastUtil.showStatusToast(ColleQueDetailActivity.this, 0x002, "更多服务正努力开发中\n敬请期待");
                                break;
                        }
                        break;
                    case R.id.tv_error: //未修订。
                        MobclickAgent.onEvent(ColleQueDetailActivity.this, "c13");
                        // Passes the activity's subject, revised 0, and 3 in the model position.
                        startActivity(StudentIntents.errorAgainIntent(ColleQueDetailActivity.this, subject, "", 0, 0, "", "", item.getQuestionId(), 0, 0, 3, "", "", 0, "", 0, 0));
                        break;
                    case R.id.tv_again: //再次练习
                        MobclickAgent.onEvent(ColleQueDetailActivity.this, "c12");
                        // Passes the row's revised value and 6 in the model position.
                        startActivity(StudentIntents.errorAgainIntent(ColleQueDetailActivity.this, "", "", 0, 0, "", "", item.getQuestionId(), 0, item.getRevised(), 6, "", "", 0, "", 0, 0));
                        break;
                    case R.id.colleque_linear: //跳转详情
                        openSubjectDetail();
                        break;
                    case R.id.iv_choose:
                        ColleQueDetailBean.TopicBean choose = (ColleQueDetailBean.TopicBean) adapter.getItems().get(getAdapterPosition());
                        // Flips the row's choose flag and redraws every row so the checkbox image
                        // changes.
                        choose.setChoose(!choose.isChoose());
                        adapter.notifyDataSetChanged();
                        countChecked();
                        break;
                }
            }

            private void openSubjectDetail() {
                Intent intent = new Intent(ColleQueDetailActivity.this, SubjectDetailActivity.class);
                // Sends the whole row list plus this row's position. The cast needs the adapter's
                // item list to be an ArrayList of Parcelable beans.
                intent.putParcelableArrayListExtra(SubjectDetailActivity.EXTRA_TOPC,
                        (ArrayList<? extends Parcelable>) adapter.getItems());
                intent.putExtra(SubjectDetailActivity.EXTRA_POS, getAdapterPosition());
                startActivity(intent);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the activity views bound in initViews.
        unbinder.unbind();
        unbinder = null;
    }

    /**
     * 绑定弹出层事件
     */
    View.OnClickListener popupClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_new://最新
                    // Each popup option calls openErrorAgain with null and its own mode number.
                    // The dialog field is dismissed afterwards whichever option was tapped.
                    presenter.openErrorAgain(null, 2);
                    break;
                case R.id.tv_random:
                    presenter.openErrorAgain(null, 1);
                    break;
                case R.id.tv_all:
                    presenter.openErrorAgain(null, 3);
                    break;
            }
            dialog.dismiss();
        }
    };

    @Override
    public void onBackPressed() {
        // Leaving this screen always reports RESULT_CANCELED to the caller.
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Collects question entries from a tree node and returns them as JSON. A TreeX contributes
     * only when hasKnp is 1. A node with children contributes the lists of its deepest children
     * and not its own list, and a childless node contributes its own list. Example: a TreeXX with
     * two TreeXXX children holding 2 and 3 questions yields a JSON list of 5 entries.
     */
    private String collectQuestionsJson(Object treeObject) {
        List list = new ArrayList<>();
        if (treeObject instanceof TreeX) {
            TreeX tree = (TreeX) treeObject;
            if (tree.getHasKnp() == 1) {
                if (CollectionUtils.isNotEmpty(tree.getSubList())) {
                    for (int i = 0; i < tree.getSubList().size(); i++) {
                        // A TreeXX that has children adds only its children's lists. A TreeXX
                        // without children adds its own list instead.
                        if (CollectionUtils.isNotEmpty(tree.getSubList().get(i).getSubList())) {
                            for (int j = 0; j < tree.getSubList().get(i).getSubList().size(); j++) {
                                if (CollectionUtils.isNotEmpty(tree.getSubList().get(i).getSubList().get(j).getQuestionList())) {
                                    list.addAll(tree.getSubList().get(i).getSubList().get(j).getQuestionList());
                                }
                            }
                        } else {
                            if (CollectionUtils.isNotEmpty(tree.getSubList().get(i).getQuestionList())) {
                                list.addAll(tree.getSubList().get(i).getQuestionList());
                            }
                        }
                    }
                } else {
                    if (CollectionUtils.isNotEmpty(tree.getQuestionList())) {
                        list.addAll(tree.getQuestionList());
                    }
                }
            }
        } else if (treeObject instanceof TreeXX) {
            TreeXX treeXX = (TreeXX) treeObject;
            if (CollectionUtils.isNotEmpty(treeXX.getSubList())) {
                for (int j = 0; j < treeXX.getSubList().size(); j++) {
                    if (CollectionUtils.isNotEmpty(treeXX.getSubList().get(j).getQuestionList())) {
                        list.addAll(treeXX.getSubList().get(j).getQuestionList());
                    }
                }
            } else {
                if (CollectionUtils.isNotEmpty(treeXX.getQuestionList())) {
                    list.addAll(treeXX.getQuestionList());
                }
            }
        } else if (treeObject instanceof TreeXXX) {
            TreeXXX treeXXX = (TreeXXX) treeObject;
            if (CollectionUtils.isNotEmpty(treeXXX.getQuestionList())) {
                list.addAll(treeXXX.getQuestionList());
            }
        }
        // When nothing was collected, the result is the JSON of an empty list, never null.
        return GsonUtils.toJson(list);
    }
}
