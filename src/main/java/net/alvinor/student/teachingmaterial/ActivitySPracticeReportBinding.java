/*
 * Binds a practice-report screen to one model object. setModel (or setVariable) stores the model,
 * registers it for change callbacks and sets dirty bit 0x1. executeBindings then copies the
 * model's texts into five text views and puts its click listener on two buttons. The included
 * title bar is a child binding: it is invalidated, checked for pending work and executed together
 * with this binding. Dirty flags are always read and written under the binding's own lock.
 */
package net.alvinor.student.teachingmaterial;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.alvinor.student.BR;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.model.S_PracticeReportModel;
import net.alvinor.student.databinding.IncludeTitleBarBinding;

/**
 * Binding for the activity_s__practice_report layout with the variable "model"
 * (S_PracticeReportModel). The model fills the title, content, time, rank and usable-count texts,
 * and its click listener serves the knowledge-point and keep-on buttons. Dirty bit 0x1 means the
 * model changed, 0x2 a full rebind.
 */
public class ActivitySPracticeReportBinding extends ViewDataBinding {

    /**
     * Slot layout used by mapBindings: index 0 is the root, 1 is the included title bar, and 2 to
     * 12 are the views located by id, 13 slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    public final LinearLayout rootLayout;
    public final IncludeTitleBarBinding titleBar;
    public final ImageView ivFlash;
    public final ImageView ivLevelBg;
    public final TextView tvRemindTitle;
    public final TextView tvRemindContent;
    public final TextView tvUsedTime;
    public final TextView tvRank;
    public final RelativeLayout layoutLock;
    public final TextView tvUsableNumber;
    public final TextView tvAddUsableNumber;
    public final TextView tvKnowledgePoint;
    public final TextView tvKeepOn;
    private S_PracticeReportModel model;
    private long mDirtyFlags = -1L;

    static {
        // The title bar is included directly under the root (slot 0) and bound at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"include_title_bar"},
                new int[]{1}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads it from, so a number changed here needs
        // the matching cast changed in the constructor.
        sViewsWithIds.put(R.id.iv_flash, 2);
        sViewsWithIds.put(R.id.iv_level_bg, 3);
        sViewsWithIds.put(R.id.tv_remind_title, 4);
        sViewsWithIds.put(R.id.tv_remind_content, 5);
        sViewsWithIds.put(R.id.tv_used_time, 6);
        sViewsWithIds.put(R.id.tv_rank, 7);
        sViewsWithIds.put(R.id.layout_lock, 8);
        sViewsWithIds.put(R.id.tv_usable_number, 9);
        sViewsWithIds.put(R.id.tv_add_usable_number, 10);
        sViewsWithIds.put(R.id.tv_knowledge_point, 11);
        sViewsWithIds.put(R.id.tv_keep_on, 12);
    }

    public ActivitySPracticeReportBinding(DataBindingComponent bindingComponent, View root) {
        // Local field 0 is the model.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills each slot according to sIncludes and sViewsWithIds,
        // so every index below must agree with the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, before setRootTag stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        this.titleBar = (IncludeTitleBarBinding) bindings[1];
        // Registers the title bar as a child, so its bindings run through executeBindingsOn in
        // executeBindings.
        setContainedBinding(this.titleBar);
        this.ivFlash = (ImageView) bindings[2];
        this.ivLevelBg = (ImageView) bindings[3];
        this.tvRemindTitle = (TextView) bindings[4];
        this.tvRemindContent = (TextView) bindings[5];
        this.tvUsedTime = (TextView) bindings[6];
        this.tvRank = (TextView) bindings[7];
        this.layoutLock = (RelativeLayout) bindings[8];
        this.tvUsableNumber = (TextView) bindings[9];
        this.tvAddUsableNumber = (TextView) bindings[10];
        this.tvKnowledgePoint = (TextView) bindings[11];
        this.tvKeepOn = (TextView) bindings[12];
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills the views even while model is still null.
        invalidateAll();
    }

    public static ActivitySPracticeReportBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_s__practice_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySPracticeReportBinding(bindingComponent, view);
    }

    public void setModel(S_PracticeReportModel model) {
        // Points local field 0 at the new model and drops the registration on the previous one.
        updateRegistration(0, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the model variable changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public S_PracticeReportModel getModel() {
        return model;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR.model) {
            // A value of another type throws ClassCastException at this cast.
            setModel((S_PracticeReportModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of the whole model (field id 0) marks it dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single property of the model (any other fieldId) returns false and marks
        // nothing, so only a whole-object change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change marked during this pass
        // leaves a fresh dirty bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        S_PracticeReportModel model = this.model;
        // Either bit triggers the copy: 0x1 after a model change, 0x2 after invalidateAll. For
        // example, a fresh binding with no model has flags 0x2 and clears every text and listener.
        if ((dirtyFlags & 0x3L) != 0) {
            String title = null;
            String content = null;
            String time = null;
            String rank = null;
            String usable = null;
            View.OnClickListener clickListener = null;
            // Without a model the locals stay null, which empties the five texts and removes both
            // listeners.
            if (model != null) {
                title = model.remindTitle();
                content = model.remindContent();
                time = model.fromatTime();
                rank = model.fromatRank();
                usable = model.fromatUsableNumber();
                clickListener = model.getOnClickListener();
            }
            tvRemindTitle.setText(title);
            tvRemindContent.setText(content);
            tvUsedTime.setText(time);
            tvRank.setText(rank);
            tvUsableNumber.setText(usable);
            // Both buttons receive the same listener instance.
            tvKnowledgePoint.setOnClickListener(clickListener);
            tvKeepOn.setOnClickListener(clickListener);
        }
        // The title bar runs its own pass every time, whatever this binding's flags are, because
        // it tracks its own dirty state.
        executeBindingsOn(titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Passes the full rebind on to the included binding before requesting one here.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar alone still counts as pending for this binding.
        return titleBar.hasPendingBindings();
    }
}
