/*
 * Binds a list of strings to item_label rows, setting each string as the text of tv_name.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.student.R;

/**
 * 标签
 */

public class LabelAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


        /**
         * The list may be null, as the annotation allows.
         */
        public LabelAdapter(@Nullable List<String> data) {
            super(R.layout.item_label, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tv_name,item);
        }

}
