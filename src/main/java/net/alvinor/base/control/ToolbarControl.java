/*
 * Wraps one support Toolbar to set its colors, title, navigation icon and menu items, and to start
 * an action mode on it. Instances come only from initializeListView, which rejects any view that
 * is not a Toolbar. After destroy drops the Toolbar and Context, the null-checked methods do
 * nothing, inflateMenu throws, and the remaining methods fail with a NullPointerException, so
 * destroy has to be the last call.
 */
package net.alvinor.base.control;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;

import net.alvinor.base.exception.ViewException;

public class ToolbarControl {
    Toolbar mToolbar;

    /**
     * Updated by setThemeColor and setTextThemeColor; these defaults are not applied to the
     * Toolbar on their own.
     */
    int themeColor = Color.BLACK;
    int textThemeColor = Color.WHITE;
    Context context;

    private ToolbarControl(Context context, Toolbar mToolbar) {
        this.context = context;
        this.mToolbar = mToolbar;
    }

    /**
     * 初始化ActionBar顶栏控件
     *
     * @param context
     * @return
     */
    public static ToolbarControl initializeListView(@NonNull Context context, @NonNull View mToolbar) {
        // Any other view type, and also null, throws ViewException instead of returning null.
        if (mToolbar instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) mToolbar;
            ToolbarControl toolbarControl = new ToolbarControl(context, toolbar);
            return toolbarControl;
        } else {
            throw new ViewException("顶栏控件初始化失败,顶栏控件不是Toolbar");
        }
    }

    /**
     * 设置顶栏背景色
     *
     * @param color
     */
    public void setThemeColor(int color) {
        themeColor = color;
        mToolbar.setBackgroundColor(themeColor);
    }

    /**
     * 设置文字的主题色
     *
     * @param textThemeColor
     */
    public void setTextThemeColor(int textThemeColor) {
        mToolbar.setTitleTextColor(textThemeColor);
        this.textThemeColor = textThemeColor;
    }

    /**
     * 隐藏顶栏
     */
    public void hideActionBar() {
        if (mToolbar != null)
            mToolbar.setVisibility(View.GONE);
    }

    /**
     * 销毁标题栏（不可恢复）
     */
    public void destroy() {
        mToolbar = null;
        context = null;
    }

    /**
     * 添加控件
     *
     * @param view
     */
    public void addView(View view) {
        if (mToolbar != null && view != null)
            mToolbar.addView(view);
    }

    boolean isActionMode = false;

    /**
     * 批量删除按钮
     *
     * @return callback 删除回调
     */
    public ActionMode.Callback toDeleteEditMode(ActionMode.Callback callback) {
        // Returns the same callback that was passed in, not the ActionMode that startActionMode
        // creates.
        mToolbar.startActionMode(callback);
        return callback;
    }

    public void exitDeleteEditMode() {// TODO 退出删除编辑模式
    }

    /**
     * 加载菜单项
     *
     * @param menuID
     */
    public void inflateMenu(@MenuRes int menuID) {
        // Fails fast after destroy, or when given id 0 or -1, instead of handing the Toolbar an
        // invalid resource.
        if (mToolbar == null || context == null || menuID == 0 || menuID == -1)
            throw new IllegalArgumentException("Invalid null parameter");
        mToolbar.inflateMenu(menuID);
    }

    public void clearMenu() {
        mToolbar.getMenu().clear();
    }

    public void addMenu(String text) {
        // Appends to the current menu; clearMenu removes these items together with any inflated
        // ones.
        mToolbar.getMenu().add(text);
    }


    // /////////////////////系统普通ActionBar控件/////////////////////

    /**
     * 设置顶栏标题
     *
     * @param title
     */
    public void setActionBarTitle(String title) {
        if (mToolbar != null)
            mToolbar.setTitle(title);
    }


    ///////////////////顶栏按钮//////////////
    public static final int ACTION_BAR_BACK = 0;
    public static final int ACTION_BAR_UPDATA = 1000;


    /**
     * 设置顶栏背景色
     *
     * @param color
     */
    public void setBackgroundColor(int color) {
        if (mToolbar != null)
            mToolbar.setBackgroundColor(color);
    }

    /**
     * 设置顶栏每个按钮的文字
     *
     * @param id
     * @param title
     */
    public void setMenuText(int id, String title) {
        if (mToolbar != null) {
            if (mToolbar.getMenu() != null) {
                // An id that is not in the current menu is ignored.
                if (mToolbar.getMenu().findItem(id) != null) {
                    mToolbar.getMenu().findItem(id).setTitle(title);
                }
            }
        }
    }

    public void setDialogNavigationIcon() {
        // Needs both the Toolbar and the Context, so it must not be called after destroy.
        mToolbar.setNavigationIcon(context.getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel));
    }

    public void hideNavigationIcon() {
        // Passing null removes the navigation icon.
        mToolbar.setNavigationIcon(null);
    }

    /**
     * 获取顶栏菜单
     *
     * @return
     */
    public Menu getMenu() {
        return mToolbar.getMenu();
    }


}
