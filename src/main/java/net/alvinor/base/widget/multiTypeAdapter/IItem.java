/*
 * Contract for adapter rows: layout id, binding variable id and a bind hook.
 */
package net.alvinor.base.widget.multiTypeAdapter;

import android.databinding.ViewDataBinding;

/**
 * 需要放到 adapter 的实体类实现此接口
 */

public interface IItem {
    int getLayout();

    int getVariableId();

    void onBind(ViewDataBinding dataBinding, int pos);
}
