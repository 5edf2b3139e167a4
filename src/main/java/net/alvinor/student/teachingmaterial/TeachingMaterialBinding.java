/*
 * Binds one teaching-material item layout to an S_TeachingMaterialModel. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, derives texts and visibilities from the model's fields and
 * pushes them into the twelve mapped views. Extra bits worked out from the model (checked,
 * starred, id empty and so on) choose which secondary fields are read. The static inflate and bind
 * methods build instances, and ClickDelegate lets the root layout keep one listener object across
 * rebinds.
 */
package net.alvinor.student.teachingmaterial;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import net.alvinor.base.util.ImageUtil;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.model.S_TeachingMaterialModel;

public class TeachingMaterialBinding extends ViewDataBinding {

    /**
     * Left null, so mapBindings works only with the layout's tagged views and has no included
     * layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final android.support.constraint.ConstraintLayout rootLayout;
    public final android.widget.ImageView ivChangeBook;
    public final android.widget.ImageView ivIcon;
    public final android.widget.ImageView ivOut;
    public final android.widget.ImageView ivStar;
    public final android.widget.ImageView ivVip;
    private final android.widget.ImageView ivBadge;

    public final android.widget.TextView tvBookInfo;
    public final android.widget.TextView tvChallengeCount;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvStatus;

    public final android.widget.TextView tvSubject;
    private S_TeachingMaterialModel model;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2. Bit
     * 0x1 means the model changed and 0x2 means a full refresh was requested. executeBindings
     * redoes its main work when either bit is set.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public TeachingMaterialBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which setModel uses for the model.
        super(bindingComponent, root, 1);
        // Collects the 12 tagged views into an array by tag index; each cast below depends on that
        // index matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivStar = (android.widget.ImageView) bindings[9];
        this.ivStar.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.ivOut = (android.widget.ImageView) bindings[11];
        this.ivOut.setTag(null);
        this.ivChangeBook = (android.widget.ImageView) bindings[5];
        this.ivChangeBook.setTag(null);
        this.ivVip = (android.widget.ImageView) bindings[7];
        this.ivVip.setTag(null);
        this.ivBadge = (android.widget.ImageView) bindings[3];
        this.ivBadge.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[10];
        this.tvStatus.setTag(null);
        this.tvBookInfo = (android.widget.TextView) bindings[4];
        this.tvBookInfo.setTag(null);
        this.tvChallengeCount = (android.widget.TextView) bindings[6];
        this.tvChallengeCount.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[8];
        this.tvCount.setTag(null);
        this.tvSubject = (android.widget.TextView) bindings[2];
        this.tvSubject.setTag(null);
        setRootTag(root);
        // The root is linked back to this binding first; invalidateAll then schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x2 alone passes every 0x3 test in executeBindings, so any
            // pending model bit adds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; executeBindings resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // variable id of "model"
            case 2:
                setModel((S_TeachingMaterialModel) variable);
                break;
            default:
                // Ids other than the model's return false, telling the caller this layout has no
                // such variable.
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(S_TeachingMaterialModel Model) {
        // Registers the new model as an observable under local id 0, replacing the earlier one, so
        // its field changes reach onFieldChange.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public S_TeachingMaterialModel getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the model, is ever registered; any other id is not treated as a change.
        switch (localFieldId) {
            case 0:
                return onChangeModel((S_TeachingMaterialModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(S_TeachingMaterialModel Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the model dirty with bit 0x1; reports for other field ids return
            // false and set no bit.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during binding sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        S_TeachingMaterialModel model = this.model;
        String namePrefix = null;
        int starHiddenVisibility = 0;
        ClickDelegate rootLayoutClickListener = null;
        String modelNoBook = null;
        String modelName = null;
        String modelBookVolume = null;
        String modelSubject;
        boolean modelIdEmpty;
        boolean unchecked;
        boolean changeBookGone;
        int badgeVisibility;
        int starVisibility;
        Boolean modelIsStarOne;
        int modelIsChangeBook;
        boolean modelNameEmpty;
        int modelIcon;
        String challengeCountText;
        boolean starred;

        // each dirty flag bit marks a dependent expression that has to be re-evaluated
        if ((dirtyFlags & 0x3L) != 0) {
            int modelChallengeCnt;
            View.OnClickListener modelOnClickListener;
            int modelCheck;
            String modelId;
            int modelIsVip;
            if (model != null) {
                modelSubject = model.subject;
                modelIsVip = model.isVip;
                modelIsStarOne = model.isStarOne;
                modelCheck = model.check;
                modelChallengeCnt = model.challengeCnt;
                modelIsChangeBook = model.isChangeBook;
                modelIcon = model.getIcon();
                modelOnClickListener = model.getOnClickListener();
                modelName = model.name;
                modelId = model.id;
            } else {
                modelName = null;
                modelIcon = 0;
                modelChallengeCnt = 0;
                modelIsStarOne = null;
                modelIsVip = 0;
                modelSubject = null;
                modelCheck = 0;
                modelId = null;
                modelIsChangeBook = 0;
                modelOnClickListener = null;
            }
            boolean notVip = modelIsVip == 0;
            // safeUnbox turns a null isStarOne into false. The counter text is prefixed with x, so
            // a challengeCnt of 3 shows "x3".
            starred = safeUnbox(modelIsStarOne);
            unchecked = modelCheck == 0;
            challengeCountText = "x" + modelChallengeCnt;
            // isChangeBook is compared with 8, the View.GONE value. tvStatus uses the same number
            // directly as its visibility, so the change-book icon can only appear while the status
            // text is gone.
            changeBookGone = modelIsChangeBook == 8;
            modelNameEmpty = TextUtils.isEmpty(modelName);
            modelIdEmpty = TextUtils.isEmpty(modelId);

            if ((dirtyFlags & 0x3L) != 0) {
                // Each of these bits records which branch a condition took, and the second stage
                // uses 0x1000, 0x40, 0x20, 0x10 and 0x8 to decide what else to read. Example:
                // check 1 sets 0x1000; a non-empty id with isChangeBook 8 sets 0x8, 0x10 and then
                // 0x40.
                dirtyFlags |= (notVip) ? (0x80000L) : (0x40000L);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= (starred) ? (0x200L) : (0x100L);
            }
            if ((dirtyFlags & 0x43L) != 0) {
                dirtyFlags |= (starred) ? (0x800L) : (0x400L);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (starred) ? (0x8000L) : (0x4000L);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (unchecked) ? (0x2000L) : (0x1000L);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (changeBookGone) ? (0x8L) : (0x4L);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (modelNameEmpty) ? (0x20000L) : (0x10000L);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (modelIdEmpty) ? (0x20L) : (0x10L);
            }
            if ((dirtyFlags & 0x8L) != 0) {
                dirtyFlags |= (modelIdEmpty) ? (0x80L) : (0x40L);
            }

            // Built only when the model supplies a listener; otherwise rootLayoutClickListener
            // stays null and the root's listener is cleared below. The same delegate object is
            // reused across rebinds, and only its target is swapped.
            if (modelOnClickListener != null) {
                ClickDelegate delegate;
                if (clickDelegate == null) {
                    delegate = new ClickDelegate();
                    clickDelegate = delegate;
                } else {
                    delegate = clickDelegate;
                }
                rootLayoutClickListener = delegate.setDelegate(modelOnClickListener);
            }
            // 8 and 0 are View.GONE and View.VISIBLE: a non-VIP model hides the badge, and the
            // star shows only when isStarOne is true.
            badgeVisibility = notVip ? 8 : 0;
            starVisibility = starred ? 0 : 8;
        } else {
            // Without bit 0x1 or 0x2 nothing is applied to the views, so these defaults only keep
            // the locals assigned.
            modelIsStarOne = null;
            modelIcon = 0;
            starVisibility = 0;
            challengeCountText = null;
            starred = false;
            unchecked = false;
            changeBookGone = false;
            modelSubject = null;
            modelIdEmpty = false;
            rootLayoutClickListener = null;
            modelNameEmpty = false;
            modelIsChangeBook = 0;
            badgeVisibility = 0;
        }

        // Second stage. A checked item (0x1000) or the change-book case with an id (0x40) needs
        // the star state again; an empty id (0x20) reads NoBook, and a present id (0x10) reads
        // bookVolume.
        if ((dirtyFlags & 0x1070L) != 0) {
            if ((dirtyFlags & 0x1040L) != 0) {
                starred = safeUnbox(model != null ? model.isStarOne : modelIsStarOne);
                if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= (starred) ? (0x200L) : (0x100L);
                }
                if ((dirtyFlags & 0x43L) != 0) {
                    dirtyFlags |= (starred) ? (0x800L) : (0x400L);
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= (starred) ? (0x8000L) : (0x4000L);
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    // For a checked item, ivVip and tvCount are hidden when starred and shown
                    // otherwise.
                    starHiddenVisibility = starred ? 8 : 0;
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    starVisibility = starred ? 0 : 8;
                }
            } else {
                starHiddenVisibility = 0;
            }
            if ((dirtyFlags & 0x20L) != 0 && model != null) {
                modelNoBook = model.NoBook;
            }
            if ((dirtyFlags & 0x10L) != 0 && model != null) {
                modelBookVolume = model.bookVolume;
            }
        } else {
            starHiddenVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // An empty or null name leaves only the two-space separator.
            namePrefix = (modelNameEmpty ? "" : modelName) + "  ";
        }
        int vipVisibility;
        String bookInfoText;
        if ((dirtyFlags & 0x3L) != 0) {
            // An unchecked item (check 0) always hides ivVip and tvCount; otherwise
            // starHiddenVisibility decides.
            vipVisibility = unchecked ? 8 : starHiddenVisibility;
            // Name "Math" with id "42" and bookVolume "Vol 1" gives "Math  Vol 1"; with an empty
            // id the NoBook text follows the separator instead.
            bookInfoText = namePrefix + (modelIdEmpty ? modelNoBook : modelBookVolume);
        } else {
            vipVisibility = 0;
            bookInfoText = null;
        }
        // Worked case: isChangeBook 8, id "42" and starred true set 0x8 and 0x40, giving
        // starVisibility 0, so ivChangeBook and tvChallengeCount show. An empty id or an unstarred
        // model hides them, and any isChangeBook other than 8 hides them at the next step.
        int changeBookIconVisibility = (dirtyFlags & 0x8L) != 0 ? (modelIdEmpty ? 8 : starVisibility) : 0;
        int changeBookVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            changeBookVisibility = !changeBookGone ? 8 : changeBookIconVisibility;
        } else {
            changeBookVisibility = 0;
        }
        // model.isOut is used directly as a visibility and is read only when the model is
        // unstarred (bit 0x4000); a starred model always hides ivOut.
        int outVisibility = (dirtyFlags & 0x4000L) != 0 && model != null ? model.isOut : 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (starred) {
                outVisibility = 8;
            }
        } else {
            outVisibility = 0;
        }

        // Views change only on a model change or a full refresh. tvChallengeCount shares the
        // change-book visibility and tvCount shares the VIP visibility, and both show the same "x"
        // count text.
        if ((0x3L & dirtyFlags) != 0) {
            this.rootLayout.setOnClickListener(rootLayoutClickListener);
            this.ivStar.setVisibility(starVisibility);
            ImageUtil.setImageUrl(this.ivIcon, modelIcon);
            this.ivOut.setVisibility(outVisibility);
            this.ivChangeBook.setVisibility(changeBookVisibility);
            this.ivVip.setVisibility(vipVisibility);
            this.ivBadge.setVisibility(badgeVisibility);
            this.tvStatus.setVisibility(modelIsChangeBook);
            TextViewBindingAdapter.setText(this.tvBookInfo, bookInfoText);

            TextViewBindingAdapter.setText(this.tvChallengeCount, challengeCountText);
            this.tvChallengeCount.setVisibility(changeBookVisibility);
            TextViewBindingAdapter.setText(this.tvCount, challengeCountText);
            this.tvCount.setVisibility(vipVisibility);
            TextViewBindingAdapter.setText(this.tvSubject, modelSubject);
        }
    }

    private ClickDelegate clickDelegate;

    public static TeachingMaterialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TeachingMaterialBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates model_teaching_material, optionally attaching it to root, and
        // returns this binding for it.
        return android.databinding.DataBindingUtil.<TeachingMaterialBinding>inflate(inflater, R.layout.model_teaching_material, root, attachToRoot, bindingComponent);
    }

    public static TeachingMaterialBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TeachingMaterialBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and binds the new view.
        return bind(inflater.inflate(R.layout.model_teaching_material, null, false), bindingComponent);
    }

    public static TeachingMaterialBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TeachingMaterialBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must name this layout; any other tag, including null, fails with a
        // RuntimeException.
        if (!"layout/model_teaching_material_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeachingMaterialBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to its current target. setDelegate returns null for a null target, so the
     * root view then gets no listener rather than a wrapper without a target.
     */
    public static class ClickDelegate implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener delegate;
        public ClickDelegate setDelegate(android.view.View.OnClickListener delegate) {
            this.delegate = delegate;
            return this.delegate == null ? null : this;
        }
        @Override
        public void onClick(android.view.View clicked) {
            this.delegate.onClick(clicked);
        }
    }
}
