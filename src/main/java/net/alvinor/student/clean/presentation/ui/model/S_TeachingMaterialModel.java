/*
 * A textbook entry whose fields can be filled by Gson through the SerializedName keys or passed to
 * the full constructor. The int visibility fields hold View.VISIBLE or View.GONE. The click
 * listener branches on isStarOne: that path opens textbook selection or the intelligence-raise
 * screen. Otherwise changeSubject sends the book id to addTbbook and finishes the activity when
 * the reply reports success. getIcon maps a subject name or two-letter code to an icon resource.
 */
package net.alvinor.student.clean.presentation.ui.model;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.annotations.SerializedName;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.PublicEvent;
import net.alvinor.student.clean.data.net.StudentAPI;
import net.alvinor.student.teachingmaterial.TeachingMaterialBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 教材model
 */
public class S_TeachingMaterialModel extends S_BaseModel implements Serializable {


    //学科
    public String subject;

    //年级
    public String grade;

    //版本
    @SerializedName("edition")
    public String bookVersion;

    //状态
    @SerializedName("isChallenge")
    public int state;

    /**
     * An empty id means the entry has no textbook, and the full constructor's listener then shows
     * a toast instead of opening a screen.
     */
    @SerializedName("tbbookId")
    public String id;

    //上下册
    @SerializedName("cb")
    public String bookVolume;

    //是否选中
    @SerializedName("isSelect")
    public int check;


    public StudentAPI studentAPI;
    public int showCheck = View.GONE;//是否显示选中 (0表示显示，8表示不显示)
    public int showEmigratedBtn = View.GONE;
    /**
     * Chooses which click path runs; it must not be null, because onClick unboxes it.
     */
    public Boolean isStarOne = false;

    /**
     * When VISIBLE in isStarOne mode, a click goes to textbook selection rather than using this
     * entry's id.
     */
    public int isChangeBook = View.GONE;

    /**
     * Only View.GONE counts as available, and any other value makes a click show the unavailable
     * toast.
     */
    public int isOut = View.GONE;
    public int challengeCnt;

    public String subjectCode;
    public String name;
    public int isVip;
    /**
     * Used as the start of the toast text when id is empty.
     */
    public String NoBook = "暂无教材";


