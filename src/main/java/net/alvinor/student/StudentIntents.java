/*
 * Builds the explicit Intents that open each screen of the student app, and wraps runtime
 * permission requests made through RxPermissions along with a synchronous permission check. Each
 * factory creates an Intent aimed at one Activity class and attaches its arguments as extras. Most
 * put them straight on the Intent; a few nest them in a Bundle stored under "bundle", and the
 * receiving screen must read the same key names and value types. Two factories also touch
 * application-wide state: hwCameraIntent hands its CameraCase to the StudentApplication singleton
 * instead of the Intent, and unpackIntent checks the application's disk cache to choose its
 * target. Callers start the returned Intents themselves; nothing here launches an activity.
 */
package net.alvinor.student;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.List;

import net.alvinor.base.Constant;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.data.javabean.TopicTypeBean;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.ui.activitys.AgainResultActivity;
import net.alvinor.student.clean.presentation.ui.activitys.BindChildActivity;
import net.alvinor.student.clean.presentation.ui.activitys.BindParentActivity;
import net.alvinor.student.clean.presentation.ui.activitys.CameraPreviewActivity;
import net.alvinor.student.clean.presentation.ui.activitys.ColleQueDetailActivity;
import net.alvinor.student.clean.presentation.ui.activitys.CollectiveForFilterActivity;
import net.alvinor.student.clean.presentation.ui.activitys.ErrorAgainActivity;
import net.alvinor.student.clean.presentation.ui.activitys.ExamPortActivity;
import net.alvinor.student.clean.presentation.ui.activitys.HWReportActivity;
import net.alvinor.student.clean.presentation.ui.activitys.HomeworkListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.HwCameraActivity;
import net.alvinor.student.clean.presentation.ui.activitys.KnowledgeTreeActivity;
import net.alvinor.student.clean.presentation.ui.activitys.LoginActivity;
import net.alvinor.student.clean.presentation.ui.activitys.MentionPointsPlanActivity;
import net.alvinor.student.clean.presentation.ui.activitys.MsgListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.OthChildLstActivity;
import net.alvinor.student.clean.presentation.ui.activitys.ParentMseeageLoginActivity;
import net.alvinor.student.clean.presentation.ui.activitys.PrintPreviewActivity;
import net.alvinor.student.clean.presentation.ui.activitys.QListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.QuesAnswerDetailActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_AddErrorActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_CameraResultActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_ChanceExplainActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_CollectQuesActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_ErrorListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_HWReportActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_IntelligenceRaiseActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_MissionWorkSubmitActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_MsgListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_PhoneInventoryActicity;
import net.alvinor.student.clean.presentation.ui.activitys.S_PlayChanceActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_PracticeReportActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_RankingListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_SelectingTextbooksActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_SelfCorrectActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_SelfCorrectAnswerCardActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_StudyDetailActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_TeachingMaterialListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_TrimActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_TrimResuleActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_UserRegisterResultActivity;
import net.alvinor.student.clean.presentation.ui.activitys.S_ZoomingPhoneActivity;
import net.alvinor.student.clean.presentation.ui.activitys.ScanCodeActivity;
import net.alvinor.student.clean.presentation.ui.activitys.ScreenTreeActivity;
import net.alvinor.student.clean.presentation.ui.activitys.SettingActivity;
import net.alvinor.student.clean.presentation.ui.activitys.SettingPasswordActivity;
import net.alvinor.student.clean.presentation.ui.activitys.StudyDetailActivity;
import net.alvinor.student.clean.presentation.ui.activitys.StudyLessonActivity;
import net.alvinor.student.clean.presentation.ui.activitys.SubjectErroeListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.TeachingActivity;
import net.alvinor.student.clean.presentation.ui.activitys.UnPackDetailActivity;
import net.alvinor.student.clean.presentation.ui.activitys.UnPackListActivity;
import net.alvinor.student.clean.presentation.ui.activitys.UnpackingActivity;
import net.alvinor.student.clean.presentation.ui.activitys.UpdateHeadActivity;
import net.alvinor.student.clean.presentation.ui.activitys.UpdatePasswordActivity;
import net.alvinor.student.clean.presentation.ui.activitys.UserRegisterActivity;
import net.alvinor.student.clean.presentation.ui.activitys.VerificationActivity;
import net.alvinor.student.clean.presentation.ui.activitys.WeakKnowledgeActivity;
import net.alvinor.student.clean.presentation.ui.activitys.WebViewActivity;
import net.alvinor.student.clean.presentation.ui.activitys.WelcomeActivity;
import net.alvinor.student.clean.presentation.ui.activitys.WordInventoryActivity;
import net.alvinor.student.clean.presentation.ui.activitys.pay.PayintActivity;

