/*
 * Shows one catalog entry from the chapter data in KnowldegeCase as an expandable tree, under a
 * header that summarises mastery, weak points and error count. The "stye" extra picks whether the
 * entry comes from the TkTbcatalog list or the TkSyllabusCatalog list, and the "posion" extra
 * picks which entry. buildItems fills the header and turns SubBeanX, SubBeanXX and SubBeanXXX
 * nodes into adapter items. Header clicks open the error-question list with the entry's leaf
 * catalog ids, or open the weak-knowledge screen. A scroll listener pins the first-level node
 * above the first visible row, and tapping that bar collapses the node. setupViews must read the
 * extras and find the header views before buildItems runs, because buildItems writes into those
 * views.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.CatalogListBean;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.SubBeanX;
import net.alvinor.student.clean.data.javabean.SubBeanXX;
import net.alvinor.student.clean.data.javabean.SubBeanXXX;
import net.alvinor.student.clean.data.javabean.TkSyllabusCatalogBean;
import net.alvinor.student.clean.data.javabean.TkTbcatalogBean;
import net.alvinor.student.clean.domain.KnowldegeCase;
import net.alvinor.student.clean.presentation.ui.adapter.CatalogTreeAdapter;

public class KnowledgeTreeActivity extends BaseInitActivity {

    @BindView(R.id.rcv_tree)
    RecyclerView rcvTree;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    /**
     * Pinned bar over the list; the scroll listener shows it and fills tvOneName and tvOnePro from
     * the first-level node that owns the rows at the top.
     */
    @BindView(R.id.rlayout_item)
    RelativeLayout rlayoutItem;
    @BindView(R.id.tv_one_name)
    TextView tvOneName;
    @BindView(R.id.tv_one_pro)
    TextView tvOnePro;

    /**
     * These two markers sit on the progress bar; setProgressMargin slides each one to its
     * percentage.
     */
    LinearLayout layoutMy, layoutClass;
    private View headerView;
    private ProgressBar progressBar;
    private TextView tvMaxRight, tvWeakness, tvError, tvMyRight;
    private RelativeLayout layoutWeak;
    private LinearLayout layoutWrong;
    private CatalogTreeAdapter adapter;
    /**
     * List position of the pinned first-level node, counting the header as row 0, so it is the
     * node's data index plus one. A value of 0 means nothing is pinned, and the bar's click
     * handler checks for it.
     */
    private int topItemPosition;
    private ClassTermSegmentBean segmentBean;
    /**
     * Index into getCatalogList of whichever catalog the style selects. Inside onItemChildClick
     * the callback parameter of the same name hides this field.
     */
    private int position = 0;
    /**
     * Any value other than 0 takes the syllabus branch everywhere in this class.
     */
    private int style = 0;//0.教材，1.教学大纲
    /**
     * Filled by the error-book click with the entry's own id and passed on with the leaf ids.
     */
    private String selectedCatalogId ="";

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_knowledge_tree);
        // Binding has to follow setContentView, otherwise the @BindView fields find no views.
        ButterKnife.bind(this);
        setupViews();
    }

    private void setupViews() {
        segmentBean = new ClassTermSegmentBean();
        // Only read here so it can be passed on to the error-question screen.
        segmentBean = (ClassTermSegmentBean) getIntent().getSerializableExtra("serializable_object");

        // The extra keys must match the ones the launching screen writes; if they are missing, the
        // defaults give the first entry of the textbook list.
        position = getIntent().getIntExtra("posion", 0);
        style = getIntent().getIntExtra("stye",0);


        // Inflated without a parent and added to the adapter later. Its child views are looked up
        // now because buildItems sets their text.
        headerView = LinearLayout.inflate(this, R.layout.item_knowledge_tree_head, null);
        layoutWeak = (RelativeLayout) headerView.findViewById(R.id.rlayout_weak);
        layoutWrong = (LinearLayout) headerView.findViewById(R.id.llalyout_wrong);
        tvMyRight = (TextView) headerView.findViewById(R.id.tv_my_right);
        progressBar = (ProgressBar) headerView.findViewById(R.id.progressBar);
        tvMaxRight = (TextView) headerView.findViewById(R.id.tv_max_right);
        tvWeakness = (TextView) headerView.findViewById(R.id.tv_weakness);
        tvError = (TextView) headerView.findViewById(R.id.tv_error);
        layoutMy = (LinearLayout) headerView.findViewById(R.id.llayout_my);
        layoutClass = (LinearLayout) headerView.findViewById(R.id.llayout_class);

        //错题本
        layoutWrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collects the leaf ids under the entry. A node contributes its own id only when
                // it has no children. Example: subs A (no children) and B, where B has B1 with
                // children B1a and B1b, and B2 with no children; the result is [A, B1a, B1b, B2].
                CatalogListBean bean;
                List<String> ids = new ArrayList<>();
                if(style==0){
                    TkTbcatalogBean tkTbcatalogBean = KnowldegeCase.getInstance().getChapterBean().getTkTbcatalog();
                    bean = tkTbcatalogBean.getCatalogList().get(position);
                    selectedCatalogId = tkTbcatalogBean.getCatalogList().get(position).getCatalogId();
                    for (int i=0; i<bean.getSub().size();i++){

                        if (tkTbcatalogBean.getCatalogList().get(position).getSub().get(i).getSub()!=null){
                            for (int j=0;j<tkTbcatalogBean.getCatalogList().get(position).getSub().get(i).getSub().size();j++){
                                if (tkTbcatalogBean.getCatalogList().get(position).getSub().get(i).getSub().get(j).getSub()!=null){
                                    for (int k=0;k<tkTbcatalogBean.getCatalogList().get(position).getSub().get(i).getSub().get(j).getSub().size();k++){
                                        ids.add(tkTbcatalogBean.getCatalogList().get(position).getSub().get(i).getSub().get(j).getSub().get(k).getCatalogId());
                                        tkTbcatalogBean.getCatalogList().get(position).getCatalogName();
                                    }
                                }else{
                                    ids.add(tkTbcatalogBean.getCatalogList().get(position).getSub().get(i).getSub().get(j).getCatalogId());
                                    tkTbcatalogBean.getCatalogList().get(position).getCatalogName();
                                }

                            }
                        }else{
                            ids.add(tkTbcatalogBean.getCatalogList().get(position).getSub().get(i).getCatalogId());
                            tkTbcatalogBean.getCatalogList().get(position).getCatalogName();
                        }
                    }
                }else{
                    // Same walk as the textbook branch, over the syllabus catalog.
                    TkSyllabusCatalogBean tkSyllabusCatalogBean = KnowldegeCase.getInstance().getChapterBean().getTkSyllabusCatalog();
                    bean = tkSyllabusCatalogBean.getCatalogList().get(position);
                    selectedCatalogId = tkSyllabusCatalogBean.getCatalogList().get(position).getCatalogId();
                    for (int i=0; i<bean.getSub().size();i++){

                        if (tkSyllabusCatalogBean.getCatalogList().get(position).getSub().get(i).getSub()!=null){
                            for (int j=0;j<tkSyllabusCatalogBean.getCatalogList().get(position).getSub().get(i).getSub().size();j++){
                                if (tkSyllabusCatalogBean.getCatalogList().get(position).getSub().get(i).getSub().get(j).getSub()!=null){
                                    for (int k=0;k<tkSyllabusCatalogBean.getCatalogList().get(position).getSub().get(i).getSub().get(j).getSub().size();k++){
                                        ids.add(tkSyllabusCatalogBean.getCatalogList().get(position).getSub().get(i).getSub().get(j).getSub().get(k).getCatalogId());
                                        tkSyllabusCatalogBean.getCatalogList().get(position).getCatalogName();
                                    }
                                }else{
                                    ids.add(tkSyllabusCatalogBean.getCatalogList().get(position).getSub().get(i).getSub().get(j).getCatalogId());
                                    tkSyllabusCatalogBean.getCatalogList().get(position).getCatalogName();
                                }

                            }
                        }else{
                            ids.add(tkSyllabusCatalogBean.getCatalogList().get(position).getSub().get(i).getCatalogId());
                            tkSyllabusCatalogBean.getCatalogList().get(position).getCatalogName();
                        }
                    }
                }
                // Parses the count that buildItems wrote from getCatalogErrorCount, so a count of
                // zero opens nothing. Text that is not a whole number would throw
                // NumberFormatException here.
                if (Integer.valueOf(tvError.getText().toString().trim())!=0){
                    // The ids go as a JSON array string, alongside the entry's own id.
                    startActivity(StudentIntents.colleQueDetailIntent(KnowledgeTreeActivity.this, "","","",-1f,0, GsonUtils.toJson(ids),selectedCatalogId)
                            .putExtra("serializable_object", segmentBean)); // the list reads subject, stage and term from it
                }

            }
        });
        //薄弱知识点
        layoutWeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the weak list of the same entry that the header count came from.
                int weakListSize = 0;
                if(style==0){
                    TkTbcatalogBean bean = KnowldegeCase.getInstance().getChapterBean().getTkTbcatalog();
                    weakListSize = bean.getCatalogList().get(position).getWeakList().size();
                }else{
                    TkSyllabusCatalogBean bean = KnowldegeCase.getInstance().getChapterBean().getTkSyllabusCatalog();
                    weakListSize = bean.getCatalogList().get(position).getWeakList().size();
                }

                if(weakListSize>0){
                    // Passes style and position so the next screen can locate the same entry.
                    startActivity(StudentIntents.weakKnowledgeIntent(KnowledgeTreeActivity.this,style,position));
                }else{
                    // With nothing weak, only a short toast is shown.
                    Toast.makeText(KnowledgeTreeActivity.this,"掌握的不错哟~\n送上13万个赞",Toast.LENGTH_SHORT).show();
                }

            }
        });

        rcvTree.setLayoutManager(new LinearLayoutManager(this));
        // buildItems runs after the header views are found, since it fills them. Only first-level
        // nodes go in; deeper rows appear on expand.
        adapter = new CatalogTreeAdapter(buildItems());
        rcvTree.setAdapter(adapter);
        adapter.addHeaderView(headerView);

        //item 点击事件监听
        rcvTree.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter baseAdapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Builds ids for the tapped row by the same leaf rule as the error book, starting
                // one or two levels lower. A SubBeanX walks two levels, a SubBeanXX walks one, and
                // a SubBeanXXX gives its own id. The three type checks are independent ifs.
                List<String> ids = new ArrayList<>();
                if (baseAdapter.getItem(position) instanceof SubBeanX) {
                    if (((SubBeanX)baseAdapter.getItem(position)).getSub()!=null){
                        for (int j=0;j<((SubBeanX)baseAdapter.getItem(position)).getSub().size();j++){
                            if (((SubBeanX)baseAdapter.getItem(position)).getSub().get(j).getSub()!=null){
                                for (int k=0;k<((SubBeanX)baseAdapter.getItem(position)).getSub().get(j).getSub().size();k++){
                                    ids.add(((SubBeanX)baseAdapter.getItem(position)).getSub().get(j).getSub().get(k).getCatalogId());
                                }
                            }else{
                                ids.add(((SubBeanX)baseAdapter.getItem(position)).getSub().get(j).getCatalogId());
                            }

                        }
                    }else{
                        ids.add(((SubBeanX)baseAdapter.getItem(position)).getCatalogId());
                    }


                }
                if (baseAdapter.getItem(position) instanceof SubBeanXX) {
                    if (((SubBeanXX)baseAdapter.getItem(position)).getSub()!=null){
                        for (int j=0;j<((SubBeanXX)baseAdapter.getItem(position)).getSub().size();j++){
                            ids.add(((SubBeanXX)baseAdapter.getItem(position)).getSub().get(j).getCatalogId());
                        }
                    }else{
                        ids.add(((SubBeanXX)baseAdapter.getItem(position)).getCatalogId());
                    }

                }
                if (baseAdapter.getItem(position) instanceof SubBeanXXX) {
                    ids.add(((SubBeanXXX)baseAdapter.getItem(position)).getCatalogId());
                }

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter baseAdapter, View view, int position) {

            }

        });

        //监听顶部position显示问题
        rcvTree.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Row 0 is the header, so list row p maps to adapter data index p-1.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                Log.i("debug","位置："+layoutManager.findFirstVisibleItemPosition());
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // While the header is still the first visible row, nothing is pinned.
                if (firstVisibleItemPosition==0){
                    rlayoutItem.setVisibility(View.GONE);
                    topItemPosition = 0;
                }else{
                    // The top row is itself a first-level node, so it is pinned only while
                    // expanded. A collapsed one hides the bar, because no children scroll under
                    // it.
                    if (adapter.getItem(firstVisibleItemPosition-1) instanceof SubBeanX){
                        if (((SubBeanX)adapter.getItem(firstVisibleItemPosition-1)).isExpanded()){
                            rlayoutItem.setVisibility(View.VISIBLE);
                            topItemPosition = firstVisibleItemPosition;
                            tvOneName.setText(((SubBeanX)adapter.getItem(firstVisibleItemPosition-1)).getCatalogName());
                            // Math.rint rounds half to even before the int cast, so 72.5 shows
                            // "72%" and 73.5 shows "74%".
                            tvOnePro.setText((int) Math.rint(((SubBeanX)adapter.getItem(firstVisibleItemPosition-1)).getMastery()) +"%");

                        }else{
                            rlayoutItem.setVisibility(View.GONE);
                            topItemPosition = 0;
                        }
                    }else {
                        // The top row is a child, so the walk goes up to the nearest first-level
                        // node above it. Example: data [X0, XX0a, XX0b, X1] with list row 3 first
                        // (data 2, XX0b); i stops at 0, X0 is pinned and topItemPosition becomes
                        // 1. If no SubBeanX is found, the bar and topItemPosition keep their
                        // previous state.
                        for (int i=firstVisibleItemPosition-1;i>=0;i--){
                            if (adapter.getItem(i) instanceof SubBeanX){
                                rlayoutItem.setVisibility(View.VISIBLE);
                                topItemPosition = i+1;
                                tvOneName.setText(((SubBeanX)adapter.getItem(i)).getCatalogName());
                                tvOnePro.setText((int) Math.rint(((SubBeanX)adapter.getItem(i)).getMastery()) +"%");
                                break;
                            }
                        }
                    }


                }

            }
        });
    }

    // 设置我的、班级的进度位置
    private void setProgressMargin (final LinearLayout mLayout,final int mProgress){
        // Posted so the widths of the bar and the marker are measured after layout; read earlier,
        // they can be 0.
        mLayout.post(new Runnable() {
            @Override
            public void run() {
                // The cast requires the marker's parent to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLayout.getLayoutParams();
                // Offset is half the progress fraction of the bar width, plus the dp_60 dimension,
                // minus half the marker width, each part rounded separately. Example: bar 600px,
                // progress 50, dimension 180px, marker 80px gives 150 + 140 = 290.
                layoutParams.leftMargin = (int)Math.rint(progressBar.getWidth()/100.0*mProgress/2) + (int)Math.rint(getResources().getDimension(R.dimen.dp_60)-mLayout.getWidth()/2);
                mLayout.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Fills the header for the chosen entry and returns its first-level nodes, with the lower
     * levels attached as expandable sub items.
     */
    private ArrayList<MultiItemEntity> buildItems() {

        ArrayList<MultiItemEntity> subItems = new ArrayList<>();
        if(style == 0){
            TkTbcatalogBean bean = KnowldegeCase.getInstance().getChapterBean().getTkTbcatalog();
            tvTitle.setText(bean.getCatalogList().get(position).getCatalogName());
            tvWeakness.setText(String.valueOf(bean.getCatalogList().get(position).getWeakList().size()));  //薄弱知识点个数
            tvError.setText(String.valueOf(bean.getCatalogList().get(position).getCatalogErrorCount())); //错题个数
            tvMyRight.setText("我的掌握度"+ (int)Math.rint(bean.getCatalogList().get(position).getMastery())+"%");//我的掌握度
            tvMaxRight.setText("班级最高"+ (int)Math.rint(bean.getCatalogList().get(position).getClassesMasteryMax())+"%");//班级最高
            // Secondary progress is the user's mastery and primary is the class maximum.
            // ProgressBar clamps both into its range.
            progressBar.setSecondaryProgress((int)Math.rint(bean.getCatalogList().get(position).getMastery()));//次要的
            progressBar.setProgress((int)Math.rint(bean.getCatalogList().get(position).getClassesMasteryMax()));//班级最高

            // Rounding happens before the sign test, so -0.4 becomes 0 and still shows the marker,
            // while -1 hides it.
            layoutMy.setVisibility((int) Math.rint(bean.getCatalogList().get(position).getMastery().doubleValue())<0?View.GONE:View.VISIBLE);
            layoutClass.setVisibility((int) Math.rint(bean.getCatalogList().get(position).getClassesMasteryMax().doubleValue())<0?View.GONE:View.VISIBLE);

            setProgressMargin(layoutMy, (int) Math.rint(bean.getCatalogList().get(position).getMastery().doubleValue()));
            setProgressMargin(layoutClass, (int) Math.rint(bean.getCatalogList().get(position).getClassesMasteryMax().doubleValue()));

            for (int i=0; i<bean.getCatalogList().get(position).getSub().size();i++){
                SubBeanX subBean = bean.getCatalogList().get(position).getSub().get(i);
                if (subBean.getSub()!=null){
                    for (int j=0;j<subBean.getSub().size();j++){
                        SubBeanXX subBeanXX = bean.getCatalogList().get(position).getSub().get(i).getSub().get(j);
                        if (subBeanXX.getSub()!=null){
                            for (int k=0;k<subBeanXX.getSub().size();k++){
                                // The beans come from the shared KnowldegeCase instance, so a
                                // rebuild over the same entry finds children already at index k or
                                // j and does not add them twice.
                                if (subBeanXX.getSubItem(k)==null){
                                    subBeanXX.addSubItem(subBeanXX.getSub().get(k));
                                }
                            }
                        }
                        if (subBean.getSubItem(j)==null){
                            subBean.addSubItem(subBeanXX);
                        }

                    }
                }

                // Only top-level nodes are returned; the adapter reaches the rest through each
                // node's sub items.
                subItems.add(subBean);
            }

        }else{
            TkSyllabusCatalogBean bean = KnowldegeCase.getInstance().getChapterBean().getTkSyllabusCatalog();
            tvTitle.setText(bean.getCatalogList().get(position).getCatalogName());
            tvWeakness.setText(String.valueOf(bean.getCatalogList().get(position).getWeakList().size()));  //薄弱知识点个数
            tvError.setText(String.valueOf(bean.getCatalogList().get(position).getCatalogErrorCount())); //错题个数

            // In this branch a value of zero or below shows as 0, and the same clamp is applied to
            // the marker offsets further down.
            tvMyRight.setText("我的掌握度"+(bean.getCatalogList().get(position).getMastery().doubleValue()<=0?0:((int)Math.rint(bean.getCatalogList().get(position).getMastery())+"%")));
            tvMaxRight.setText("班级最高"+(bean.getCatalogList().get(position).getClassesMasteryMax().doubleValue()<=0?0:(int)Math.rint(bean.getCatalogList().get(position).getClassesMasteryMax())+"%"));
            progressBar.setSecondaryProgress((int)Math.rint(bean.getCatalogList().get(position).getMastery()));
            progressBar.setProgress((int)Math.rint(bean.getCatalogList().get(position).getClassesMasteryMax()));  //班级最高

            // Unlike the textbook branch, this tests the raw value, so -0.4 hides the marker.
            layoutMy.setVisibility(bean.getCatalogList().get(position).getMastery().doubleValue()<0?View.GONE:View.VISIBLE);
            layoutClass.setVisibility((int) Math.rint(bean.getCatalogList().get(position).getClassesMasteryMax().doubleValue())<0?View.GONE:View.VISIBLE);

            setProgressMargin(layoutMy, (bean.getCatalogList().get(position).getMastery().doubleValue()<=0?0:(int) Math.rint(bean.getCatalogList().get(position).getMastery().doubleValue())));
            setProgressMargin(layoutClass, (bean.getCatalogList().get(position).getClassesMasteryMax().doubleValue()<=0?0:(int) Math.rint(bean.getCatalogList().get(position).getClassesMasteryMax().doubleValue())));

            for (int i=0; i<bean.getCatalogList().get(position).getSub().size();i++){
                SubBeanX subBean = bean.getCatalogList().get(position).getSub().get(i);
                if (subBean.getSub()!=null){
                    for (int j=0;j<subBean.getSub().size();j++){
                        SubBeanXX subBeanXX = bean.getCatalogList().get(position).getSub().get(i).getSub().get(j);
                        if (subBeanXX.getSub()!=null){
                            for (int k=0;k<subBeanXX.getSub().size();k++){
                                if (subBeanXX.getSubItem(k)==null){
                                    subBeanXX.addSubItem(subBeanXX.getSub().get(k));
                                }
                            }
                        }
                        // Guarded for the same reason as in the textbook branch.
                        if (subBean.getSubItem(j)==null){
                            subBean.addSubItem(subBeanXX);
                        }

                    }
                }

                subItems.add(subBean);
            }
        }

        return subItems;
    }


    /**
     * Back closes the screen. Tapping the pinned bar collapses the node it shows.
     */
    @OnClick({R.id.ic_back, R.id.rlayout_item})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.rlayout_item:
                // 0 means nothing is pinned, so a tap then does nothing.
                if (topItemPosition!=0){
                    adapter.collapse(topItemPosition);
                }
                break;
        }
    }


}
