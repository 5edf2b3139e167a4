/*
 * Shows the pages of one piece of work, named by the "work_id" intent extra, as tabs in a view
 * pager so the student can check and correct answers before submitting. The presenter loads the
 * topics and calls update, which hands them to the pager adapter. A page whose status is not 2
 * shows only its original photo and a retake button. Other pages show a list of question groups,
 * and each group nests question rows with their cropped images and choice grids. Any answer change
 * recomputes allAnswered, which gates the submit button. A retake goes through a permission
 * request, a confirm sheet, the camera screen and an unpack screen, and the last result reloads
 * the topics; tapping an image opens a trim screen whose result the presenter saves.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.mcxtzhang.commonadapter.viewgroup.adapter.ViewHolder;
import com.mcxtzhang.commonadapter.viewgroup.adapter.SingleAdapter;
import com.mcxtzhang.commonadapter.viewgroup.VGUtil;
import com.tbruyelle.rxpermissions2.Permission;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.clean.presentation.adapter.BasePagerAdapter;
import net.alvinor.base.clean.presentation.adapter.BaseViewHolder;
import net.alvinor.base.clean.presentation.adapter.DelegatesAdapter;
import net.alvinor.base.clean.presentation.adapter.delegate.adapterdelegates2.AdapterDelegate;
import net.alvinor.base.control.DialogControl;
import net.alvinor.base.control.ImageLoaderControl;
import net.alvinor.base.control.listview.ListViewControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.base.widget.RefreshView;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.data.javabean.S_TopicBean;
import net.alvinor.student.clean.data.javabean.S_TopicBean.QListBeanX.QBean.XyjsonBean;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.contract.CameraPageView;
import net.alvinor.student.clean.presentation.presenter.ExamTopicPresenter;
import net.alvinor.student.clean.presentation.ui.adapter.AnswerChoiceAdapter;
import net.alvinor.student.clean.presentation.ui.widgets.UnPackGridView;
import net.alvinor.student.databinding.ActivityUnPackListBinding;

public class UnPackListActivity extends BaseInitActivity implements CameraPageView {

    /**
     * Found in initViews under the root of the bound layout, and used as the submit button.
     */
    Button bottomButton;
    private String workId;
    private ActivityUnPackListBinding binding;
    //拍照请求码
    private static final int REQUEST_CAMERA = 530;
    /**
     * onActivityResult tells the three child screens apart by these codes: camera, trim, and the
     * unpack result.
     */
    private static final int REQUEST_TRIM = 531;
    private static final int REQUEST_RESULT = 533;
    private ExamTopicPresenter presenter;
    /**
     * Builds each page view from presenter.getTopics() by index, so it reads the presenter only
     * when a page is built.
     */
    private BasePagerAdapter<S_TopicBean> pagerAdapter;
    /**
     * Index of the selected tab, set in onPageSelected. It picks the topic for toTrim,
     * refreshAnswerState and the retake sheet, and is 0 until the first selection change.
     */
    private int currentPage;
    /**
     * Reassigned each time a status-2 page view is built, and stays null until then.
     */
    private DelegatesAdapter contentAdapter;
    /**
     * Written only by refreshAnswerState; the submit click proceeds only when it is true.
     */
    private boolean allAnswered;
    /**
     * Created lazily by showExitDialog and reused for later retakes.
     */
    private Dialog exitDialog;
    private LinearLayout floatLayout;
    /**
     * Shared by every page's scroll listener. The value -1 forces the next scroll callback to
     * refresh the floating header; it starts at -1 and is reset to -1 after a reload.
     */
    private int lastVisiblePosition = -1;

    @Override
    protected void initViews() {
        // Data binding inflates the layout and sets it as content, which gives typed access to
        // viewPager, tabLayout and the title bar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_un_pack_list);
        binding.includeTitleBar.menuText.setVisibility(View.GONE);
        workId = getIntent().getStringExtra("work_id");
        bottomButton = (Button) binding.getRoot().findViewById(R.id.btn_bottom);
        bottomButton.setText("提交结果");
        pagerAdapter = new BasePagerAdapter<S_TopicBean>() {
            @Override
            protected View bindData(final int position) {
                final S_TopicBean bean = presenter.getTopics().get(position);
                View view;
                // Pages whose status is not 2 get a placeholder: the original photo, a no-page
                // notice and a visible retake row, with no question list.
                if (bean.getStatus() != 2) {
                    view = getLayoutInflater().inflate(R.layout.item_unpack_list_empty, null);
                    TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                    tvTitle.setText("P" + bean.getPageno());
                    tvTitle.setVisibility(View.GONE);
                    final LinearLayout llContent = (LinearLayout) view.findViewById(R.id.ll_content);
                    View contentView = getLayoutInflater().inflate(R.layout.item_unpacklist_content, null);
                    // The layout is freshly inflated, so this clear only makes sure the content
                    // row below ends up as the only child.
                    if (llContent.getChildCount() > 0) {
                        llContent.removeAllViews();
                    }
                    llContent.addView(contentView);
                    TextView tvNoPage = (TextView) llContent.findViewById(R.id.tv_no_page);
                    View reCameraView = view.findViewById(R.id.ll_re_camera);
                    reCameraView.setVisibility(View.VISIBLE);
                    LinearLayout llImg = (LinearLayout) llContent.findViewById(R.id.ll_img);
                    final ImageView imageView = (ImageView) getLayoutInflater().inflate(R.layout.view_unpack_list_img,
                            null);
                    llImg.addView(imageView);
                    tvNoPage.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE, so the topic number view still takes its space.
                    contentView.findViewById(R.id.tv_topic_no).setVisibility(View.INVISIBLE);
                    // Loads the page's local original image; the callback casts the resource to
                    // Bitmap, and a failure in setting it is printed while the image view stays
                    // empty.
                    ImageLoaderControl.loadlocaCallback(UnPackListActivity.this, bean.getOrgImg(), new SimpleTarget() {

                        @Override
                        public void onResourceReady(Object resource, GlideAnimation transition) {
                            showBitmap((Bitmap) resource, transition);
                        }

                        public void showBitmap(Bitmap bitmap, GlideAnimation transition) {
                            try {
                                imageView.setImageBitmap(bitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    reCameraView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toReCamera();
                        }
                    });
                } else {
                    // Status-2 pages list their question groups. One ContentDelegates is built
                    // with this page index, so row binds can look up this page's topic.
                    view = getLayoutInflater().inflate(R.layout.item_unpack, null);
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.listview);
                    ListViewControl listControl = ListViewControl.initializeListView(UnPackListActivity.this,
                            recyclerView, ListViewControl.VERTICAL);
                    contentAdapter = new DelegatesAdapter<>(UnPackListActivity.this);


                    contentAdapter.addDelegate(new ContentDelegates(position));
                    listControl.setAdapter(contentAdapter);
                    contentAdapter.set(bean.getQList());
                    // Captured per page, so the pull-to-refresh below re-binds this page's own
                    // adapter even after contentAdapter is reassigned by another page.
                    final DelegatesAdapter pageAdapter = contentAdapter;

                    // The floating header of this page; it is also stored in the floatLayout
                    // field.
                    final LinearLayout pageFloatLayout = floatLayout = (LinearLayout) view.findViewById(R.id.llFloat);
                    final RefreshView refreshView = (RefreshView) view.findViewById(R.id.v_refresh);
                    refreshView.setRefreshing(false);
                    // A refresh only re-binds the rows already held and stops the indicator at
                    // once; it does not ask the presenter to reload.
                    refreshView.setOnRefreshListener(new RefreshView.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            pageAdapter.notifyDataSetChanged();
                            refreshView.setRefreshing(false);
                        }
                    });

                    // Keeps the floating header showing the title of the group at the top of the
                    // list.
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        // Per-page memory of the top row, while lastVisiblePosition is shared
                        // across pages.
                        private int pageLastPosition = -1;

                        @Override
                        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                            boolean b = false;
                            // Runs when this page's top row changed or the shared marker was
                            // reset. For example, scrolling from row 0 to row 2 makes
                            // pageLastPosition 0 differ from 2, so the header text becomes group
                            // 2's title.
                            if (pageLastPosition != firstVisibleItem || lastVisiblePosition == -1) {
                                pageLastPosition = firstVisibleItem;
                                lastVisiblePosition = firstVisibleItem;
                                // findFirstVisibleItemPosition gives -1 when no row is laid out,
                                // and then the header is left alone.
                                if (firstVisibleItem != -1) {
                                    TextView tvTitle = (TextView) pageFloatLayout.findViewById(R.id.tv_title);
                                    // The title is read through this page's index and the row index. An
                                    // out-of-range index is caught and leaves the header as it
                                    // was.
                                    try {
                                        //protect crash
                                        String title = presenter.getTopics().get(position).getQList().get
                                                (firstVisibleItem).getTitle();
                                        tvTitle.setText(title);
                                        // The header is shown only for a non-empty title on a top
                                        // row other than the first; at row 0 it is hidden.
                                        if (!TextUtils.isEmpty(title) && firstVisibleItem != 0) {
                                            b = true;
                                        }
                                        pageFloatLayout.setVisibility(b ? View.VISIBLE : View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    });
                }
                return view;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // The tab text is the topic alias followed by the page suffix.
                return presenter.getTopics().get(position).getAlias() + "页";
            }
        };

        binding.viewPager.setAdapter(pagerAdapter);
        // The tabs take their labels from getPageTitle and follow pager swipes.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The presenter is assigned after the adapter is attached; the adapter's callbacks read it
        // when pages are built. loadTopics answers through update.
        presenter = new ExamTopicPresenter(this, this);
        presenter.loadTopics(workId, null);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recording the selection here is what lets trim, retake and answer checks act on
                // the visible page.
                currentPage = position;
                // Null until a status-2 page has been built.
                if (contentAdapter != null) {
                    contentAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // allAnswered is not recomputed here; it reflects the last update or answer
                // change.
                if (allAnswered) {
                    // The analytics event is logged before the modified questions are submitted.
                    MobclickAgent.onEvent(UnPackListActivity.this, "c30");
                    presenter.submitModifiedQuestions();
                } else {
                    Toast.makeText(UnPackListActivity.this, "请完成选择题", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void initTitle() {
        setTitltText("检查结果");
    }

    @Override
    public void update() {
        try {
            // A null or empty topic list leaves the pager unchanged, and any exception is printed.
            if (CollectionUtils.isNotEmpty(presenter.getTopics())) {
                pagerAdapter.set(presenter.getTopics());
                // After new topics are set, allAnswered is recomputed for the current page.
                refreshAnswerState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param count 第几个做作业
     * @param type  1:待批改，其他:查看答案解析
     */
    @Override
    public void showCommitDialog(int count, int type) {
        // The dimension resources are in pixels, and the cast drops the fraction.
        int width = (int) getResources().getDimension(R.dimen.dp_270);
        int height = (int) getResources().getDimension(R.dimen.dp_347);

        View contentView = getLayoutInflater().inflate(R.layout.dialog_unpack_list_commit, null);
        final Dialog dialog = DialogControl.showCustomViewDialog(this, contentView, width, height);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        Button commitButton = (Button) contentView.findViewById(R.id.btn_commit);
        // Type 1 leads to self-correction. Any other type leads to the answer analysis, and only
        // then is the rank title shown.
        if (type == 1) {
            commitButton.setText("前往批改");
            tvContent.setText("本次作业需要自行批改");
            tvTitle.setVisibility(View.GONE);
        } else {
            commitButton.setText("查看答案解析");
            tvContent.setText("前往查看解析吧");
            tvTitle.setVisibility(View.VISIBLE);
        }
        // Closing the dialog also closes this screen.
        contentView.findViewById(R.id.ib_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                UnPackListActivity.this.finish();
            }
        });
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // type is captured by this listener, so the choice made when the dialog was built
                // decides which screen opens.
                if (type == 1) {
                    Intent selfCorrectAnswerCardIntent = StudentIntents.selfCorrectAnswerCardIntent
                            (UnPackListActivity.this, workId);
                    startActivity(selfCorrectAnswerCardIntent);
                } else {  //前往查看解析
                    StudentApplication.getInstance().getStudentCase();
                    Intent ite = StudentIntents.quesAnswerDetailIntent(UnPackListActivity.this, workId, null,
                            2, "-1",
                            null, null);
                    startActivity(ite);
                }
                // Both branches finish this screen after starting the next one.
                UnPackListActivity.this.finish();
            }
        });
        try {


            // The colored span covers only the digits of count: it starts at the prefix length, 5,
            // and ends after the digit count. For example, with count 12 it covers characters 5 to
            // 7.
            SpannableStringBuilder style = new SpannableStringBuilder("您是全班第" + count + "个交作业哦");
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#ff8230")), "您是全班第".length(), "您是全班第".length()
                    + String.valueOf(count).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(style);
            // If building the span throws, the exception is printed and the dialog is never shown.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toReCamera() {
        // Each permission result is passed to handlePermissionResult. Only onComplete acts: if all
        // needed permissions are held, it opens the retake confirm sheet; otherwise nothing
        // happens.
        StudentIntents.requestPermissionsObservable(this, new io.reactivex.observers.DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handlePermissionResult((Permission) o);
            }

            public void handlePermissionResult(Permission permission) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                if (StudentIntents.hasPermissions(UnPackListActivity.this)) {
                    showExitDialog();
                }
            }
        });
    }

    @Override
    public void toTrim() {
        // The question and box index were stored by presenter.setCurrentQuestion when an image was
        // tapped.
        S_TopicBean.QListBeanX.QBean currentQuestion = presenter.getCurrentQuestion();
        XyjsonBean xyjsonBean = currentQuestion.getXyjson().get(presenter.getXyIndex());
        // The source image is taken from currentPage, so the tapped image is expected to belong to
        // the selected page.
        String picUrl = presenter.getTopics().get(currentPage).getOrgImg();
        String qid = currentQuestion.getQId();
        String workId = this.workId;
        int x = xyjsonBean.getX();
        int y = xyjsonBean.getY();
        // Rect takes left, top, right and bottom, so width and height here are the right and
        // bottom edges. For example, x=10, y=20, w=100, h=50 gives Rect(10, 20, 110, 70).
        int width = xyjsonBean.getW() + xyjsonBean.getX();
        int height2 = xyjsonBean.getH();
        int height = xyjsonBean.getY() + height2;
        Rect rect = new Rect(x, y, width, height);
        // The result comes back in onActivityResult under REQUEST_TRIM.
        startActivityForResult(StudentIntents.trimIntent(this, "题目裁剪", picUrl, qid, workId, rect), REQUEST_TRIM);
    }

    /**
     * The whole topic list is checked only if the current page passes first; a failing current
     * page gives false directly. An exception leaves the previous value in place.
     */
    private void refreshAnswerState() {
        try {
            if (presenter.validateTopic(presenter.getTopics().get(currentPage))) {
                allAnswered = presenter.validateTopics(presenter.getTopics());
            } else {
                allAnswered = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAMERA) {
            // A successful capture opens the unpack screen; a cancelled capture does nothing.
            if (resultCode == RESULT_OK) {
                startActivityForResult(StudentIntents.unpackIntent(this, workId), REQUEST_RESULT);
            }
        } else if (requestCode == REQUEST_TRIM) {
            if (resultCode == RESULT_OK) {
                // Only a successful trim is saved, through the presenter.
                presenter.saveTrimmedImage(this);
            }
        } else if (requestCode == REQUEST_RESULT) {
            // Any result code from the unpack screen triggers this. The marker is reset so the
            // floating header refreshes on the next scroll, then the topics reload and reach the
            // pager through update.
            lastVisiblePosition = -1;
            presenter.loadTopics(workId, null);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * A single delegate that claims every row, because isForItem always returns true, and binds
     * one question group. Its position field is the page index into presenter.getTopics(); the
     * position parameters of the methods are row indexes.
     */
    class ContentDelegates implements AdapterDelegate {

        final int position;

        public ContentDelegates(int position) {
            this.position = position;
        }

        @Override
        public boolean isForViewType(@NonNull Object items, int position) {
            return isForItem((List) items, position);
        }

        public boolean isForItem(@NonNull List<S_TopicBean.QListBeanX> items, int position) {
            return true;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            // Inflated without a parent, so the root's layout params come from the list when the
            // row is attached.
            View view = getLayoutInflater().inflate(R.layout.item_unpacklist, null);
            return new ContentViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull Object items, int position, @NonNull RecyclerView.ViewHolder holder,
                List payloads) {
            bindItem((List) items, position, holder, payloads);
        }

        public void bindItem(@NonNull List<S_TopicBean.QListBeanX> items, int position,
                @NonNull RecyclerView.ViewHolder baseHolder, List<Object> payloads) {
            final S_TopicBean.QListBeanX qListBeanX = items.get(position);
            ContentViewHolder holder = (ContentViewHolder) baseHolder;
            int height;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tvTitle
                    .getLayoutParams();
            // An empty title collapses the title view to height 0 without clearing its text; any
            // other title gets height dp_35 and its text.
            if (TextUtils.isEmpty(qListBeanX.getTitle())) {
                height = 0;
                layoutParams.height = height;
            } else {
                height = (int) getResources().getDimension(R.dimen.dp_35);
                layoutParams.height = height;
                holder.tvTitle.setText(qListBeanX.getTitle());
            }
            holder.tvTitle.setLayoutParams(layoutParams);
            // Builds one question row per entry of the group's list. VGUtil adds these rows to
            // llContent further down.
            SingleAdapter<S_TopicBean.QListBeanX.QBean> adapter = new
                    SingleAdapter<S_TopicBean.QListBeanX.QBean>(UnPackListActivity
                            .this, qListBeanX.getQList(), R.layout.item_unpacklist_content) {
                @Override
                public void onBindViewHolder(ViewGroup parent, ViewHolder helper, final S_TopicBean.QListBeanX.QBean qBean, int
                        position) {
                    final boolean isChoice;
                    // A question counts as isXZ when mdQtype is 1 or 2, and as isTK when
                    // tkQtypeInner is 1 or 2.
                    boolean isXZ = qBean.getMdQtype() == 1 || qBean.getMdQtype() == 2;
                    boolean isTK = qBean.getTkQtypeInner() == 1 || qBean.getTkQtypeInner() == 2;
                    helper.setText(R.id.tv_topic_no, qBean.getOrderBy() + "");
                    // The number badge is orange only for an isXZ question with an empty answer;
                    // every other case gets blue.
                    helper.setBackgroundRes(R.id.tv_topic_no, isXZ && TextUtils.isEmpty(qBean.getAnswer())
                            ? R.mipmap.ic_unpacklist_tab_orange : R.mipmap.ic_worklist_tab_blue);
                    // The text is grey for isTK-only questions. Otherwise it is orange when the
                    // answer is empty and grey when it is filled.
                    helper.setTextColorRes(R.id.tv_no_answer, isTK && !isXZ ? R.color.fyt_grey_2 : TextUtils
                            .isEmpty(qBean.getAnswer()) ?
                            R.color.fyt_orange_ff9547 : R.color
                            .fyt_grey_2);
                    isChoice = isTK;
                    // A filled answer shows the label for the student's answer, and an isTK-only
                    // question with no answer shows the choose-then-submit hint. Any other empty
                    // answer asks the student to choose, so mdQtype 1 with an empty answer shows
                    // that prompt in orange.
                    helper.setText(R.id.tv_no_answer, TextUtils.isEmpty(qBean.getAnswer()) ? isTK && !isXZ ?
                            "选择答案，交作业后即可查看批改结果" : "未找到您的答案，请完成选择" : "您的作答");

                    // The answer hint is hidden for questions that are neither isXZ nor isTK.
                    helper.setVisible(R.id.tv_no_answer, isXZ || isTK);

                    // The previous-page and next-page hints are only switched on here, never
                    // hidden, so the row layout must start with them hidden.
                    if (!TextUtils.isEmpty(qBean.getPrePage())) {
                        helper.setVisible(R.id.tv_up_page, true);
                        helper.setText(R.id.tv_up_page, "部分内容在" + qBean.getPrePage() + "页");

                    }
                    if (!TextUtils.isEmpty(qBean.getSuffixPage())) {
                        helper.setVisible(R.id.tv_next_page, true);
                        helper.setText(R.id.tv_next_page, "部分内容在" + qBean.getSuffixPage() + "页");

                    }
                    // Builds one image view per coordinate box of the question.
                    SingleAdapter<XyjsonBean> imageadapter = new SingleAdapter<XyjsonBean>(UnPackListActivity.this, qBean.getXyjson(),
                            R.layout.item_imageview) {
                        @Override
                        public void onBindViewHolder(ViewGroup parent, final ViewHolder helper, final XyjsonBean bean, final int
                                position) {
                            helper.setOnClickListener(R.id.iv_cover, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // isChoice equals isTK, so taps on images of isTK questions do
                                    // nothing. Other taps store the question and box index, then
                                    // open the trim screen.
                                    if (!isChoice) {
                                        presenter.setCurrentQuestion(qBean, position);
                                        toTrim();
                                    }
                                }
                            });
                            // The topic is looked up by the delegate's page index, not by the row
                            // position.
                            S_TopicBean sTopicBean = presenter.getTopics().get(ContentDelegates.this.position);
                            // Images are looked up in this order: a saved trimmed file, then the
                            // page's local photo, then a download of the page image. The download
                            // is cut to this box and saved as the trimmed file for later binds.
                            if (new File(bean.getTrimImg()).exists()) {
                                helper.setImageBitmap(R.id.iv_cover, ImageUtil
                                        .getOriginalImage(bean.getTrimImg()));
                            } else if (new File(sTopicBean.getOrgImg()).exists()) {
                                helper.setImageBitmap(R.id.iv_cover, ImageUtil
                                        .getOriginalImage(sTopicBean.getOrgImg()));
                            } else {
                                // Downloads the full-size page image with the source kept in the
                                // disk cache, so later binds for other boxes can reuse it.
                                Glide.with(UnPackListActivity.this).load(sTopicBean.getOrgImg())
                                        .asBitmap()
                                        .override(Target.SIZE_ORIGINAL,
                                                Target.SIZE_ORIGINAL)
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .into(new BitmapImageViewTarget(
                                                (ImageView) helper
                                                        .getView(R.id.iv_cover)) {
                                            @Override
                                            protected void setResource(Bitmap resource) {
                                                // super shows the whole page first; the cut below
                                                // then replaces it.
                                                super.setResource(resource);
                                                try {
                                                    Bitmap bitmap = presenter
                                                            .getUnPackCase()
                                                            .cuttingImg(
                                                                    resource,
                                                                    bean);
                                                    // A null cut leaves the full page showing and saves
                                                    // nothing, so the next bind downloads again.
                                                    if (bitmap != null) {
                                                        helper.setImageBitmap(R.id.iv_cover,
                                                                bitmap);
                                                        ImageUtil.saveFile(
                                                                bitmap,
                                                                bean.getTrimImg());
                                                    }
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        });

                            }

                        }
                    };
                    // Binds the image rows into this question's image container.
                    new VGUtil().setParent((LinearLayout) helper.getView(R.id.ll_img)).setAdapter(imageadapter).build().bind();
                    boolean isQuestion = isXZ || isTK;
                    // The choice grid is hidden first and shown again only for isXZ or isTK
                    // questions with a non-empty answer list.
                    helper.setVisible(R.id.gv_choose, false);
                    if (isQuestion) {
                        if (CollectionUtils.isNotEmpty(qBean.getqAnswerList())) {
                            AnswerChoiceAdapter adapter = new AnswerChoiceAdapter(UnPackListActivity.this, this,
                                    qBean);
                            adapter.setListener(new AnswerChoiceAdapter.Callback() {
                                @Override
                                public void onChanged() {
                                    // Each choice change recomputes allAnswered, marks the
                                    // question modified and passes it to the presenter.
                                    refreshAnswerState();
                                    qBean.setModify(true);
                                    presenter.commitQuestion(qBean);
                                }
                            });
                            ((UnPackGridView) helper.getView(R.id.gv_choose)).setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            helper.setVisible(R.id.gv_choose, isXZ || isTK);
                        }
                    }
                }
            };
            // Binds the question rows into the group's content layout.
            new VGUtil().setParent(holder.llContent).setAdapter(adapter).build().bind();
            // The retake row appears only under the last group of the page; with 3 groups, only
            // row 2 shows it.
            holder.llReCamera.setVisibility(position == items.size() - 1 ? View.VISIBLE : View.GONE);
            holder.llReCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toReCamera();
                }
            });
        }

        @Override
        public void destroy() {

        }

        /**
         * ButterKnife.bind fills these fields from the row view by their ids.
         */
        class ContentViewHolder extends BaseViewHolder {
            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.ll_content)
            LinearLayout llContent;
            @BindView(R.id.ll_re_camera)
            LinearLayout llReCamera;

            public ContentViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * Shows the bottom sheet that confirms a retake of the selected page.
     */
    public void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_camera_back_enter, null);
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
            TextView tvEnetExit = (TextView) view.findViewById(R.id.tv_entet_exit);
            TextView cancelView = (TextView) view.findViewById(R.id.tv_cancel);
            tvTitle.setText("重拍后,将删除本页所有操作");
            tvEnetExit.setText("确认重拍");
            tvEnetExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //重拍
                    S_TopicBean topic = presenter.getTopics().get(currentPage);
                    // Makes the selected page the presenter's current topic before the camera
                    // starts.
                    presenter.setCurrentTopic(topic);
                    // The camera case holds exactly one entry, for the selected page.
                    ArrayList<CameraBean> workList = new ArrayList<>();
                    CameraCase cameraCase = new CameraCase(workId, workList);
                    cameraCase.getWorkList().clear();
                    CameraBean cameraBean = new CameraBean(workId, topic.getPageno(), topic.getAlias());
                    // Each retake gets a new path in the unpack cache directory, built from
                    // workId, page number and the current time. The topic points to it before the
                    // camera starts, so later page binds read the new path.
                    topic.setOrgImg(StudentApplication.getInstance().getCache().getUnpackCacheDir() + File
                            .separator
                            + workId + "_" + topic.getPageno() + "_" + System.currentTimeMillis() +
                            "_sTopicBean.jpg");
                    // The camera entry's trim path is set to the same path the topic now reads.
                    cameraBean.getScannerTailor().setmOriTrimImagePath(topic.getOrgImg());
                    cameraCase.getWorkList().add(cameraBean);
                    // The case is stored on the application as well as passed in the intent.
                    StudentApplication.getInstance().setCameraCase(cameraCase);
                    Intent request = StudentIntents.hwCameraIntent(UnPackListActivity.this,
                            cameraCase, true, false,
                            false, "");
                    // The result comes back in onActivityResult under REQUEST_CAMERA.
                    UnPackListActivity.this.startActivityForResult(request, REQUEST_CAMERA);
                    exitDialog.dismiss();
                }
            });
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });

            exitDialog.setContentView(view);
            Window dialogWindow = exitDialog.getWindow();
            // The sheet sits at the bottom of the screen, 20 pixels above the bottom edge.
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.y = 20;//设置Dialog距离底部的距离
            dialogWindow.setAttributes(lp);
            exitDialog.show();// 显示对话框
        } else {
            // Later retakes show the same dialog again, with its listeners already set.
            exitDialog.show();// 显示对话框
        }
    }
}