/**
 * Stateless holder of static helpers. The only shared state reached from here lives on the
 * StudentApplication singleton.
 */
public class StudentIntents {
    /**
     * Package-private variant that requests whatever permission names the caller passes.
     * requestEach emits one Permission per name, so the raw Consumer runs once per requested
     * permission, not once for the whole set. The returned subscription is not kept, so the caller
     * gets no handle to it.
     */
    static void requestPermissions(Activity activity, Consumer
            consumer, String... permissions) {
        new RxPermissions(activity)
                .requestEach(permissions)
                .subscribe(consumer);
    }

    /**
     * Requests a fixed set of four permissions: phone state, write storage, read storage and
     * camera. The observer receives one Permission per name. hasPermissions checks exactly this
     * set, so once the user grants all four, hasPermissions returns true.
     */
    public static void requestPermissionsObservable(Activity activity, Observer<Permission>
            observer) {
        new RxPermissions(activity)
                .requestEach(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(observer);
    }

    /**
     * Only checks the current grant state through ContextCompat and never prompts the user. It
     * returns true only when all four permissions requested by requestPermissionsObservable are
     * granted.
     */
    public static boolean hasPermissions(Activity activity) {
        boolean isCamera = false;
        boolean isReadStorage = false;
        boolean isCallPhone = false;
        boolean isTask = false;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager
                .PERMISSION_GRANTED) {
            isCamera = true;
        }
        // The flag isReadStorage holds the READ_PHONE_STATE result here. The storage results go to
        // isCallPhone and isTask below.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
            isReadStorage = true;
        }


