/*
 * Data binding for a layout that binds no variables. bind checks the root view's tag, the
 * constructor clears that tag and schedules one rebind, and the dirty flag only records whether
 * that rebind has run.
 */
package net.alvinor.student.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for the adapter_error_model layout, a placeholder row with no bound views or variables.
 */
public class AdapterErrorModelBinding extends ViewDataBinding {

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 0x1.
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public AdapterErrorModelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static AdapterErrorModelBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from this layout is rejected, and so is a view with a null tag,
        // since equals(null) is false.
        if (!"layout/adapter_error_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterErrorModelBinding(bindingComponent, view);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}
