/*
 * Binds the include_title_bar layout and maps its back icon, title, menu texts, message and
 * setting icons and their containers into public fields. It has no variables, no nested includes
 * and no observed fields, so its single dirty bit only records that a pass was requested, and
 * executeBindings just clears it. When it is used as an include, ActivityUnPackListBinding
 * receives it from mapBindings, invalidates it and runs its pass from its own executeBindings.
 */
package net.alvinor.student.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.alvinor.student.R;

public class IncludeTitleBarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final ImageView backIcon;
    public final TextView menu1Text;
    public final TextView menu2Text;
    public final ImageView msgInfo;
    public final View msgInfoDot;
    public final LinearLayout msgInfoLayout;
    public final LinearLayout otherChildren;
    public final ImageView settingIcon;
    public final LinearLayout settingIconLayout;
    public final RelativeLayout root;
    public final TextView menuText;
    public final TextView titleText;

    private long mDirtyFlags = -1L;

    static {
        // There are no nested includes, so mapBindings needs only the id table below.
        sIncludes = null;
        // Each id goes to its own slot from 1 to 11, and slot 0 is the root, which gives the
        // 12-slot array the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.other_children, 3);
        sViewsWithIds.put(R.id.msg_info_layout, 4);
        sViewsWithIds.put(R.id.msg_info, 5);
        sViewsWithIds.put(R.id.msg_info_dian, 6);
        sViewsWithIds.put(R.id.menu1_txt, 7);
        sViewsWithIds.put(R.id.setting_ic_layout, 8);
        sViewsWithIds.put(R.id.setting_ic, 9);
        sViewsWithIds.put(R.id.menu2_txt, 10);
        sViewsWithIds.put(R.id.tv_menu, 11);
    }

    public IncludeTitleBarBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so onFieldChange never receives an id it has to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Each cast must match the view class in its slot, and a mismatch throws
        // ClassCastException during construction.
        this.backIcon = (ImageView) bindings[1];
        this.menu1Text = (TextView) bindings[7];
        this.menu2Text = (TextView) bindings[10];
        this.msgInfo = (ImageView) bindings[5];
        this.msgInfoDot = (View) bindings[6];
        this.msgInfoLayout = (LinearLayout) bindings[4];
        this.otherChildren = (LinearLayout) bindings[3];
        this.settingIcon = (ImageView) bindings[9];
        this.settingIconLayout = (LinearLayout) bindings[8];
        // The root field holds the layout root from slot 0, while the bare name root below still
        // refers to the constructor's View argument.
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.menuText = (TextView) bindings[11];
        this.titleText = (TextView) bindings[2];
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }
    public static IncludeTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeTitleBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, and bind then checks the root tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.include_title_bar, null, false), bindingComponent);
    }
    public static IncludeTitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeTitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeTitleBarBinding)DataBindingUtil.inflate(inflater, R.layout.include_title_bar, root, attachToRoot, bindingComponent);
    }
    public static IncludeTitleBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeTitleBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted, and anything else throws a
        // RuntimeException.
        if (!"layout/include_title_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeTitleBarBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused with false.
        switch (variableId) {
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report is ignored.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock, and since there are no expressions, nothing else is
        // applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true only between an invalidation and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
