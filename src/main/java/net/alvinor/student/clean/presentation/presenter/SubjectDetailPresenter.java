/*
 * Loads question details for the subject detail screen from the student API and binds each
 * question into an inflated page view. A filter request returns a page of question items, which
 * are appended to the static ExamListPresenter.filterQuestionList. Their ctbIds are then joined
 * into one comma string for a detail request, and the detail list reaches the view's reData
 * together with the page index, which travelled as the callback's extra argument. For each page
 * the activity calls bindQuestionDetail or bindJitibenDetail, which fill options, answer images,
 * redo history and two UI blocks, and both finish in bindLabels, whose buttons open one shared
 * CollectQuesDialog. Shared state across pages is that static list, the teachCommentBlocks list
 * and the lazily created dialog.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.renvatec.network.vo.req.DetailListReq;
import com.renvatec.network.vo.req.FilterReq;
import com.renvatec.network.vo.resp.FilterResp;
import com.renvatec.network.vo.resp.QuestionDetailedItem;
import com.renvatec.network.vo.resp.QuestionDetailedListResp;
import com.renvatec.network.vo.resp.QuestionItem;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.view.FullyGridLayoutManager;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.DisplayUtil;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.ColleQueDetailBean;
import net.alvinor.student.clean.data.javabean.JitibenQDetailListBean;
import net.alvinor.student.clean.data.javabean.QJsonBean;
import net.alvinor.student.clean.data.javabean.XyjsonBean;
import net.alvinor.student.clean.presentation.contract.QuestionDetailView;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.activitys.S_ZoomingPhoneActivity;
import net.alvinor.student.clean.presentation.ui.activitys.SubjectDetailActivity;
import net.alvinor.student.clean.presentation.ui.adapter.LabelAdapter;
import net.alvinor.student.clean.presentation.ui.block.S_AgainAnswerViewBlock;
import net.alvinor.student.clean.presentation.ui.block.S_TeatchCommentViewBlock;
import net.alvinor.student.clean.presentation.ui.widgets.CollectQuesDialog;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;
import net.alvinor.student.clean.presentation.ui.widgets.StitchBitmapTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Requests go through the inherited subscribeWithCallback(observable, tag[, extra]), whose results
 * come back to onRtnCodeSuccess with the same tag and extra value. The view, studentApp and
 * studentAPI fields used below are not declared here and come from BaseRequestPresenter. Access
 * tokens are read from the login data, while student ids in request bodies and parameters are read
 * from the current child.
 */
public class SubjectDetailPresenter extends BaseRequestPresenter<QuestionDetailView> {

    /**
     * Created on the first showCollectDialog call and then reused by every page's label buttons,
     * so only one collect dialog exists per presenter.
     */
    CollectQuesDialog collectQuesDialog;

    private Bitmap cachedBitmap;
    /**
     * The view is handed to the base class, which stores it as the view field that the response
     * cases below check before use.
     */
    public SubjectDetailPresenter(QuestionDetailView view) {
        super(view);
    }

    /**
     * Each call to bindQuestionDetail or bindJitibenDetail appends the comment block it creates,
     * so the list grows by one per bound page. Nothing in this class removes entries from it.
     */
    public List<S_TeatchCommentViewBlock> teachCommentBlocks = new ArrayList<>();

    /**
     * Builds a JSON array of {workId, qId} pairs, one per topic and in the same order, and
     * requests their details. The response goes through case 3 of onRtnCodeSuccess, which hands
     * the list to the view's initPage.
     */
    public void loadJitibenDetailList(List<ColleQueDetailBean.TopicBean> datas) {
        // The JSON array keeps the order of datas, one element per topic, so the detail list that
        // comes back can be matched to the topics by position only if the server keeps that order
        // too.
        List<QJsonBean> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            QJsonBean bean = new QJsonBean();
            bean.setWorkId(datas.get(i).getWorkId());
            bean.setQId(datas.get(i).getQuestionId());
            list.add(bean);
        }
        String questions = GsonUtils.toJson(list);
        String studentId = studentApp.getStudentCase().getLoginData().getStudentId();

