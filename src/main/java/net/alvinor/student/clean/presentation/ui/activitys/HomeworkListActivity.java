/*
 * Shows the question list of one homework assignment and the action buttons for its current state.
 * Opening data comes from the launching intent: loadHomework asks HomeworkPresenter2 for the list,
 * and update then feeds the presenter's HomeworkListBean into a two-delegate RecyclerView adapter.
 * In that adapter position 0 is a header built from the groups, and every later position is a
 * content section holding its own nested question list. Button labels follow the work state and
 * change again on WorkEvent messages from EventBus and on results from the correction screen. The
 * activity registers with EventBus in initViews and unregisters in onDestroy.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.tbruyelle.rxpermissions2.Permission;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.clean.presentation.adapter.BaseViewHolder;
import net.alvinor.base.clean.presentation.adapter.DelegatesAdapter;
import net.alvinor.base.clean.presentation.adapter.delegate.adapterdelegates2.AdapterDelegate;
import net.alvinor.base.control.listview.ListViewControl;
import net.alvinor.base.util.ArithUtil;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.DisplayUtil;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.base.util.date.BaseDate;
import net.alvinor.base.util.date.DateTime;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.WorkEvent;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.data.javabean.HomeworkListBean;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.contract.CameraCaseView;
import net.alvinor.student.clean.presentation.presenter.HomeworkPresenter2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeworkListActivity extends BaseInitActivity implements CameraCaseView {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.tv_menu)
    TextView icMenu;

    @BindView(R.id.m_listview)
    RecyclerView mListview;
    @BindView(R.id.tv_item_title)
    TextView tvItemTitle;

    @BindView(R.id.setting_ic)
    ImageView settingIc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_correct)
    Button btnCorrect;
    @BindView(R.id.btn_bottom)
    Button btnCamera;
    private DelegatesAdapter adapter;
    private ListViewControl listViewControl;
    /**
     * Serialized to JSON and passed to the inventory screen when toCameraPage receives request
     * code 2.
     */
    private List<Integer> selectedIds = new ArrayList<>();

    private String workId;
    private String workTitle;
    private String bookId;
    private HWViewPListItemBean work;
    private HomeworkPresenter2 presenter;
    private LinearLayout headerLayout;
    /**
     * Created in loadHomework; update hands the group list to it.
     */
    private GroupHeaderDelegate groupHeaderDelegate;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_homework_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // These extras decide the entry path: a serialized work object loads its list directly,
        // otherwise a bare work id asks the presenter for the latest work first. With neither
        // extra, nothing is loaded.
        workId = getIntent().getStringExtra("work_id");
        workTitle = getIntent().getStringExtra("work_title");
        bookId = getIntent().getStringExtra("bookId");
        work = (HWViewPListItemBean) getIntent().getSerializableExtra("serializable_object");
        presenter = new HomeworkPresenter2(this);
        if (work != null) {
            loadHomework(bookId);
        } else if (workId != null) {
            presenter.loadLatestWork(workId);
        }
    }

    /**
     * Clears the matching pending push entry, requests the list, sets the buttons for the work
     * state and rebuilds the adapter. It is reached from initViews and from jpushUpdate, so it
     * runs again whenever a newer work is delivered.
     */
    private void loadHomework(String bookId) {
        //调用方法，更新作业相关数据
        if (CollectionUtils.isNotEmpty(StudentApplication.getInstance().getjPushCase().getjPushBeanList())) {
            // Removes only the first push entry whose work id equals this work and whose student
            // id equals the current child's. Entries with a null work id are skipped, and the loop
            // breaks right after a removal, so the shifted indexes are never visited.
            for (int i = 0; i < StudentApplication.getInstance().getjPushCase().getjPushBeanList().size(); i++) {
                if (StudentApplication.getInstance().getjPushCase().getjPushBeanList().get(i).getExt()
                        .getWorkId() == null) {
                    continue;
                }
                if (StudentApplication.getInstance().getjPushCase().getjPushBeanList().get(i).getExt()
                        .getWorkId().equals(workId) && StudentApplication.getInstance().getStudentCase()
                        .getCurrentChild().getStudentId()
                        .equals(StudentApplication.getInstance().getjPushCase().getjPushBeanList().get(i).getExt()
                                .getStudentId())
                        ) {
                    StudentApplication.getInstance().getjPushCase().getjPushBeanList().remove(i);
                    break;
                }
            }
        }
        // The list is not returned here; update later reads it through presenter.getHomeworkList.
        presenter.loadHomework(workId, bookId);

        tvTitle.setText("本次作业清单");

        btnCorrect.setVisibility(View.GONE);
        // Maps the work state to the bottom button label from homework_flag: state 1 uses index 0,
        // 2 uses 2, 4 uses 1, and both 3 and 6 use 4. In states 3 and 6 the correct button appears
        // only when the correct style is 1, each state with its own label; other states leave the
        // label untouched.
        switch (work.getWorkState()) {
            case 1:
                btnCamera.setText(getResources().getStringArray(R.array.homework_flag)[0]);
                break;
            case 2:
                btnCamera.setText(getResources().getStringArray(R.array.homework_flag)[2]);
                break;
            case 3:
                btnCamera.setText(getResources().getStringArray(R.array.homework_flag)[4]);
                if (work.getCorrectStyle() == 1) {
                    btnCorrect.setVisibility(View.VISIBLE);
                    btnCorrect.setText("继续批改");
                }
                break;
            case 4:
                btnCamera.setText(getResources().getStringArray(R.array.homework_flag)[1]);
                break;
            case 6:
                btnCamera.setText(getResources().getStringArray(R.array.homework_flag)[4]);
                if (work.getCorrectStyle() == 1) {
                    btnCorrect.setVisibility(View.VISIBLE);
                    btnCorrect.setText("批改作业");
                }
                break;
            default:
                break;
        }

        // 初始化adapter
        adapter = new DelegatesAdapter(this);
        listViewControl = ListViewControl.initializeListView(this, mListview, ListViewControl.VERTICAL);
        listViewControl.setAdapter(adapter);


        // The header delegate claims only position 0 and the content delegate every other
        // position, so each row matches exactly one of them.
        groupHeaderDelegate = new GroupHeaderDelegate();
        adapter.addDelegate(groupHeaderDelegate);
        adapter.addDelegate(new ContentDelegates());

        // Drives the floating section title: whenever the first visible row changes it is stored
        // in currentPosition, and for a row n above 0 the title of content item n-1 is shown,
        // since row 0 is the header. For example, first visible row 3 shows the title of content
        // index 2; the title is hidden while the header is first.
        mListview.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                float itemViewHeight = getResources().getDimension(R.dimen.dp_35);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (currentPosition != layoutManager.findFirstVisibleItemPosition()) {
                    tvItemTitle.setVisibility(View.VISIBLE);
                    currentPosition = layoutManager.findFirstVisibleItemPosition();
                    if (currentPosition != 0) {
                        tvItemTitle.setText(presenter.getHomeworkList().getContent().get(currentPosition-1).getTitle());
                    }
                }
                if (currentPosition == 0 ) {
                    tvItemTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void update() {
        HomeworkListBean homeworkListBean = presenter.getHomeworkList();
        List<HomeworkListBean.GroupBean> group = homeworkListBean.getGroup();
        List<HomeworkListBean.ContentBean> content = homeworkListBean.getContent();
        // Groups reach the header delegate only when non-empty; otherwise it keeps whatever it
        // had.
        if (CollectionUtils.isNotEmpty(group)) {
            groupHeaderDelegate.setGroups(group);
        }
        // One extra row is reserved for the header at position 0, so 5 content sections give 6
        // rows.
        adapter.setItemCount(content.size() + 1);
        adapter.set(content);
        // With no group list or fewer than 14 groups, the list scrolls back to the top after the
        // data is set.
        if (group == null || group.size() < 14) {
            (listViewControl.getLayoutManager()).smoothScrollToPosition(mListview, null, 0);
        }
    }

    @Override
    public void toCameraPage(CameraCase cameraCase, int requestCode) {
        // Request code 1 asks for the camera permissions and opens the camera only once the
        // request stream completes and the permissions are held, logging the analytics event
        // first. Request code 2 opens the inventory screen with the selected ids as JSON; other
        // codes do nothing.
        switch (requestCode) {
            case 1:
                StudentIntents.requestPermissionsObservable(this, new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        handlePermission((Permission) o);
                    }

                    public void handlePermission(Permission permission) {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed permission request is shown as a message, and no camera screen
                        // opens.
                        showMessage(throwable.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (StudentIntents.hasPermissions(HomeworkListActivity.this)) {
                            MobclickAgent.onEvent(HomeworkListActivity.this, "c28");
                            //直接拍照
                            Intent intent = StudentIntents.hwCameraIntent(HomeworkListActivity.this, cameraCase,
                                    false, false, false,"");

                            startActivity(intent);
                        }
                    }
                });
                break;

            case 2:
                Intent intent2 = StudentIntents.phoneInventoryIntent(this, GsonUtils.toJson(selectedIds), false);
                startActivity(intent2);
                break;
        }
    }

    @OnClick({R.id.ic_back, R.id.btn_bottom, R.id.btn_correct})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.btn_bottom:
                // The presenter decides the action from the work and its state; work must be
                // non-null here, as it is once loadHomework has run.
                presenter.handleItemAction(work, work.getWorkState());
                break;
            case R.id.btn_correct:
                startCorrect();
                break;
        }
    }

    private void startCorrect() {
        Intent intent2 = StudentIntents.selfCorrectAnswerCardIntent(this, workId);
        // Started for a result so that onActivityResult can update the buttons when correction
        // returns.
        startActivityForResult(intent2, 1);
    }

    @Override
    public void toHwReportActivity(HWViewPListItemBean item, int requestCode) {
        Intent intent = StudentIntents.smartHwReportIntent(this, item.getWorkId());
        startActivity(intent);
    }

    @Override
    public void toUnpackingActivity() {
        Intent intent = StudentIntents.unPackListIntent(this, workId);
        startActivity(intent);
        // The list screen closes itself after opening the unpacking screen.
        finish();
    }

    /**
     * Replaces the shown work, builds a short relative-time title from its creation date, and
     * reloads everything through loadHomework with the given book id.
     */
    @Override
    public void jpushUpdate(HWViewPListItemBean hwViewPListItemBean, String bookId) {
        work = hwViewPListItemBean;
        workTitle = DateTime.getTimesAgoShort(new BaseDate(hwViewPListItemBean.getCreateDate())) + "作业";
        loadHomework(bookId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WorkEvent event) {
        // Only type 203 for this work is handled, and the stored state is updated first. States 2
        // and 4 relabel the bottom button and hide the correct button, state 3 only relabels the
        // correct button, and state 6 relabels the bottom button and shows the correct button only
        // for correct style 1.
        switch (event.type) {
            case 203:
                if (event.getWorkId().equals(workId)) {
                    work.setWorkState(event.getWorkState());
                    switch (event.getWorkState()) {
                        case 2:
                            btnCorrect.setVisibility(View.GONE);
                            btnCamera.setText(getResources().getStringArray(R.array.homework_flag)[2]);
                            break;
                        case 4:
                            btnCamera.setText(getResources().getStringArray(R.array.homework_flag)[1]);
                            btnCorrect.setVisibility(View.GONE);
                            break;
                        case 3:
                            btnCorrect.setText("继续批改");
                            break;
                        case 6:
                            btnCamera.setText(getResources().getStringArray(R.array.homework_flag)[4]);
                            if (work.getCorrectStyle() == 1) {
                                btnCorrect.setVisibility(View.VISIBLE);
                                btnCorrect.setText("批改作业");
                            }else {
                                btnCorrect.setVisibility(View.GONE);
                            }
                            break;

                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on the result code, not the request code: 1 relabels the bottom button and
        // hides the correct button, and 2 relabels the correct button. Other codes change nothing.
        switch (resultCode) {
            case 1:
                btnCamera.setText(getResources().getStringArray(R.array.homework_flag)[1]);
                btnCorrect.setVisibility(View.GONE);
                break;
            case 2:
                btnCorrect.setText("继续批改");
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is destroyed before the base teardown, and the EventBus registration made
        // in initViews is released last.
        this.presenter.destroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Index of the first visible row last seen by the scroll listener; it starts at 0, the header
     * row.
     */
    private int currentPosition;

    /**
     * Renders row 0 as a vertical stack of group titles, ignoring the content list it is given.
     */
    class GroupHeaderDelegate implements AdapterDelegate {

        class GroupHeaderViewHolder extends BaseViewHolder {

            public GroupHeaderViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Read only in onCreateViewHolder, and bindHeader does nothing, so groups set after the
         * header holder exists do not rebuild it.
         */
        List<HomeworkListBean.GroupBean> groups;

        @Override
        public boolean isForViewType(@NonNull Object items, int position) {
            return isHeaderType((List<HomeworkListBean.ContentBean>) items, position);
        }

        @Override
        public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder
                holder, List payloads) {
            bindHeader((List<HomeworkListBean.ContentBean>) items, position, holder, payloads);
        }

        /**
         * 外层主题列表数据
         */
        public void setGroups(List<HomeworkListBean.GroupBean> groups) {
            this.groups = groups;
        }

        public boolean isHeaderType(@NonNull List<HomeworkListBean.ContentBean> homeworkListBean, int position) {
            return position == 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            // The created header is also kept in the activity's headerLayout field.
            headerLayout = new LinearLayout(HomeworkListActivity.this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                    .LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.dp_10));
            headerLayout.setLayoutParams(params);
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setBackgroundResource(R.drawable.bg_homeworklist_head);

            //创建主题列表标签
            if (CollectionUtils.isNotEmpty(groups)) {
                // Adds one 35dp-high row per group; null groups are skipped without adding a row.
                for (int i = 0; i < groups.size(); i++) {
                    TextView tv = new TextView(HomeworkListActivity.this);
                    tv.setHeight((int) getResources().getDimension(R.dimen.dp_35));
                    tv.setGravity(Gravity.CENTER_VERTICAL);
                    tv.setBackgroundResource(R.drawable.ripple_default);

                    HomeworkListBean.GroupBean item = groups.get(i);
                    if (item == null)
                        continue;
                    String content = item.getTitle();
                    //设置不同颜色字体
                    int num2 = Integer.valueOf(item.getPageNo()).toString().length() + 1;
                    if (content != null && content.length() > num2) {
                        SpannableStringBuilder style = new SpannableStringBuilder(content);
                        style.setSpan(new ForegroundColorSpan(Color.BLACK), 0, num2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        tv.setText(style);
                    }

                    headerLayout.addView(tv);
                }
            }

            return new GroupHeaderViewHolder(headerLayout);
        }

        public void bindHeader(@NonNull List<HomeworkListBean.ContentBean> homeworkListBean, int position,  @NonNull RecyclerView.ViewHolder holder, List<Object> payloads) {
        }


        @Override
        public void destroy() {

        }
    }

    /**
     * Renders every row after the header as a section title with a nested question list, using
     * content item position minus one.
     */
    class ContentDelegates implements AdapterDelegate {


        class ContentViewHolder extends BaseViewHolder {

            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.item_list)
            RecyclerView listView;
            DelegatesAdapter itemAdapter;

            /**
             * The views are bound first, and then the nested RecyclerView gets its own adapter
             * with a single item delegate. Each section therefore keeps its question adapter
             * across rebinds.
             */
            public ContentViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                ListViewControl listViewControl = ListViewControl.initializeListView(HomeworkListActivity.this, listView,
                        ListViewControl.VERTICAL);

                // 初始化adapter
                itemAdapter= new DelegatesAdapter(HomeworkListActivity.this);
                listViewControl.setAdapter(itemAdapter);
                itemAdapter.addDelegate(new ItemDelegates());

            }

            class ItemDelegates implements AdapterDelegate {

                @Override
                public boolean isForViewType(@NonNull Object items, int position) {
                    return isItemType((List<HomeworkListBean.ContentBean.QListBean>) items, position);
                }

                @Override
                public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder holder, List payloads) {
                    bindItem((List<HomeworkListBean.ContentBean.QListBean>) items, position, holder, payloads);
                }

                class ItemHolder extends BaseViewHolder {
                    @BindView(R.id.iv_content)
                    ImageView ivContent;
                    @BindView(R.id.tv_topic_no)
                    TextView tvTopicNo;
                    SimpleTarget<Bitmap> target;

                    public ItemHolder(View view) {
                        super(view);
                        ButterKnife.bind(this, view);
                    }
                }


                /**
                 * Every position of the nested list uses this delegate.
                 */
                public boolean isItemType(@NonNull List<HomeworkListBean.ContentBean.QListBean> homeworkListBean, int position) {
                    return true;
                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
                    View viewItem = getLayoutInflater().inflate(R.layout.item_homeworklist_content, null);
                    return new ItemHolder(viewItem);
                }

                public void bindItem(@NonNull List<HomeworkListBean.ContentBean.QListBean> homeworkListBean, int position, @NonNull RecyclerView.ViewHolder holder
                        , List<Object> payloads)
                {
                    // Sets the question number from orderBy and loads the question image at its
                    // original size.
                    final ItemHolder itemHolder = (ItemHolder) holder;

                    //绑定数据
                    HomeworkListBean.ContentBean.QListBean item = homeworkListBean.get(position);
                    itemHolder.tvTopicNo.setText("" + item.getOrderBy());
                    final int screenWidth = DisplayUtil.getScreenWidth(HomeworkListActivity.this);
                    //加载题目图片
                    if (itemHolder.target != null) {
                        Glide.clear(itemHolder.target);
                    }
                    itemHolder.target = Glide.with(HomeworkListActivity.this)
                            .load(item.getImgUrl())
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>(SimpleTarget.SIZE_ORIGINAL, SimpleTarget.SIZE_ORIGINAL) {
                                @Override
                                public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                    showBitmap(bitmap,glideAnimation);
                                }

                                public void showBitmap(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation){
                                    // Images narrower than the screen are enlarged by the
                                    // screen-to-image width ratio, capped at 3.0: a ratio of 2.0
                                    // doubles the bitmap, and 3.6 triples it. Images at least as
                                    // wide as the screen are shown unchanged.
                                    if (itemHolder.ivContent != null){
                                        if (screenWidth > bitmap.getWidth()){
                                            if (ArithUtil.div(screenWidth,bitmap.getWidth()) > 3.0F){
                                                itemHolder.ivContent.setImageBitmap(
                                                        ImageUtil.getScaleBitmap(bitmap,3.0F));
                                            }else {
                                                itemHolder.ivContent
                                                        .setImageBitmap(ImageUtil.getScaleBitmap(bitmap,
                                                                ArithUtil.div(screenWidth,bitmap.getWidth())));
                                            }
                                        }else {
                                            itemHolder.ivContent.setImageBitmap(bitmap);
                                        }
                                    }
                                }
                            });

                }


                @Override
                public void destroy() {

                }
            }

        }

        public boolean isContentType(@NonNull List<HomeworkListBean.ContentBean> homeworkListBean, int position) {
            return position != 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
            View view = getLayoutInflater().inflate(R.layout.item_homeworklist, null);
            return new ContentViewHolder(view);
        }

        public void bindContent(@NonNull List<HomeworkListBean.ContentBean> homeworkListBean, int position, @NonNull RecyclerView.ViewHolder holder, List<Object> payloads) {
            // Row n shows content item n-1 because row 0 is the header. An empty or missing
            // question list is replaced by a new empty list, so a reused holder drops the previous
            // section's questions.
            HomeworkListBean.ContentBean item = homeworkListBean.get(position - 1);

            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            //绑定数据
            viewHolder.tvTitle.setText(homeworkListBean.get(position - 1).getTitle());
            if (CollectionUtils.isNotEmpty(item.getQList()))
                viewHolder.itemAdapter.set(item.getQList());
            else
                viewHolder.itemAdapter.set(new ArrayList<HomeworkListBean.ContentBean.QListBean>());
        }

        @Override
        public boolean isForViewType(@NonNull Object items, int position) {
            return isContentType((List<HomeworkListBean.ContentBean>) items, position);
        }

        @Override
        public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder holder, List payloads) {
            bindContent((List<HomeworkListBean.ContentBean>) items, position, holder, payloads);
        }


        @Override
        public void destroy() {
        }
    }

}
