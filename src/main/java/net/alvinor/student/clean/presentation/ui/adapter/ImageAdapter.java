/*
 * Inflates item_imageview once per string in the list; convert binds nothing, so each row shows
 * the layout as inflated and the string is never read.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.student.R;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_imageview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