        // The loading indicator is shown before the subscription starts, so it is already visible
        // while the request is in flight.
        view.showLoading();
        // The id is taken from the current child, as in the other requests. The result comes back
        // under tag 3 without an index argument.
        subscribeWithCallback(studentApp.getStudentAPI().getJitibenQDetailList(studentApp.getStudentCase().getCurrentChild().getStudentId(), questions), 3);
    }

    /**
     * Builds the detail request body: the token comes from the login data, the uid from the
     * current child, and ctbIdArray is a comma-joined id string such as "a,b,c" from case 0 or
     * joinQuestionIds. The index is passed as the extra argument so case 1 can tell the view which
     * page the list belongs to.
     */
    public void requestDetailList(String ctbIdArray,int index) {
        DetailListReq listReq = new DetailListReq();
        listReq.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        listReq.setDevType("android");
        listReq.setUid(studentApp.getStudentCase().getCurrentChild().getStudentId());
        listReq.setCtbIdArray(ctbIdArray);
        // The request object is serialised to JSON and sent as the body with a UTF-8 JSON media
        // type, rather than as form or query parameters.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(listReq));
        subscribeWithCallback(studentAPI.getDetailList(body), 1,index);
    }

    /**
     * The caller's FilterReq is changed in place: token, device type, uid and page limit overwrite
     * whatever the caller set, so filter fields must be set before this call and the same object
     * will carry these values afterwards.
     */
    public void requestFilterList(FilterReq req,int index) {
        req.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        req.setUid(studentApp.getStudentCase().getCurrentChild().getStudentId());
        // Ten items per page; joinQuestionIds slices the accumulated filter list into windows by
        // start position and count.
        req.setLimit(10);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(req));
        subscribeWithCallback(studentAPI.getFilterList(body), 0,index);
    }

    /**
     * Responses are routed by the tag given to subscribeWithCallback: 0 for the filter page, 1 for
     * a detail list, 2 for removing a collected note and 3 for a collected-question detail list.
     * When rtnCode is not 0, nothing happens for tags 0, 1 and 3.
     */
    @Override
    public void onRtnCodeSuccess(Object result, int tag, Object t) {
        switch (tag) {
            case 0:
                // The cast is unchecked and relies on tag 0 being used only for getFilterList; a
                // mismatched tag would only fail when a field is read.
                HttpResult<FilterResp> filterResp = (HttpResult<FilterResp>) result;
                List<QuestionDetailedItem> questions = new ArrayList<>();
                if (filterResp.getRtnCode() == 0) {
                    // Items are appended to the static list shared with ExamListPresenter; nothing
                    // here removes or de-duplicates them, so asking for the same page again adds
                    // its items a second time.
                    ExamListPresenter.filterQuestionList.addAll(filterResp.getBizData().getQuestionItemList());
                    String questionIds = "";
                    for (QuestionItem questionItem : filterResp.getBizData().getQuestionItemList()) {
                        // Joins ctbIds with commas, the first one without a prefix. For ids a, b,
                        // c the string goes "a", "a,b", "a,b,c". An empty item list leaves the
                        // string empty, and the detail request below is still sent with that empty
                        // string.
                        questionIds = !TextUtils.isEmpty(questionIds) ? questionIds + "," + questionItem.getCtbId() : questionItem.getCtbId();
                    }
                    // The extra argument is the Integer index given to requestFilterList; it is
                    // unboxed here and forwarded, so the detail response for this page carries the
                    // same index.
                    requestDetailList(questionIds,(int)t);
                }
                break;
            case 1:
                HttpResult<QuestionDetailedListResp> detailedListResp = (HttpResult<QuestionDetailedListResp>) result;
                // Data reaches the view only when rtnCode is 0 and the view reference is not null;
                // otherwise the response is dropped silently.
                if (detailedListResp.getRtnCode() == 0 && view != null) {
                    view.reData(detailedListResp.getBizData().getDetailList(), (int)t);
                }
                break;
            case 2:
                // The result of the removal request is not inspected here; this case only writes a
                // debug log line.
                Log.i("debug", "移出成功");
                break;
            case 3:
                // Unlike tags 0 and 1, bizData here is the list itself, not an object wrapping a
                // list.
                HttpResult<List<JitibenQDetailListBean>> jitibenResp = (HttpResult<List<JitibenQDetailListBean>>) result;
                if (jitibenResp.getRtnCode() == 0 && view != null) {
                    view.initPage(jitibenResp.getBizData());
                }
                break;
        }
    }

    /**
     * Despite its name, end is a count, not an end index: up to end items are taken from
     * filterQuestionList starting at start. With 12 items, start 10 and end 10, only indices 10
     * and 11 exist, giving "id10,id11". A start at or past the list size returns an empty string.
     */
    public String joinQuestionIds(int start, int end) {
        String questionIds = "";
        for (int i = 0; i < end; i++) {
            // Equivalent to start + i < size; positions past the end are skipped instead of
            // throwing, which is what lets the last page be shorter than the window.
            if (ExamListPresenter.filterQuestionList.size() - 1 >= start + i) {
                if (!TextUtils.isEmpty(questionIds)) {
                    questionIds = questionIds + "," + ExamListPresenter.filterQuestionList.get(start + i).getCtbId();
                } else {
                    questionIds = ExamListPresenter.filterQuestionList.get(start + i).getCtbId();
                }
            }
        }
        return questionIds;
    }

    /**
     * Fills one inflated page for a QuestionDetailedItem. It registers the reasoning block and the
     * teacher comment block with the activity's block manager and loads them right away, then
     * branches on qtypeInner: 1, 2 and 5 show the answer as text with option rows for 1 and 2, and
     * any other type shows an answer image plus redo history. Labels are bound last.
     */
    public void bindQuestionDetail(final SubjectDetailActivity activity, QuestionDetailedItem questionItem, View inflate) {
        final LinearLayout questionListLinear = (LinearLayout) inflate.findViewById(R.id.ivsl_questionList_linear);//题目内容
        final LinearLayout revisedAnswerLayout = (LinearLayout) inflate.findViewById(R.id.ivsl_revisedanswer_linear);//重做答案容器
        final ImageView answerImage = (ImageView) inflate.findViewById(R.id.ivsl_iv_answer);    //答案
        final ImageView noAnswerImage = (ImageView) inflate.findViewById(R.id.iv_no_answer);
        final TextView rightRateText = (TextView) inflate.findViewById(R.id.right_rate_txt);  //正确率
        final TextView moreRevise = (TextView) inflate.findViewById(R.id.ivsl_more_revise);     //多次重做
        ImageView watermarkImage = (ImageView) inflate.findViewById(R.id.iv_watermark);     //水印
        RelativeLayout rLayoutAnswer = (RelativeLayout) inflate.findViewById(R.id.rlayout_answer);//正确答案容器

        LinearLayout answerLayout = (LinearLayout) inflate.findViewById(R.id.ivsl_answer_linear);//我的答案容器

        //思维过程及点拨容器
        S_AgainAnswerViewBlock s_againAnswerViewBlock = new S_AgainAnswerViewBlock();
        // The block is attached to its included layout before loadKnpAnswer is called, so the load
        // writes into a block that already has its views.
        activity.getUiBlockManager().addBlock(inflate.findViewById(R.id.include_mind_and_point_words), s_againAnswerViewBlock);
        s_againAnswerViewBlock.loadKnpAnswer(activity, questionItem.getStandAnswer(), questionItem.getProcess(), questionItem.getTips(), questionItem.getWord(), questionItem.getKnps());

        //教师点评容器
        S_TeatchCommentViewBlock commentViewBlock = new S_TeatchCommentViewBlock();
        activity.getUiBlockManager().addBlock(inflate.findViewById(R.id.include_teach_comment), commentViewBlock);
        commentViewBlock.showComment(activity, questionItem.getCommentContent(), questionItem.getAudios());

        // Keeping the block in the presenter's list makes the comment block of every bound page
        // reachable after this method returns.
        teachCommentBlocks.add(commentViewBlock);

        TextView myAnswer = (TextView) inflate.findViewById(R.id.ivsl_my_answer);//我的答案
        TextView rightAnswer = (TextView) inflate.findViewById(R.id.ivsl_answer);//正确答案

        //查看答案布局
        LinearLayout reviseLayout = (LinearLayout) inflate.findViewById(R.id.ivsl_revised_linear);
        Button checkAnswer = (Button) inflate.findViewById(R.id.ivsl_revised);

        // For this bean the stem web view is always shown and the correct-rate text hidden,
        // whereas bindJitibenDetail chooses between them by correctRate.
        inflate.findViewById(R.id.mwebview).setVisibility(View.VISIBLE);
        inflate.findViewById(R.id.tv_correct).setVisibility(View.GONE);

        // Opens the zoom screen with the bitmap currently shown in the answer image. The bitmap is
        // handed over through a static setter, so setBitmap must run before startActivity. The
        // drawable is assumed to be a BitmapDrawable, which holds after setImageBitmap has run.
        answerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmapBg = ( (BitmapDrawable) answerImage.getDrawable() ).getBitmap();
                S_ZoomingPhoneActivity.setBitmap(bitmapBg);
                Intent intent = StudentIntents.zoomingPhoneIntent(activity, "");
                activity.startActivity(intent);
            }
        });

        //客观题_选择
        if (questionItem.getQtypeInner() == 1 || questionItem.getQtypeInner() == 2 || questionItem.getQtypeInner() == 5) {
            // These three types show the answer as text and hide the redo toggle and the
            // answer-image container; only types 1 and 2 get option rows below.
            questionListLinear.setVisibility(View.VISIBLE);
            answerLayout.setVisibility(View.VISIBLE);
            moreRevise.setVisibility(View.GONE);
            rLayoutAnswer.setVisibility(View.GONE);
            //设置选项
            if (questionItem.getQtypeInner() == 1 || questionItem.getQtypeInner() == 2) {
                // A null option list produces no rows; the answer text below is still filled.
                if (questionItem.getQuestionAnswerList() != null) {
                    for (int i = 0; i < questionItem.getQuestionAnswerList().size(); i++) {
                        QuestionDetailedItem.QuestionAnswerList options = questionItem.getQuestionAnswerList().get(i);
                        View optionView = View.inflate(activity, R.layout.item_option_four, null);
                        MWebView mw_option = (MWebView) optionView.findViewById(R.id.mw_option1);
                        TextView optionTitle = (TextView) optionView.findViewById(R.id.option_title);
                        LinearLayout optionLinear = (LinearLayout) optionView.findViewById(R.id.option_linear);
                        ImageView optionImage = (ImageView) optionView.findViewById(R.id.iv_state1);
                        // Option rows show the code followed by two spaces; bindJitibenDetail uses
                        // a period instead.
                        optionTitle.setText(options.code + "  ");
                        UiHelper.loadHtml(mw_option, options.title);
                        // Type 1 compares whole strings. If the answer differs from the standard
                        // answer, the correct option turns green with the right icon and the
                        // chosen one orange with the wrong icon, others keep the layout default.
                        // Example: standard "B", answer "C" gives B green, C orange, A and D
                        // untouched. If they match, the chosen option is green and every other
                        // option gets the neutral background with its icon hidden. Answer and
                        // standard answer must be non-null here.
                        if (questionItem.getQtypeInner() == 1) {
                            if (!questionItem.getAnswer().equals(questionItem.getStandAnswer())) {
                                if (questionItem.getStandAnswer().equals(options.code)) {
                                    optionLinear.setBackgroundResource(R.drawable.radius_green);
                                    optionImage.setVisibility(View.VISIBLE);
                                    optionImage.setImageResource(R.mipmap.ic_right_green);
                                }
                                if (questionItem.getAnswer().equals(options.code)) {
                                    optionLinear.setBackgroundResource(R.drawable.radius_orange);
                                    optionImage.setVisibility(View.VISIBLE);
                                    optionImage.setImageResource(R.mipmap.ic_wrong_green);
                                }
                            } else {
                                if (questionItem.getAnswer().equals(options.code)) {
                                    optionLinear.setBackgroundResource(R.drawable.radius_green);
                                    optionImage.setVisibility(View.VISIBLE);
                                    optionImage.setImageResource(R.mipmap.ic_right_green);
                                } else {
                                    optionLinear.setBackgroundResource(R.drawable.radius_gene);
                                    optionImage.setVisibility(View.GONE);
                                }
                            }
                        } else if (questionItem.getQtypeInner() == 2) {
                            // Type 2 stores codes as comma lists. The mismatch test compares the
                            // raw strings, so "B,A" against "A,B" counts as a mismatch even with
                            // the same codes.
                            String[] myAnswers = questionItem.getAnswer().split(",");
                            String[] rightAnswers = questionItem.getStandAnswer().split(",");
                            // Chosen codes are marked orange first and correct codes green second,
                            // so an option that is both chosen and correct ends green because the
                            // second loop overwrites it. Example: answer "A,C", standard "A,B"
                            // leaves A green, B green and C orange.
                            if (!questionItem.getAnswer().equals(questionItem.getStandAnswer())) {
                                for (String myCode : myAnswers) {
                                    if (myCode.equals(options.code)) {
                                        optionLinear.setBackgroundResource(R.drawable.radius_orange);
                                        optionImage.setVisibility(View.VISIBLE);
                                        optionImage.setImageResource(R.mipmap.ic_wrong_green);
                                    }
                                }
                                for (String rightCode : rightAnswers) {
                                    if (rightCode.equals(options.code)) {
                                        optionLinear.setBackgroundResource(R.drawable.radius_green);
                                        optionImage.setVisibility(View.VISIBLE);
                                        optionImage.setImageResource(R.mipmap.ic_right_green);
                                    }
                                }
                            } else {
                                for (String myCode : myAnswers) {
                                    if (myCode.equals(options.code)) {
                                        optionLinear.setBackgroundResource(R.drawable.radius_green);
                                        optionImage.setVisibility(View.VISIBLE);
                                        optionImage.setImageResource(R.mipmap.ic_right_green);
                                        // Breaking at the first matching code keeps the green
                                        // state from being overwritten by later codes that do not
                                        // match this option.
                                        break;
                                    } else {
                                        optionLinear.setBackgroundResource(R.drawable.radius_orange);
                                        optionImage.setVisibility(View.VISIBLE);
                                        optionImage.setImageResource(R.mipmap.ic_wrong_green);
                                    }
                                }
                            }
                        }
                        questionListLinear.addView(optionView);
                    }
                }
            }

            // The standard answer text is shown for all three objective types, including type 5,
            // which has no option rows.
            rightAnswer.setText(questionItem.getStandAnswer());//显示正确答案
            // An answer equal to "没做" or empty adds a photo layout under the options. The text set
            // on the next line is replaced at the end of this branch, where an empty answer shows
            // "无" instead.
            if ("没做".equals(questionItem.getAnswer()) || StringUtil.isEmpty(questionItem.getAnswer())) {
                myAnswer.setText(questionItem.getAnswer());

                View uploadPhotoLayout = View.inflate(activity, R.layout.choose_phone, null);
                ImageView imageView = (ImageView) uploadPhotoLayout.findViewById(R.id.iv_answer);
                // Each xyjson entry is copied into a new XyjsonBean, one array slot per entry,
                // with every box's h, w, x and y copied in order. Integer.parseInt means a
                // non-numeric pageno throws NumberFormatException and the page is left half bound.
                if (CollectionUtils.isNotEmpty(questionItem.getXyjson())) {
                    XyjsonBean[] xyjsonBeen = new XyjsonBean[questionItem.getXyjson().size()];
                    for (int i = 0; i < questionItem.getXyjson().size(); i++) {
                        XyjsonBean xyjsonBean = new XyjsonBean();
                        xyjsonBean.setPageno(Integer.parseInt(questionItem.getXyjson().get(i).getPageno()));
                        xyjsonBean.setImgurl(questionItem.getXyjson().get(i).getImgurl());
                        List<XyjsonBean.XyBean> xyBeanList = new ArrayList<>();
                        for (int j = 0; j < questionItem.getXyjson().get(i).getXy().size(); j++) {
                            XyjsonBean.XyBean xyBean = new XyjsonBean.XyBean();
                            xyBean.setH(questionItem.getXyjson().get(i).getXy().get(j).getH());
                            xyBean.setW(questionItem.getXyjson().get(i).getXy().get(j).getW());
                            xyBean.setX(questionItem.getXyjson().get(i).getXy().get(j).getX());
                            xyBean.setY(questionItem.getXyjson().get(i).getXy().get(j).getY());
                            xyBeanList.add(xyBean);
                        }
                        xyjsonBean.setXy(xyBeanList);
                        xyjsonBeen[i] = xyjsonBean;
                    }
                    // The stitch task receives every converted page at once and writes into the
                    // photo layout's image view, not into answerImage.
                    new StitchBitmapTask(imageView, activity, false, true).execute(xyjsonBeen);

                } else {
                    // Glide.with rejects a destroyed activity, so the load is skipped when the
                    // activity is going away. Returning here also skips adding the photo layout,
                    // the answer text and bindLabels for this page.
                    if (activity.isDestroyed() || activity.isFinishing()) return;
                    Glide.with(activity)
                            .load(questionItem.getqImgUrl())
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    int screenWidth = DisplayUtil.getScreenWidth(activity);
                                    // Available width is the screen width minus the dp_36
                                    // dimension in pixels. If that is more than three times the
                                    // bitmap width, the scale is capped at 3 and a gray 2-pixel
                                    // border is drawn; otherwise the bitmap is scaled to fill the
                                    // width. Example: 1080 px screen with dp_36 at 108 px gives
                                    // 972; a 300 px image has ratio 3.24 and is scaled to 900 px,
                                    // a 400 px image (ratio 2.43) to 972 px.
                                    if (resource != null && (screenWidth - activity.getResources().getDimension(R.dimen.dp_36)) / (float) resource.getWidth() > 3) {
                                        Bitmap scaleBitmap = ImageUtil.getScaleBitmap(resource, 3.0f);
                                        ImageUtil.setBitmapBorder(scaleBitmap, 0xff999999, 2, scaleBitmap.getWidth(), scaleBitmap.getHeight());
                                        imageView.setImageBitmap(scaleBitmap);
                                    } else {
                                        Bitmap scaleBitmap = ImageUtil.getScaleBitmap(resource, (screenWidth - activity.getResources().getDimension(R.dimen.dp_36)) / (float) resource.getWidth());
                                        imageView.setImageBitmap(scaleBitmap);
                                    }
                                }
                            });
                }
                // The photo layout is added after the option rows, so it appears below them in the
                // question list.
                questionListLinear.addView(uploadPhotoLayout);
                myAnswer.setText(TextUtils.isEmpty(questionItem.getAnswer()) ? "无" : questionItem.getAnswer());
            } else {
                myAnswer.setText(TextUtils.isEmpty(questionItem.getAnswer()) ? "无" : questionItem.getAnswer());
            }
        } else {//其他题型
            // Non-objective types show the answer-image container instead of the option list and
            // the my-answer text.
            questionListLinear.setVisibility(View.GONE);
            rLayoutAnswer.setVisibility(View.VISIBLE);
            // Same xyjson conversion as in the objective branch, but the stitched result goes into
            // answerImage, which is also the image the zoom click reads.
            if (CollectionUtils.isNotEmpty(questionItem.getXyjson())) {//有图片有点
                noAnswerImage.setVisibility(View.GONE);
                XyjsonBean[] xyjsonBeen = new XyjsonBean[questionItem.getXyjson().size()];
                for (int i = 0; i < questionItem.getXyjson().size(); i++) {
                    XyjsonBean xyjsonBean = new XyjsonBean();
                    xyjsonBean.setPageno(Integer.parseInt(questionItem.getXyjson().get(i).getPageno()));
                    xyjsonBean.setImgurl(questionItem.getXyjson().get(i).getImgurl());
                    List<XyjsonBean.XyBean> xyBeanList = new ArrayList<>();
                    for (int j = 0; j < questionItem.getXyjson().get(i).getXy().size(); j++) {
                        XyjsonBean.XyBean xyBean = new XyjsonBean.XyBean();
                        xyBean.setH(questionItem.getXyjson().get(i).getXy().get(j).getH());
                        xyBean.setW(questionItem.getXyjson().get(i).getXy().get(j).getW());
                        xyBean.setX(questionItem.getXyjson().get(i).getXy().get(j).getX());
                        xyBean.setY(questionItem.getXyjson().get(i).getXy().get(j).getY());
                        xyBeanList.add(xyBean);
                    }
                    xyjsonBean.setXy(xyBeanList);
                    xyjsonBeen[i] = xyjsonBean;
                }
                new StitchBitmapTask(answerImage, activity, false, true).execute(xyjsonBeen);
            } else {//直接显示图片
                // The no-answer placeholder is hidden in both branches, even when qImgUrl is empty
                // and the load yields nothing.
                noAnswerImage.setVisibility(View.GONE);
                Glide.with(activity)
                        .load(questionItem.getqImgUrl())
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                int screenWidth = DisplayUtil.getScreenWidth(activity);
                                if (resource != null && (screenWidth - activity.getResources().getDimension(R.dimen.dp_36)) / (float) resource.getWidth() > 3) {
                                    Bitmap scaleBitmap = ImageUtil.getScaleBitmap(resource, 3.0f);
                                    ImageUtil.setBitmapBorder(scaleBitmap, 0xff999999, 2, scaleBitmap.getWidth(), scaleBitmap.getHeight());
                                    answerImage.setImageBitmap(scaleBitmap);
                                } else {
                                    Bitmap scaleBitmap = ImageUtil.getScaleBitmap(resource, (screenWidth - activity.getResources().getDimension(R.dimen.dp_36)) / (float) resource.getWidth());
                                    answerImage.setImageBitmap(scaleBitmap);
                                }
                            }
                        });
            }
            // One row is inflated per redo entry; a null or empty list only hides the toggle text.
            // The numbering assumes the list is newest first.
            if (questionItem.getRevisedAnswer() != null && questionItem.getRevisedAnswer().size() > 0) {
                int size = questionItem.getRevisedAnswer().size();
                for (int i = 0; i < size; i++) {
                    final QuestionDetailedItem.RevisedAnswer revisedAnswer = questionItem.getRevisedAnswer().get(i);
                    View reviseAnswerView = View.inflate(activity, R.layout.item_revised_answer, null);
                    ImageView revisedAnswerImage = (ImageView) reviseAnswerView.findViewById(R.id.ivsl_iv_answer);
                    TextView revised_right_rate = (TextView) reviseAnswerView.findViewById(R.id.right_rate_txt);
                    TextView myResponse = (TextView) reviseAnswerView.findViewById(R.id.ivs_myrespon);
                    // The first entry is labelled as the latest redo and entry i as redo number
                    // size - i. With three entries: i=0 is the latest, i=1 is redo 2, i=2 is redo
                    // 1.
                    if (i == 0) {
                        myResponse.setText("最近重做");
                    } else {
                        myResponse.setText("第" + (size - i) + "次重做");
                    }
                    // A revised value of 0 marks the redo wrong; any other value marks it right,
                    // for both the text and the background.
                    revised_right_rate.setText(revisedAnswer.getRevised() == 0 ? "答错了    " : "答对了    ");
                    if (revisedAnswer.getRevised() == 0) {
                        revised_right_rate.setBackground(ContextCompat.getDrawable(activity, R.drawable.wrong_state_bg));
                    } else {
                        revised_right_rate.setBackground(ContextCompat.getDrawable(activity, R.drawable.right_state_bg));
                    }
                    // The placeholder stays in the row until the redo image URL has loaded.
                    Glide.with(activity).load(revisedAnswer.getAnswer()).placeholder(R.mipmap.ic_phone_less).into(revisedAnswerImage);
                    // Only the latest redo starts visible; the rest stay collapsed until the
                    // toggle text is tapped.
                    if (i != 0) reviseAnswerView.setVisibility(View.GONE);
                    revisedAnswerLayout.addView(reviseAnswerView);
                }
                // The layout's tag holds the toggle state, "hide" or "show", read by the click
                // listener; it must be set before the listener can run.
                revisedAnswerLayout.setTag("hide");
                moreRevise.setText("还有" + (questionItem.getRevisedAnswer().size() - 1) + "次重做,点击展开查看");
                // With one redo there is nothing to expand, so the toggle is hidden even though
                // its text was already set to a count of 0.
                if (questionItem.getRevisedAnswer().size() > 1) {
                    moreRevise.setVisibility(View.VISIBLE);
                    moreRevise.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Expanding shows every row; collapsing starts the loop at 1 so the
                            // latest redo at index 0 stays visible. The count text is rebuilt from
                            // the same list each time it collapses.
                            if ("hide".equals(revisedAnswerLayout.getTag())) {
                                for (int i = 0; i < revisedAnswerLayout.getChildCount(); i++) {
                                    revisedAnswerLayout.getChildAt(i).setVisibility(View.VISIBLE);
                                }
                                revisedAnswerLayout.setTag("show");
                                moreRevise.setText("点击收起");
                            } else {
                                for (int i = 1; i < revisedAnswerLayout.getChildCount(); i++) {
                                    revisedAnswerLayout.getChildAt(i).setVisibility(View.GONE);
                                }
                                revisedAnswerLayout.setTag("hide");
                                moreRevise.setText("还有" + (questionItem.getRevisedAnswer().size() - 1) + "次重做,点击展开查看");
                            }
                        }
                    });
                } else {
                    moreRevise.setVisibility(View.GONE);
                }
            } else {
                moreRevise.setVisibility(View.GONE);
            }
            // Non-objective pages show no my-answer text row; the answer is visible only as an
            // image.
            answerLayout.setVisibility(View.GONE);
        }

        // Remarks act as the page's labels, and the question id is what the collect dialog works
        // on.
        bindLabels(activity, inflate, questionItem.getRemarks(), questionItem.getQuestionId());
    }

    /**
     * Binds one page from a JitibenQDetailListBean using only its first sub-question, so an empty
     * sub-question list throws before anything is shown. Type 4 shows an answer image, watermark,
     * correct rate and redo history; any other type shows the stem page, option rows and answer
     * text. The two UI blocks are registered first but filled only after the branch, followed by
     * labels.
     */
    public void bindJitibenDetail(final SubjectDetailActivity activity, JitibenQDetailListBean questionItem, View inflate) {
        final LinearLayout questionListLinear = (LinearLayout) inflate.findViewById(R.id.ivsl_questionList_linear);//题目内容
        final LinearLayout revisedAnswerLayout = (LinearLayout) inflate.findViewById(R.id.ivsl_revisedanswer_linear);//重做答案容器
        final ImageView answerImage = (ImageView) inflate.findViewById(R.id.ivsl_iv_answer);    //答案
        final ImageView noAnswerImage = (ImageView) inflate.findViewById(R.id.iv_no_answer);
        final TextView rightRateText = (TextView) inflate.findViewById(R.id.right_rate_txt);  //正确率
        final TextView moreRevise = (TextView) inflate.findViewById(R.id.ivsl_more_revise);     //多次重做
        TextView questionSum = (TextView) inflate.findViewById(R.id.question_sum_list);     //显示大题下的第N小题
        LinearLayout answerLayout = (LinearLayout) inflate.findViewById(R.id.ivsl_answer_linear);//我的答案容器
        ImageView watermarkImage = (ImageView) inflate.findViewById(R.id.iv_watermark);     //水印
        RelativeLayout rLayoutAnswer = (RelativeLayout) inflate.findViewById(R.id.rlayout_answer);//正确答案容器

        //思维过程及点拨容器
        S_AgainAnswerViewBlock s_againAnswerViewBlock = new S_AgainAnswerViewBlock();
        activity.getUiBlockManager().addBlock(inflate.findViewById(R.id.include_mind_and_point_words), s_againAnswerViewBlock);

        //教师点评容器
        S_TeatchCommentViewBlock commentViewBlock = new S_TeatchCommentViewBlock();
        activity.getUiBlockManager().addBlock(inflate.findViewById(R.id.include_teach_comment), commentViewBlock);
        // The comment block is stored before it has content; showComment fills it at the end of
        // this method.
        teachCommentBlocks.add(commentViewBlock);

        TextView myAnswer = (TextView) inflate.findViewById(R.id.ivsl_my_answer);//我的答案
        TextView rightAnswer = (TextView) inflate.findViewById(R.id.ivsl_answer);//正确答案

        //查看答案布局
        LinearLayout reviseLayout = (LinearLayout) inflate.findViewById(R.id.ivsl_revised_linear);
        Button checkAnswer = (Button) inflate.findViewById(R.id.ivsl_revised);

        JitibenQDetailListBean.SubQListBean subQListBean = questionItem.getSubQList().get(0);
        // A question-level correctRate of -1 swaps the stem web view for the correct-rate text
        // view; any other value shows the web view.
        if (questionItem.getCorrectRate() == -1) {
            inflate.findViewById(R.id.mwebview).setVisibility(View.GONE);
            inflate.findViewById(R.id.tv_correct).setVisibility(View.VISIBLE);
        } else {
            inflate.findViewById(R.id.mwebview).setVisibility(View.VISIBLE);
            inflate.findViewById(R.id.tv_correct).setVisibility(View.GONE);
        }

        answerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The sub-question's orderBy is shown as its number within the larger question.
        questionSum.setText("第" + subQListBean.getOrderBy() + "小题");
        // Only type 4 takes the image-answer path; every other inner type is treated as an option
        // question below.
        if (questionItem.getSubQList().get(0).getQtypeInner() == 4 ) {//简答
            questionListLinear.setVisibility(View.GONE);
            rLayoutAnswer.setVisibility(View.VISIBLE);
            // With the watermark flag at 1 the icon follows the sub-question's correctRate: 100
            // and 0 get their own icons, and any other value, such as 60 or -1, gets the third
            // one. Any flag value other than 1 hides the watermark.
            if (questionItem.getIsWaterMark() == 1) {//有水印
                watermarkImage.setVisibility(View.VISIBLE);
                if (subQListBean.getCorrectRate() == 100) {
                    watermarkImage.setImageResource(R.mipmap.dui);
                } else if (subQListBean.getCorrectRate() == 0) {
                    watermarkImage.setImageResource(R.mipmap.cuo);
                } else {
                    watermarkImage.setImageResource(R.mipmap.bdc);
                }
            } else {//没有水印
                watermarkImage.setVisibility(View.GONE);
            }
            // Image source precedence: a non-empty q2ImgUrl wins; otherwise imgKind 1 stitches
            // from xyjson and imgKind 2 loads qImgUrl. Any other imgKind sets no image and leaves
            // the placeholder at its layout state.
            if (TextUtils.isEmpty(subQListBean.getQ2ImgUrl())) {
                if (subQListBean.getImgKind() == 1) {
                    if (CollectionUtils.isNotEmpty(subQListBean.getXyjson())) {//有图片有点
                        noAnswerImage.setVisibility(View.GONE);
                        // Only the first xyjson entry is stitched, passed as a single element
                        // rather than a converted array.
                        new StitchBitmapTask(answerImage, activity, false, true).execute(subQListBean.getXyjson().get(0));
                    } else { //有图片无点
                        noAnswerImage.setVisibility(View.VISIBLE);
                    }
                } else if (subQListBean.getImgKind() == 2) {//直接显示图片
                    // An empty qImgUrl shows the no-answer placeholder instead of starting a load.
                    if (!TextUtils.isEmpty(subQListBean.getQImgUrl())) {
                        noAnswerImage.setVisibility(View.GONE);
                        Glide.with(activity)
                                .load(subQListBean.getQImgUrl())
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        int screenWidth = DisplayUtil.getScreenWidth(activity);
                                        if (resource != null && (screenWidth - activity.getResources().getDimension(R.dimen.dp_36)) / (float) resource.getWidth() > 3) {
                                            Bitmap scaleBitmap = ImageUtil.getScaleBitmap(resource, 3.0f);
                                            ImageUtil.setBitmapBorder(scaleBitmap, 0xff999999, 2, scaleBitmap.getWidth(), scaleBitmap.getHeight());
                                            answerImage.setImageBitmap(scaleBitmap);
                                        } else {
                                            Bitmap scaleBitmap = ImageUtil.getScaleBitmap(resource, (screenWidth- activity.getResources().getDimension(R.dimen.dp_36)) / (float) resource.getWidth());
                                            answerImage.setImageBitmap(scaleBitmap);
                                        }
                                    }
                                });
                    } else {
                        noAnswerImage.setVisibility(View.VISIBLE);
                    }
                }
            } else { //有新图直接显示新图
                // The q2ImgUrl branch does not touch the placeholder's visibility; it uses the
                // same capped scaling as the qImgUrl load above.
                Glide.with(activity)
                        .load(subQListBean.getQ2ImgUrl())
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                int screenWidth = DisplayUtil.getScreenWidth(activity);
                                if (resource != null && (screenWidth - activity.getResources().getDimension(R.dimen.dp_36)) / (float) resource.getWidth() > 3) {
                                    Bitmap scaleBitmap = ImageUtil.getScaleBitmap(resource, 3.0f);
                                    ImageUtil.setBitmapBorder(scaleBitmap, 0xff999999, 2, scaleBitmap.getWidth(), scaleBitmap.getHeight());
                                    answerImage.setImageBitmap(scaleBitmap);
                                } else {
                                    Bitmap scaleBitmap = ImageUtil.getScaleBitmap(resource, (screenWidth - activity.getResources().getDimension(R.dimen.dp_36)) / (float) resource.getWidth());
                                    answerImage.setImageBitmap(scaleBitmap);
                                }
                            }
                        });
            }
            //正确率
            if (subQListBean.getCorrectRate() == -1) {
                // -1 shows the pending text on the wrong background; any other rate shows as a
                // percentage, and only exactly 100 gets the right background. Example: 80 shows a
                // rate of 80% on the wrong background.
                rightRateText.setText("待批改");
                rightRateText.setBackground(ContextCompat.getDrawable(activity, R.drawable.wrong_state_bg));
            } else {
                rightRateText.setText("正确率:" + subQListBean.getCorrectRate() + "%    ");
                if (subQListBean.getCorrectRate() == 100) {
                    rightRateText.setBackground(ContextCompat.getDrawable(activity, R.drawable.right_state_bg));
                } else {
                    rightRateText.setBackground(ContextCompat.getDrawable(activity, R.drawable.wrong_state_bg));
                }
            }
            //重做答案
            if (subQListBean.getRevisedAnswer() != null && subQListBean.getRevisedAnswer().size() > 0) {
                // The redo rows, labels, collapsed state and toggle below work as in
                // bindQuestionDetail, reading the sub-question's revised answers.
                for (int i = 0; i < subQListBean.getRevisedAnswer().size(); i++) {
                    final JitibenQDetailListBean.SubQListBean.RevisedAnswerBean revisedAnswer = subQListBean.getRevisedAnswer().get(i);
                    View reviseAnswerView = View.inflate(activity, R.layout.item_revised_answer, null);
                    ImageView revisedAnswerImage = (ImageView) reviseAnswerView.findViewById(R.id.ivsl_iv_answer);
                    TextView revised_right_rate = (TextView) reviseAnswerView.findViewById(R.id.right_rate_txt);
                    TextView myResponse = (TextView) reviseAnswerView.findViewById(R.id.ivs_myrespon);
                    if (i == 0) {
                        myResponse.setText("最近重做");
                    } else {
                        myResponse.setText("第" + (subQListBean.getRevisedAnswer().size() - i) + "次重做");
                    }
                    revised_right_rate.setText(revisedAnswer.getRevised() == 0 ? "答错了    " : "答对了    ");
                    if (revisedAnswer.getRevised() == 0) {
                        revised_right_rate.setBackground(ContextCompat.getDrawable(activity, R.drawable.wrong_state_bg));
                    } else {
                        revised_right_rate.setBackground(ContextCompat.getDrawable(activity, R.drawable.right_state_bg));
                    }
                    Glide.with(activity).load(revisedAnswer.getAnswer()).placeholder(R.mipmap.ic_phone_less).into(revisedAnswerImage);
                    if (i != 0) reviseAnswerView.setVisibility(View.GONE);
                    revisedAnswerLayout.addView(reviseAnswerView);
                }
                revisedAnswerLayout.setTag("hide");
                moreRevise.setText("还有" + (subQListBean.getRevisedAnswer().size() - 1) + "次重做,点击展开查看");
                if (subQListBean.getRevisedAnswer().size() > 1) {
                    moreRevise.setVisibility(View.VISIBLE);
                    moreRevise.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if ("hide".equals(revisedAnswerLayout.getTag())) {
                                for (int i = 0; i < revisedAnswerLayout.getChildCount(); i++) {
                                    revisedAnswerLayout.getChildAt(i).setVisibility(View.VISIBLE);
                                }
                                revisedAnswerLayout.setTag("show");
                                moreRevise.setText("点击收起");
                            } else {
                                for (int i = 1; i < revisedAnswerLayout.getChildCount(); i++) {
                                    revisedAnswerLayout.getChildAt(i).setVisibility(View.GONE);
                                }
                                revisedAnswerLayout.setTag("hide");
                                moreRevise.setText("还有" + (subQListBean.getRevisedAnswer().size() - 1) + "次重做,点击展开查看");
                            }
                        }
                    });
                } else {
                    moreRevise.setVisibility(View.GONE);
                }
            } else {
                moreRevise.setVisibility(View.GONE);
            }
            answerLayout.setVisibility(View.GONE);
        } else {//其他题型
            // Option questions show the option list and answer text and hide the redo toggle and
            // image container.
            questionListLinear.setVisibility(View.VISIBLE);
            answerLayout.setVisibility(View.VISIBLE);
            moreRevise.setVisibility(View.GONE);
            //答案图片(自己带的)
            rLayoutAnswer.setVisibility(View.GONE);

            MWebView mw_question = (MWebView) inflate.findViewById(R.id.subject_stem);
            mw_question.setVisibility(View.VISIBLE);
            // The stem is loaded as a remote page keyed by the sub-question's qId instead of from
            // HTML in the bean.
            mw_question.loadUrl("http://api.example/apph5/app-student/audiomodel/stem.html?qId="+subQListBean.getQId());
            // Here the rate is shown only as three states: -1 pending, 100 right, and any other
            // value wrong.
            if (subQListBean.getCorrectRate() == -1) {
                rightRateText.setText("待批改");
                rightRateText.setBackground(ContextCompat.getDrawable(activity, R.drawable.wrong_state_bg));
            } else if (subQListBean.getCorrectRate() == 100) {
                rightRateText.setText("答对了");
                rightRateText.setBackground(ContextCompat.getDrawable(activity, R.drawable.right_state_bg));
            } else {
                rightRateText.setText("答错了");
                rightRateText.setBackground(ContextCompat.getDrawable(activity, R.drawable.wrong_state_bg));
            }
            if (subQListBean.questionAnswerList != null) {
                for (int i = 0; i < subQListBean.questionAnswerList.size(); i++) {
                    JitibenQDetailListBean.QuestionAnswerList options = subQListBean.questionAnswerList.get(i);
                    View optionView = View.inflate(activity, R.layout.item_option_four, null);
                    MWebView mw_option = (MWebView) optionView.findViewById(R.id.mw_option1);
                    TextView optionTitle = (TextView) optionView.findViewById(R.id.option_title);
                    LinearLayout optionLinear = (LinearLayout) optionView.findViewById(R.id.option_linear);
                    ImageView optionImage = (ImageView) optionView.findViewById(R.id.iv_state1);
                    // Option marking below matches bindQuestionDetail's rules for types 1 and 2;
                    // any other type gets rows with the layout's default look.
                    optionTitle.setText(options.code + ".");
                    UiHelper.loadHtml(mw_option, options.title);
                    if (subQListBean.getQtypeInner() == 1) {
                        if (!subQListBean.getAnswer().equals(subQListBean.getStandAnswer())) {
                            if (subQListBean.getStandAnswer().equals(options.code)) {
                                optionLinear.setBackgroundResource(R.drawable.radius_green);
                                optionImage.setVisibility(View.VISIBLE);
                                optionImage.setImageResource(R.mipmap.ic_right_green);
                            }
                            if (subQListBean.getAnswer().equals(options.code)) {
                                optionLinear.setBackgroundResource(R.drawable.radius_orange);
                                optionImage.setVisibility(View.VISIBLE);
                                optionImage.setImageResource(R.mipmap.ic_wrong_green);
                            }
                        } else {
                            if (subQListBean.getAnswer().equals(options.code)) {
                                optionLinear.setBackgroundResource(R.drawable.radius_green);
                                optionImage.setVisibility(View.VISIBLE);
                                optionImage.setImageResource(R.mipmap.ic_right_green);
                            } else {
                                optionLinear.setBackgroundResource(R.drawable.radius_gene);
                                optionImage.setVisibility(View.GONE);
                            }
                        }
                    } else if (subQListBean.getQtypeInner() == 2) {
                        String[] myAnswers = subQListBean.getAnswer().split(",");
                        String[] rightAnswers = subQListBean.getStandAnswer().split(",");
                        if (!subQListBean.getAnswer().equals(subQListBean.getStandAnswer())) {
                            for (String myCode : myAnswers) {
                                if (myCode.equals(options.code)) {
                                    optionLinear.setBackgroundResource(R.drawable.radius_orange);
                                    optionImage.setVisibility(View.VISIBLE);
                                    optionImage.setImageResource(R.mipmap.ic_wrong_green);
                                }
                            }
                            for (String rightCode : rightAnswers) {
                                if (rightCode.equals(options.code)) {
                                    optionLinear.setBackgroundResource(R.drawable.radius_green);
                                    optionImage.setVisibility(View.VISIBLE);
                                    optionImage.setImageResource(R.mipmap.ic_right_green);
                                }
                            }
                        } else {
                            for (String myCode : myAnswers) {
                                if (myCode.equals(options.code)) {
                                    optionLinear.setBackgroundResource(R.drawable.radius_green);
                                    optionImage.setVisibility(View.VISIBLE);
                                    optionImage.setImageResource(R.mipmap.ic_right_green);
                                    break;
                                } else {
                                    optionLinear.setBackgroundResource(R.drawable.radius_orange);
                                    optionImage.setVisibility(View.VISIBLE);
                                    optionImage.setImageResource(R.mipmap.ic_wrong_green);
                                }
                            }
                        }
                    }
                    questionListLinear.addView(optionView);
                }
            }

            // Unlike bindQuestionDetail, only the exact "没做" answer adds the photo layout; an
            // empty answer goes to the else branch and shows empty text rather than "无".
            rightAnswer.setText(subQListBean.getStandAnswer());//显示正确答案
            if ("没做".equals(subQListBean.getAnswer())) {
                myAnswer.setText(subQListBean.getAnswer());

                View uploadPhotoLayout = View.inflate(activity, R.layout.choose_phone, null);
                ImageView imageView = (ImageView) uploadPhotoLayout.findViewById(R.id.iv_answer);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // Same source precedence as the type-4 branch; imgKind 1 with no xyjson entries
                // and an imgKind other than 1 or 2 set no image here.
                if (TextUtils.isEmpty(subQListBean.getQ2ImgUrl())) {
                    if (subQListBean.getImgKind() == 1) {
                        if (CollectionUtils.isNotEmpty(subQListBean.getXyjson())) {
                            new StitchBitmapTask(imageView, activity, false, true).execute(subQListBean.getXyjson().get(0));
                        }
                    } else if (subQListBean.getImgKind() == 2) {
                        Glide.with(activity)
                                .load(subQListBean.getQImgUrl())
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        int screenWidth = DisplayUtil.getScreenWidth(activity);
                                        // This path compares against the full screen width with no
                                        // margin, and below the threshold sets the bitmap
                                        // unscaled. Example: 1080 px screen, 300 px bitmap gives
                                        // 3.6, scaled by 3 with a border; a 500 px bitmap gives
                                        // 2.16 and is shown at 500 px.
                                        if (resource != null && (float) screenWidth / resource.getWidth() > 3) {
                                            Bitmap scaleBitmap = ImageUtil.getScaleBitmap(resource, 3.0f);
                                            ImageUtil.setBitmapBorder(scaleBitmap, 0xff999999, 2, scaleBitmap.getWidth(), scaleBitmap.getHeight());
                                            imageView.setImageBitmap(scaleBitmap);
                                        } else {
                                            imageView.setImageBitmap(resource);
                                        }
                                    }
                                });
                    }
                } else {
                    Glide.with(activity)
                            .load(subQListBean.getQ2ImgUrl())
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    int screenWidth = DisplayUtil.getScreenWidth(activity);
                                    if (resource != null && (float) screenWidth / resource.getWidth() > 3) {
                                        Bitmap scaleBitmap = ImageUtil.getScaleBitmap(resource, 3.0f);
                                        ImageUtil.setBitmapBorder(scaleBitmap, 0xff999999, 2, scaleBitmap.getWidth(), scaleBitmap.getHeight());
                                        imageView.setImageBitmap(scaleBitmap);
                                    } else {
                                        imageView.setImageBitmap(resource);
                                    }
                                }
                            });
                }
                // As in bindQuestionDetail, the photo layout goes below any option rows already
                // added.
                questionListLinear.addView(uploadPhotoLayout);
            } else {
                myAnswer.setText(subQListBean.getAnswer());
            }
        }

        // The blocks are filled only now, after both branches, from the first sub-question's
        // fields.
        s_againAnswerViewBlock.loadKnpBeanAnswer(activity, subQListBean.getStandAnswer(), subQListBean.getProcess(), subQListBean.getTips(), subQListBean.getWord(), subQListBean.getKnpList());
        commentViewBlock.showComment(activity, subQListBean.getCommentContent(), subQListBean.getAudios());
        // The sub-question's collection list supplies the labels, and its qId is used for the
        // dialog.
        bindLabels(activity, inflate, subQListBean.getCollectionList(), subQListBean.getQId());
    }

    //跳转学生错题
    public void openStudentDetail(Context context, String questionId) {
        // Wraps the id as a one-element JSON array string, so "q1" becomes ["q1"];
        // errorAgainIntent takes it in the ctpIds position.
        String ctpIds = "[\"" + questionId + "\"]";
        Intent intent = StudentIntents.errorAgainIntent(context, "", "", 0L, 0L, "", "", ctpIds, 0, 0, 4, "", "", 0, "", 0, 0);
        context.startActivity(intent);
    }


    /**
     * Shows the label area, fills a four-column grid from datas and wires both the add icon and
     * the hint text to open the collect dialog for this page's adapter, question id and hint view.
     */
    private void bindLabels(final Context context, View inflate, List<String> datas, final String questionId) {
        RelativeLayout labelLayout = (RelativeLayout) inflate.findViewById(R.id.rlayout_label);
        labelLayout.setVisibility(View.VISIBLE);

        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rcv_label);
        ImageView addImage = (ImageView) inflate.findViewById(R.id.iv_label);
        final TextView contentText = (TextView) inflate.findViewById(R.id.iv_cli);
        // Null and empty label lists both show the hint text; any label clears it so the grid
        // alone is visible.
        if (datas == null) {
            contentText.setText("添加个标签方便查找");
        } else {
            contentText.setText(datas.size() == 0 ? "添加个标签方便查找" : "");
        }
        recyclerView.setLayoutManager(new FullyGridLayoutManager(context, 4));
        // The adapter receives datas as given, including null; the dialog later works on this same
        // adapter object.
        final LabelAdapter labelAdapter = new LabelAdapter(datas);
        recyclerView.setAdapter(labelAdapter);
        // The add icon and the hint text open the same dialog with the same arguments, so either
        // can be tapped.
        addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCollectDialog(context, labelAdapter, questionId,contentText);
            }
        });
        contentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCollectDialog(context, labelAdapter, questionId,contentText);

            }
        });
    }

    public void showCollectDialog(Context context, LabelAdapter labelAdapter, String questionId,TextView contentText) {
        // The dialog is built with the context of the first call; later calls reuse it even when a
        // different context is passed.
        if (collectQuesDialog == null) {
            collectQuesDialog = new CollectQuesDialog(context);
        }
        collectQuesDialog.show();
        // setupTags runs on every open, so the shared dialog writes to the clicked page's adapter,
        // question id and hint text.
        collectQuesDialog.setupTags(labelAdapter, questionId,contentText);
    }


    /**
     * Sends the question id with the current child's id under tag 2, whose response is only
     * logged.
     */
    public void removeCollectNote2(String questionId) {
        subscribeWithCallback(studentApp.getStudentAPI().removeCollectNote(questionId, studentApp.getStudentCase().getCurrentChild().getStudentId()), 2);
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        if (cachedBitmap != null) {
            if (cachedBitmap.isRecycled()) {
                cachedBitmap.recycle();
            }
            // Clearing the field drops the presenter's reference to the bitmap when the presenter
            // is destroyed.
            cachedBitmap = null;
        }
    }
}
