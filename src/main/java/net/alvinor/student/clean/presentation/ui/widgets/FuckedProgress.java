package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Horizontal mastery bar whose value and colour are given as strings (a percentage such as "76"
 * and a colour such as "#568FF6").
 */
public class FuckedProgress extends ProgressBar {

    public FuckedProgress(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    public FuckedProgress(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public FuckedProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmProgress(String progress) {
        setProgress(Integer.parseInt(progress));
    }

    /**
     * Draws the filled part in the colour over a light grey track.
     */
    public void setmColor(String color) {
        Drawable track = new ColorDrawable(Color.rgb(0xEE, 0xEE, 0xEE));
        Drawable fill = new ClipDrawable(new ColorDrawable(Color.parseColor(color)), Gravity.LEFT, ClipDrawable.HORIZONTAL);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{track, fill});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        setProgressDrawable(layers);
    }
}
