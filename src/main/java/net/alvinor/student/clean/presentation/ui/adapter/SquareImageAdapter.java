/*
 * Shows each string of the list in a square item layout, passing the iv_cover ImageView, the fixed
 * argument 2 and the string to SubjectIconHelper.setSubjectIcon.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.SubjectIconHelper;

/**
 * Description: 正方形图片adapter
 */

public class SquareImageAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

    public SquareImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_square_imageview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        SubjectIconHelper.setSubjectIcon(imageView, 2, item);
    }
}
