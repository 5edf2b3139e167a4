/*
 * Shows a chapter or knowledge-point tree for the class segment passed in the intent and lets the
 * user pick one node. initViews reads the earlier selection, then setupTree asks TreeListPresenter
 * for data and sets up the list, and the getData callback hands the result to populateTree. The
 * three strings callName, questionIds and chapterIds are the shared selection: populateTree marks
 * matching nodes from them, a child click replaces or clears them, and onBackPressed returns them
 * as the activity result. A scroll listener pins a header row for the top-level node whose
 * children are at the top of the list.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.event.ChapterEvent;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.SubBeanX;
import net.alvinor.student.clean.data.javabean.TreeX;
import net.alvinor.student.clean.data.javabean.TreeXX;
import net.alvinor.student.clean.data.javabean.TreeXXX;
import net.alvinor.student.clean.presentation.contract.TreeView;
import net.alvinor.student.clean.presentation.presenter.TreeListPresenter;
import net.alvinor.student.clean.presentation.ui.adapter.ScreenTreeAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 筛选树结构
 */

public class ScreenTreeActivity extends BaseInitActivity implements TreeView {

    @BindView(R.id.rcv_tree)
    RecyclerView rcvTree;
    private ScreenTreeAdapter adapter;
    private ClassTermSegmentBean segmentBean;
    @BindView(R.id.rlayout_item)
    RelativeLayout rlayoutItem;
    @BindView(R.id.tv_one_name)
    TextView tvOneName;
    @BindView(R.id.tv_one_pro)
    TextView tvOnePro;
    @BindView(R.id.iv_one_choose)
    ImageView ivOneChoose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private TreeListPresenter presenter;
    /**
     * Same list instance the adapter is built on, so populateTree only appends top-level nodes to
     * it and then notifies the adapter.
     */
    private ArrayList<MultiItemEntity> treeItems = new ArrayList<>();

    /**
     * Set by the scroll listener to the row just below the pinned top-level node, or 0 while the
     * header is hidden.
     */
    private int currentPosition;

    //选中的知识点名字
    private String callName = "";
    //需要筛选的题目ids
    private String questionIds = "";
    //所选的知识点ids
    private String chapterIds = "";

    /**
     * Binding must come before setupTree, which writes tvTitle. The extras are read before any
     * data loads so populateTree can match chapterIds; getStringExtra yields null for a missing
     * key, which replaces the "" defaults.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.activity_screen_tree);
        ButterKnife.bind(this);
        callName = getIntent().getStringExtra("callName");
        questionIds = getIntent().getStringExtra("qIds");
        chapterIds = getIntent().getStringExtra("chapters");
        // setupTree dereferences this without a check, so the caller must always supply it.
        segmentBean = (ClassTermSegmentBean) getIntent().getSerializableExtra("serializable_object");
        presenter = new TreeListPresenter(this);
        setupTree();
    }

    @Override
    protected void initTitle() {

    }

    /**
     * The title starts as level plus term. A grade below zero loads a knowledge-point list and may
     * swap in an exam-stage title, a grade above zero loads the term's catalog, and grade 0
     * requests nothing.
     */
    private void setupTree() {
        tvTitle.setText(StringUtil.getLearningLevel(segmentBean.getGrade()) + StringUtil.getTerm(segmentBean.getClassTerm()));
        if (segmentBean.getGrade() < 0) {
            presenter.loadKnpList(segmentBean.getSubject(), segmentBean.getXd(), segmentBean.getStartTime(), segmentBean.getEndTime());
            // For example, grade -2 calls loadKnpList with subject, xd and the time range, and its
            // case replaces the composed title. Other negative grades keep the composed one.
            switch (segmentBean.getGrade()) {
                case -1:
                    tvTitle.setText("小升初");
                    break;
                case -2:
                    tvTitle.setText("中考");
                    break;
                case -3:
                    tvTitle.setText("高考");
                    break;
            }
        }
        if (segmentBean.getGrade() > 0) {
            presenter.loadCatalog(segmentBean.getSubject(), segmentBean.getGrade(), segmentBean.getClassTerm(),
                    segmentBean.getStartyear(),
                    segmentBean.getStartTime(), segmentBean.getEndTime());
        }
        // The adapter and both listeners are set up here, after the load call above; rows appear
        // once getData fills treeItems.
        rcvTree.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScreenTreeAdapter(treeItems);
        rcvTree.setAdapter(adapter);
        rcvTree.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // A TreeX or TreeXX row that reports isExpanded is collapsed. Otherwise it is
                // expanded, but only when its sub list is non-null. TreeXXX rows change nothing
                // here.
                if (adapter.getItem(position) instanceof TreeX) {
                    TreeX item = (TreeX) adapter.getItem(position);
                    if (item.isExpanded()) {
                        adapter.collapse(position);
                    } else {
                        if (item.getSubList() != null)
                            adapter.expand(position);
                    }
                }
                if (adapter.getItem(position) instanceof TreeXX) {
                    TreeXX item = (TreeXX) adapter.getItem(position);
                    if (item.isExpanded()) {
                        adapter.collapse(position);
                    } else {
                        if (item.getSubList() != null)
                            adapter.expand(position);
                    }
                }
                if (adapter.getItem(position) instanceof TreeXXX) {
                    ;
                }
                // The whole list is redrawn after any expand or collapse, including taps on
                // TreeXXX rows.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter baseAdapter, View view, int position) {

            }

