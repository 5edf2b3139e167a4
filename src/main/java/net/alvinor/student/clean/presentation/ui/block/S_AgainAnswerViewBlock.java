/*
 * Builds an HTML answer page for a question and shows it in a web view, with clickable
 * knowledge-point entries that each open a detail dialog. Both public methods build the same
 * sections in the same order: answer, analysis, knowledge points, solution approach, must-know
 * vocabulary. Empty inputs drop their section. The result is wrapped by
 * HtmlTemplate.buildMathPage, and the methods install a WebViewClient that catches the showknp
 * links and a WebChromeClient that drives the progress bar. They differ only in the item type of
 * the knowledge-point list and the getters for its id, name and description.
 */
package net.alvinor.student.clean.presentation.ui.block;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvatec.network.vo.resp.KnpItem;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

import kale.ui.uiblock.UiBlock;

import net.alvinor.base.control.DialogControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.StringUtil;
import net.alvinor.base.util.URLBuilder;
import net.alvinor.base.widget.drview.TbsWebView;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.AnswerBean;
import net.alvinor.student.clean.presentation.ui.widgets.HtmlTemplate;
import net.alvinor.student.clean.presentation.ui.widgets.MWebView;

/**
 * Block for the answer page. Its progress bar and web view are filled by bindViews, so that
 * binding must happen before either load method runs, because both use mwebview directly.
 */
public class S_AgainAnswerViewBlock extends UiBlock {

    /**
     * Holds only the most recently shown knowledge-point dialog.
     */
    private Dialog dialog;
    /**
     * Shown while the page loads and hidden at 100 percent. It becomes null once the generated
     * binding is unbound.
     */
    @BindView(R.id.m_progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.mwebview)
    TbsWebView mwebview;

    @Override
    protected int getLayoutResId() {
        return R.layout.include_mind_and_point_words;
    }

    @Override
    protected void bindViews(View rootView) {
        // Fills both @BindView fields through the generated S_AgainAnswerViewBlock_ViewBinding.
        ButterKnife.bind(this, rootView);
    }

    @Override
    protected void setViews() {
    }

