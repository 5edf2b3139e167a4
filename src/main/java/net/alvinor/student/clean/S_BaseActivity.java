/*
 * Base activity that registers itself with the default EventBus after the superclass onCreate and
 * unregisters in onDestroy, so JPushEvent posts reach onEvent on the main thread only while the
 * activity is alive. It also holds an inner full-screen pop-up window. That window inflates its
 * own layout, binds its background image through ButterKnife and dismisses itself when that image
 * is clicked.
 */
package net.alvinor.student.clean;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.alvinor.base.clean.data.event.JPushEvent;
import net.alvinor.base.clean.presentation.BaseActivity;
import net.alvinor.student.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class S_BaseActivity extends BaseActivity {

    private MPopWindow popWindow;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        EventBus.getDefault().register(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JPushEvent event) {
        int type = event.type;
    }

    /**
     * Cuts the class name out of the default toString form: the text after the last dot and before
     * the first '@'. For example, "a.b.MainActivity@3c1" gives "MainActivity". It relies on
     * toString containing an '@'; without one, substring throws.
     */
    private String getSimpleClassName() {
        String name = toString();
        return name.substring(name.lastIndexOf(".") + 1, name.indexOf("@"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    class MPopWindow extends PopupWindow {


        @BindView(R.id.iv_background)
        ImageView ivBackground;

        private MPopWindow() {
            // Uses the enclosing activity's inflater, so a window can only be built from an
            // activity instance.
            View conentView = getLayoutInflater().inflate(R.layout.popwindow_jpush, null, false);
            setContentView(conentView);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setOutsideTouchable(true);
            // ButterKnife.bind has to run after the content view is inflated, because it looks up
            // iv_background inside that view.
            ButterKnife.bind(this, conentView);
            init();
        }

        private void init() {

        }

        @OnClick(R.id.iv_background)
        public void OnPopViewClick(View view) {
            switch (view.getId()) {
                case R.id.iv_background:
                    dismiss();
                    break;
            }
        }

        @Override
        public void showAsDropDown(View anchor, int xoff, int yoff) {
            super.showAsDropDown(anchor, xoff, yoff);
        }

        @Override
        public void dismiss() {
            super.dismiss();
        }
    }

}