            // Selecting the node whose id already equals chapterIds clears all three strings, so a
            // second tap deselects. Either way the selection is posted and the screen closes.
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                if (adapter.getItem(position) instanceof TreeX) {
                    if (!((TreeX) adapter.getItem(position)).getId().equals(chapterIds)) {
                        callName = ((TreeX) adapter.getItem(position)).getName();
                        // For a TreeX, collectIds returns "" unless its hasKnp is 1.
                        questionIds = collectIds(((TreeX) adapter.getItem(position)));
                        chapterIds = ((TreeX) adapter.getItem(position)).getId();
                    } else {
                        callName = "";
                        questionIds = "";
                        chapterIds = "";
                    }
                }
                if (adapter.getItem(position) instanceof TreeXX) {
                    if (!((TreeXX) adapter.getItem(position)).getId().equals(chapterIds)) {
                        callName = ((TreeXX) adapter.getItem(position)).getName();
                        chapterIds = ((TreeXX) adapter.getItem(position)).getId();
                        questionIds = "";
                        // 向上查找所属的一级节点，只有含知识点的节点才收集ids
                        for (int i = position; i >= 0; i--) {
                            if (adapter.getItem(i) instanceof TreeX) {
                                if (((TreeX) adapter.getItem(i)).getHasKnp() == 1) {
                                    questionIds = collectIds(adapter.getItem(position));
                                }
                                break;
                            }
                        }
                    } else {
                        callName = "";
                        questionIds = "";
                        chapterIds = "";
                    }
                }
                if (adapter.getItem(position) instanceof TreeXXX) {
                    if (!((TreeXXX) adapter.getItem(position)).getId().equals(chapterIds)) {
                        callName = ((TreeXXX) adapter.getItem(position)).getName();
                        chapterIds = ((TreeXXX) adapter.getItem(position)).getId();
                        questionIds = "";
                        // The walk stops at the first TreeX above, the row's own top-level node in
                        // the flat list. For example, with rows X (hasKnp 0), XX, XXX, tapping XXX
                        // at 2 checks 2, 1, 0, finds X and leaves questionIds empty.
                        for (int i = position; i >= 0; i--) {
                            if (adapter.getItem(i) instanceof TreeX) {
                                if (((TreeX) adapter.getItem(i)).getHasKnp() == 1) {
                                    questionIds = collectIds(adapter.getItem(position));
                                }
                                break;
                            }
                        }
                    } else {
                        callName = "";
                        questionIds = "";
                        chapterIds = "";
                    }
                }
                // The event carries the same three strings that onBackPressed puts in the result
                // intent.
                EventBus.getDefault().post(new ChapterEvent(401, callName, questionIds, chapterIds));
                // onBackPressed also sets the result and finishes, so a selection leaves the
                // screen at once.
                onBackPressed();
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter baseAdapter, View view, int position) {

            }
        });
        rcvTree.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                Log.i("debug", "位置：" + layoutManager.findFirstVisibleItemPosition());
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // At the very top no top-level row is scrolled off, so the header is hidden.
                if (firstVisibleItemPosition == 0) {
                    rlayoutItem.setVisibility(View.GONE);
                    currentPosition = 0;
                    return;
                }
                // If the row above the first visible one is not top-level, the code walks up to
                // the nearest TreeX. For example, first visible 5 with rows 3 and 4 being TreeXX
                // and row 2 a TreeX pins row 2 and sets currentPosition to 3. If no TreeX is
                // found, visibility is left as it was.
                if (!(adapter.getItem(firstVisibleItemPosition - 1) instanceof TreeX)) {
                    for (int i = firstVisibleItemPosition - 1; i >= 0; i--) {
                        if (adapter.getItem(i) instanceof TreeX) {
                            rlayoutItem.setVisibility(View.VISIBLE);
                            currentPosition = i + 1;
                            tvOneName.setText(((TreeX) adapter.getItem(i)).getName());
                            // The count shown is the size of the node's question list.
                            tvOnePro.setText(((TreeX) adapter.getItem(i)).getQuestionList().size() + "");
                            return;
                        }

                    }
                } else {
                    // A TreeX just above is pinned only if expanded, since its first child is then
                    // the top row. If it is collapsed, the first visible row is another top-level
                    // node and the header hides.
                    if (((TreeX) adapter.getItem(firstVisibleItemPosition - 1)).isExpanded()) {
                        rlayoutItem.setVisibility(View.VISIBLE);
                        currentPosition = firstVisibleItemPosition;
                        tvOneName.setText(((TreeX) adapter.getItem(firstVisibleItemPosition - 1)).getName());
                        tvOnePro.setText(((TreeX) adapter.getItem(firstVisibleItemPosition - 1)).getQuestionList().size() + "");
                    } else {
                        rlayoutItem.setVisibility(View.GONE);
                        currentPosition = 0;
                        return;
                    }
                }
            }
        });
    }

    /**
     * 收集当前选择项下的所有题目id
     */
    private String collectIds(Object object) {
        // Returns comma-joined ids, or "" for anything else. A TreeX counts only with hasKnp 1:
        // for each child it takes the grandchildren's ids if any, else the child's id, and with no
        // children its own id. A TreeXX takes its children's ids or its own, and a TreeXXX its
        // own. For example, children A (subs a1, a2) and B (none) give "a1,a2,B".
        String qids = "";
        if (object instanceof TreeX) {
            if (((TreeX) object).getHasKnp() == 1) {
                if (CollectionUtils.isNotEmpty(((TreeX) object).getSubList())) {
                    for (int x = 0; x < ((TreeX) object).getSubList().size(); x++) {
                        if (CollectionUtils.isNotEmpty(((TreeX) object).getSubList().get(x).getSubList())) {
                            for (int y = 0; y < ((TreeX) object).getSubList().get(x).getSubList().size(); y++) {
                                // The empty check avoids a leading comma on the first id.
                                qids = TextUtils.isEmpty(qids) ?
                                        ((TreeX) object).getSubList().get(x).getSubList().get(y).getId() :
                                        qids + "," + ((TreeX) object).getSubList().get(x).getSubList().get(y).getId();
                            }
                        } else {
                            qids = TextUtils.isEmpty(qids) ?
                                    ((TreeX) object).getSubList().get(x).getId() :
                                    qids + "," + ((TreeX) object).getSubList().get(x).getId();
                        }
                    }
                } else {
                    qids = ((TreeX) object).getId();
                }
            }
        } else if (object instanceof TreeXX) {
            if (CollectionUtils.isNotEmpty(((TreeXX) object).getSubList())) {
                for (int y = 0; y < ((TreeXX) object).getSubList().size(); y++) {
                    qids = TextUtils.isEmpty(qids) ?
                            ((TreeXX) object).getSubList().get(y).getId() :
                            qids + "," + ((TreeXX) object).getSubList().get(y).getId();
                }
            } else {
                qids = ((TreeXX) object).getId();
            }

        } else if (object instanceof TreeXXX) {
            qids = ((TreeXXX) object).getId();
        }
        return qids;
    }

    /**
     * A node is marked chosen when its id equals chapterIds or its parent is chosen, so a
     * selection cascades down to all descendants. questionIds is rebuilt as comma-separated ids
     * from the node whose id equals chapterIds, as a click on that node would. This replaces the
     * comma string taken from the intent.
     */
    private void populateTree(List<TreeX> list) {
        for (int i = 0; i < list.size(); i++) {
            TreeX entity = list.get(i);
            if (entity.getId().equals(chapterIds)) {
                entity.setChoose(true);
                questionIds = collectIds(entity);
            } else {
                entity.setChoose(false);
            }

            // A null sub list leaves the node without children, so onItemClick never expands it.
            if (entity.getSubList() != null) {
                for (int j = 0; j < entity.getSubList().size(); j++) {
                    TreeXX itemSub2 = entity.getSubList().get(j);
                    if (itemSub2.getId().equals(chapterIds) || entity.isChoose()) {
                        itemSub2.setChoose(true);
                        // As in onItemChildClick, ids are collected only when the top-level node
                        // has hasKnp 1.
                        if (itemSub2.getId().equals(chapterIds))
                            questionIds = entity.getHasKnp() == 1 ? collectIds(itemSub2) : "";
                    } else {
                        itemSub2.setChoose(false);
                    }
                    if (itemSub2.getSubList() != null) {
                        for (int l = 0; l < itemSub2.getSubList().size(); l++) {
                            TreeXXX itemSub3 = itemSub2.getSubList().get(l);
                            if (itemSub3.getId().equals(chapterIds) || itemSub2.isChoose()) {
                                itemSub3.setChoose(true);
                                if (itemSub3.getId().equals(chapterIds))
                                    questionIds = entity.getHasKnp() == 1 ? collectIds(itemSub3) : "";
                            } else {
                                itemSub3.setChoose(false);
                            }
                            // Children are attached as sub items, not added to treeItems, so they
                            // show only when the adapter expands their parent.
                            itemSub2.addSubItem(itemSub3);
                        }
                    }

                    entity.addSubItem(itemSub2);
                }
            }
            // Only top-level nodes go into the flat list. Its row positions change as nodes
            // expand, which is why the listeners walk up from a position.
            treeItems.add(entity);
        }
        adapter.notifyDataSetChanged();
        hideLoading();
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * TreeView callback from the presenter. All tree building happens in populateTree.
     */
    @Override
    public void getData(List<TreeX> data) {
        populateTree(data);
    }


    /**
     * Returns the current selection under the same extra keys initViews reads, so the caller can
     * reopen the screen with it. Both the back icon and a child click end here.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("callName", callName);
        data.putExtra("qIds", questionIds);
        data.putExtra("chapters", chapterIds);
        setResult(RESULT_OK, data);
        finish();
        super.onBackPressed();
    }
}