        if (ContextCompat.checkSelfPermission(activity, Manifest.permission
                .WRITE_EXTERNAL_STORAGE) == PackageManager
                .PERMISSION_GRANTED) {
            isCallPhone = true;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission
                .READ_EXTERNAL_STORAGE) == PackageManager
                .PERMISSION_GRANTED) {
            isTask = true;
        }
        // All four flags must hold. For example, if camera, phone state and write storage are
        // granted but READ_EXTERNAL_STORAGE is denied, isTask stays false and the method returns
        // false.
        return isCamera && isReadStorage && isCallPhone && isTask;

    }

    public static Intent welcomeIntent(Context context) {
        return new Intent(context, WelcomeActivity.class);
    }

    /**
     * MainActivity has no import because it resolves from this same package.
     */
    public static Intent mainIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    /**
     * Every value goes into a nested Bundle attached under "bundle", so the receiver must first
     * fetch that Bundle and then read the keys from it. isFinsh is stored as an int, and workId,
     * rightRate and subject are strings.
     */
    public static Intent hwReportIntent(Context context, String workId, String rightRate, String
            hwTitle, String hwTime, int isFinsh, String subject) {
        Intent intent = new Intent(context, HWReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("workId", workId);
        bundle.putString("rightRate", rightRate);
        // Concatenating with "" turns a null title into the four-character string "null" instead
        // of leaving the key null; hwTime below behaves the same way.
        bundle.putString("hwTitle", "" + hwTitle);
        bundle.putString("hwTime", "" + hwTime);
        bundle.putInt("isFinsh", isFinsh);
        bundle.putString("subject", subject);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    /**
     * Uses the same nested "bundle" layout as hwReportIntent but sets only workId. The other keys
     * are absent, so the receiver's Bundle getters fall back to null for strings and 0 for
     * isFinsh.
     */
    public static Intent hwReportIntentByWorkId(Context context, String workId) {
        Intent intent = new Intent(context, HWReportActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("workId", workId);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    /**
     * Unlike the report factories, these extras sit directly on the Intent. hw_id travels as
     * "work_id" and catalog_id as "bookId". The list item bean is stored under the generic
     * "serializable_object" key.
     */
    public static Intent homeworkListIntent(Context context, String
            hw_id, String catalog_id, int pages, HWViewPListItemBean hwViewPListItemBean, String
            jobTitle) {
        Intent intent = new Intent(context, HomeworkListActivity.class);
        intent.putExtra("work_id", hw_id);
        intent.putExtra("bookId", catalog_id);
        intent.putExtra("pages", pages);
        intent.putExtra("serializable_object", hwViewPListItemBean);
        intent.putExtra("work_title", jobTitle);
        return intent;
    }

    /**
     * Sets only "work_id", so a receiver reading "bookId", "pages" or the bean gets the getter
     * defaults.
     */
    public static Intent homeworkListIntentByWorkId(Context context, String
            workId) {
        Intent intent = new Intent(context, HomeworkListActivity.class);
        intent.putExtra("work_id", workId);
        return intent;
    }

    /**
     * isIneasy is stored under the key "is_again".
     */
    public static Intent hwCameraIntent(Activity activity, CameraCase cameraCase, boolean
            is_single, boolean is_trim, boolean isIneasy, String url) {
        Intent intent = new Intent(activity, HwCameraActivity.class);
        intent.putExtra("is_single", is_single);
        intent.putExtra("is_again", isIneasy);
        intent.putExtra("is_trim", is_trim);
        intent.putExtra("url", url);
        // The CameraCase travels through the application singleton rather than the Intent, so the
        // Intent alone does not carry it. The setter runs as a side effect as soon as the Intent
        // is built, even if the Intent is never started.
        StudentApplication.getInstance().setCameraCase(cameraCase);
        return intent;
    }

    /**
     * Extras are split across two places. workId, isRight (under "qListJson") and rightRate go
     * into the nested "bundle", while is_right (as "type"), qid and qParentId sit directly on the
     * Intent. The receiver must read each value from its own place.
     */
    public static Intent quesAnswerDetailIntent(@NonNull Context context, @NonNull String
            workId, @Nullable String isRight, int is_right,
                                                String rightRate, String qid, String qParentId) {
        Intent intent = new Intent(context, QuesAnswerDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("workId", workId);
        bundle.putString("qListJson", isRight);
        intent.putExtra("type", is_right);
        intent.putExtra("qid", qid);
        intent.putExtra("qParentId", qParentId);
        bundle.putString("rightRate", rightRate);
        // The nested Bundle is attached after all of its keys are set, including rightRate above.
        intent.putExtra("bundle", bundle);
        return intent;
    }

    public static Intent loginIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Deprecated
    public static Intent updatePasswordIntent(Context context, String username) {
        Intent intent = new Intent(context, UpdatePasswordActivity.class);
        // The username is keyed by the shared Constant.USERNAME, the same key used by the
        // parent-message login and register factories.
        intent.putExtra(Constant.USERNAME, username);
        return intent;
    }

    /**
     * The parameter is the boxed Boolean, so Java picks the putExtra(String, Serializable)
     * overload. A null flag is therefore accepted and stored as null instead of failing on
     * unboxing.
     */
    public static Intent settingPasswordIntent(Context context, String username, Boolean
            defaule_password) {
        Intent intent = new Intent(context, SettingPasswordActivity.class);
        intent.putExtra(Constant.USERNAME, username);
        intent.putExtra("defaule_password", defaule_password);
        return intent;
    }

    public static Intent verificationIntent(Context context) {
        return new Intent(context, VerificationActivity.class);
    }

    public static Intent msgListIntent(Context context) {
        return new Intent(context, MsgListActivity.class);
    }

    public static Intent settingIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    public static Intent studyLessonIntent(Context context) {
        return new Intent(context, StudyLessonActivity.class);
    }

    public static Intent othChildLstIntent(Context context) {
        return new Intent(context, OthChildLstActivity.class);
    }

    /**
     * The nullable Rect uses the Parcelable overload under "serializable_object", so passing null
     * simply stores a null extra. The image path is a String under the key "Uri", not a Uri
     * object.
     */
    public static Intent trimIntent(Context context, String jobTitle, String path, String qId,
                                    String workId,
                                    @Nullable Rect rect) {
        Intent intent = new Intent(context, S_TrimActivity.class);
        intent.putExtra("serializable_object", rect);
        intent.putExtra("Uri", path);
        intent.putExtra("work_title", jobTitle);
        intent.putExtra("qId", qId);
        intent.putExtra("workId", workId);
        return intent;
    }

    /**
     * The bean is stored under "camera_bean", the same key cameraResultIntent uses for its
     * CameraBean.
     */
    public static Intent cameraPreviewIntent(Context context, CameraBean
            cameraBean, boolean is_single, int type) {
        Intent intent = new Intent(context, CameraPreviewActivity.class);
        intent.putExtra("camera_bean", cameraBean);
        intent.putExtra("is_single", is_single);
        intent.putExtra("type", type);
        return intent;
    }

    public static Intent unPackListIntent(Context context, String work_id) {
        Intent intent = new Intent(context, UnPackListActivity.class);
        intent.putExtra("work_id", work_id);
        return intent;
    }

    /**
     * Chooses the target from the application's disk cache. If catalog_id is already cached, the
     * Intent comes from unPackListIntent; otherwise it opens UnpackingActivity.
     */
    public static Intent unpackIntent(Context context, String catalog_id) {
        Intent intent;
        if (StudentApplication.getInstance().getmDiskCache().contains(catalog_id)) {
            intent = StudentIntents.unPackListIntent(context, catalog_id);
        } else {
            intent = new Intent(context, UnpackingActivity.class);
        }
        // Needed for the UnpackingActivity branch, which has no extras yet. In the cached branch
        // it rewrites "work_id" with the same catalog_id that unPackListIntent already set, so
        // both branches end up carrying the id under the same key.
        intent.putExtra("work_id", catalog_id);
        return intent;
    }

    @Deprecated
    public static Intent unPackDetailIntent(Context context, int position) {
        Intent intent = new Intent(context, UnPackDetailActivity.class);
        intent.putExtra("position", position);
        return intent;
    }

    public static Intent studyDetailIntent(Context context, String subject, ClassTermSegmentBean
            classTermSegmentBean) {
        Intent intent = new Intent(context, StudyDetailActivity.class);
        intent.putExtra("subject", subject);
        intent.putExtra("classTermSegmentBean", classTermSegmentBean);
        return intent;
    }

    /**
     * The keys are spelled "stye" and "posion", and receivers must use exactly these spellings.
     * The segment bean goes under "serializable_object".
     */
    public static Intent knowledgeTreeIntent(Context context, int style, int posion, ClassTermSegmentBean classTermSegmentBean) {
        Intent intent = new Intent(context, KnowledgeTreeActivity.class);
        intent.putExtra("stye", style);
        intent.putExtra("posion", posion);
        intent.putExtra("serializable_object", classTermSegmentBean);
        return intent;
    }

    /**
     * Uses the same "stye" and "posion" keys as knowledgeTreeIntent but carries no segment bean.
     */
    public static Intent weakKnowledgeIntent(Context context, int style, int posion) {
        Intent intent = new Intent(context, WeakKnowledgeActivity.class);
        intent.putExtra("stye", style);
        intent.putExtra("posion", posion);
        return intent;
    }

    /**
     * The key names differ from the parameter names: subject goes under "studentId", xd under
     * "subject" and tbbookId under "classId". The two times are long extras, so the receiver must
     * read them with getLongExtra.
     */
    public static Intent wordInventoryIntent(Context context, String subject, String xd, long
            startTime, long endTime,
                                             String tbbookId) {
        Intent intent = new Intent(context, WordInventoryActivity.class);
        intent.putExtra("studentId", subject);
        intent.putExtra("subject", xd);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("classId", tbbookId);
        return intent;
    }

    /**
     * The parameters map onto other keys: position to "collectionNames", style to "qtypeId",
     * posion to "difficulty", chooseCount to "revised", responseCount to "knpIds" and mCallname to
     * "chapters". Here difficulty is a float, read with getFloatExtra.
     */
    public static Intent colleQueDetailIntent(@NonNull Context context, String position,
                                              String style, String qIds,
                                              float posion, int
                                                      chooseCount,
                                              String responseCount, String mCallname) {
        Intent intent = new Intent(context, ColleQueDetailActivity.class);
        intent.putExtra("collectionNames", position);
        intent.putExtra("qtypeId", style);
        intent.putExtra("qIds", qIds);
        intent.putExtra("difficulty", posion);
        intent.putExtra("revised", chooseCount);
        intent.putExtra("knpIds", responseCount);
        intent.putExtra("chapters", mCallname);
        return intent;
    }

    /**
     * This reuses several key names from colleQueDetailIntent, but "difficulty" is an int here,
     * not a float. styeId travels as "stye", tbbookId as "tbbookId", mCallname as "title" and
     * postion as "source".
     */
    public static Intent errorAgainIntent(Context context, @NonNull String subject,
                                          @NonNull String xd, @NonNull long startTime, @NonNull long endTime,
                                          String position,
                                          String style, String qIds,
                                          int posion, int chooseCount,
                                          int styeId,
                                          String knpIds,
                                          String tbbookId,
                                          int starLevel, String mCallname,
                                          int size, int postion) {
        Intent intent = new Intent(context, ErrorAgainActivity.class);
        intent.putExtra("subject", subject);
        intent.putExtra("xd", xd);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("collectionNames", position);
        intent.putExtra("qtypeId", style);
        intent.putExtra("qIds", qIds);
        intent.putExtra("difficulty", posion);
        intent.putExtra("revised", chooseCount);
        intent.putExtra("stye", styeId);
        intent.putExtra("knpIds", knpIds);
        intent.putExtra("tbbookId", tbbookId);
        intent.putExtra("starLevel", starLevel);
        intent.putExtra("title", mCallname);
        intent.putExtra("source", postion);
        return intent;
    }

    /**
     * subjectScore is stored as "num", number as "right", questionIds as "qIds" and oldTbbookId as
     * "tbbookId". source is an int.
     */
    public static Intent againResultIntent(Context context, int subjectScore, int number,
                                           String data, String subject, int source,
                                           String questionIds, String oldTbbookId) {
        Intent intent = new Intent(context, AgainResultActivity.class);
        intent.putExtra("num", subjectScore);
        intent.putExtra("right", number);
        intent.putExtra("data", data);
        intent.putExtra("subject", subject);
        intent.putExtra("source", source);
        intent.putExtra("qIds", questionIds);
        intent.putExtra("tbbookId", oldTbbookId);
        return intent;
    }

    /**
     * style travels as "label" and knpIds as "callName". The segment bean goes under
     * "serializable_object".
     */
    public static Intent collectiveForFilterIntent(Context context, ClassTermSegmentBean
            classTermSegmentBean, List<TopicTypeBean> topicTypeBeens, String style, String
            knpIds, String chapters, String qIds) {
        Intent intent = new Intent(context, CollectiveForFilterActivity.class);
        intent.putExtra("serializable_object", classTermSegmentBean);
        // The topic list is attached only when CollectionUtils reports it non-empty, so the
        // receiver must treat a missing "TopicTypeBean" extra as having no topic types.
        if (CollectionUtils.isNotEmpty(topicTypeBeens)) {
            // The cast to Serializable compiles for any List but is checked at run time. A List
            // implementation that is not Serializable would throw ClassCastException here.
            intent.putExtra("TopicTypeBean", (Serializable) topicTypeBeens);
        }
        intent.putExtra("label", style);
        intent.putExtra("callName", knpIds);
        intent.putExtra("chapters", chapters);
        intent.putExtra("qIds", qIds);
        return intent;
    }

    /**
     * Shares the "serializable_object", "callName", "qIds" and "chapters" keys with
     * collectiveForFilterIntent, without the topic list or label.
     */
    public static Intent screenTreeIntent(Context context, ClassTermSegmentBean
            classTermSegmentBean, String callName, String qIds, String chapters) {
        Intent intent = new Intent(context, ScreenTreeActivity.class);
        intent.putExtra("serializable_object", classTermSegmentBean);
        intent.putExtra("callName", callName);
        intent.putExtra("qIds", qIds);
        intent.putExtra("chapters", chapters);
        return intent;
    }

    public static Intent parentMessageLoginIntent(Context context, String username) {
        Intent intent = new Intent(context, ParentMseeageLoginActivity.class);
        intent.putExtra(Constant.USERNAME, username);
        return intent;
    }


    public static Intent userRegisterIntent(Context context, String username) {
        Intent intent = new Intent(context, UserRegisterActivity.class);
        intent.putExtra(Constant.USERNAME, username);
        return intent;
    }

    /**
     * The username goes under Constant.MOBILE, not Constant.USERNAME. The Intent passed in is
     * nested whole as a Parcelable extra under "serializable_object", and title is a boolean.
     */
    public static Intent bindChildIntent(Context context, String username, boolean title, Intent
            intent) {
        Intent i = new Intent(context, BindChildActivity.class);
        i.putExtra("title", title);
        i.putExtra(Constant.MOBILE, username);
        i.putExtra("serializable_object", intent);
        return i;
    }

    /**
     * Both values sit directly on the Intent. "isAgain" is the same key that playChanceIntent
     * uses.
     */
    public static Intent bindParentIntent(Context context, int source,
                                          boolean isAgain) {
        Intent i = new Intent(context, BindParentActivity.class);
        i.putExtra("source", source);
        i.putExtra("isAgain", isAgain);
        return i;
    }
    @Deprecated
    public static Intent updateHeadIntent(Context context) {
        Intent i = new Intent(context, UpdateHeadActivity.class);
        return i;
    }

    /**
     * The token travels as a plain String extra next to the title and URL.
     */
    public static Intent webViewIntent(Context context, String title,
                                       String url, String token) {
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra("title", title);
        i.putExtra("url", url);
        i.putExtra("token", token);
        return i;
    }

    /**
     * Uses the same three keys as webViewIntent but targets ExamPortActivity.
     */
    public static Intent examPortIntent(Context context, String title,
                                        String url, String token) {
        Intent i = new Intent(context, ExamPortActivity.class);
        i.putExtra("title", title);
        i.putExtra("url", url);
        i.putExtra("token", token);
        return i;
    }

    public static Intent printPreviewIntent(Context context) {
        Intent i = new Intent(context, PrintPreviewActivity.class);
        return i;
    }

    public static Intent scanCodeIntent(Context context) {
        Intent i = new Intent(context, ScanCodeActivity.class);
        return i;
    }
    @Deprecated
    public static Intent qListIntent(Context context) {
        Intent i = new Intent(context, QListActivity.class);
        return i;
    }

    public static Intent cameraResultIntent(Context context, CameraBean cameraBean) {
        Intent i = new Intent(context, S_CameraResultActivity.class);
        i.putExtra("camera_bean", cameraBean);
        return i;
    }

    /**
     * errorList is passed as a String, not as a collection.
     */
    public static Intent phoneInventoryIntent(Context context, String errorList,
                                              boolean isTakePhone) {
        Intent i = new Intent(context, S_PhoneInventoryActicity.class);
        i.putExtra("errorList", errorList);
        i.putExtra("isTakePhone", isTakePhone);
        return i;
    }

    public static Intent trimResultIntent(Context context, String jobTitle) {
        Intent i = new Intent(context, S_TrimResuleActivity.class);
        i.putExtra("work_title", jobTitle);
        return i;
    }

    /**
     * The answer bean travels under "qlistBean", next to the question and work ids and the isShow
     * flag.
     */
    public static Intent selfCorrectIntent(Context context, String qId, String workId,
                                           AnswerDetialBean
                                                   qlistBean, boolean isShow) {
        Intent i = new Intent(context, S_SelfCorrectActivity.class);
        i.putExtra("qId", qId);
        i.putExtra("workId", workId);
        i.putExtra("qlistBean", qlistBean);
        i.putExtra("isShow", isShow);

        return i;
    }

    public static Intent selfCorrectAnswerCardIntent(Context context, String workId) {
        Intent i = new Intent(context, S_SelfCorrectAnswerCardActivity.class);
        i.putExtra("workId", workId);
        return i;
    }

    /**
     * The key is "ImgUrl", with capitals.
     */
    public static Intent zoomingPhoneIntent(Context context, String imgUrl) {
        Intent i = new Intent(context, S_ZoomingPhoneActivity.class);
        i.putExtra("ImgUrl", imgUrl);
        return i;
    }


    public static Intent errorListIntent(Context context) {
        Intent i = new Intent(context, S_ErrorListActivity.class);
        return i;
    }

    /**
     * Unlike hwReportIntentByWorkId, workId here sits directly on the Intent with no nested
     * "bundle".
     */
    public static Intent smartHwReportIntent(Context context, String workId) {
        Intent i = new Intent(context, S_HWReportActivity.class);
        i.putExtra("workId", workId);
        return i;
    }

    public static Intent addErrorIntent(Context context, String subject) {
        Intent i = new Intent(context, S_AddErrorActivity.class);
        i.putExtra("subject", subject);
        return i;
    }

    /**
     * childAcc travels as "parents" and childAcc1 as "chrild".
     */
    public static Intent userRegisterResultIntent(Context context, String childAcc,
                                                  String childAcc1) {
        Intent i = new Intent(context, S_UserRegisterResultActivity.class);
        i.putExtra("parents", childAcc);
        i.putExtra("chrild", childAcc1);
        return i;
    }

    public static Intent teachingIntent(Context context) {
        Intent i = new Intent(context, TeachingActivity.class);
        return i;
    }
    @Deprecated
    public static Intent mentionPointsPlanIntent(Context context) {
        Intent i = new Intent(context, MentionPointsPlanActivity.class);
        return i;
    }
    @Deprecated
    public static Intent teachingMaterialListIntent(Context context) {
        Intent i = new Intent(context, S_TeachingMaterialListActivity.class);
        return i;
    }

    public static Intent selectingTextbooksIntent(Context context, String
            subjectCode) {
        Intent i = new Intent(context, S_SelectingTextbooksActivity.class);
        i.putExtra("subjectCode", subjectCode);
        return i;
    }

    /**
     * The key names differ from the parameter names: content goes to "work_title", currentTime to
     * "time" (a long), tbbookId to "code", page to "count", subjectCode to "tbbookId" and position
     * to "isVip" as an int.
     */
    public static Intent practiceReportIntent(Context context, String content, long currentTime,
                                              String tbbookId, int page, String subjectCode,
                                              int
                                                      position) {
        Intent i = new Intent(context, S_PracticeReportActivity.class);
        i.putExtra("work_title", content);
        i.putExtra("time", currentTime);
        i.putExtra("code", tbbookId);
        i.putExtra("count", page);
        i.putExtra("tbbookId", subjectCode);
        i.putExtra("isVip", position);
        return i;
    }

    /**
     * content travels as "tbbookId", the String currentTime as "subject", style as "challengeCnt"
     * and position as "isVip" as an int.
     */
    public static Intent intelligenceRaiseIntent(Context context, String content,
                                                 String currentTime, int style, int position) {
        Intent i = new Intent(context, S_IntelligenceRaiseActivity.class);
        i.putExtra("tbbookId", content);
        i.putExtra("subject", currentTime);
        i.putExtra("challengeCnt", style);
        i.putExtra("isVip", position);
        return i;
    }

    /**
     * id travels as "workId" and mHwStatus as the int "workState".
     */
    public static Intent missionWorkSubmitIntent(Context context, String id, int mHwStatus) {
        Intent i = new Intent(context, S_MissionWorkSubmitActivity.class);
        i.putExtra("workId", id);
        i.putExtra("workState", mHwStatus);
        return i;
    }

    /**
     * Passes the action and title straight through as Strings.
     */
    public static Intent smartMsgListIntent(Context context, String action, String title) {
        Intent i = new Intent(context, S_MsgListActivity.class);
        i.putExtra("action", action);
        i.putExtra("title", title);
        return i;
    }

    public static Intent rankingListIntent(Context context) {
        Intent i = new Intent(context, S_RankingListActivity.class);

        return i;
    }

    public static Intent chanceExplainIntent(Context context) {
        Intent i = new Intent(context, S_ChanceExplainActivity.class);
        return i;
    }

    public static Intent playChanceIntent(Context context, boolean isAgain) {
        Intent i = new Intent(context, S_PlayChanceActivity.class);
        i.putExtra("isAgain", isAgain);
        return i;
    }

    public static Intent selfStudyDetailIntent(Context context) {
        Intent i = new Intent(context, S_StudyDetailActivity.class);
        return i;
    }

    public static Intent payIntent(Context context) {
        Intent i = new Intent(context, PayintActivity.class);
        return i;
    }


    /**
     * subjectCode travels as "subject", the int subjectId as "comeSource", againTime as
     * "examOrWorkName" and question as "id".
     */
    public static Intent subjectErrorListIntent(Context context, String subjectCode,
                                                int subjectId, String againTime, String
                                                        question) {
        Intent i = new Intent(context, SubjectErroeListActivity.class);
        i.putExtra("subject", subjectCode);
        i.putExtra("comeSource", subjectId);
        i.putExtra("examOrWorkName", againTime);
        i.putExtra("id", question);
        return i;
    }

    public static Intent collectQuesIntent(Context context) {
        return new Intent(context, S_CollectQuesActivity.class);
    }
}
