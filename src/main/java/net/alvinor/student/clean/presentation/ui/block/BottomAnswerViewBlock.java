/*
 * UI block that shows the worked solution for one question in a web view. When the rate is -1,
 * showAnswer shows the tvCorrect label and builds no page. Otherwise it joins HTML sections for
 * the answer, analysis, knowledge points, solution approach and key vocabulary, passes them to
 * HtmlTemplate.buildMathPage and loads the result. Each knowledge-point item opens a custom-scheme
 * URL, which the installed WebViewClient catches; it finds the point by id and opens a dialog with
 * its name and description. A progress bar follows the page load.
 */
package net.alvinor.student.clean.presentation.ui.block;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;

import kale.ui.uiblock.UiBlock;

import net.alvinor.base.control.DialogControl;
import net.alvinor.base.util.StringUtil;
import net.alvinor.base.util.URLBuilder;
import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;
import net.alvinor.student.clean.presentation.ui.widgets.HtmlTemplate;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;

public class BottomAnswerViewBlock extends UiBlock {

    @BindView(R.id.m_progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.mwebview)
    TbsWebView mwebview;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;

    private WebSettings webSettings;
    /**
     * Holds the dialog most recently opened from a knowledge-point tap; each tap overwrites it.
     */
    private Dialog dialog;
    private Context context;

    @Override
    protected int getLayoutResId() {
        return R.layout.include_mind_and_point_words;
    }

    @Override
    protected void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    protected void setViews() {

    }


