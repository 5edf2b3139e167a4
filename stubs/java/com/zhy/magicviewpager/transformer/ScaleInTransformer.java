// Stands in for magic-viewpager: com.zhy.magicviewpager.transformer.ScaleInTransformer, a page
// transformer that shows the centred page full size and shrinks its neighbours towards it.
package com.zhy.magicviewpager.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleInTransformer implements ViewPager.PageTransformer {

    /**
     * Fixed at 0.85 in this stub; the library's transformer can also take its minimum scale in its
     * constructor.
     */
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        int width = page.getWidth();
        page.setPivotY(page.getHeight() / 2f);
        float scale;
        if (position < -1) {
            scale = MIN_SCALE;
            page.setPivotX(width);
        } else if (position <= 0) {
            scale = MIN_SCALE + (1 - MIN_SCALE) * (1 + position);
            page.setPivotX(width * (0.5f - 0.5f * position));
        } else if (position <= 1) {
            scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setPivotX(width * 0.5f * (1 - position));
        } else {
            scale = MIN_SCALE;
            page.setPivotX(0);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
