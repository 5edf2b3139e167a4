/*
 * Holds string keys for passing values between screens, one int result code, relative web paths
 * and fixed identifiers. Every field is a static final compile-time constant, so its value is
 * copied into each class that uses it, and changing a value means rebuilding those classes. A
 * sender and a receiver match only when both use the same key text.
 */
package net.alvinor.student;

/**
 * intent意图键
 */
public class StudentConstant {
    public static final String TITLE = "title";
    public static final String URL = "url";//web的url地址
    public static final String BUNDLE = "bundle";
    public static final String REFRESH_FINISH = "refresh_finish";
    /**
     * This is the only int in the class; 0x93 is 147 in decimal, and as a result code it has to
     * differ from any other code checked in the same handler.
     */
    public static final int RESULT_FINISH_OTH_CHILD_TO_MAIN=0x93;
    public static final String CLASSTERM = "classterm";
    public static final String CAMERA_BEAN = "camera_bean";

    /**
     * CURRENTC_CHILD and CURRENTC_CHILD_ID below hold currentChild and currentChild_id; the values
     * differ only by the _id suffix, so each names a separate entry.
     */
    public static final String CURRENTC_CHILD="currentChild";

    /**
     * 跳转参数
     */
    public static final String GRADE="grade";
    public static final String SUBJECT="subject";

    public static final String WORKREPORT="workreport";
    public static final String WORKGOOD="workgood";

    /**
     * 教材方案跳转
     */
    public static final String S_TEACHING_MATERIAL_LIST_FRAGMENT="s_teaching_material_list_fragment";
    public static final String XD="xd";
    public static final String NEWWORK="newwork";
    public static final String MENTION_POINTS_PLAN_FRAGMENT="mention_points_plan_fragment";
    /**
     * 首次修正
     */
    public static final String IS_TRIM="is_trim";
    /**
     * 再次
     */
    public static final String IS_ANGAIN="is_again";
    /**
     * 单个
     */
    public static final String IS_SINGLE="is_single";

    /**
     * The key text is defaule_password, exactly as written here, so it matches only lookups that
     * use this constant or that exact spelling.
     */
    public static final String DEFAULE_PASSWORD="defaule_password";
    /**
     * activity之间传递数据的键值
     */
    public static final String CACHE_LOGINDATA="cache_logindata";
    public static final String CORRECT="correct";//是否批改
    public static final String SUBMITCORRECT="submitCorrect";
    public static final String CURRENTC_CHILD_ID="currentChild_id";
    /**
     * 选择作业状态
     */
    public static final String UNCOMMITTED="uncommitted";//未提交的题目
    public static final String PAGES="pages";
    public static final String TIME="time";

    public static final String ERRORQREVISED="errorQRevised";

    //极光推送的ID
    public static final String JPUSH_ALIAS="jpush_alias";

    public static final String JPUSH_MAIN_KEY_ACT="key_act";

    //start引导界面
    public static final String START_GUIDE="start_guide";
    /**
     * 个人中心推荐商城接口
     */
   public static final String WEB_SHOPPING="appLogin/login";
    /**
     * VIP套餐接口
     */
    public static final String WEB_VIPLIST="appLogin//vipList ";
    /**
     * 微信商城取消支付和订单失败
     */
    public static final String WEB_SHOPPING_PAY_FAILURE="weixin/orderList?status=2";
    /**
     * 微信支付成功
     */
    public static final String WEB_SHOPPING_PAY_SUCCES="weixin/orderList?status=3";
    /**
     * 登录接口
     */
    public static final String WEB_LOGIN="appLogin/userTokenStudentId?";
    /**
     * 减免金额接口
     */
    public static final String WEB_COUPONLIST="appLogin/couponList";

    /**
     * 扫描二维码跳转接口
     */
    public static final String WEB_SHOPPING_SCANCODE="weixin/practise?catalogId=";
    public static final String APP_KEY="student_app";

    /**
     * 收不到验证码、收不到短信和注册协议页面
     */
    public static final String CODE_HELP="homework/studentNotBindCode.html";
    /**
     * Like CODE_HELP, these are relative .html paths without a leading slash, so joining one to a
     * base address that ends in a slash, such as wxBaseUrl, gives a full page address.
     */
    public static final String NO_MESSAGE="homework/parentCannotReceiveSms.html";
    public static final String URL_DEAL="homework/parentSignupProtocol.html";

    /**
     * 开发者信息
     */
    public static final String BUGLY_APPID = "YOUR_BUGLY_APP_ID";//bugly

    /**
     * 指导界面
     */
    public static final String GUIDE_PAGE_HWTRIMACTIVITY_SINGLE="guide_page_hwtrimactivity_single";
    /**
     * Like the key above, each guide-page value is its constant name in lowercase, so all six are
     * distinct; for example, guide_page_hwtrimactivity_full.
     */
    public static final String GUIDE_PAGE_HWTRIMACTIVITY_FULL="guide_page_hwtrimactivity_full";
    public static final String GUIDE_PAGE_COLLEQUEDETAILACTIVITY="guide_page_collequedetailactivity";
    public static final String GUIDE_PAGE_STUDYDETAILACTIVITY="guide_page_studydetailactivity";
    public static final String GUIDE_PAGE_KNOWLEDGETREEACTIVITY="guide_page_knowledgetreeactivity";
    public static final String GUIDE_PAGE_UNPACKLISTACTIVITY="guide_page_unpacklistactivity";
}
