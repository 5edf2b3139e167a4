/*
 * Shows a three-level catalogue tree in a RecyclerView, with SubBeanX, SubBeanXX and SubBeanXXX
 * rows as the first, second and third levels. Each row shows a name and a rounded mastery
 * percentage. First- and second-level rows expand or collapse on tap through the base adapter's
 * expand and collapse. After each toggle the whole list is rebound, because a row's connector
 * lines and icon depend on the rows directly before and after it in data.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import net.alvinor.base.util.CollectionUtils;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.SubBeanX;
import net.alvinor.student.clean.data.javabean.SubBeanXX;
import net.alvinor.student.clean.data.javabean.SubBeanXXX;

public class CatalogTreeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;
    public static final int TYPE_THREE = 2;
    /**
     * The same list object handed to the superclass, kept so convert can inspect neighbouring rows
     * by index.
     */
    private List<MultiItemEntity> data;

    public CatalogTreeAdapter(List<MultiItemEntity> data) {
        super(data);
        this.data = data;
        // convert casts by view type, so an item reporting TYPE_TWO must be a SubBeanXX, and
        // likewise for the other two types.
        addItemType(TYPE_ONE, R.layout.item_tree_one);
        addItemType(TYPE_TWO, R.layout.item_tree_two);
        addItemType(TYPE_THREE, R.layout.item_tree_three);
    }

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        // The same resource as the first-level leaf icon, reused in the second-level bottom-line
        // branches.
        int bigPoint = R.mipmap.ic_tree_big_point;
        switch (holder.getItemViewType()) {
            case TYPE_ONE://一级目录
                final SubBeanX subBeanX = (SubBeanX) item;
                // A mastery of -1 shows the "too few questions to compute yet" text in one colour.
                // Any other value is rounded with Math.rint, which rounds halves to even, so 72.5
                // shows 72% and 73.5 shows 74%.
                holder
                        .setText(R.id.tv_one_name, subBeanX.getCatalogName())
                        .setText(R.id.tv_one_pro, subBeanX.getMastery().doubleValue() == -1 ? "题量过少暂时无法计算" : ((int) Math.rint(subBeanX.getMastery().doubleValue())) + "%")
                        .setTextColor(R.id.tv_one_pro, subBeanX.getMastery().doubleValue() == -1 ? 0xFF999999 : 0xFF568FF6)
                        .addOnClickListener(R.id.llayout_one_again);

                // A null or empty child list gives the plain point icon; otherwise the icon is
                // open or add, depending on the expanded state.
                if (CollectionUtils.isEmpty(subBeanX.getSub())) {
                    holder.setImageResource(R.id.iv_one_point, R.mipmap.ic_tree_big_point);
                } else if (subBeanX.isExpanded()) {
                    holder.setImageResource(R.id.iv_one_point, R.mipmap.ic_tree_open);
                } else {
                    holder.setImageResource(R.id.iv_one_point, R.mipmap.ic_tree_add);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time rather than bind time, so it stays
                        // correct after rows above have been expanded or collapsed.
                        int position = holder.getAdapterPosition();
                        if (subBeanX.isExpanded()) {
                            collapse(position);
                        } else {
                            // Only a null child list blocks expanding; an empty list still reaches
                            // expand.
                            if (subBeanX.getSub() == null) {//二级目录为空不展开

                            } else {
                                expand(position);
                            }
                        }
                        // Rebinds the rows above and below as well, since their connector lines
                        // read this row's expanded state.
                        notifyDataSetChanged();
                    }
                });
                break;
            case TYPE_TWO://二级目录
                final SubBeanXX subBeanXX = (SubBeanXX) item;
                holder
                        .setText(R.id.tv_two_name, subBeanXX.getCatalogName())
                        .setText(R.id.tv_two_pro, subBeanXX.getMastery().doubleValue() == -1 ? "题量过少暂时无法计算" : ((int) Math.rint(subBeanXX.getMastery().doubleValue())) + "%")
                        .setTextColor(R.id.tv_two_pro, subBeanXX.getMastery().doubleValue() == -1 ? 0xFF999999 : 0xFF568FF6)
                        .addOnClickListener(R.id.llayout_two_again);

                // An expanded second-level row hides both of its connector lines, whatever its
                // neighbours are.
                if (subBeanXX.isExpanded()) {
                    holder.setVisible(R.id.iv_two_top, false)
                            .setVisible(R.id.iv_two_bottom, false)
                            .setImageResource(R.id.iv_two_point, CollectionUtils.isEmpty(subBeanXX.getSub()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_open);
                } else {
                    // The index arithmetic treats the adapter position as one more than the row's
                    // index in data. So position - 2 is the previous row, position is the next
                    // row, and position == data.size() marks the last row. The top line is hidden
                    // when the previous row is a first- or third-level row.
                    if (data.get(holder.getAdapterPosition() - 2) instanceof SubBeanX || data.get(holder.getAdapterPosition() - 2) instanceof SubBeanXXX) {
                        holder.setVisible(R.id.iv_two_top, false).setImageResource(R.id.iv_two_point, CollectionUtils.isEmpty(subBeanXX.getSub()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_add);
                    } else {
                        holder.setVisible(R.id.iv_two_top, true).setImageResource(R.id.iv_two_point, CollectionUtils.isEmpty(subBeanXX.getSub()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_add);
                    }

                    // The bottom line is hidden on the last row, before a first- or third-level
                    // row, and before an expanded second-level row; it is shown only before a
                    // collapsed second-level row.
                    if (holder.getAdapterPosition() == data.size()) {
                        holder.setVisible(R.id.iv_two_bottom, false).setImageResource(R.id.iv_two_point, CollectionUtils.isEmpty(subBeanXX.getSub()) ? bigPoint : R.mipmap.ic_tree_add);
                    } else if (data.get(holder.getAdapterPosition()) instanceof SubBeanX || data.get(holder.getAdapterPosition()) instanceof SubBeanXXX) {
                        holder.setVisible(R.id.iv_two_bottom, false).setImageResource(R.id.iv_two_point, CollectionUtils.isEmpty(subBeanXX.getSub()) ? bigPoint : R.mipmap.ic_tree_add);
                    } else if (data.get(holder.getAdapterPosition()) instanceof SubBeanXX) {
                        if (((SubBeanXX) data.get(holder.getAdapterPosition())).isExpanded()) {
                            holder.setVisible(R.id.iv_two_bottom, false).setImageResource(R.id.iv_two_point, CollectionUtils.isEmpty(subBeanXX.getSub()) ? bigPoint : R.mipmap.ic_tree_add);
                        } else {
                            holder.setVisible(R.id.iv_two_bottom, true).setImageResource(R.id.iv_two_point, CollectionUtils.isEmpty(subBeanXX.getSub()) ? bigPoint : R.mipmap.ic_tree_add);
                        }
                    }
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = holder.getAdapterPosition();
                        if (subBeanXX.isExpanded()) {
                            collapse(position);
                        } else {
                            if (subBeanXX.getSub() == null) {//三级目录为空不展开

                            } else {
                                expand(position);
                            }
                        }
                        notifyDataSetChanged();
                    }
                });
                break;
            case TYPE_THREE://三级目录
                SubBeanXXX subBeanXXX = (SubBeanXXX) item;
                holder
                        .setText(R.id.tv_three_name, subBeanXXX.getCatalogName())
                        .setText(R.id.tv_three_pro, subBeanXXX.getMastery().doubleValue() == -1 ? "题量过少暂时无法计算" : ((int) Math.rint(subBeanXXX.getMastery().doubleValue())) + "%")
                        .setTextColor(R.id.tv_three_pro, subBeanXXX.getMastery().doubleValue() == -1 ? 0xFF999999 : 0xFF568FF6)
                        .addOnClickListener(R.id.llayout_three_again);

                // A third-level row draws its top line only when the previous row is also third
                // level, and its bottom line only when the next row is, so a run of siblings forms
                // one connected line.
                if (data.get(holder.getAdapterPosition() - 2) instanceof SubBeanXXX) {
                    holder.setVisible(R.id.iv_three_top, true);
                } else {
                    holder.setVisible(R.id.iv_three_top, false);
                }
                // position == data.size() marks the last row, which never draws a bottom line.
                if (holder.getAdapterPosition() == data.size()) {
                    holder.setVisible(R.id.iv_three_bottom, false);
                } else if (data.get(holder.getAdapterPosition()) instanceof SubBeanXXX) {
                    holder.setVisible(R.id.iv_three_bottom, true);
                } else {
                    holder.setVisible(R.id.iv_three_bottom, false);
                }
                break;
        }
    }
}
