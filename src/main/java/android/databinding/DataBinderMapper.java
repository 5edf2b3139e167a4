/*
 * Resolves data-binding lookups three ways: a layout resource id to the binding class that binds
 * its root view, a root-view tag string to a layout id, and a binding variable id back to its
 * name. getLayoutId and getDataBinder cover the same six layouts. A tag read from an inflated
 * root, such as "layout/item_empty_0", becomes R.layout.item_empty and then an ItemEmptyBinding.
 * Adding a data-bound layout therefore means extending both methods together.
 */
package android.databinding;

import android.view.View;

import net.alvinor.base.databinding.ItemEmptyBinding;
import net.alvinor.student.BR;
import net.alvinor.student.R;
import net.alvinor.student.databinding.ActivityUnPackListBinding;
import net.alvinor.student.databinding.AdapterErrorModelBinding;
import net.alvinor.student.databinding.IncludeTitleBarBinding;
import net.alvinor.student.teachingmaterial.ActivitySPracticeReportBinding;
import net.alvinor.student.teachingmaterial.TeachingMaterialBinding;

/**
 * Maps the app's data-bound layouts to their binding classes; DataBindingUtil looks bindings up
 * here. Layouts not listed have no binding (null).
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 19;

    public DataBinderMapper() {
    }

    /**
     * Compares layoutId with each known layout in turn and passes the root view and component to
     * that binding's static bind. Any other id falls through to the null return.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_un_pack_list) {
            return ActivityUnPackListBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.include_title_bar) {
            return IncludeTitleBarBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.model_teaching_material) {
            return TeachingMaterialBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.activity_s__practice_report) {
            return ActivitySPracticeReportBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.adapter_error_model) {
            return AdapterErrorModelBinding.bind(view, bindingComponent);
        } else if (layoutId == R.layout.item_empty) {
            return ItemEmptyBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * Only merge-rooted layouts bind several root views; the app has none.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Turns a root-view tag into its layout resource id. A null tag or an unrecognised tag yields
     * 0, which serves as the not-found value.
     */
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Tags take the form layout/<layout name>_0; for example "layout/include_title_bar_0"
        // returns R.layout.include_title_bar.
        switch (tag) {
            case "layout/activity_un_pack_list_0":
                return R.layout.activity_un_pack_list;
            case "layout/include_title_bar_0":
                return R.layout.include_title_bar;
            case "layout/model_teaching_material_0":
                return R.layout.model_teaching_material;
            case "layout/activity_s__practice_report_0":
                return R.layout.activity_s__practice_report;
            case "layout/adapter_error_model_0":
                return R.layout.adapter_error_model;
            case "layout/item_empty_0":
                return R.layout.item_empty;
        }
        return 0;
    }

    /**
     * Reverses a binding variable id into its name: BR._all gives "_all", BR.model gives "model",
     * and any other id gives null.
     */
    String convertBrIdToString(int id) {
        if (id == BR._all) {
            return "_all";
        } else if (id == BR.model) {
            return "model";
        }
        return null;
    }
}
