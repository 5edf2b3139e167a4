/*
 * Shows a subjective question's stem in a TBS WebView and lets the student either photograph an
 * answer or skip, reporting the outcome to an IntelligenceView callback. The host calls loadStem
 * with a question id once the view is bound. loadStem loads the stem page and intercepts a
 * custom-scheme URL through which the page reports its body height, so the container can be
 * resized. setSubjectType, setPosition and setTitleText switch between two headers, with type 7
 * using the intelligence header. Both buttons reset the shared answers list to one entry; the
 * photo path refills it in onActivityResult.
 */
package net.alvinor.student.clean.presentation.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tbruyelle.rxpermissions2.Permission;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.alvinor.base.clean.presentation.BaseFragment;
import net.alvinor.base.util.URLBuilder;
import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.PlayeEvent;
import net.alvinor.student.clean.data.javabean.AgainAnswerBean;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.contract.IntelligenceView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubjectiveDoingFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_posion)
    TextView tvPosion;
    @BindView(R.id.v_content)
    TbsWebView vContent;
    @BindView(R.id.rlayout_head)
    RelativeLayout rlayoutHead;
    @BindView(R.id.tv_intelligence_posion)
    TextView tvIntelligencePosion;
    @BindView(R.id.rlayout_intelligence_head)
    RelativeLayout rlayoutIntelligenceHead;
    @BindView(R.id.tv_intelligence_title)
    TextView tvIntelligenceTitle;
    @BindView(R.id.llayout_webview)
    LinearLayout llayoutWebview;


    Unbinder unbinder;
    private int currentIndex = 1;
    /**
     * Holds the single AgainAnswerBean passed to clickCallback; it is cleared and refilled before
     * every Clicked call, so the callback receives a one-item list.
     */
    private List<AgainAnswerBean> answers = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subjective_doing, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registered here and unregistered in onDestroyView, so onPlayEvent is subscribed only
        // while the view exists.
        EventBus.getDefault().register(this);
        // LOAD_NO_CACHE makes each stem load fetch the page again rather than reuse a cached copy.
        vContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The WebView is destroyed before unbind, because unbind nulls vContent and the reference
        // would otherwise be lost.
        if (vContent != null) {
            vContent.destroy();
            vContent = null;
        }
        unbinder.unbind();
        unbinder = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayEvent(final PlayeEvent event) {
        if (event.getPosion() != 2) {
            if (vContent != null) {
            }
        }
    }

    public void loadStem(final String type, String questionId) {
        try {
            // questionId is appended to the query string as given, with no encoding.
            String src = "http://api.school.example/apph5/app-student/audiomodel/ErrorBookStem.html?qId=" + questionId;
            vContent.loadUrl(src);
            Log.i("debug", "SubjectiveDoingFragment" + src);
            vContent.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Map<String, String> params = URLBuilder.URLRequest(url);
                    String relUrl = "yuekestudent://webviewHight";
                    // Only URLs with this custom scheme are intercepted; every other URL falls
                    // through to default handling.
                    if (url.startsWith(relUrl)) {
                        // resize the container to the page's reported body height
                        ViewGroup.LayoutParams params1 = llayoutWebview.getLayoutParams();
                        // The page must send bodyHeight as an integer, which is scaled by screen
                        // density; for example, bodyHeight=400 on a density of 2.0 gives a 800 px
                        // container.
                        params1.height = (int) (Integer.parseInt(params.get("bodyHeight"))
                                * getResources().getDisplayMetrics().density);
                        llayoutWebview.setLayoutParams(params1);

                        // Returning true marks the URL as handled, so the WebView never tries to
                        // navigate to the custom scheme.
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            });
            vContent.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsTimeout() {
                    return super.onJsTimeout();
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * An index of -1 clears the label. Type 7 shows the bare number, and other types wrap it, so 3
     * becomes "第3小题". The null check skips calls made before binding or after unbind.
     */
    public void setPosition(int mPosition) {
        if (tvPosion != null) {
            // Relies on setSubjectType having been called; the default of 0 takes the else branch.
            if (subjectType == 7) {
                tvIntelligencePosion.setText(mPosition == -1 ? "" : String.valueOf(mPosition));
            } else {
                tvPosion.setText(mPosition == -1 ? "" : "第" + String.valueOf(mPosition) + "小题");
            }
        }
    }

    public void setTitleText(String title) {
        if (tvTitle != null) {
            // Both headers get the title whichever one is visible, so switching the subject type
            // later needs no second call.
            tvTitle.setText("  " + title);
            tvIntelligenceTitle.setText("题型：" + title);
        }
    }

    private IntelligenceView clickCallback;
    private int subjectType;

    public void setClickCallback(IntelligenceView intelligenceView) {
        this.clickCallback = intelligenceView;
    }

    /**
     * Must be called after binding, because rlayoutIntelligenceHead is used without a null check.
     */
    public void setSubjectType(int subjectType) {
        this.subjectType = subjectType;
        if (subjectType == 7) {
            rlayoutIntelligenceHead.setVisibility(View.VISIBLE);
        } else {
            rlayoutIntelligenceHead.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rlalyout_take_phone, R.id.btn_kook})
    public void onViewClicked(View view) {
        // Both buttons start from a single false answer; the photo path replaces it once the
        // camera returns.
        answers.removeAll(answers);
        answers.add(new AgainAnswerBean(false));
        switch (view.getId()) {
            case R.id.rlalyout_take_phone:

                // The camera is launched from onComplete, and only if
                // StudentIntents.hasPermissions confirms the grant, so a denial launches nothing.
                StudentIntents.requestPermissionsObservable(getActivity(), new DisposableObserver() {

                    @Override
                    public void onNext(Object permissionResult) {
                        onResult((Permission) permissionResult);
                    }


                    public void onResult(Permission permissionResult) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        if (StudentIntents.hasPermissions(getActivity())) {
                            // Runs the page's closeaudioFn JavaScript function before leaving for
                            // the camera.
                            vContent.loadUrl("javascript:closeaudioFn()");
                            Intent intent = StudentIntents.hwCameraIntent(SubjectiveDoingFragment.this.getActivity(),
                                    buildCameraCase(), true, false, true, "");
                            // Request code 2, but onActivityResult does not check the code, so any
                            // result delivered to this fragment is handled as the camera's.
                            startActivityForResult(intent, 2);
                        }


                    }
                });
                break;
            case R.id.btn_kook:
                // Replaces the page with empty HTML before control returns to the callback.
                vContent.loadData("", "text/html; charset=UTF-8", null);
                // clickCallback must have been set through setClickCallback before a click,
                // because it is used without a null check.
                clickCallback.Clicked(2, answers);
                break;
        }
    }

    private CameraCase buildCameraCase() {
        // The current time in milliseconds serves as the id of both the case and its one
        // CameraBean, so two cases built in the same millisecond share an id.
        String caseId = String.valueOf(System.currentTimeMillis());
        ArrayList<CameraBean> cameraBeans = new ArrayList<>();
        cameraBeans.add(new CameraBean(caseId, -1, "0"));
        CameraCase cameraCase = new CameraCase(caseId, cameraBeans);
        return cameraCase;
    }

    private CameraBean cameraBean;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        answers.removeAll(answers);
        // Only RESULT_OK reports, with a true answer. Any other result stores false and makes no
        // callback.
        if (resultCode == Activity.RESULT_OK) {
            answers.add(new AgainAnswerBean(true));
            vContent.loadData("", "text/html; charset=UTF-8", null);
            clickCallback.Clicked(2, answers);
        } else {
            answers.add(new AgainAnswerBean(false));
        }
    }
}