    /**
     * Copies every argument into its field, and its listener also checks for an empty id and isOut
     * before acting.
     */
    public S_TeachingMaterialModel(String subject, String grade, String bookVersion,
                                   int state, String id, String bookVolume, int check
            , int isOut, int challengeCnt, String subjectCode, String name, int isVip) {
        this.subject = subject;
        this.grade = grade;
        this.bookVersion = bookVersion;
        this.state = state;
        this.id = id;
        this.bookVolume = bookVolume;
        this.check = check;
        this.isOut = isOut;
        this.challengeCnt = challengeCnt;
        this.subjectCode = subjectCode;
        this.name = name;
        this.isVip = isVip;


        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //--------跳转到智能提分-替换教材--------

                if (isStarOne) {
                    // Posts PublicEvent(1002) and then opens selection filtered by subjectCode.
                    if (isChangeBook == View.VISIBLE) {
                        //没有教材replaceChangeBook

                        EventBus.getDefault().post(new PublicEvent(1002));

                        v.getContext().
                                startActivity(StudentIntents.selectingTextbooksIntent(
                                        v.getContext(), subjectCode));
                    } else {

                        // A null or empty id shows the toast and opens nothing.
                        if (TextUtils.isEmpty(id)) {

                            //没有教材replaceChangeBook
                            Toast.makeText(
                                    v.getContext(),
                                    NoBook + ",请更换教材",
                                    Toast.LENGTH_SHORT).show();

                        } else {
                            //有教材
                            if (S_TeachingMaterialModel.this.isOut == View.GONE) {
                                // Passes this entry's id, subject, challengeCnt and isVip to the
                                // intelligence-raise screen.
                                v.getContext()
                                        .startActivity(StudentIntents.
                                                intelligenceRaiseIntent(v.getContext(), S_TeachingMaterialModel.this.id, subject, challengeCnt, isVip));
                            } else {
                                Toast.makeText(
                                        v.getContext(),
                                        "该教材已下架，请更换其他教材",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {

                    //---------替换教材--------
                    if (S_TeachingMaterialModel.this.isOut == View.GONE) {
                        // Outside isStarOne mode, an available book is sent as a replacement
                        // request.
                        changeSubject(id, v);
                    } else {
                        Toast.makeText(
                                v.getContext(),
                                "该教材已下架，请更换其他教材",
                                Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    /**
     * Unlike the full constructor, this listener posts no event, passes subject instead of
     * subjectCode to selection, skips the id and isOut checks, and in the other mode only shows a
     * toast. Fields filled later are read at click time.
     */
    public S_TeachingMaterialModel() {

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //--------跳转到智能提分-替换教材--------

                if (isStarOne) {
                    if (isChangeBook == View.VISIBLE) {
                        //没有教材replaceChangeBook
                        v.getContext().
                                startActivity(StudentIntents.selectingTextbooksIntent(
                                        v.getContext(), subject));
                    } else {
                        //有教材
                        v.getContext().
                                startActivity(StudentIntents.
                                        intelligenceRaiseIntent(v.getContext(), S_TeachingMaterialModel.this.id, subject, challengeCnt, isVip));
                    }
                } else {
                    //---------替换教材--------
                    Toast.makeText(v.getContext(), "更换教材", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public int getLayout() {
        // Layout that this model's binding is inflated from.
        return R.layout.model_teaching_material;
    }

    @Override
    public void onBind(ViewDataBinding binding, int holderCount) {
        super.onBind(binding, holderCount);
        // Throws ClassCastException if a different binding type is passed in.
        TeachingMaterialBinding materialBinding = (TeachingMaterialBinding) binding;

    }

    /**
     * 更换教材接口
     */
    private void changeSubject(String tbId, final View view) {
        StudentApplication studentApplication = StudentApplication.getInstance();

        // Wraps the single id in a JSON array, so an id "abc" is sent as ["abc"], together with
        // the current child's student id and 0.
        JsonArray tbIdsArray = new JsonArray();
        tbIdsArray.add(tbId);
        //接口
        studentApplication.subscribe(
                studentApplication.getStudentAPI().addTbbook(tbIdsArray.toString(), studentApplication.getStudentCase().getCurrentChild().getStudentId(), 0)
                , new Observer<HttpResult<Object>>() {
                    Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }


                    @Override
                    public void onNext(HttpResult<Object> value) {
                        // Success needs both a non-null bizData and an rtnCode of 0; the view's
                        // context must then be an Activity to be finished.
                        if (value.getBizData() != null && value.getRtnCode() == 0) {
                            //替换成功
                            Activity activity = (Activity) view.getContext();
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                        // The subscription is disposed after the first value whether or not it
                        // succeeded, so later values are not handled.
                        disposable.dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are reported to the user with a short toast.
                        Toast.makeText(view.getContext(), "更换教材失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        // Only the stored reference is cleared here, because the subscription has
                        // already ended with the error.
                        disposable = null;
                    }

                    @Override
                    public void onComplete() {
                        disposable = null;
                    }
                });

    }


    @DrawableRes
    public int getIcon() {
        // Returns 0 for a null or empty subject or any unmatched one, and -1 only for "未知" or
        // "00". The initial -1 is always replaced by the switch or the early return.
        int result = -1;

        if (TextUtils.isEmpty(subject)) {
            return 0;
        }
        switch (subject) {
            case "语文":
            case "YW":
                result = R.mipmap.ic_icon_yw;
                break;
            case "数学":
            case "SX":
                result = R.mipmap.ic_icon_sx;
                break;
            case "英语":
            case "YY":
                result = R.mipmap.ic_icon_yy;
                break;
            case "物理":
            case "WL":
                result = R.mipmap.ic_icon_wl;
                break;
            case "化学":
            case "HX":
                result = R.mipmap.ic_icon_hx;
                break;
            case "生物":
            case "SW":
                result = R.mipmap.ic_icon_sw;
                break;
            case "地理":
            case "DL":
                result = R.mipmap.ic_icon_dl;
                break;
            case "历史":
            case "LS":
                result = R.mipmap.ic_icon_ls;
                break;
            case "政治":
            case "ZZ":
                result = R.mipmap.ic_icon_zz;
                break;
            case "理科综合":
            case "LZ":
            case "理综":
                result = R.mipmap.ic_icon_lz;
                break;
            case "文科综合":
            case "文综":
            case "WZ":
                result = R.mipmap.ic_icon_wz;
                break;
            case "未知":
            case "00":
                result = -1;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }
}
