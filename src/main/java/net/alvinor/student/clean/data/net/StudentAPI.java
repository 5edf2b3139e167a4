/*
 * Declares the student app's HTTP endpoints as a Retrofit service interface, so no request logic
 * lives here. Retrofit builds the implementation from the annotations. Each method's HTTP verb and
 * path annotation picks the endpoint. Its parameter annotations decide whether a value goes into
 * the query string, a form-url-encoded field, a multipart part or a raw JSON body. Each call
 * returns a cold RxJava Observable, so the request runs only when something subscribes, and runs
 * again for each new subscriber. Most responses are wrapped in HttpResult with the payload type as
 * its type argument. getImgCode and downPic instead hand back the raw ResponseBody for the caller
 * to read.
 */
package net.alvinor.student.clean.data.net;

import com.google.gson.internal.LinkedTreeMap;
import com.renvatec.network.vo.resp.AbstractResp;
import com.renvatec.network.vo.resp.FilterResp;
import com.renvatec.network.vo.resp.GetChallengeGoodsListResp;
import com.renvatec.network.vo.resp.GetMessageListResp;
import com.renvatec.network.vo.resp.GetMessageTypeListResp;
import com.renvatec.network.vo.resp.GetRankInfoResp;
import com.renvatec.network.vo.resp.GetStuTextbookByGradeResp;
import com.renvatec.network.vo.resp.GetUserChallengeInfoResp;
import com.renvatec.network.vo.resp.GetVipResp;
import com.renvatec.network.vo.resp.GetZyWorkTaskInfoResp;
import com.renvatec.network.vo.resp.QuestionDetailedListResp;
import com.renvatec.network.vo.resp.StudentExamResp;
import com.renvatec.network.vo.resp.WeeklyResp;
import com.renvatec.network.vo.resp.WxShopIndexResp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.student.clean.data.javabean.AccuracyBean;
import net.alvinor.student.clean.data.javabean.AnswerBean;
import net.alvinor.student.clean.data.javabean.AnswerCardBean;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;
import net.alvinor.student.clean.data.javabean.ChapterBean;
import net.alvinor.student.clean.data.javabean.ColleQueDetailBean;
import net.alvinor.student.clean.data.javabean.CollectQuesBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.data.javabean.HomeworkListBean;
import net.alvinor.student.clean.data.javabean.HwKnpAnsysisBean;
import net.alvinor.student.clean.data.javabean.HwWrongListBean;
import net.alvinor.student.clean.data.javabean.JitibenQDetailListBean;
import net.alvinor.student.clean.data.javabean.NameAndCodeBean;
import net.alvinor.student.clean.data.javabean.OrgImgBean;
import net.alvinor.student.clean.data.javabean.S_CommitCorrect;
import net.alvinor.student.clean.data.javabean.S_ErroeQidBean;
import net.alvinor.student.clean.data.javabean.S_IntelligenceBeanX;
import net.alvinor.student.clean.data.javabean.S_SelfCorrectBean;
import net.alvinor.student.clean.data.javabean.S_SubjectBean;
import net.alvinor.student.clean.data.javabean.S_TopicBean;
import net.alvinor.student.clean.data.javabean.S_UserRegister;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.data.javabean.SubjectBean;
import net.alvinor.student.clean.data.javabean.TopicTypeBean;
import net.alvinor.student.clean.data.javabean.TreeX;
import net.alvinor.student.clean.data.javabean.UpdateVersionBean;
import net.alvinor.student.clean.data.javabean.UserTypeBean;
import net.alvinor.student.clean.data.javabean.VcodeisRightBean;
import net.alvinor.student.clean.presentation.ui.model.S_TeachingMaterialModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface StudentAPI {

    /**
     * Relative path prefix joined onto most endpoint paths. It must stay a compile-time constant
     * because annotation values accept only constants. Without a leading slash, Retrofit resolves
     * the result against the base URL's path instead of the host root. For example, CONNECTOR +
     * "login" + "" gives "api/login"; the trailing empty string changes nothing. Paths written as
     * "api" + "" + "/homework/handin" also come out as "api/homework/handin". Changing this value
     * moves every endpoint built from it, but not the ones that spell out "api/..." literally.
     */
    public static final String CONNECTOR = "api/";
    /**
     * An absolute page address, not a path relative to the Retrofit base URL, and no method here
     * uses it in an annotation. It ends with "?", so text appended by a caller becomes the query
     * string. Appending "qId=5", for instance, produces the page address followed by qId=5.
     */
    public static final String SERVER_URL = "http://api.homework.example/apph5/question.html?";
    /**
     * Absolute page address with no trailing "?". Appending query parameters therefore needs the
     * separator added first, or the text becomes part of the path.
     */
    public static final String SERVER_PAY_URL = "http://api.homework.example/apph5/app-student/charge.html";
    /**
     * Absolute page address ending in "knpId=", so concatenating a knowledge-point id produces a
     * complete link. For example, appending "42" yields knowledgepoint.html?knpId=42. Appending an
     * empty or null string gives knpId= with no value, or the text "null" for a null String, since
     * Java string concatenation renders null that way.
     */
    public static final String SERVER_KNOWLEDGEPOINT_URL = "http://api.homework.example/apph5/app-student/knowledgepoint.html?knpId=";

    /**
     * 自动登陆
     *
     * @param act
     * @param username
     * @param oldtoken
     * @return
     */
    @GET(CONNECTOR + "login" + "")
    Observable<HttpResult<StudentLoginBean>> autoLogin(@Query("act") String act, @Query("username") String username, @Query("oldtoken") String oldtoken);

    /**
     * 登陆
     *
     * @param act
     * @param username
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST(CONNECTOR + "login" + "")
    Observable<HttpResult<StudentLoginBean>> login(@Field("act") String act, @Field("username") String username, @Field("password") String password);

    /**
     * 手机号登陆
     *
     * @param mobile
     * @param vcode
     * @return
     */
    @POST(CONNECTOR + "login?act=studentloginWithSms" + "")
    Observable<HttpResult<StudentLoginBean>> phoneLogin(@Query("mobile") String mobile,
                                                        @Query("vcode") String vcode);

    /**
     * 获取家长下面的学生
     *
     * @return
     */
    @GET(CONNECTOR + "student/getParentSutentList" + "")
    Observable<HttpResult<List<StudentLoginBean.StudentListBean>>> getParentSutentList();

    /**
     * 获取作业题目Id列表
     *
     * @param workId
     * @return
     */
    @GET(CONNECTOR + "student/workQList" + "")
    @Deprecated
    Observable<HttpResult<List<LinkedTreeMap>>> getworkQList(@Query("workId") String workId,
                                                             @Query("classId") String classId,
                                                             @Query("studentId") String studentId);

    /**
     * 获取错题的相对准确率
     *
     * @param workId
     * @param classId
     * @return
     */
    @GET(CONNECTOR + "student/getWorkClassContrast" + "")
    Observable<HttpResult<Object>> getRightRate(@Query("workId") String workId,
                                                @Query("classId") String classId);

    /**
     * 获取日作业列表
     *
     * @return
     */
    @GET(CONNECTOR + "studentV1_4/dayWorkList" + "")
    Observable<HttpResult<List<HWViewPListItemBean>>> dayWorkList(@Query("id") String id,
                                                                  @Query("studentId") String studentId,
                                                                  @Query("classId") String classId,
                                                                  @Query("subject") String subject,
                                                                  @Query("start") int start,
                                                                  @Query("limit") int limit,
                                                                  @Query("startTime") Long startTime,
                                                                  @Query("endTime") Long endTime,
                                                                  @Query("workId") String workId,
                                                                  @Query("n") Integer n);

    /**
     * 提交作业结果
     *
     * @param schoolId
     * @param stuno
     * @param studentId
     * @param workid
     * @param qId
     * @param totalScore
     * @param score
     * @param correctRate
     * @param answer
     * @return
     */
    @POST(CONNECTOR + "homework/correct" + "")
    Observable<HttpResult<S_CommitCorrect>> postStuHWResult(@Query("schoolId") String schoolId,
                                                            @Query("stuno") String stuno,
                                                            @Query("studentId") String studentId,
                                                            @Query("workId") String workid,
                                                            @Query("qId") String qId,
                                                            @Query("totalScore") String totalScore,
                                                            @Query("score") String score,
                                                            @Query("correctRate") String correctRate,
                                                            @Query("answer") String answer

    );

    /**
     * 补码通知
     *
     * @param workid
     * @param classId
     * @param status
     * @param studentIds
     * @return
     */
    @FormUrlEncoded
    @POST(CONNECTOR + "homework/getimgstatus" + "")
    Observable<HttpResult<List<LinkedTreeMap>>> getImgStatus(@Field("workId") String workid, @Field("classId") String classId, @Field("status") Integer status
            , @Field("studentIds") String studentIds);

    /**
     * 获取作品内容
     *
     * @param studentId
     * @param workId
     * @param qId
     * @return
     */
    @GET(CONNECTOR + "studentV13/workPigaiList" + "")
    Observable<HttpResult<ArrayList<S_SelfCorrectBean>>> workPigaiList(@Query("studentId") String studentId, @Query("workId") String workId, @Query("qId") String qId);

    /**
     * 更新头像
     *
     * @param studentId
     * @param portraitUrl
     * @return
     */
    @POST(CONNECTOR + "student/updatePortraitUrl" + "")
    Observable<HttpResult<Object>> updatePortraitUrl(@Query("studentId") String studentId, @Query("portraitUrl") String portraitUrl);

    /**
     * 添加错题图片
     *
     * @param schoolId
     * @param classId
     * @param stuno
     * @param studentId
     * @param subject
     * @param remarks
     * @param knsIds
     * @param img
     * @return
     */
    @Multipart
    @POST(CONNECTOR + "studentV2_0/addErrQ" + "")
    Observable<HttpResult<Object>> addErrQ(@Query("schoolId") String schoolId,
                                           @Query("classId") String classId,
                                           @Query("stuno") String stuno,
                                           @Query("studentId") String studentId,
                                           @Query("subject") String subject,
                                           @Query("remarks") String remarks,
                                           @Query("knsIds") String knsIds,
                                           @Part MultipartBody.Part img);

    /**
     * 加入错题本
     *
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "ctbV3_9/add2Ctb")
    Observable<HttpResult<AbstractResp>> addErrQ(@Body RequestBody body);

    /**
     * 班级提交作业状态变更
     *
     * @param workId
     * @param classId
     * @return
     */
    @FormUrlEncoded
    @POST(CONNECTOR + "homework/submitWork" + "")
    Observable<HttpResult<LinkedTreeMap>> submitWork(@Field("workId") String workId
            , @Field("classId") String classId
            , @Field("studentIds") String studentIds
    );

    /**
     * 补码作品状态变更接口
     *
     * @param workId
     * @param classId
     * @param studentId
     * @return
     */
    @FormUrlEncoded
    @POST(CONNECTOR + "student/completeStupic" + "")
    Observable<HttpResult<Object>> completeStupic(@Field("workId") String workId
            , @Field("classId") String classId
            , @Field("studentId") String studentId
    );

    /**
     * 获取学生当日作业列表完成状态
     *
     * @param studentId
     * @param classId
     * @param schoolId
     * @return
     */
    @GET(CONNECTOR + "studentV2_0/statCurrentDayWork" + "")
    Observable<HttpResult<Object>> getTodayHwStatus(@Query("studentId") String studentId
            , @Query("classId") String classId
            , @Query("schoolId") String schoolId
    );

    /**
     * 学生获取自己的年级学科列表
     *
     * @param studentId
     * @param grade
     * @return
     */
    @GET(CONNECTOR + "student/getClassSubjectList" + "")
    Observable<HttpResult<List<SubjectBean>>> getSubject(@Query("studentId") String studentId
            , @Query("grade") int grade
            , @Query("startTime") long startTime
            , @Query("endTime") long endTime
    );

    /**
     * 巩固老师布置的
     *
     * @param studentId      学生ID
     * @param subject        学科
     * @param xd             学段
     * @param startTime      开始时间
     * @param endTime        结束时间
     * @param collectionName 试卷名
     * @param qtypeId        题型
     * @param qIds           试题ID
     * @param difficulty     难度
     * @param start          开始
     * @param limit          数量
     * @param knpIds         知识点id
     */
    @FormUrlEncoded
    @POST(CONNECTOR + "homework/getSubjectColletionQList")
    Observable<HttpResult<ColleQueDetailBean>> getSubjectColletionQList(@Field("studentId") String studentId
            , @Field("subject") String subject
            , @Field("xd") String xd
            , @Field("startTime") long startTime
            , @Field("endTime") long endTime
            , @Field("collectionNames") String collectionName
            , @Field("qtypeId") String qtypeId
            , @Field("qIds") String qIds
            , @Field("difficulty") Integer difficulty
            , @Field("revised") Integer reviSed
            , @Field("start") Integer start
            , @Field("limit") Integer limit
            , @Field("knpIds") String knpIds
    );

    /**
     * 查看错题列表
     *
     * @param startTime      开始时间
     * @param endTime        结束时间
     * @param studentId      学生ID
     * @param subject        学科
     * @param xd             学段
     * @param collectionName 试卷名称
     * @param qtypeId        题型ID
     * @param qIds           试题ID
     * @param knpIds         知识点ID
     * @param difficulty     难度
     * @param revise         是否订正
     */
    @FormUrlEncoded
    @POST(CONNECTOR + "studentV2_0/getSubjectColletionQList")
    Observable<HttpResult<S_ErroeQidBean>> getSubjectidList(@Field("studentId") String studentId
            , @Field("subject") String subject
            , @Field("xd") String xd
            , @Field("startTime") long startTime
            , @Field("endTime") long endTime
            , @Field("collectionNames") String collectionName
            , @Field("qtypeId") String qtypeId
            , @Field("qIds") String qIds
            , @Field("difficulty") Integer difficulty
            , @Field("revised") Integer revise
            , @Field("start") Integer start
            , @Field("limit") Integer limit
            , @Field("knpIds") String knpIds
    );

    /**
     * 分科成绩表
     *
     * @param studentId
     * @param subject
     * @param startTime
     * @param endTime
     * @param termListJson
     * @return
     */
    @GET(CONNECTOR + "student/getClassSubjectPigaiWorkList" + "")
    Observable<HttpResult<AccuracyBean>> getAccuracyData(@Query("studentId") String studentId, @Query("subject") String subject, @Query("startTime") long startTime
            , @Query("endTime") long endTime
            , @Query("termListJson") String termListJson);

    /**
     * 学科知识点掌握情况列表
     *
     * @param studentId
     * @param subject
     * @param startTime
     * @param endTime
     * @param termListJson
     * @param grade
     * @param classId
     * @return
     */
    @GET(CONNECTOR + "student/getClassSubjectCatalogMasteryList" + "")
    Observable<HttpResult<ChapterBean>> getKonwledgeAnalyse(@Query("studentId") String studentId, @Query("subject") String subject, @Query("startTime") long startTime
            , @Query("endTime") long endTime, @Query("termListJson") String termListJson, @Query("isGradeClass") String grade, @Query("classId") String classId);


    /**
     * 点击修改备注
     *
     * @param studentId
     * @param remarks
     * @param qId
     * @return
     */
    @POST(CONNECTOR + "homework/updateRemarks" + "")
    Observable<HttpResult<Object>> updateRemarks(@Query("studentId") String studentId, @Query("remarks") String remarks, @Query("qId") String qId);

    /**
     * 修改错题本备注
     *
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "ctbV3_9/updateRemarks")
    Observable<HttpResult<AbstractResp>> updateRemark(@Body RequestBody body);


    /**
     * 加入收藏
     *
     * @param qId  题目id
     * @param remarks   备注
     * @param workId
     * @param studentId 学生id
     */
    @POST(CONNECTOR + "homework/addJitiben" + "")
    Observable<HttpResult<Object>> sendCollectionData(@Query("qId") String qId, @Query("remarks") String remarks, @Query("workId") String workId, @Query("studentId") String studentId);

    /**
     * 从收藏中移除
     *
     * @param qId  题目id
     * @param studentId
     */
    @POST(CONNECTOR + "homework/deleteJitiben" + "")
    Observable<HttpResult<Object>> removeCollectNote(@Query("qId") String qId,@Query("studentId") String studentId);

    /**
     * 获取收藏的题目列表
     *
     * @param studentId 学生ID
     * @param qJson
     */
    @FormUrlEncoded
    @POST(CONNECTOR + "homework/getJitibenQDetailList" + "")
    Observable<HttpResult<List<JitibenQDetailListBean>>> getJitibenQDetailList(@Field("studentId") String studentId
            , @Field("qJson") String qJson
    );

    /**
     * 获取学科列表
     *
     * @return
     */
    @GET(CONNECTOR + "studentV2_0/getSubjectList" + "")
    Observable<HttpResult<List<S_SubjectBean>>> getSubject(@Query("studentId") String studentId
            , @Query("grade") int grade
    );

    /**
     * 获取错题列表，课后作业里的 错题练习中
     *
     * @return
     */
    @GET(CONNECTOR + "homework/getSubjectQuestionByCreateDate" + "")
    Observable<HttpResult<ArrayList<CollectQuesBean>>> getSubjectQuestion(@Query("studentId") String studentId
            , @Query("grade") int grade
            , @Query("startTime") long startTime
            , @Query("endTime") long endTime
    );

    /**
     * 获取学科年级数组
     *
     * @param grade
     * @return
     */
    @GET(CONNECTOR + "studentV2_0/getSubjectList" + "")
    Observable<HttpResult<List<NameAndCodeBean>>> getSubjectList(@Query("grade") String grade);

    /**
     * 获取题型列表
     *
     * @param subject
     * @param xd
     * @return
     */
    @GET(CONNECTOR + "student/getQtypeList" + "")
    Observable<HttpResult<List<TopicTypeBean>>> getQtypeList(@Query("subject") String subject, @Query("xd") String xd);

    /**
     * 根据日期获取错题本列表 错题本
     *
     * @param studentId
     * @return
     */
    @GET(CONNECTOR + "ctbV3_9/ctbList" + "")
    Observable<HttpResult<ArrayList<CollectQuesBean>>> getctbList(@Query("studentId") String studentId, @Query("startTime") long startTime
            , @Query("endTime") long endTime
    );

    /**
     * 获取作业批改详情
     *
     * @param workId
     * @param classId
     * @param studentId
     * @param qIdListJson
     * @return
     */
    @GET(CONNECTOR + "studentV3_4/getWorkPigaiDetail" + "")
    Observable<HttpResult<ArrayList<AnswerDetialBean>>> getAnserDetailData(@Query("workId") String workId, @Query("classId") String classId, @Query("studentId") String studentId, @Query("qIdListJson") String qIdListJson);

    /**
     * 学生作业知识点统计
     *
     * @param classId 班级ID
     * @return
     */
    @GET(CONNECTOR + "student/getStudentWorkKnpCount" + "")
    Observable<HttpResult<HwKnpAnsysisBean>> getStdentWorkKnpAnsyis(@Query("workId") String workId, @Query("studentId") String studentId, @Query("classId") String classId);

    /**
     * 根据年级获取书籍列表
     *
     * @param studentId
     * @param grade
     * @param edition
     * @param subject
     * @param cb
     */
    @POST("api/studentV3_0/getTkTextbookList")
    Observable<HttpResult<List<S_TeachingMaterialModel>>> getBookInGradeAndVersion(@Query("studentId") String studentId,
                                                                                   @Query("grade") String grade,
                                                                                   @Query("edition") String edition,
                                                                                   @Query("cb") String cb,
                                                                                   @Query("subject") String subject);

    /**
     * 选中书本
     *
     * @param tbbookIds
     * @param studentId
     * @param type
     * @return
     */
    @POST(CONNECTOR + "studentV3_0/addTbbook")
    Observable<HttpResult<Object>> addTbbook(@Query("tbbookIds") String tbbookIds,
                                             @Query("studentId") String studentId,
                                             @Query("type") int type);

    /**
     * 获取已有书列表（学生）
     *
     * @param studentId
     * @return
     */
    @POST(CONNECTOR + "studentV3_0/getStudentTkTextbookList")
    Observable<HttpResult<List<S_TeachingMaterialModel>>> getBookInStudent(@Query("studentId") String studentId);

    /**
     * 根据书来获取书的树结构
     *
     * @param studentId
     * @param tbbookId
     * @return
     */
    @POST(CONNECTOR + "studentV3_0/getTbcatalogList")
    Observable<HttpResult<List<S_IntelligenceBeanX>>> getBookKnowleTree(@Query("studentId") String studentId, @Query("tbbookId") String tbbookId);

    /**
     * 获取教材版本列表
     *
     * @return
     */
    @GET(CONNECTOR + "homeworkV2_2/getEdition")
    Observable<HttpResult<List<NameAndCodeBean>>> getBookVersionList();

    /**
     * 知识点列表展示
     *
     * @param studentId
     * @param schoolId
     * @param subject
     * @param xd
     * @param startTime
     * @param endTime
     * @return
     */
    @GET(CONNECTOR + "student/getTbKnpList" + "")
    Observable<HttpResult<List<TreeX>>> getTbKnpList(@Query("studentId") String studentId
            , @Query("schoolId") String schoolId
            , @Query("subject") String subject
            , @Query("xd") String xd
            , @Query("startTime") long startTime
            , @Query("endTime") long endTime
    );

    /**
     * 获取班级学期时间段
     *
     * @param studentId
     * @return
     */
    @GET(CONNECTOR + "class/getClassTermSegment" + "")
    Observable<HttpResult<List<LinkedTreeMap>>> getClassTermSegment(@Query("classId") String studentId
    );

    /**
     * 目录
     *
     * @return
     */
    @GET(CONNECTOR + "student/getTbCatalogList" + "")
    Observable<HttpResult<List<TreeX>>> getTbCatalogList(@Query("studentId") String studentId
            , @Query("subject") String subject
            , @Query("grade") int grade
            , @Query("schoolId") String schoolId
            , @Query("classTerm") int classTerm
            , @Query("startyear") int startyear
            , @Query("startTime") long startTime
            , @Query("endTime") long endTime
    );

    /**
     * 检查版本更新
     *
     * @param appkey
     * @param version_code
     * @param os
     * @return
     */
    @GET("api/checkversion")
    Observable<HttpResult<UpdateVersionBean>> checkversion(
            @Query("appkey") String appkey,
            @Query("version_code") int version_code,
            @Query("os") String os);


    /**
     * 获取图片验证码
     *
     * @param mobile
     * @return
     */
    @GET("api/anonymous/getimagecode")
    Observable<ResponseBody> getImgCode(@Query("mobile") String mobile);


    /**
     * 获取短信验证码
     *
     * @param mobile
     * @return
     */
    @FormUrlEncoded
    @POST("api/anonymous/getvcode")
    Observable<HttpResult<VcodeisRightBean>> getvcode(@Field("mobile") String mobile);

    /**
     * 验证图片验证码接口
     *
     * @param mobile
     * @param imagecode
     * @return
     */
    @FormUrlEncoded
    @POST("api/anonymous/imagecodeisright")
    Observable<HttpResult<VcodeisRightBean>> verificationImgCode(@Field("mobile") String mobile,
                                                                 @Field("imagecode") String imagecode);

    /**
     * 验证短信验证码
     *
     * @param mobile
     * @param vcode
     * @return
     */
    @FormUrlEncoded
    @POST("api/anonymous/vcodeisright")
    Observable<HttpResult<VcodeisRightBean>> verificationMsgCode(@Field("mobile") String mobile,
                                                                 @Field("vcode") String vcode);


    /**
     * 获取注册验证码
     *
     * @param mobile
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("api/anonymous/getvcodeBySignup")
    Observable<HttpResult<VcodeisRightBean>> getvcodeBySignup(@Field("mobile") String mobile,
                                                              @Field("type") int type);

    /**
     * 忘记密码
     *
     * @param mobile
     * @param newpwd
     * @return
     */
    @FormUrlEncoded
    @POST("api/anonymous/forgetpwd")
    Observable<HttpResult<Object>> forgetpwd(@Field("mobile") String mobile,
                                             @Field("newpwd") String newpwd);

    /**
     * 注册家长账号
     *
     * @param mobile
     * @param vcode    验证码
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST(CONNECTOR + "anonymous/parentSignup")
    Observable<HttpResult<Object>> parentSignup(@Field("mobile") String mobile, @Field("vcode")
            String vcode, @Field("password") String password);


    /**
     * 注册学生账号
     *
     * @param phone
     * @param vcode       验证码
     * @param password
     * @param studentName
     * @param classNo     班级编号
     * @return
     */
    @FormUrlEncoded
    @POST(CONNECTOR + "anonymous/studentRegister")
    Observable<HttpResult<S_UserRegister>> parentSignup(@Field("mobile") String phone, @Field("vcode")
            String vcode, @Field("password") String password, @Field("studentName") String studentName, @Field("classNo") String classNo);

    /**
     * 绑定或替换家长
     *
     * @param phone
     * @param vcode
     * @param studentId
     * @return
     */
    @POST("api/setup/bindParent")
    Observable<HttpResult<Object>> bindParent(@Query("studentId") String studentId,
                                              @Query("mobile") String phone,
                                              @Query("vcode") String vcode);

    /**
     * 解绑小孩
     *
     * @param studentId
     * @return
     */
    @POST("api/setup/unBindChild")
    Observable<HttpResult<Object>> unBindChild(@Query("studentId") String studentId);


    /**
     * 修改密码
     *
     * @param newpwd
     * @return
     */
    @FormUrlEncoded
    @POST("api/student/forgetpwd")
    Observable<HttpResult<Object>> modifyPassword(@Field("newpwd") String newpwd);


    /**
     * 检测用户是否绑定小孩
     *
     * @param mobile
     * @return
     */
    @POST("api/anonymous/isBindParent")
    Observable<HttpResult<UserTypeBean>> isBindParent(@Query("mobile") String mobile);

    /**
     * 绑定小孩
     *
     * @param mobile
     * @param studentName
     * @param classNo     班级编号
     * @return
     */
    @POST("api/anonymous/bindStudent")
    Observable<HttpResult<VcodeisRightBean>> bindChildOne(@Query("mobile") String mobile,
                                                          @Query("studentName") String studentName,
                                                          @Query("classNo") String classNo);


    /**
     * 绑定小孩
     *
     * @param mobile
     * @param invitationCode 邀请码
     * @param firstName      姓
     * @return
     */

    @POST("api/anonymous/bindChild")
    Observable<HttpResult<VcodeisRightBean>> bindChild(@Query("mobile") String mobile,
                                                       @Query("childFirstName") String firstName,
                                                       @Query("bindCode") String invitationCode
    );

    /**
     * 根据bookid获取答题卡
     *
     * @param bookId 書籍id
     * @return
     */
    @GET(CONNECTOR + "homework/workQList" + "")
    Observable<HttpResult<HomeworkListBean>> workQList(@Query("bookId") String bookId, @Query("workId") String workId);

    /**
     * 获取答题卡
     *
     * @return
     */
    @GET(CONNECTOR + "student/workQAnalysis" + "")
    Observable<HttpResult<List<AnswerCardBean>>> getAnswerQuesCardData(@Query("workId") String workId, @Query("studentId") String studentId);


    /**
     * 提交作业
     * <p>
     * workid 作业id
     * studentid 学生id
     * pageno 页码
     * description 文字信息
     * file 文件
     *
     * @return
     */
    @Multipart
    @POST("api" + "" + "/homework/handin")
    Observable<HttpResult<LinkedHashMap>> handin(@Query("workid") String workid,
                                                 @Query("studentid") String studentid,
                                                 @Query("pageno") Integer pageno,
                                                 @Part("description") RequestBody description,
                                                 @Part MultipartBody.Part file);

    /**
     * 学生提交作答
     *
     * @return
     */
    @Multipart
    @POST(CONNECTOR + "student/handin")
    Observable<HttpResult<LinkedHashMap>> handin(@Query("schoolId") String schoolId,
                                                 @Query("stuno") String stuno,
                                                 @Query("classId") String classId,
                                                 @Query("studentId") String studentId,
                                                 @Query("workId") String workId,
                                                 @Query("qId") String qId,
                                                 @Query("answer") String answer,
                                                 @Part("description") RequestBody description,
                                                 @Part MultipartBody.Part file);

    /**
     * 获取题目模板原图
     *
     * @param qId
     * @param tpId
     * @return
     */
    @GET(CONNECTOR + "stupic/getQTplOrgImg" + "")
    Observable<HttpResult<OrgImgBean>> getQTplOrgImg(@Query("qId") String qId,
                                                     @Query("workId") String tpId);


    /**
     * 获取消息类型列表（学生）
     *
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "messageV3_2/getMessageTypeList")
    Observable<HttpResult<GetMessageTypeListResp>> GetMessageTypeListResp(@Body RequestBody body);

    /**
     * 获取消息列表（学生）
     *
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "messageV3_2/getMessageList")
    Observable<HttpResult<GetMessageListResp>> GetMessageListResp(@Body RequestBody body);

    /**
     * 获取任务详情列表（学生）
     *
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "stuZyWorkTaskV3_1/getZyWorkTaskInfo")
    Observable<HttpResult<GetZyWorkTaskInfoResp>> GetZyWorkTaskInfoResp(@Body RequestBody body);


    /**
     * 回复作业任务（学生）
     *
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "stuZyWorkTaskV3_1/replyWorkTask")
    Observable<HttpResult<AbstractResp>> replyWorkTask(@Body RequestBody body);

    /**
     * 作业任务上传图片（学生）
     *
     * @param file
     * @return
     */
    @Multipart
    @POST(CONNECTOR + "upload/zyworktaskImg")
    Observable<HttpResult<LinkedHashMap<String, String>>> zyworktaskImg(@Part MultipartBody.Part file);

    /**
     * 作业任务上传语音（学生）
     *
     * @param usedTime
     * @param file
     * @return
     */
    @Multipart
    @POST(CONNECTOR + "upload/zyworktaskVoice")
    Observable<HttpResult<LinkedHashMap<String, String>>> zyworktaskVoice(@Query("usedTime") Long usedTime, @Part MultipartBody.Part file);

    /**
     * 学生获取答题详情列表
     *
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "ctbV3_9/detailList")
    Observable<HttpResult<QuestionDetailedListResp>> getDetailList(@Body RequestBody body);


    /**
     * 学生获取知识点筛选列表
     *
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "ctbV3_9/filterList")
    Observable<HttpResult<FilterResp>> getFilterList( @Body RequestBody body);

    /**
     * 获取作业错题列表
     * @param workId
     * @param stuno
     * @return
     */
    @GET(CONNECTOR + "homework/studentErrorQCollectionList" + "")
    Observable<HttpResult<HwWrongListBean>> getWrongListData(@Query("workId") String workId, @Query("studentId") String stuno);

    /**
     * 上传订正
     * @param schoolId
     * @param studentId
     * @param stuno
     * @param qId
     * @param originalId
     * @param revised
     * @param type
     * @param answer
     * @param file
     * @return
     */
    @Multipart
    @POST(CONNECTOR + "student/revised" + "")
    Observable<HttpResult<Object>> revised(@Query("schoolId") String schoolId
            , @Query("studentId") String studentId
            , @Query("stuno") String stuno
            , @Query("qId") String qId
            , @Query("originalId") String originalId
            , @Query("revised") Integer revised
            , @Query("type") String type
            , @Query("answer") String answer
            , @Part MultipartBody.Part file);

    /**
     * 订正
     * @return
     */
    @POST(CONNECTOR + "student/revised" + "")
    Observable<HttpResult<Object>> revised(@Query("schoolId") String schoolId
            , @Query("studentId") String studentId
            , @Query("stuno") String stuno
            , @Query("qId") String qId
            , @Query("originalId") String originalId
            , @Query("revised") Integer revised
            , @Query("type") String type
            , @Query("answer") String answer
    );

    /**
     * 给学生打评分
     * @param studentId
     * @param workId
     * @return
     */
    @POST(CONNECTOR + "studentV13/submitRating" + "")
    Observable<HttpResult<Object>> submitRating(
            @Query("studentId") String studentId, @Query("workId") String workId
    );

    /**
     * 根据年级获取教材列表
     *
     *
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("api/studentV3_3/getStuTextbookByGrade")
    Observable<HttpResult<GetStuTextbookByGradeResp>> getStuTextbookByGrade(@Body RequestBody body);

    /**
     * 切换学生
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "studentV3_4/switchToStudent")
    Observable<HttpResult<AbstractResp>> switchToStudent(@Body RequestBody body);

    /**
     * 根据知识点获取书籍中的试题列表
     *
     * @param studentId
     * @param knpId
     * @param bookId
     * @param starLevel
     * @return
     */
    @POST("api/studentV3_0/getQListByKnp")
    Observable<HttpResult<List<AnswerBean>>> getQListByKnp(@Query("studentId") String studentId,
                                                           @Query("knpId") String knpId,
                                                           @Query("tbbookId") String bookId,
                                                           @Query("starLevel") Integer starLevel);
    /**
     * 获取作品的试题列表
     *
     * @param studentId
     * @param workId
     * @param pageno
     * @return
     */
    @GET("api/stupic/getStupicQList")
    Observable<HttpResult<List<S_TopicBean>>> getStupicQList(@Query("studentId") String studentId,
                                                             @Query("workId") String workId,
                                                             @Query("pageno") Integer pageno         );


    /**
     * 根据学科获取教材列表
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("api/studentV3_3/getTkTextbookListBySubject")
    Observable<HttpResult<GetStuTextbookByGradeResp>> getTkTextbookListBySubject(@Body RequestBody body);

    /**
     * 根据qIds获取题目列表，可去重
     *
     * @param studentId
     * @param qIds qId串，逗号分割
     * @return
     */
    @POST("api/ctbV3_9/getQList")
    @FormUrlEncoded
    Observable<HttpResult<List<AnswerBean>>> getQList(@Field("studentId") String studentId, @Field("qIds") String qIds, @Field("revised") Integer revised);

    /**
     * 下载图片
     */
    @Streaming
    @GET
    Observable<ResponseBody> downPic(@Url String fileUrl);

    /**
     * 根据条件获取随机错题
     */
    @FormUrlEncoded
    @POST("api/homework/getRandomErrorQList")
    Observable<HttpResult<List<ColleQueDetailBean.TopicBean>>> getRandomErrorQList(@Field("studentId") String studentId,
                                                                                   @Field("subject") String subject,
                                                                                   @Field("xd") String xd,
                                                                                   @Field("startTime") long startTime,
                                                                                   @Field("endTime") long endTime,
                                                                                   @Field("collectionNames") String collectionNames,
                                                                                   @Field("qtypeId") String qtypeId,
                                                                                   @Field("qIds") String qids,
                                                                                   @Field("difficulty") Integer difficult);

    /**
     * 获取有作业的日期
     */
    @GET("api/student/getHasWorkDay")
    Observable<HttpResult<List<Long >>> getHasWorkDay(@Query("studentId") String studentId,
                                                                                  @Query("classId") String classId,
                                                                                   @Query("startTime") long startTime,
                                                                                   @Query("endTime") long endTime);

    /**
     * 获取闯关商品列表
     * @param body
     * @return
     */
    @POST(CONNECTOR + "studentV3_3/getChallengeGoodsList" + "")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<HttpResult<GetChallengeGoodsListResp>> getChallengeGoodsList(@Body RequestBody body);

    /**
     * 获取用户闯关信息
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "challengeExerciseV3_0/getUserChallengeInfo")
    Observable<HttpResult<GetUserChallengeInfoResp>> getUserChallengeInfo(@Body RequestBody body);

    /**
     * 获取闯关排行信息
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "challengeExerciseV3_0/getRankInfo")
    Observable<HttpResult<GetRankInfoResp>> getRankInfo(@Body RequestBody body);


    /**
     * 获取闯关练习信息
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "challengeExerciseV3_0/getChallengeExerciseInfo")
    Observable<HttpResult<GetUserChallengeInfoResp>> getChallengeExerciseInfo(@Body RequestBody body);

    /**
     * 学生获取周报列表
     *
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "ctbV3_9/weekly")
    Observable<HttpResult<WeeklyResp>> getWeekly(@Body RequestBody body);

    /**
     * 查询vip
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "vip/query")
    Observable<HttpResult<GetVipResp>> query(@Body RequestBody body);

    /**
     * 获取微信公众号 套餐列表
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "weixin/shopIndex")
    Observable<HttpResult<WxShopIndexResp>> getShopIndex(@Body RequestBody body);

    /**
     * 获取学生考试列表
     * @param body
     * @return
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST(CONNECTOR + "ctbV4_0/getStudentExamList")
    Observable<HttpResult<StudentExamResp>> getStudentExamList(@Body RequestBody body);

    /**
     * jpush
     *
     * @return
     */
    @POST("api" + "" + "/push/jpushByXS")
    Observable<HttpResult<Object>> jpushByXS(@Query("type") String type, @Query("flag") String flag,
                                             @Query("relax") String relax, @Query("text") String text,
                                             @Query("studentId") String studentId, @Query("workId") String workId,
                                             @Query("workName") String workName, @Query("createDate") long createDate);

}