    /**
     * Renders the answer page for KnpItem knowledge points. A null or empty string, or a null or
     * empty list, leaves its section out, so input that is empty everywhere still loads an empty
     * math page. answerList is kept by the link handler, so later changes to that list affect
     * which dialogs a click can find.
     */
    public void loadKnpAnswer(Context context, String answerStr, String analysisStr, String solutionStr, String vocabulary, List<KnpItem> answerList) {
        String html = "";
        if (!StringUtil.isNullOrEmpty(answerStr)) {
            // The answer section is the only one without a leading hr rule. Its quotes are plain,
            // unlike the escaped quotes in the later sections.
            html += String.format("<br/><img src=%s alt=\"answer\" width=\"auto\" height=\"15px\"/>" +
                            "<font color=\"999999\">&nbsp;&nbsp;答案</font><br/>%s",
                    HtmlTemplate.inlineImage1, answerStr);
        }
        if (!StringUtil.isNullOrEmpty(analysisStr)) {
            // The escaped quote \\\" in the literal becomes a backslash-quote in the string. The
            // replace after buildMathPage removes the backslash, leaving plain quotes in the page.
            html += String.format("<br/><hr/><br/><img src=%s alt=\\\"answer\\\" width=\\\"auto\\\" height=\\\"15px\\\"/>" +
                            "<font color=\\\"999999\\\">&nbsp;&nbsp;解析</font><br/>%s",
                    HtmlTemplate.inlineImage2, analysisStr);
        }
        if (CollectionUtils.isNotEmpty(answerList)) {
            html += String.format("<br/><hr/><br/><img src=%s alt=\\\"answer\\\" width=\\\"auto\\\" height=\\\"15px\\\"/><font color=\\\"999999\\\">&nbsp;&nbsp;知识点</font><br/>", HtmlTemplate.inlineImage4);
            for (int i = 0; i < answerList.size(); i++) {
                html += String.format("<li class=\"mathli\" onclick=\"%s\">%s</li>", String.format("javascript:window.location.href='yuekestudent://showknp?id=%s';", answerList.get(i).getKnpId()) , answerList.get(i).getKnpName());
            }
        }
        if (!StringUtil.isNullOrEmpty(solutionStr)) {
            html += String.format("<br/><br/><hr/><br/><img src=%s alt=\\\"answer\\\" width=\\\"auto\\\" height=\\\"15px\\\"/>" +
                            "<font color=\\\"999999\\\">&nbsp;&nbsp;解题思路</font><br/>%s",
                    HtmlTemplate.inlineImage3, solutionStr);
        }
        if (!StringUtil.isNullOrEmpty(vocabulary)) {
            html += String.format("<br/><hr/><br/><img src=%s alt=\\\"answer\\\" width=\\\"auto\\\" height=\\\"15px\\\"/>" +
                    "<font color=\\\"999999\\\">&nbsp;&nbsp;必考词汇</font><br/>%s<br/>", HtmlTemplate.inlineImage5, vocabulary);
        }
        html = HtmlTemplate.buildMathPage(html);
        // Removes every backslash in the whole page, including any in the caller's answer,
        // analysis, solution or vocabulary text, not only those in the escaped quotes.
        html = html.replace("\\", "");
        mwebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> map = URLBuilder.URLRequest(url);
                try {
                    // A navigation with no id parameter is swallowed; returning true keeps the web
                    // view from loading it.
                    if (map.get("id") == null) {
                        return true;
                    }
                    // Decoded so that a percent-encoded id compares equal to the raw getKnpId
                    // value that was put into the link.
                    String id = URLDecoder.decode(map.get("id"), "UTF-8");
                    // There is no break, so every item whose id matches opens its own dialog.
                    for (int i = 0; i < answerList.size(); i++) {
                        if (id.equals(answerList.get(i).getKnpId())) {
                            LayoutInflater mInflater = LayoutInflater.from(context);
                            View customView = mInflater.inflate(R.layout.dialog_answer, null, false);

                            TextView topicTitle = (TextView) customView.findViewById(R.id.message_title);
                            TextView tv_empty = (TextView) customView.findViewById(R.id.tv_empty);


                            MWebView mwebView = (MWebView) customView.findViewById(R.id.mwebview);
                            //设置背景色透明
                            mwebView.setBackgroundColor(0);
                            //设置背景透明
                            mwebView.getBackground().setAlpha(0);
                            // Turns a null or empty description into "" so the replace below is
                            // never called on null.
                            if (TextUtils.isEmpty(answerList.get(i).getDescription())) {
                                answerList.get(i).setDescription("");
                            }
                            String html = answerList.get(i).getDescription();
                            html = html.replace("\\", "");
                            // An empty description shows the tv_empty view in place of the web
                            // view.
                            if (TextUtils.isEmpty(html)) {
                                mwebView.setVisibility(View.GONE);
                                tv_empty.setVisibility(View.VISIBLE);
                            } else {
                                mwebView.setVisibility(View.VISIBLE);
                                tv_empty.setVisibility(View.GONE);

                                mwebView.loadData(html, "text/html; charset=UTF-8", null);
                            }
                            ImageView close = (ImageView) customView.findViewById(R.id.iv_close);
                            // The close listener is created before the dialog exists. This
                            // one-slot array lets it reach the dialog stored afterwards, so each
                            // close button dismisses its own dialog even if the dialog field is
                            // later overwritten.
                            final Dialog[] shown = new Dialog[1];
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    shown[0].dismiss();


                                }
                            });
                            topicTitle.setText(answerList.get(i).getKnpName());
                            dialog = DialogControl.showCustomViewDialog(context, customView, -2, -2);
                            shown[0] = dialog;
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Every intercepted URL is handled here, so the page itself never navigates.
                return true;
            }
        });

        mwebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Guards against a click or load arriving after unbind has nulled the field.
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
        mwebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // With a null base URL, relative links in the page have nothing to resolve against.
        mwebview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Same page and dialog flow as loadKnpAnswer, but for AnswerBean.KnpListBean items. Items are
     * matched by getId, titled by getName, and the dialog body comes from getDesc.
     */
    public void loadKnpBeanAnswer(Context context, String answerStr, String analysisStr, String solutionStr, String vocabulary, List<AnswerBean.KnpListBean> answerList) {
        String html = "";
        if (!StringUtil.isNullOrEmpty(answerStr)) {
            html += String.format("<br/><img src=%s alt=\"answer\" width=\"auto\" height=\"15px\"/>" +
                            "<font color=\"999999\">&nbsp;&nbsp;答案</font><br/>%s",
                    HtmlTemplate.inlineImage1, answerStr);
        }
        if (!StringUtil.isNullOrEmpty(analysisStr)) {
            html += String.format("<br/><hr/><br/><img src=%s alt=\\\"answer\\\" width=\\\"auto\\\" height=\\\"15px\\\"/>" +
                            "<font color=\\\"999999\\\">&nbsp;&nbsp;解析</font><br/>%s",
                    HtmlTemplate.inlineImage2, analysisStr);
        }
        if (CollectionUtils.isNotEmpty(answerList)) {
            html += String.format("<br/><hr/><br/><img src=%s alt=\\\"answer\\\" width=\\\"auto\\\" height=\\\"15px\\\"/><font color=\\\"999999\\\">&nbsp;&nbsp;知识点</font><br/>", HtmlTemplate.inlineImage4);
            for (int i = 0; i < answerList.size(); i++) {
                html += String.format("<li class=\"mathli\" onclick=\"%s\">%s</li>", String.format("javascript:window.location.href='yuekestudent://showknp?id=%s';", answerList.get(i).getId()) , answerList.get(i).getName());
            }
        }
        if (!StringUtil.isNullOrEmpty(solutionStr)) {
            html += String.format("<br/><br/><hr/><br/><img src=%s alt=\\\"answer\\\" width=\\\"auto\\\" height=\\\"15px\\\"/>" +
                            "<font color=\\\"999999\\\">&nbsp;&nbsp;解题思路</font><br/>%s",
                    HtmlTemplate.inlineImage3, solutionStr);
        }
        if (!StringUtil.isNullOrEmpty(vocabulary)) {
            html += String.format("<br/><hr/><br/><img src=%s alt=\\\"answer\\\" width=\\\"auto\\\" height=\\\"15px\\\"/>" +
                    "<font color=\\\"999999\\\">&nbsp;&nbsp;必考词汇</font><br/>%s<br/>", HtmlTemplate.inlineImage5, vocabulary);
        }
        html = HtmlTemplate.buildMathPage(html);
        html = html.replace("\\", "");
        mwebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Map<String, String> map = URLBuilder.URLRequest(url);
                try {
                    if (map.get("id") == null) {
                        return true;
                    }
                    // Decoded so that a percent-encoded id compares equal to the raw getId value.
                    String id = URLDecoder.decode(map.get("id"), "UTF-8");
                    for (int i = 0; i < answerList.size(); i++) {
                        if (id.equals(answerList.get(i).getId())) {
                            LayoutInflater mInflater = LayoutInflater.from(context);
                            View customView = mInflater.inflate(R.layout.dialog_answer, null, false);

                            TextView topicTitle = (TextView) customView.findViewById(R.id.message_title);
                            TextView tv_empty = (TextView) customView.findViewById(R.id.tv_empty);


                            MWebView mwebView = (MWebView) customView.findViewById(R.id.mwebview);
                            //设置背景色透明
                            mwebView.setBackgroundColor(0);
                            //设置背景透明
                            mwebView.getBackground().setAlpha(0);

                            String html = answerList.get(i).getDesc();
                            // Strips backslashes from the description before it is loaded into the
                            // dialog's web view.
                            html = html.replace("\\", "");
                            if (TextUtils.isEmpty(html)) {
                                mwebView.setVisibility(View.GONE);
                                tv_empty.setVisibility(View.VISIBLE);
                            } else {
                                mwebView.setVisibility(View.VISIBLE);
                                tv_empty.setVisibility(View.GONE);

                                mwebView.loadData(html, "text/html; charset=UTF-8", null);
                            }
                            ImageView close = (ImageView) customView.findViewById(R.id.iv_close);
                            // Holds the dialog for this close button, filled after
                            // showCustomViewDialog returns.
                            final Dialog[] shown = new Dialog[1];
                            close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    shown[0].dismiss();


                                }
                            });
                            topicTitle.setText(answerList.get(i).getName());
                            dialog = DialogControl.showCustomViewDialog(context, customView, -2, -2);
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
                // Skips the update once the binding has been cleared.
                if (mProgressBar != null) {

                    if (newProgress == 100) {
                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mProgressBar.setProgress(newProgress);//设置进度值
                    }
                }
            }
        });
        mwebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mwebview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
