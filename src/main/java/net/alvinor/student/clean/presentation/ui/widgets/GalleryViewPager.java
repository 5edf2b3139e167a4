package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ViewPager showing pages narrower than itself as a gallery: the current page is centred with
 * the edges of its neighbours visible, and pages shrink in height as they move off centre.
 */
public class GalleryViewPager extends ViewPager {

    private float narrowFactor = 1f;

    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The page width as a fraction of the pager, the same value the adapter returns from
     * getPageWidth; neighbouring pages are drawn at this height fraction.
     */
    public void setNarrowFactor(float factor) {
        this.narrowFactor = factor;
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                page.setTranslationX(getWidth() * (1 - narrowFactor) / 2);
                float distance = Math.min(Math.abs(position / narrowFactor), 1f);
                page.setScaleY(1 - (1 - narrowFactor) * distance);
            }
        });
    }
}
