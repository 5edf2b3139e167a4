package net.alvinor.base.widget.multiTypeAdapter;

import android.databinding.BaseObservable;
import android.databinding.ViewDataBinding;
import android.view.View;

import net.alvinor.base.BR;

/**
 * Base of the items shown through MultiTypeAdapter: the item is bound to its layout as the
 * variable "model", and a click listener set here is put on the row.
 */
public abstract class BaseItem extends BaseObservable implements IItem {

    private View.OnClickListener onClickListener;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    @Override
    public int getVariableId() {
        return BR.model;
    }

    @Override
    public void onBind(ViewDataBinding dataBinding, int pos) {
        if (onClickListener != null) {
            dataBinding.getRoot().setOnClickListener(onClickListener);
        } else {
            dataBinding.getRoot().setOnClickListener(null);
        }
    }
}
