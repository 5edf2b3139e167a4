package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.aa;
import android.widget.ImageView;

import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.widgets.SubjectIconHelper;

/**
 * Description: 正方形图片adapter
 */

public class SquareImageAdapter extends c_2<String,e_2>{

    public SquareImageAdapter(@aa List<String> data) {
        super(R.layout.item_square_imageview, data);
    }

    /**
     * Every row uses the same square layout. The item string and the constant 2 go to
     * SubjectIconHelper to pick the cover icon.
     */
    @Override
    protected void a(e_2 helper, String item) {
        ImageView imageView = helper.e(R.id.iv_cover);
        SubjectIconHelper.setSubjectIcon(imageView, 2, item);
    }
}
