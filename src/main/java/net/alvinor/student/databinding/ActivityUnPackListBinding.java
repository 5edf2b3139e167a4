/*
 * Binds the activity_un_pack_list layout and exposes its tab layout, view pager, title-bar shadow
 * and an included title bar as fields, through the data-binding library. The static tables tell
 * mapBindings which array slot each view lands in, and the constructor casts those slots into
 * fields. In mDirtyFlags, bit 0x1 marks a change reported by the included title bar and bit 0x2
 * marks a full invalidation. executeBindings clears both bits and then runs the included binding's
 * own pass, and hasPendingBindings reports true while either binding still has flags set.
 */
package net.alvinor.student.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import net.alvinor.student.R;

public class ActivityUnPackListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    private final RelativeLayout rootLayout;
    public final IncludeTitleBarBinding includeTitleBar;
    public final View titleBarRoot;
    public final View titleBarShadow;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces that with 0x2
     * before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // The root view at index 0 holds one include, the include_title_bar layout, and its
        // binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_title_bar"},
                new int[]{1}, new int[]{R.layout.include_title_bar});
        // Maps layout ids to their slot in the bindings array: the tab layout goes to 2, the
        // view pager to 3 and the title bar's shadow to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTabLayout, 2);
        sViewsWithIds.put(R.id.mViewPager, 3);
        sViewsWithIds.put(R.id.title_bar_shadow, 4);
    }

    public ActivityUnPackListBinding(DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves one local observed-field id, and onFieldChange treats id 0 as the
        // included title bar.
        super(bindingComponent, root, 1);
        // Five slots: root at 0, title bar at 1, tab layout at 2, view pager at 3, shadow at 4. The
        // casts below rely on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Binding tags are cleared once mapBindings has read them and the slot has been filled.
        this.rootLayout.setTag(null);
        this.includeTitleBar = (IncludeTitleBarBinding) bindings[1];
        // Marks the included title bar as contained in this binding, and its pass is then run from
        // executeBindings here.
        setContainedBinding(this.includeTitleBar);
        // The include's own root view, which is distinct from its binding object.
        this.titleBarRoot = this.includeTitleBar.getRoot();
        this.titleBarRoot.setTag(null);
        this.titleBarShadow = (View) bindings[4];
        this.titleBarShadow.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation flag, invalidates the include as well, and schedules the
        // first rebind.
        invalidateAll();
    }
    public static ActivityUnPackListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnPackListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_un_pack_list, null, false), bindingComponent);
    }
    public static ActivityUnPackListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnPackListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUnPackListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_un_pack_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityUnPackListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUnPackListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag on the layout root identifies this layout, so a view from any other layout, or
        // with no tag, fails here with a RuntimeException.
        if (!"layout/activity_un_pack_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUnPackListBinding(bindingComponent, view);
    }
    /**
     * A change with field id 0 on the included binding sets bit 0x1 and returns true, and any
     * other id returns false.
     */
    private boolean onChangeIncludeTitleBar(IncludeTitleBarBinding includeTitleBar, int fieldId) {
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        switch (variableId) {
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBar((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // batch finished
        executeBindingsOn(includeTitleBar);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must be rebound, and it overwrites the current flags
                // rather than ORing into them.
                mDirtyFlags = 0x2L;
        }
        includeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first and then the include's, so pending work
            // in either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