    public void showAnswer(Context context, final AnswerDetialBean answer, int correctRate) {
        this.context = context;
        answer.getKnpList();

        // -1 means not yet graded: only the tvCorrect label is shown, and no clients or page are
        // set on the web view.
        if (correctRate == -1) {
            tvCorrect.setVisibility(View.VISIBLE);
            mwebview.setVisibility(View.GONE);
            return;
        }
        tvCorrect.setVisibility(View.GONE);
        mwebview.setVisibility(View.VISIBLE);

        // Sections are appended in a fixed order, each only when its data is present, so an answer
        // with nothing but tips gives a page with one section.
        String temp = "";

        if (!StringUtil.isNullOrEmpty(answer.getStandAnswer())) {
            temp += String.format("<br/>" +
                            "<img src=%s alt=\"answer\" width=\"auto\" height=\"15px\"/>" +
                            "<font color=\"999999\">&nbsp;&nbsp;答案</font><br/>%s"
                    , HtmlTemplate.inlineImage1, answer.getStandAnswer());
        }

        if (!StringUtil.isNullOrEmpty(answer.getProcess())) {
            // The \\\" sequences put backslash-quote pairs into the HTML. The replace after
            // buildMathPage strips the backslashes and leaves plain quotes.
            temp += String.format("<br/>" +
                            "<hr/>" +
                            "<br/>" +
                            "<img src=%s alt=\\\"answer\\\" width=\\\"auto\\\" height=\\\"15px\\\"/>" +
                            "<font color=\\\"999999\\\">&nbsp;&nbsp;解析</font>" +
                            "<br/>%s"
                    , HtmlTemplate.inlineImage2
                    , answer.getProcess());
        }

        // Only null is checked, so an empty list still adds the knowledge-point heading with no
        // items under it.
        if (answer.getKnpList() != null) {
            temp += String.format("<br/>" +
                            "<hr/>" +
                            "<br/>" +
                            "<img src=%s alt=\\\"answer\\\" width=\\\"auto\\\" height=\\\"15px\\\"/>" +
                            "<font color=\\\"999999\\\">&nbsp;&nbsp;知识点</font><br/>"
                    , HtmlTemplate.inlineImage4);
            for (int i = 0; i < answer.getKnpList().size(); i++) {
                String sRowId = answer.getKnpList().get(i).getId();
                // Each item's onclick navigates to a custom-scheme URL that carries the point's
                // id. That navigation is caught by the WebViewClient set below rather than loaded.
                temp += String.format("<li class=\"mathli\" onclick=\"%s\">%s</li>", String.format("javascript:window.location.href='yuekestudent://showknp?id=%s';"
                        , answer.getKnpList().get(i).getId()), answer.getKnpList().get(i).getName());
            }
        }

        if (!StringUtil.isNullOrEmpty(answer.getTips())) {
            temp += String.format("<br/><br/>" +
                            "<hr/>" +
                            "<br/>" +
                            "<img src=%s alt=\\\"answer\\\" width=\\\"auto\\\" height=\\\"15px\\\"/>" +
                            "<font color=\\\"999999\\\">&nbsp;&nbsp;解题思路</font><br/>%s"
                    , HtmlTemplate.inlineImage3, answer.getTips());
        }


        if (!StringUtil.isNullOrEmpty(answer.getWord())) {
            temp += String.format("<br/><br/>" +
                            "<hr/>" +
                            "<br/>" +
                            "<img src=%s alt=\\\"answer\\\" width=\\\"auto\\\" height=\\\"15px\\\"/>" +
                            "<font color=\\\"999999\\\">&nbsp;&nbsp;必考词汇</font><br/>%s<br/><br/>"
                    , HtmlTemplate.inlineImage5, answer.getWord());
        }

        String htmlPage = HtmlTemplate.buildMathPage(temp);
        // Removes every backslash in the page, including any inside the answer text, not only the
        // ones left by the format strings.
        htmlPage = htmlPage.replace("\\", "");

        // Returns true for every URL, so the web view never navigates away from the built page. A
        // URL without an id parameter is dropped.
        mwebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Map<String, String> urlRequestParams = URLBuilder.URLRequest(url);
                try {
                    String sRawId = urlRequestParams.get("id");
                    if (sRawId == null) {
                        return true;
                    }
                    // The id is URL-decoded and then compared with the plain ids in knpList.
                    String sId = URLDecoder.decode(sRawId, "UTF-8");
                    for (int i = 0; i < answer.getKnpList().size(); i++) {
                        if (sId.equals(answer.getKnpList().get(i).getId())) {
                            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_answer, null, false);
                            TextView messageTitle = (TextView) dialogView.findViewById(R.id.message_title);
                            MWebView messageContent = (MWebView) dialogView.findViewById(R.id.mwebview);
                            TextView emptyData = (TextView) dialogView.findViewById(R.id.tv_empty);
                            String desc = answer.getKnpList().get(i).getDesc();
                            // Backslashes are stripped from the description as they are for the
                            // main page, and this happens before the empty check.
                            desc = desc.replace("\\", "");
                            if(TextUtils.isEmpty(desc)) {
                                messageContent.setVisibility(View.GONE);
                                emptyData.setVisibility(View.VISIBLE);
                            } else {
                                messageContent.setVisibility(View.VISIBLE);
                                emptyData.setVisibility(View.GONE);
                                messageContent.loadData(desc, "text/html; charset=UTF-8", null);
                            }
                            // A one-element array lets the anonymous click listener reach the
                            // dialog, which only exists after showCustomViewDialog returns.
                            final Dialog[] shown = new Dialog[1];
                            ((ImageView) dialogView.findViewById(R.id.iv_close)).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Closes the dialog that this button sits in, assigned below.
                                    shown[0].dismiss();
                                }
                            });
                            messageTitle.setText(answer.getKnpList().get(i).getName());
                            // If two points share the id, two dialogs open; each closes by its
                            // own button, and the field keeps only the last.
                            dialog = DialogControl.showCustomViewDialog(context, dialogView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            shown[0] = dialog;


                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        mwebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The view can be cleared by unbind while a load is still reporting progress. At
                // 100 the bar hides; below that it shows the current percent.
                if (mProgressBar != null) {
                    if (newProgress == 100) {
                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mProgressBar.setProgress(newProgress);
                    }
                }
            }
        });

        // Loaded last, after both clients are installed, so link taps and progress updates for
        // this page reach them.
        mwebview.loadData(htmlPage, "text/html; charset=UTF-8", null);

    }
}
