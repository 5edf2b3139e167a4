package net.alvinor.student.clean.presentation.ui.widgets;

import android.util.Base64;

/**
 * Builds the HTML pages shown in the answer and analysis web views. Callers strip every backslash
 * from the finished page and load it with loadData, so the templates use no backslash, '#' or
 * '%' (colours are rgb(), sizes px).
 */
public class HtmlTemplate {

    /**
     * Section icons as inline images (answer, analysis, solution approach, knowledge points,
     * vocabulary). Callers write them unquoted after src=, so they hold no space or quote.
     */
    public static final String inlineImage1 = icon("rgb(76,175,80)");
    public static final String inlineImage2 = icon("rgb(86,143,246)");
    public static final String inlineImage3 = icon("rgb(255,149,71)");
    public static final String inlineImage4 = icon("rgb(156,39,176)");
    public static final String inlineImage5 = icon("rgb(0,150,136)");

    private static final String STYLE = "body{margin:0;padding:0 6px;font-size:15px;line-height:1.6;color:rgb(51,51,51);word-wrap:break-word;}"
            + "img{max-width:100vw;vertical-align:middle;}"
            + "hr{border:none;border-top:1px solid rgb(238,238,238);}"
            + "li.mathli{list-style:none;padding:6px 0;color:rgb(86,143,246);}"
            + ".stem{padding:6px 0;}"
            + ".answer{padding:6px 0;border-top:1px solid rgb(238,238,238);}";

    private static String icon(String color) {
        String svg = "<svg xmlns='http://www.w3.org/2000/svg' width='30' height='30'>"
                + "<rect width='30' height='30' rx='6' fill='" + color + "'/>"
                + "<rect x='8' y='13' width='14' height='4' fill='white'/></svg>";
        return "data:image/svg+xml;base64," + Base64.encodeToString(svg.getBytes(),
                Base64.NO_WRAP | Base64.NO_PADDING);
    }

    /**
     * Wraps an HTML fragment into a full page with the shared style.
     */
    public static String buildMathPage(String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"/>"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\"/>"
                + "<style>" + STYLE + "</style></head><body>" + body + "</body></html>";
    }

    /**
     * A question page: the stem, then the content block whose CSS display value is
     * answerDisplay ("none" hides it).
     */
    public static String buildAnswerPage(String stemHtml, String contentHtml, String answerDisplay) {
        return buildMathPage("<div class=\"stem\">" + (stemHtml == null ? "" : stemHtml) + "</div>"
                + "<div class=\"answer\" style=\"display:" + answerDisplay + "\">"
                + (contentHtml == null ? "" : contentHtml) + "</div>");
    }
}
