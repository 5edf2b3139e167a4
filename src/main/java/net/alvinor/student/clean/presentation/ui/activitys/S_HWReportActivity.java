/*
 * Shows a homework report web page for the current child and the work id passed in the intent. The
 * WebView loads a report URL built from the child's ids and URL-encoded first name, and only when
 * the auth cookie sync reports success. Custom-scheme links from the page are caught in
 * shouldOverrideUrlLoading and turned into activity launches. The back key first lets the page's
 * appcloseFn handle it. The activity registers with EventBus in initViews and unregisters in
 * onDestroy; while registered, an ErrorEvent of type 501 makes the page run its reload function.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.URLBuilder;
import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.ErrorEvent;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.domain.ClassTermCase;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.widgets.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *@Description 作业报告页面
 */
public class S_HWReportActivity extends BaseInitActivity{

	/**
	 * Filled in by the generated view binding; it is hidden once loading reaches 100 and shown
	 * with the current percentage otherwise.
	 */
	@BindView(R.id.m_progressBar)
	ProgressBar mProgressBar;
	@BindView(R.id.m_web_view)
	TbsWebView mWebView;

	/**
	 * Read from the student case; stays null if that lookup throws, since the exception is only
	 * printed.
	 */
	private StudentLoginBean.StudentListBean currentChild;
	private String workId;
	/**
	 * Stays null if encoding the child's name throws UnsupportedEncodingException.
	 */
	private String reportUrl;

	@Override
	protected void initTitle() {

	}

	@Override
	protected void initViews() {
		// The layout must be set before ButterKnife.bind, which looks its views up by id in this
		// layout.
		setContentView(R.layout.activity_s_hwreport);
		ButterKnife.bind(this);
		MobclickAgent.onEvent(this, "c27");
		// Paired with unregister in onDestroy; without it onEvent never receives ErrorEvent.
		EventBus.getDefault().register(this);
		try {
			currentChild = StudentApplication.getInstance().getStudentCase().getCurrentChild();
		} catch (Exception e) {
			e.printStackTrace();
		}
		workId = getIntent().getStringExtra("workId");
		// Caching is off, so each load and each reload fetches the report again.
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); // 设置 缓存模式
		mWebView.setBackgroundColor(Color.TRANSPARENT);
		// A transparent colour plus alpha 0 lets the activity background show through the page.
		mWebView.getBackground().setAlpha(0);

