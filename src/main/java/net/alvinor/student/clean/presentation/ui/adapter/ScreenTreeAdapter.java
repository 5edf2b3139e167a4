/*
 * Renders a flattened three-level selection tree in one list, with view types 0, 1 and 2 mapped to
 * TreeX, TreeXX and TreeXXX rows. Each row shows its name, a chosen or unchosen marker and a click
 * area registered for the adapter's child click listener. A point icon shows whether the node has
 * children and whether it is expanded. For level-two and level-three rows, the connector lines
 * above and below are chosen by inspecting the neighbouring rows, so a row's look depends on its
 * neighbours as well as on its own data.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import net.alvinor.base.util.CollectionUtils;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.TreeX;
import net.alvinor.student.clean.data.javabean.TreeXX;
import net.alvinor.student.clean.data.javabean.TreeXXX;

public class ScreenTreeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int ITEM_TYPE_ONE = 0;
    public static final int ITEM_TYPE_TWO = 1;
    public static final int ITEM_TYPE_THREE = 2;

    /**
     * Holds the list handed to the constructor. The neighbour checks index into it by adapter
     * position, so they assume its indices match the displayed rows.
     */
    private List<MultiItemEntity> items;

    public ScreenTreeAdapter(List<MultiItemEntity> data) {
        super(data);
        this.items = data;
        addItemType(ITEM_TYPE_ONE, R.layout.item_screen_tree_one);
        addItemType(ITEM_TYPE_TWO, R.layout.item_screen_tree_two);
        addItemType(ITEM_TYPE_THREE, R.layout.item_screen_tree_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each cast assumes every item of a view type is the matching Tree class; any other item
        // throws ClassCastException.
        switch (helper.getItemViewType()) {
            case ITEM_TYPE_ONE:
                TreeX one = (TreeX) item;
                helper.setText(R.id.tv_one_name, one.getName()).addOnClickListener(R.id.rlayout_one_chooose);
                if (one.isChoose()) {
                    helper.setImageResource(R.id.iv_one_choose, R.mipmap.ic_choose);
                } else {
                    helper.setImageResource(R.id.iv_one_choose, R.drawable.round_gary_16);
                }

                if (CollectionUtils.isEmpty(one.getSubList())){//没有二级数据
                    helper.setImageResource(R.id.iv_one_point,R.mipmap.ic_tree_big_point);
                }else {//有二级数据
                    if (one.isExpanded()){//展开
                        helper.setImageResource(R.id.iv_one_point,R.mipmap.ic_tree_open);
                    }else {//未展开
                        helper.setImageResource(R.id.iv_one_point,R.mipmap.ic_tree_add);
                    }
                }
                break;
            case ITEM_TYPE_TWO:
                TreeXX two = (TreeXX) item;
                helper.setText(R.id.tv_two_name, two.getName()).addOnClickListener(R.id.rlayout_two_chooose);
                if (two.isChoose()) {
                    helper.setImageResource(R.id.iv_two_choose, R.mipmap.ic_choose);
                } else {
                    helper.setImageResource(R.id.iv_two_choose, R.drawable.round_gary_16);
                }
                // An expanded level-two node hides both connector lines and shows the open icon,
                // or the big point when it has no children.
                if (two.isExpanded()){//展开
                    helper.setVisible(R.id.iv_two_top, false).setVisible(R.id.iv_two_bottom, false)
                            .setImageResource(R.id.iv_two_point,CollectionUtils.isEmpty(two.getSubList())?R.mipmap.ic_tree_big_point:R.mipmap.ic_tree_open);
                }else {//未展开
                    //判断不是第一个---上面分支线显示
                    if (items.get(helper.getAdapterPosition() - 1) instanceof TreeX || items.get(helper.getAdapterPosition() - 1) instanceof TreeXXX){
                        helper.setVisible(R.id.iv_two_top, false)
                                .setImageResource(R.id.iv_two_point,CollectionUtils.isEmpty(two.getSubList())?R.mipmap.ic_tree_big_point:R.mipmap.ic_tree_add);
                    }else {
                        helper.setVisible(R.id.iv_two_top, true)
                                .setImageResource(R.id.iv_two_point,CollectionUtils.isEmpty(two.getSubList())?R.mipmap.ic_tree_big_point:R.mipmap.ic_tree_add);
                    }
                    //判断不是最后一个---下面分支线显示
                    if ((helper.getAdapterPosition() + 1) == items.size()) {//集合最后一个
                        helper.setVisible(R.id.iv_two_bottom, false)
                                .setImageResource(R.id.iv_two_point,CollectionUtils.isEmpty(two.getSubList())?R.mipmap.ic_tree_big_point:R.mipmap.ic_tree_add);
                    } else {
                        if (items.get(helper.getAdapterPosition() + 1) instanceof TreeX || items.get(helper.getAdapterPosition() + 1) instanceof TreeXXX) {//最后一个二级数据
                            helper.setVisible(R.id.iv_two_bottom, false)
                                    .setImageResource(R.id.iv_two_point,CollectionUtils.isEmpty(two.getSubList())?R.mipmap.ic_tree_big_point:R.mipmap.ic_tree_add);
                        } else if (items.get(helper.getAdapterPosition() + 1) instanceof TreeXX) {
                            if (((TreeXX) items.get(helper.getAdapterPosition() + 1)).isExpanded()){//下一条展开了
                                helper.setVisible(R.id.iv_two_bottom, false)
                                        .setImageResource(R.id.iv_two_point,CollectionUtils.isEmpty(two.getSubList())?R.mipmap.ic_tree_big_point:R.mipmap.ic_tree_add);
                            }else {//下一条没有展开
                                helper.setVisible(R.id.iv_two_bottom, true)
                                        .setImageResource(R.id.iv_two_point,CollectionUtils.isEmpty(two.getSubList())?R.mipmap.ic_tree_big_point:R.mipmap.ic_tree_add);
                            }
                        }
                    }
                }
                break;
            case ITEM_TYPE_THREE:
                TreeXXX three = (TreeXXX) item;
                helper.setText(R.id.tv_three_name, three.getName()).addOnClickListener(R.id.rlayout_three_chooose);
                if (three.isChoose()) {
                    helper.setImageResource(R.id.iv_three_choose, R.mipmap.ic_choose);
                } else {
                    helper.setImageResource(R.id.iv_three_choose, R.drawable.round_gary_16);
                }
                // Also assumes the row is not at position 0. The top line shows only when the row
                // above is also level three.
                if (items.get(helper.getAdapterPosition() - 1) instanceof TreeXXX) {//上一条有三级数据
                    helper.setVisible(R.id.iv_three_top, true);
                } else {
                    helper.setVisible(R.id.iv_three_top, false);
                }

                // The bottom line shows only when a next row exists and is level three. In
                // [TreeXX, TreeXXX c, TreeXXX d, TreeX], c shows only its bottom line and d shows
                // only its top line.
                if ((helper.getAdapterPosition() + 1) == items.size()) {//集合最后一个
                    helper.setVisible(R.id.iv_three_bottom, false);
                } else {
                    if (items.get(helper.getAdapterPosition() + 1) instanceof TreeXXX) {//下一条有三级数据
                        helper.setVisible(R.id.iv_three_bottom, true);
                    } else {//下一条没有三级数据
                        helper.setVisible(R.id.iv_three_bottom, false);
                    }
                }
                break;
        }
    }
}
