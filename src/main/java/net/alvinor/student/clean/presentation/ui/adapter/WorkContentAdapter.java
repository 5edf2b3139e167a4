/*
 * Shows each string in the list as an image, loaded into the row's cover view through
 * ImageLoaderControl with the context given to the constructor.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.base.control.ImageLoaderControl;
import net.alvinor.student.R;

public class WorkContentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    public WorkContentAdapter(Context context, @NonNull List<String> data) {
        super(R.layout.item_work_content, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoaderControl.loadImage(context, (ImageView) helper.getView(R.id.iv_cover),item);
    }
}
