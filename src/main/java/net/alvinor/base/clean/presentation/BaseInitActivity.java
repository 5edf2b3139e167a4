/*
 * Skeleton for screens that set up their views and title in onCreate: after BaseActivity's setup
 * it calls initViews and then initTitle, catching and logging any Exception or OutOfMemoryError so
 * that creation still completes. The title view and back icon are looked up the first time a title
 * is set, and both the back icon and the back key go through back(), which finishes the activity.
 * It also offers helpers that start another activity, with or without string extras.
 */
package net.alvinor.base.clean.presentation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import java.util.Map;

import net.alvinor.base.R;

public abstract class BaseInitActivity extends BaseActivity {
    protected abstract void initViews();


    TextView tvTitle;
    ImageView icBack;
    /**
     * Subclasses set this when they bind views; onDestroy unbinds it and clears it after
     * super.onDestroy has run.
     */
    public Unbinder unbinder;
    TextView tvMenu;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            initViews();
            initTitle();
        }catch(Exception e){
            e.printStackTrace();
        }catch(OutOfMemoryError errorOutMemory){
            errorOutMemory.printStackTrace();
        }

    }

    /**
     * 初始化标题view   所有继承此方法进行Acty的initTitle,统一初始化的抽象方法
     */
     protected abstract void initTitle();
    /**
     * 设置标题
     */

    protected void setTitltText(String title) {
        // The views are looked up on the first call, so the layout holding tv_title and ic_back
        // must already be set; otherwise findViewById returns null and the next call throws.
        if (tvTitle == null) {
            initTitleView();
        }
        tvTitle.setText(title);
    }

    /**
     * 跳转到另外一个页面,无参
     *
     * @param actClz act的字节码
     */
    public void go2Act(Class<? extends Activity> actClz) {
        Intent intent = new Intent(this, actClz);
        startActivity(intent);
    }
    /** 跳转到另外一个页面
     * @param cls 需要跳转到页面的class
     * @param data 需要传入的参数
     * */
    public void go2Act(Class cls, Map<String, String> data) {
        Intent intent = new Intent(this, cls);
        // A null map throws NullPointerException here; each entry becomes a string extra.
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey().toString(), entry.getValue().toString());
        }
        startActivity(intent);
    }
    private void initTitleView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        icBack = (ImageView) findViewById(R.id.ic_back);
        icBack.setOnClickListener(backClick);


    }
    View.OnClickListener backClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            back();
        }
    };

    public void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(unbinder!=null){
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
