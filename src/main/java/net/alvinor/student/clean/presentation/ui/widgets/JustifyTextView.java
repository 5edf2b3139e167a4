/*
 * Draws the text itself, line by line, stretching every line except the layout's last to the full
 * view width by spreading its characters evenly. onDraw takes line breaks and spacing settings
 * from the TextView's own Layout, advances the baseline by one scaled line height per line, and
 * sends each line that does not end in a newline to drawJustifiedLine. That helper reads the
 * viewWidth and textY fields that onDraw sets just before the call, so it only works inside
 * onDraw. super.onDraw is not called, so only this drawing appears.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

public class JustifyTextView extends TextView {


    private int viewWidth;
    private int textY;
    /**
     * Two ASCII spaces; drawJustifiedLine draws this prefix without extra spacing when a line
     * begins with it.
     */
    public static final String INDENT = "  ";

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        viewWidth = getMeasuredWidth();
        String text = getText().toString();

        // textY is a field shared with drawJustifiedLine, so it is reset on every draw before the
        // first baseline is set.
        textY = 0;

        // Sets the initial `textY` from current text size.
        textY += getTextSize();

        Layout layout = getLayout();
        if (layout != null){
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Line height is the font's ascent-to-descent span rounded up, then scaled: an 18.4 px
            // span becomes 19, and with multiplier 1.2 and extra 2 it becomes (int) 24.8 = 24 px
            // between baselines.
            int textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent );
            // Applies the line spacing multiplier and the line spacing extra.
            float multiplier = layout.getSpacingMultiplier();
            float extra = layout.getSpacingAdd();
            textHeight = (int) (textHeight * multiplier + extra);
            for (int i = 0; i < layout.getLineCount(); i++) {
                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineEnd(i);

                // Natural width of the line with no added spacing; drawJustifiedLine spreads the
                // difference between this and the view width.
                float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
                String line = text.substring(lineStart, lineEnd);

                // The layout's last line is always drawn left-aligned with natural spacing.
                if (i < layout.getLineCount() - 1) {

                    // Only justify if it is justifiable which means reaching automotive
                    // line-feed or manual line-break.
                    if (isJustifiable(line)) {
                        drawJustifiedLine(canvas, lineStart, line, width);
                    } else {
                        // Draws text contents untouched if the line is not justifiable.
                        canvas.drawText(line, 0, textY, paint);
                    }
                } else {
                    canvas.drawText(line, 0, textY, paint);
                }

                textY += textHeight;
            }

        }
    }

    /**
     * Judges whether the content of the line is justifiable.
     */
    private boolean isJustifiable(String line) {
        // A line ending in '\n' closes a paragraph and keeps natural spacing; null or empty lines
        // are not stretched either.
        return line != null && line.length() != 0
                && line.charAt(line.length() - 1) != '\n';
    }

    private boolean startsWithIndent(int lineStart, String line) {
        // Requires more than three characters and two leading spaces; lineStart is not consulted.
        return line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ';
    }

    private void drawJustifiedLine(Canvas canvas, int lineStart, String line, float lineWidth) {

        float x = 0;
        if (startsWithIndent(lineStart, line)) {
            // The indent is drawn at the left edge without stretching and is cut from line, so the
            // character loop below starts after it.
            canvas.drawText(INDENT, x, textY, getPaint());
            x += StaticLayout.getDesiredWidth(INDENT, getPaint());
            line = line.substring(INDENT.length());
        }

        int index = 0;
        // Two leading characters with code 12288 (U+3000, the ideographic space) are likewise
        // drawn as one unstretched prefix, and index makes the loop skip them.
        if (line.length() > 2 && line.charAt(0) == 12288 && line.charAt(1)==12288) {
            String prefix = line.substring(0, 2);

            float width = StaticLayout.getDesiredWidth(prefix, getPaint());

            canvas.drawText(prefix, x, textY, getPaint());
            x = x + width;
            index = 2;
        }

        // Spreads the remaining width evenly between the characters.
        float gap = (viewWidth - lineWidth) / (line.length() - 1);

        // With a 300 px view, a 280 px natural width and 11 characters, the gap is 2 px; each
        // character is drawn alone and x advances by its own width plus that gap, so the text ends
        // near the right edge.
        for (int i = index; i < line.length(); i++) {
            String c = String.valueOf(line.charAt(i));

            float width = StaticLayout.getDesiredWidth(c, getPaint());

            canvas.drawText(c, x, textY, getPaint());

            x += width + gap;
        }
    }
}