		//移除该作业对应的推送消息
		if(CollectionUtils.isNotEmpty(StudentApplication.getInstance().getjPushCase().getjPushBeanList()))
		for (int j = 0; j < StudentApplication.getInstance().getjPushCase().getjPushBeanList().size(); j++) {
			// Removes at most one cached push entry: the first whose workId equals this report's
			// and whose studentId matches the current child. The break stops the loop right after
			// remove(j), so the shifted indices are never read.
			if (StudentApplication.getInstance().getjPushCase().getjPushBeanList().get(j).getExt().getWorkId() != null
					&& StudentApplication.getInstance().getjPushCase().getjPushBeanList().get(j).getExt().getWorkId().equals(workId)
					&& StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId().equals(StudentApplication.getInstance().getjPushCase().getjPushBeanList().get(j).getExt()
					.getStudentId())) {
				StudentApplication.getInstance().getjPushCase().getjPushBeanList().remove(j);
				break;
			}
		}
		try {
			// For example, studentId 7, classId 3 and workId w1 give
			// "...?studentId=7&classId=3&workId=w1&userName=" followed by the UTF-8
			// percent-encoded first name. Only the name is encoded; workId is appended as
			// received.
			reportUrl = "https://api.school.example/apph5/app-student/newhomework.html" + "?studentId=" + currentChild.getStudentId() + "&classId=" +
					currentChild.getClassesId() + "&workId=" +workId +"&userName="
					+ URLEncoder.encode(currentChild.getStudentfirstname(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		// Returning true for a custom-scheme link keeps the WebView from navigating to it, and the
		// branch handles it natively instead.
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				Log.i("debug", "reqToken:   " + url);
				// Query parameters are parsed once, and each branch reads only the keys it needs.
				Map<String, String> params = URLBuilder.URLRequest(url);
				boolean overLoading = false;
				if (url.startsWith("yuekestudent://back")) {//返回
					finish();
					overLoading = true;
				} else if (url.startsWith("yuekestudent://redoErrorQuestion")) {//重练错题
					// A comma-separated list such as "a,b,c" becomes the list [a, b, c], which is
					// passed to the redo screen as a JSON string.
					String qIds = params.get("qIds");
					if (!TextUtils.isEmpty(qIds)) {
						List<String> list = new ArrayList<>();
						String[] ids = qIds.split(",");
						for (int i = 0; i < ids.length; i++) {
							list.add(ids[i]);
						}
						MobclickAgent.onEvent(S_HWReportActivity.this, "c13");
							startActivity(StudentIntents.errorAgainIntent(S_HWReportActivity.this, "", "", 0,
									0, "", "", GsonUtils.toJson(list), 0, 0, 2, "", "",0,"",0,0));
					} else {
						// With no qIds, a toast is shown and nothing is launched, but the link is
						// still consumed.
						ToastUtil.showStatusToast(S_HWReportActivity.this, 2, "没有找到题目");
					}
					overLoading = true;
				} else if (url.startsWith("yuekestudent://termReport")) {//学期报告
					String subject = params.get("subject");
					// Passes the first class term segment when the segment list is non-null, and
					// null otherwise.
					startActivity(StudentIntents.studyDetailIntent(S_HWReportActivity.this, subject,
							ClassTermCase.getInstance().getClassTermSegmentBeans() != null ?
									ClassTermCase.getInstance().getClassTermSegmentBeans().get(0) : null));
					overLoading = true;
				} else if (url.startsWith("yuekestudent://workQuestionDetail")) {//跳转到题目详情
					String workId = params.get("workId");
					String qId = params.get("qId");
					String qIds = params.get("qIds");
					String correctRate = params.get("correctRate");
					String parentId=params.get("qParentId");
					int hasCorrectRate = 0;
					Intent intent;
					// hasCorrectRate stays 0 when correctRate is empty or negative (for example
					// "-1"), and becomes 1 for zero or above (for example "85").
					if (!TextUtils.isEmpty(correctRate)) {
						if (Integer.valueOf(correctRate) < 0) {
							hasCorrectRate = 0;
						} else {
							hasCorrectRate = 1;
						}
					}
					// qParentId is used when present; otherwise qId fills both the parent slot and
					// the question slot.
					intent = StudentIntents.quesAnswerDetailIntent(S_HWReportActivity.this, workId,qIds, hasCorrectRate,correctRate, TextUtils.isEmpty(parentId)?qId:parentId,  qId);

					startActivity(intent);
					overLoading = true;
				} else if (url.startsWith("yuekestudent://workReportExercise")) {//跳转到同步训练
					startActivity(StudentIntents.teachingIntent(S_HWReportActivity.this));
					String knpIds = params.get("knpIds");
					overLoading = true;
				}
				else if(url.startsWith("yuekestudent://ErrorBook")){//跳转到同步错题本目录
					String subject = params.get("subject");
					String workName=params.get("workName");
					String workId=params.get("workId");
					// workName is URL-decoded before it is passed on; subject and workId go
					// through as received, with mode 1.
					Intent intent = StudentIntents.subjectErrorListIntent(S_HWReportActivity.this, subject, 1, URLDecoder.decode(workName), workId);
					startActivity(intent);
					overLoading = true;
				}else {
					// Other URLs fall back to the default client decision, so ordinary page links
					// load normally.
					overLoading = super.shouldOverrideUrlLoading(view, url);
				}
				return overLoading;
			}
		});
		mWebView.setWebChromeClient(new WebChromeClient() {
			//获取网页加载百分比，并显示在ProgressBar里
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				Log.i("debug", String.valueOf(newProgress));
				// Progress callbacks can arrive when the bar field is null, so the field is
				// guarded before use.
				if (mProgressBar != null) {
					if (newProgress == 100) {
						mProgressBar.setVisibility(View.GONE);
					} else {
						mProgressBar.setVisibility(View.VISIBLE);
						mProgressBar.setProgress(newProgress);
					}
				}
			}

			@Override
			public boolean onJsTimeout() {
				return super.onJsTimeout();
			}
		});
		UiHelper.syncAuthCookie(reportUrl, this, "");
		CookieManager cookieManager = CookieManager.getInstance();
		// The page loads only when the cookie sync returns true; otherwise the WebView stays
		// empty.
		if (UiHelper.syncAuthCookie(reportUrl, this, "")) {
			mWebView.loadUrl(reportUrl);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// With nothing loaded there is no page to ask, so the default back handling runs.
			if (TextUtils.isEmpty(mWebView.getUrl())) {
				return super.onKeyDown(keyCode, event);
			}
			// The script calls the page's appcloseFn if one is defined and returns whether it did.
			// The callback receives that result as a string: "true" means the page handled back,
			// and anything else closes the activity. Returning true consumes the key so the
			// activity does not finish before the answer arrives.
			mWebView.evaluateJavascript("(function(){if(typeof appcloseFn==='function'){appcloseFn();return true;}return false;})()",
					new ValueCallback<String>() {
						@Override
						public void onReceiveValue(String value) {
							if (!"true".equals(value)) {
								finish();
							}
						}
					});
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Reloads when the user comes back from another screen, for example after redoing
		// questions, so the report is fetched fresh (caching is off).
		if (mWebView != null) mWebView.reload();
	}

	/**
	 * Delivered on the main thread because it drives the WebView.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ErrorEvent event) {
		switch (event.type) {
			case 501:
				// Calls the page's getreqReload function with the argument "100".
				mWebView.loadUrl("javascript:getreqReload(\"100\")");
				break;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		if (mWebView != null){
			// The null check covers the case where binding never set the field.
			mWebView.destroy();
		}
	}
}
