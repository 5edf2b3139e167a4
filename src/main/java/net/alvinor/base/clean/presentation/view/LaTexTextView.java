/*
 * setLinketext passes text to latexToHtml, which splits it at HTML tags and sends each run of text
 * between them through convertFormula. Line breaks then become <br/>, and Html.fromHtml renders
 * the result, including the sup and sub tags produced by convertFormula. convertFormula strips
 * math delimiters and rewrites roots and fractions until nothing changes. It then swaps symbol
 * commands for characters and finally wraps powers and indexes. The patterns and symbol table are
 * static and only read after class loading.
 */
package net.alvinor.base.clean.presentation.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A TextView for question text that mixes HTML with inline LaTeX formulas. Formulas are shown as
 * plain text: symbols become their characters, powers and indexes become raised and lowered
 * text, fractions become a/b.
 */
public class LaTexTextView extends AppCompatTextView {

    /**
     * Replacement is plain substring matching in insertion order, so longer commands must come
     * before their prefixes. For example, "\left" must precede "\le", or it would become "≤ft";
     * the same holds for "\leq" before "\le" and "\infty" before "\in".
     */
    private static final Map<String, String> SYMBOLS = new LinkedHashMap<>();

    static {
        SYMBOLS.put("\\left", "");
        SYMBOLS.put("\\right", "");
        SYMBOLS.put("\\times", "×");
        SYMBOLS.put("\\div", "÷");
        SYMBOLS.put("\\cdot", "·");
        SYMBOLS.put("\\pm", "±");
        SYMBOLS.put("\\leq", "≤");
        SYMBOLS.put("\\geq", "≥");
        SYMBOLS.put("\\neq", "≠");
        SYMBOLS.put("\\le", "≤");
        SYMBOLS.put("\\ge", "≥");
        SYMBOLS.put("\\ne", "≠");
        SYMBOLS.put("\\approx", "≈");
        SYMBOLS.put("\\infty", "∞");
        SYMBOLS.put("\\pi", "π");
        SYMBOLS.put("\\alpha", "α");
        SYMBOLS.put("\\beta", "β");
        SYMBOLS.put("\\gamma", "γ");
        SYMBOLS.put("\\theta", "θ");
        SYMBOLS.put("\\angle", "∠");
        SYMBOLS.put("\\triangle", "△");
        SYMBOLS.put("\\circ", "°");
        SYMBOLS.put("\\because", "∵");
        SYMBOLS.put("\\therefore", "∴");
        SYMBOLS.put("\\parallel", "∥");
        SYMBOLS.put("\\perp", "⊥");
        SYMBOLS.put("\\in", "∈");
        SYMBOLS.put("\\cup", "∪");
        SYMBOLS.put("\\cap", "∩");
    }

    /**
     * Matches \frac, \dfrac or \tfrac whose two brace groups contain no braces. Group 1 is the
     * numerator and group 2 the denominator. Accepting only brace-free groups is what lets
     * convertFormula work from the innermost group outward.
     */
    private static final Pattern FRAC = Pattern.compile("\\\\[dt]?frac\\{([^{}]*)\\}\\{([^{}]*)\\}");
    private static final Pattern SQRT = Pattern.compile("\\\\sqrt\\{([^{}]*)\\}");
    /**
     * Group 1 holds a braced argument and group 2 a single word character; SUB below has the same
     * shape with an underscore, and replaceGroup uses whichever group matched.
     */
    private static final Pattern SUP = Pattern.compile("\\^\\{([^{}]*)\\}|\\^(\\w)");
    private static final Pattern SUB = Pattern.compile("_\\{([^{}]*)\\}|_(\\w)");
    private static final Pattern TAG = Pattern.compile("<[^>]*>");

    public LaTexTextView(Context context) {
        super(context);
    }

    public LaTexTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LaTexTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows text, whose HTML is rendered and whose formulas are turned into plain characters;
     * line breaks are kept. Null shows nothing.
     */
    public void setLinketext(String text) {
        if (text == null) {
            setText("");
            return;
        }
        // Raw newlines would be collapsed as whitespace by Html.fromHtml. "\r\n" is replaced
        // before "\n" so one line break does not turn into two.
        String html = latexToHtml(text).replace("\r\n", "<br/>").replace("\n", "<br/>");
        setText(Html.fromHtml(html));
    }

    /**
     * Converts the text between HTML tags; the tags themselves (and urls in them) stay as they are.
     */
    private static String latexToHtml(String text) {
        Matcher m = TAG.matcher(text);
        StringBuilder sb = new StringBuilder();
        int last = 0;
        while (m.find()) {
            // The text before each tag is converted, while the tag itself is copied unchanged.
            sb.append(convertFormula(text.substring(last, m.start()))).append(m.group());
            last = m.end();
        }
        sb.append(convertFormula(text.substring(last)));
        return sb.toString();
    }

    private static String convertFormula(String text) {
        // Delimiters are deleted anywhere in the segment, so a literal dollar sign in the text
        // disappears too.
        String s = text.replace("$$", "").replace("$", "")
                .replace("\\(", "").replace("\\)", "").replace("\\[", "").replace("\\]", "");
        // inner groups first, so a fraction inside a root is handled
        String previous;
        // Trace for "\sqrt{\frac{1}{2}}": SQRT fails because its argument contains braces, and
        // FRAC gives "\sqrt{1/2}". The next pass's SQRT gives "√(1/2)". A third pass changes
        // nothing and ends the loop.
        do {
            previous = s;
            s = replaceAll(SQRT, s, "√($1)");
            s = replaceAll(FRAC, s, "$1/$2");
        } while (!s.equals(previous));
        for (Map.Entry<String, String> e : SYMBOLS.entrySet()) {
            s = s.replace(e.getKey(), e.getValue());
        }
        s = replaceGroup(SUP, s, "sup");
        s = replaceGroup(SUB, s, "sub");
        return s;
    }

    /**
     * Reapplies one pattern until a pass changes nothing, so text that forms a new match after a
     * replacement is rewritten as well; $1 and $2 in replacement refer to the pattern's groups.
     */
    private static String replaceAll(Pattern pattern, String s, String replacement) {
        String previous;
        do {
            previous = s;
            s = pattern.matcher(s).replaceAll(replacement);
        } while (!s.equals(previous));
        return s;
    }

    private static String replaceGroup(Pattern pattern, String s, String tag) {
        Matcher m = pattern.matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String content = m.group(1) != null ? m.group(1) : m.group(2);
            // quoteReplacement stops a $ or \ in the content from being read as a group reference
            // or escape; "x^2" becomes "x<sup>2</sup>".
            m.appendReplacement(sb, Matcher.quoteReplacement("<" + tag + ">" + content + "</" + tag + ">"));
        }
        m.appendTail(sb);
        return sb.toString();
    }
}
