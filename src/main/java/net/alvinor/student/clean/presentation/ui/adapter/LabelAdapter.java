package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.aa;

import com.chad.library.adapter.base.c_2;
import com.chad.library.adapter.base.e_2;

import java.util.List;

import net.alvinor.student.R;

/**
 * 标签
 */

public class LabelAdapter extends c_2<String,e_2> {


        public LabelAdapter(@aa List<String> data) {
            super(R.layout.item_label, data);
        }

        /**
         * Each label string is shown as is in tv_name, and one layout serves every row.
         */
        @Override
        protected void a(e_2 helper, String item) {
            helper.a(R.id.tv_name,item);
        }

}
