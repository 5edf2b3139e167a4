/*
 * Shows each catalog entry's name with a mastery progress bar and a next arrow, or with the tv_pro
 * view instead when mastery is -1.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.CatalogListBean;
import net.alvinor.student.clean.presentation.ui.widgets.FuckedProgress;

public class CatalogAdapter extends BaseQuickAdapter<CatalogListBean, BaseViewHolder> {

    public CatalogAdapter(@Nullable List<CatalogListBean> data) {
        super(R.layout.item_chapter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CatalogListBean bean) {
        holder.setText(R.id.tv_name,bean.getCatalogName());

        // -1 marks an entry without a mastery value. The progress bar below is still filled even
        // while it is hidden.
        if (bean.getMastery() == -1) {
            holder.setVisible(R.id.tv_pro,true)
                    .setVisible(R.id.progressBar,false)
                    .setVisible(R.id.iv_next,false);
        }else{
            holder.setVisible(R.id.tv_pro,false)
                    .setVisible(R.id.progressBar,true)
                    .setVisible(R.id.iv_next,true);
        }
        FuckedProgress mStage = holder.getView(R.id.progressBar);
        // Math.rint rounds halves to the even neighbour. So 49.5 becomes 50 and draws blue, while
        // 48.5 becomes 48 and draws orange, as does the hidden -1 case.
        mStage.setmProgress(String.valueOf((int)Math.rint(bean.getMastery()))); //小数点四舍五入
        if ((int)Math.rint(bean.getMastery()) < 50) { //小数点四舍五入
            mStage.setmColor("#ff9547");
        }else{
            mStage.setmColor("#568FF6");
        }
    }
}
