/*
 * Filter screen for topic types: it reads the earlier choice from the intent, namely a type label,
 * the chapter name, question ids, chapters and a ClassTermSegmentBean, and shows the types in a
 * three-column grid where titled rows span the width and untitled rows are one-column checkboxes.
 * Types come from the intent list through presenter.classifyTypes or, when that list is empty,
 * from presenter.loadTopicTypes; update then checks rows against label and the chapter fields. The
 * type-3 title row opens the chapter tree for a result, and the filter button returns every type
 * with its check state plus the chapter strings.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.clean.presentation.adapter.BaseViewHolder;
import net.alvinor.base.clean.presentation.adapter.DelegatesAdapter;
import net.alvinor.base.clean.presentation.adapter.delegate.adapterdelegates2.AdapterDelegate;
import net.alvinor.base.control.listview.ListViewControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.StringUtil;
import net.alvinor.base.widget.RefreshView;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.TopicTypeBean;
import net.alvinor.student.clean.presentation.contract.UpdateView;
import net.alvinor.student.clean.presentation.presenter.TopicTypePresenter;

@Deprecated
public class CollectiveForFilterActivity extends BaseInitActivity implements RefreshView.OnRefreshListener, UpdateView {
    /**
     * onActivityResult accepts only results carrying this code together with RESULT_OK.
     */
    private static final int REQUEST_CODE_FILTER = 1314; //选章节请求码

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.v_refresh)
    RefreshView vRefresh;


    private TopicTypePresenter presenter;
    /**
     * Holds one flat list mixing title rows and checkbox rows; TitleDelegate and ContentDelegate
     * pick rows by whether the title is set.
     */
    private DelegatesAdapter<TopicTypeBean> adapter;
    private String stageCode;
    private String subject;
    private Integer classTerm;
    private int grade;
    /**
     * Required extra; its subject and stage code feed each reload, and it is handed on to the
     * chapter tree screen.
     */
    private ClassTermSegmentBean segmentBean;
    /**
     * Concatenated names of the types chosen before; update checks a type when its name occurs
     * here.
     */
    private String label;
    /**
     * The chapter selection travels both in the type-3 row's name as callName#qIds and in these
     * three fields, which the filter button returns.
     */
    private String callName = "";
    private String qIds = "";
    private String chapters = "";

    @Override
    protected void initTitle() {
    }

    @Override
    protected void initViews() {
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        setContentView(R.layout.activity_collective_for_filter);
        ButterKnife.bind(this);

        // getStringExtra returns null for a missing key, replacing the empty-string defaults
        // above.
        label = getIntent().getStringExtra("label");
        callName = getIntent().getStringExtra("callName");
        chapters = getIntent().getStringExtra("chapters");
        qIds = getIntent().getStringExtra("qIds");

        // Must be present: without this extra segmentBean is null and the next line throws.
        segmentBean = (ClassTermSegmentBean) getIntent().getSerializableExtra("serializable_object");

        subject = segmentBean.getSubject();
        stageCode = segmentBean.getXd();
        grade = segmentBean.getGrade();
        classTerm = segmentBean.getClassTerm();

        tvTitle.setText("筛选");
        presenter = new TopicTypePresenter(this);

        final ListViewControl control = ListViewControl.initializeGridListView(this, listview, ListViewControl.VERTICAL, 3);

        adapter = new DelegatesAdapter<>(this);
        adapter.addDelegate(new TitleDelegate());
        adapter.addDelegate(new ContentDelegate());
        control.setAdapter(adapter);
        vRefresh.setOnRefreshListener(this);
        // The cast holds because the control was built as a grid; the span lookup below needs its
        // span count.
        final GridLayoutManager layoutManager = (GridLayoutManager) control.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Untitled checkbox rows take one of the three spans and titled rows the whole
                // line, e.g. a title followed by four types lays out as the title, then three
                // types, then one.
                return StringUtil.isNullOrEmpty(adapter.getItems().get(position).getTitle()) ? 1 : layoutManager.getSpanCount();
            }
        });

        // Unchecked cast of the list handed in; a null or empty list falls through to a fresh
        // load.
        List<TopicTypeBean> datas = (List<TopicTypeBean>) getIntent().getSerializableExtra("TopicTypeBean");

        if (CollectionUtils.isNotEmpty(datas)) {
            presenter.classifyTypes(datas);
        } else onRefresh();
    }

    @Override
    public void update() {
        adapter.notifyDataSetChanged();

        // A type is checked when its name occurs in label, and that name is then cut from a copy of
        // label so later types cannot match the same text; e.g. label "AB" with types "A" then "AB":
        // "A" is checked, the copy becomes "B", "AB" stays unchecked.
        List<TopicTypeBean> itemdatas = presenter.getAllTypes();
        String rest = label;
        for (int i = 0; i < itemdatas.size(); i++) {
            // Types with a null name are skipped and keep their previous check state.
            if (itemdatas.get(i).getName() != null) {
                if (rest.indexOf(itemdatas.get(i).getName()) != -1) {
                    rest = rest.replace(itemdatas.get(i).getName(), "");
                    itemdatas.get(i).setCheck(true);
                } else {
                    itemdatas.get(i).setCheck(false);
                }
            }
        }

        // Swaps in the presenter's list with its fresh check marks before the chapter row is
        // adjusted.
        adapter.set(itemdatas);

        // The type-3 row's name is rebuilt from the current fields, e.g. callName "Ch1" and qIds
        // "12,13" give "Ch1#12,13" and a check; an empty callName only unchecks it and keeps its
        // old name.
        for (TopicTypeBean bean : adapter.getItems()) {
            if (bean.getType() == 3) {
                if (TextUtils.isEmpty(callName)) {
                    bean.setCheck(false);
                } else {
                    bean.setName(callName + "#" + qIds);
                    bean.setCheck(true);
                }
            }
        }

        // Second refresh so the chapter row changes made after set are drawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Reloads from the subject and stage code taken from segmentBean; runs on pull-to-refresh
        // and when no list came in.
        presenter.loadTopicTypes(subject, stageCode);
    }

    @Override
    public void showLoading() {
        vRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        vRefresh.setRefreshing(false);
    }

    @OnClick({R.id.ic_back, R.id.btn_reset, R.id.btn_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                // Back returns RESULT_CANCELED with an empty intent, carrying no selection.
                setResult(RESULT_CANCELED, new Intent());
                finish();
                break;
            case R.id.btn_reset: //重置
                // Clears the chapter selection, the types handed in through label and the type-3
                // row first, then the presenter unchecks all other types.
                label = "";
                for (TopicTypeBean bean : adapter.getItems()) {
                    if (bean.getType() == 3) {
                        callName = "";
                        qIds = "";
                        chapters = "";
                        // With the fields emptied the name becomes "#", which the title row shows
                        // as the fallback tag, since splitting "#" yields no parts.
                        bean.setName(callName + "#" + qIds);
                        bean.setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
                presenter.uncheckAll();
                break;
            case R.id.btn_filter: //确定  整体返回结果
                Intent intent = new Intent();
                // The cast requires getAllTypes to return a Serializable list such as ArrayList,
                // else a ClassCastException; each type carries its check state.
                intent.putExtra("serializable_object", (Serializable) presenter.getAllTypes());
                intent.putExtra("callName", callName);
                intent.putExtra("chapters", chapters);
                intent.putExtra("qIds", qIds);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled chapter pick leaves callName, qIds and chapters untouched.
        if (requestCode == REQUEST_CODE_FILTER && resultCode == RESULT_OK) {
            callName = data.getStringExtra("callName");
            qIds = data.getStringExtra("qIds");
            chapters = data.getStringExtra("chapters");
            // Both branches write callName#qIds into the type-3 name; only a non-empty callName
            // checks the row.
            for (TopicTypeBean bean : adapter.getItems()) {
                if (bean.getType() == 3) {
                    if (TextUtils.isEmpty(callName)) {
                        bean.setName(callName + "#" + qIds);
                        bean.setCheck(false);
                    } else {
                        bean.setName(callName + "#" + qIds);
                        bean.setCheck(true);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles rows whose title is null or empty, drawing each as a checkbox carrying the type
     * name.
     */
    class ContentDelegate implements AdapterDelegate {

        @Override
        public boolean isForViewType(@NonNull Object items, int position) {
            return isContentItem((List<TopicTypeBean>) items, position);
        }

        @Override
        public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder holder, List payloads) {
            bindContentItem((List<TopicTypeBean>) items, position, holder, payloads);
        }


        public boolean isContentItem(@NonNull List<TopicTypeBean> items, int position) {
            return StringUtil.isNullOrEmpty(items.get(position).getTitle());
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new ContentHolder(getLayoutInflater().inflate(R.layout.item_dialog_quesbook_text_view, parent, false));
        }

        public void bindContentItem(@NonNull List<TopicTypeBean> items, int position, @NonNull RecyclerView.ViewHolder u, List<Object> payloads) {
            final TopicTypeBean bean = items.get(position);
            ContentHolder holder = (ContentHolder) u;
            holder.itemQuesBookText.setText(bean.getName());
            // Set on each bind because holders are reused; this keeps a recycled checkbox from
            // showing a previous row's state.
            holder.itemQuesBookText.setChecked(bean.isCheck());
        }


        @Override
        public void destroy() {

        }

        class ContentHolder extends BaseViewHolder {
            @BindView(R.id.item_ques_book_text)
            AppCompatCheckBox itemQuesBookText;

            public ContentHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }

            @OnClick(R.id.item_ques_book_text)
            public void onViewClicked() {
                // The position is read at click time, so the bean is the row currently shown in
                // this holder.
                TopicTypeBean bean = adapter.getItems().get(getAdapterPosition());
                // Type 0 and type 4 act as single choice: every entry of presenter.getTopicTypes()
                // or getDifficultyTypes() is unchecked first, then the clicked one takes the box's
                // state; e.g. with A checked, clicking B leaves only B, and clicking A again
                // leaves none.
                if (bean.getType() == 0) {
                    for (TopicTypeBean bean2 : presenter.getTopicTypes()) {
                        if (bean.getType() == 0) {
                            bean2.setCheck(false);

                        }
                    }
                }

                if (bean.getType() == 4) {
                    for (TopicTypeBean bean2 : presenter.getDifficultyTypes()) {
                        if (bean.getType() == 4) {
                            bean2.setCheck(false);
                        }
                    }
                }
                // The checkbox has already toggled itself when the click arrives, so isChecked
                // gives the new state; other types toggle independently.
                bean.setCheck(itemQuesBookText.isChecked());
                // Full refresh so the rows unchecked above are redrawn.
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles rows with a non-blank title as section headers; only types 1 and 3 add extras to the
     * header.
     */
    class TitleDelegate implements AdapterDelegate {
        @Override
        public boolean isForViewType(@NonNull Object items, int position) {
            return isTitleItem((List<TopicTypeBean>) items, position);
        }

        @Override
        public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder holder, List payloads) {
            bindTitleItem((List<TopicTypeBean>) items, position, holder, payloads);
        }

        public boolean isTitleItem(@NonNull List<TopicTypeBean> items, int position) {
            return StringUtil.isNotBlank(items.get(position).getTitle());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new TitleHolder(getLayoutInflater().inflate(R.layout.item_collectiveforfilter_title, parent, false));
        }

        public void bindTitleItem(@NonNull List<TopicTypeBean> items, int position, @NonNull RecyclerView.ViewHolder u, List<Object> payloads) {
            final TopicTypeBean bean = items.get(position);
            TitleHolder holder = (TitleHolder) u;
            holder.tvItemTitle.setText(bean.getTitle());
            // Every optional view is hidden and the row listener cleared before the switch,
            // because a reused holder may keep type-1 or type-3 state from an earlier row.
            holder.tvRedTag.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
            holder.ibClose.setVisibility(View.GONE);
            holder.ivArrow.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(null);
            switch (bean.getType()) {
                case 1:
                    holder.tvRedTag.setVisibility(View.VISIBLE);
                    break;
                case 3: //选章节
                    // Shows the part before "#", e.g. "Ch1#12" shows "Ch1"; an empty name, or "#"
                    // which splits into no parts, shows the fallback text.
                    holder.tvTag.setText((TextUtils.isEmpty(bean.getName()) || bean.getName().split("#").length == 0) ? "全部" : "" + bean.getName().split("#")[0]);
                    holder.tvTag.setVisibility(View.VISIBLE);
                    // The fallback means no chapter is chosen, so the arrow invites a pick; any
                    // chosen chapter shows the close button to clear it.
                    if ("全部".equals(holder.tvTag.getText().toString())) {
                        holder.ibClose.setVisibility(View.GONE);
                        holder.ivArrow.setVisibility(View.VISIBLE);
                    } else {
                        holder.ibClose.setVisibility(View.VISIBLE);
                        holder.ivArrow.setVisibility(View.GONE);
                    }
                    // Clicking the row copies callName and qIds back out of the type-3 name; qIds
                    // keeps its old value when the name has no part after "#"; then the chapter tree opens.
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (TopicTypeBean bean : adapter.getItems()) {
                                if (bean.getType() == 3) {
                                    if (!TextUtils.isEmpty(bean.getName())) {
                                        String[] split = bean.getName().split("#");
                                        if (split.length != 0) {
                                            callName = split[0];
                                            if (split.length > 1) {
                                                qIds = split[1];
                                            }
                                        }
                                    }
                                }
                            }
                            // The chapter tree gets the segment and current selection, and its
                            // result returns through onActivityResult under REQUEST_CODE_FILTER.
                            startActivityForResult(StudentIntents.screenTreeIntent(CollectiveForFilterActivity.this,
                                    segmentBean, callName, qIds, chapters), REQUEST_CODE_FILTER);
                        }
                    });
                    break;
            }


        }


        @Override
        public void destroy() {

        }

        class TitleHolder extends BaseViewHolder {
            @BindView(R.id.tv_item_title)
            TextView tvItemTitle;
            @BindView(R.id.tv_red_tag)
            TextView tvRedTag;
            @BindView(R.id.ib_close)
            ImageButton ibClose;
            @BindView(R.id.tv_tag)
            TextView tvTag;
            @BindView(R.id.iv_arrow)
            ImageView ivArrow;


            public TitleHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }

            @OnClick(R.id.ib_close)
            public void onViewClicked() {
                // Clears the chapter on the header's own views and data without notifying the
                // adapter; the bean at this position is the type-3 row, the only header on which
                // bind shows the close button.
                callName = "";
                qIds = "";
                chapters = "";
                tvTag.setText("");
                TopicTypeBean bean = adapter.getItems().get(getAdapterPosition());
                // An empty name makes later binds of this row show the fallback text as well.
                bean.setName("");
                bean.setCheck(false);
                ivArrow.setVisibility(View.VISIBLE);
                ibClose.setVisibility(View.GONE);
                tvTag.setText("全部");

            }
        }
    }
}
