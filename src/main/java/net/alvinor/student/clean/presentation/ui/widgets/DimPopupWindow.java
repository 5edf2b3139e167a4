/*
 * A full-screen PopupWindow that dims the host activity's window while it is shown. Every show
 * variant and dismiss start a ValueAnimator that moves the activity window's alpha between 1.0 and
 * dimScale. The overrides of setOutsideTouchable and setBackgroundDrawable keep a saved background
 * in step with the outside-touch flag. Setting the content view also hooks the back key so that it
 * dismisses the popup.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class DimPopupWindow extends PopupWindow {

    /**
     * Holds the drawable from the last setBackgroundDrawable call. It is applied only while
     * outside touches are enabled.
     */
    private Drawable backgroundDrawable;
    /**
     * Target alpha of the activity window while the popup is showing; 1.0 means not dimmed.
     */
    private float dimScale = 0.88f;
    /**
     * Must be an Activity, because setWindowAlpha casts it to reach the activity's window.
     */
    private Context context;

    @Override
    public void setOutsideTouchable(boolean touchable) {
        // Enabling outside touches installs the saved background, or a new transparent one when
        // none is saved. Disabling removes the background but keeps the saved drawable for a later
        // re-enable.
        super.setOutsideTouchable(touchable);
        if (touchable) {
            if (null == backgroundDrawable) {
                backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
            }
            super.setBackgroundDrawable(backgroundDrawable);
        } else {
            super.setBackgroundDrawable(null);
        }
    }

    /**
     * Only records the drawable, then lets setOutsideTouchable decide whether to apply it.
     * Example: passing null while touchable ends with a transparent background.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // 保存下来，setOutsideTouchable的时候修改成透明背景。
        backgroundDrawable = background;
        // 重新设置background
        setOutsideTouchable(isOutsideTouchable());
    }

    public DimPopupWindow( Context context) {
        super();
        this.context = context;
        init();
    }

    private void init() {
        // Makes the popup full screen, touchable outside and focusable, so key events reach the
        // content view's back-key listener.
        setAnimationStyle(android.R.style.Animation_Dialog);
        setHeight( ViewGroup.LayoutParams.MATCH_PARENT );
        setWidth( ViewGroup.LayoutParams.MATCH_PARENT );
        setOutsideTouchable( true );
        setFocusable( true );
    }


   
    @Override
    public void setContentView(View contentView) {
        // A null view is ignored, so the previous content and key listener stay in place.
        if (contentView != null) {
            super.setContentView(contentView);
            setupKeyListener( contentView );
        }
    }

    public Context getContext() {
        return context;
    }

  
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The popup is shown first, then the activity window fades from 1.0 to dimScale; the other
        // show variants do the same.
        super.showAtLocation(parent, gravity, x, y);
        ValueAnimator animator = createShowAnimator();
        animator.start();
    }

    
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        ValueAnimator animator = createShowAnimator();
        animator.start();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
        ValueAnimator animator = createShowAnimator();
        animator.start();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        ValueAnimator animator = createShowAnimator();
        animator.start();
    }

 
    @Override
    public void dismiss() {
        // The fade back to full alpha runs after super.dismiss because it changes the activity
        // window, not the popup, so it still has an effect once the popup is gone.
        super.dismiss();
        ValueAnimator animator = createDismissAnimator();
        animator.start();
    }

 
    private ValueAnimator createShowAnimator() {
        // Interpolates alpha 1.0 to 0.88 over 360 ms and applies each frame's value to the
        // activity window.
        ValueAnimator animator = ValueAnimator.ofFloat( 1.0f, dimScale);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha  = (float)animation.getAnimatedValue();
                setWindowAlpha(alpha);
            }
        });
        animator.setDuration(360);
        return animator;
    }

  
    private ValueAnimator createDismissAnimator() {
        // Reverse of the show animation: 0.88 back to 1.0 over 320 ms.
        ValueAnimator animator = ValueAnimator.ofFloat( dimScale, 1f );
        animator.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();

                setWindowAlpha(alpha);
            }
        });
        animator.setDuration(320);
        return animator;
    }


    private void setupKeyListener(View root) {
        if(null != root){
            // The root must be focusable, also in touch mode, or it receives no key events. The
            // back key dismisses and is consumed; other keys pass through.
            root.setFocusable( true );
            root.setFocusableInTouchMode( true );
            root.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    boolean result = false;
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            dismiss();
                            result = true;
                            break;
                    }
                    return result;
                }
            });
        }
    }

  
    private void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window behind the popup.
        Window window = ((Activity) (getContext())).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes( params );
    }

}
