/*
 * Binds a four-level expandable tree of knowledge points to a list, with one layout for each
 * depth. Binding a row casts it to the bean class for its depth. It then shows the lock and star
 * row, the no-knowledge text, or neither, and sets the point icon from the row's expand state.
 * Rows at levels two to four also look at the rows directly above and below in the shared list to
 * decide whether to draw connector lines. A click on a row at one of the first three levels
 * expands or collapses it and then rebinds every row, because each row's lines depend on its
 * neighbours.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.alvinor.base.util.CollectionUtils;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.S_IntelligenceBeanX;
import net.alvinor.student.clean.data.javabean.S_IntelligenceBeanXX;
import net.alvinor.student.clean.data.javabean.S_IntelligenceBeanXXX;
import net.alvinor.student.clean.data.javabean.S_IntelligenceBeanXXXX;

/**
 * 类名：智能诊断-知识点
 */

public class IntelligenceTreeAdapter extends BaseMultiItemQuickAdapter<com.chad.library.adapter.base.entity.MultiItemEntity, BaseViewHolder> {

    /**
     * View type codes, one for each tree depth. The constructor maps each code to its own layout,
     * and convert uses the same code to decide which bean class the row is cast to.
     */
    public static final int TYPE_ONE = 0;//第一层
    public static final int TYPE_TWO = 1;//第二层
    public static final int TYPE_THREE = 2;//第三层
    public static final int TYPE_FOUR = 3;//第四层

    /**
     * The list given to the constructor, kept so convert can read the rows on either side of the
     * one being bound by adapter position.
     */
    private List<com.chad.library.adapter.base.entity.MultiItemEntity> items;

    /**
     * Each addItemType call pairs a view type with a layout, so only these four types have a
     * layout registered here.
     */
    public IntelligenceTreeAdapter(List<com.chad.library.adapter.base.entity.MultiItemEntity> data) {
        super(data);
        this.items = data;
        addItemType(TYPE_ONE, R.layout.item_intelligence_tree_one);
        addItemType(TYPE_TWO, R.layout.item_intelligence_tree_two);
        addItemType(TYPE_THREE, R.layout.item_intelligence_tree_three);
        addItemType(TYPE_FOUR, R.layout.item_intelligence_tree_four);
    }


    @Override
    protected void convert(final BaseViewHolder holder, com.chad.library.adapter.base.entity.MultiItemEntity item) {
        // The view type chooses the cast in each case, so a row whose type code does not match its
        // bean class fails with ClassCastException.
        switch (holder.getItemViewType()) {
            case TYPE_ONE:
                // Only a level-one row whose sub list CollectionUtils reports as empty shows
                // either the lock row or the no-knowledge text; a parent row hides both.
                final S_IntelligenceBeanX beanOne = (S_IntelligenceBeanX) item;
                //是否展示
                if (CollectionUtils.isEmpty(beanOne.getSubList())) {
                    // A hasKnp of 1 shows the lock layout, the again icon and the stars. Any other
                    // value shows the no-knowledge text instead.
                    if (beanOne.getHasKnp() == 1) {
                        //显示小锁和锁星级
                        holder.setVisible(R.id.layout_suo_one, true)
                                .setVisible(R.id.iv_one_again, true)
                                .setVisible(R.id.tv_noe_noknowled, false);

                        // The five lock views are passed in display order, and the bean's star
                        // level decides how many of them, counted from the first, turn orange.
                        setStarLevelIcons(holder.getView(R.id.iv_one_suo_one), holder.getView(R.id.iv_one_suo_two), holder.getView(R.id.iv_one_suo_three), holder.getView(R.id.iv_one_suo_four), holder.getView(R.id.iv_one_suo_five), beanOne.getStarLevel());
                    } else {
                        //显示对号和无知识点
                        holder.setVisible(R.id.layout_suo_one, false)
                                .setVisible(R.id.iv_one_again, false)
                                .setVisible(R.id.tv_noe_noknowled, true);
                    }
                } else {
                    //else隐藏锁和无知识点
                    holder.setVisible(R.id.layout_suo_one, false)
                            .setVisible(R.id.iv_one_again, false)
                            .setVisible(R.id.tv_noe_noknowled, false);
                }

                //name
                holder.setText(R.id.tv_one_name, beanOne.getName());

                //图标
                if (CollectionUtils.isEmpty(beanOne.getSubList())) {
                    // A leaf row gets the big point icon. A parent row gets the open icon when it
                    // is expanded and the add icon when it is collapsed.
                    holder.setImageResource(R.id.iv_one_point, R.mipmap.ic_tree_big_point);
                } else if (beanOne.isExpanded()) {
                    holder.setImageResource(R.id.iv_one_point, R.mipmap.ic_tree_open);
                } else {
                    holder.setImageResource(R.id.iv_one_point, R.mipmap.ic_tree_add);
                }

                // The listener is set again on each bind and captures this row's bean, which
                // replaces the listener left from whatever row the recycled view showed before.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // The position is read at click time, not at bind time, because
                            // expanding or collapsing rows above this one shifts it after binding.
                            int pos = holder.getAdapterPosition();
                            if (beanOne.isExpanded()) {
                                collapse(pos);
                            } else {
                                // Expanding needs only a non-null sub list, so an empty list still
                                // passes this check and calls expand.
                                if (beanOne.getSubList() != null) {
                                    expand(pos);
                                }
                            }
                            // Every row is rebound because the connector lines of other rows
                            // depend on neighbours that change when children are inserted or
                            // removed. An exception from expand or collapse is printed and the
                            // click is otherwise dropped.
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case TYPE_TWO:
                final S_IntelligenceBeanXX beanTwo = (S_IntelligenceBeanXX) item;
                //是否展示
                if (CollectionUtils.isEmpty(beanTwo.getSubList())) {
                    if (beanTwo.getHasKnp() == 1) {
                        //显示小锁和星级
                        holder.setVisible(R.id.layout_suo_two, true)
                                .setVisible(R.id.iv_two_again, true)
                                .setVisible(R.id.tv_two_noknowled, false);

                        setStarLevelIcons(holder.getView(R.id.iv_two_suo_one), holder.getView(R.id.iv_two_suo_two), holder.getView(R.id.iv_two_suo_three), holder.getView(R.id.iv_two_suo_four), holder.getView(R.id.iv_two_suo_five), beanTwo.getStarLevel());
                    } else {
                        //显示对号图案和无知识点
                        holder.setVisible(R.id.layout_suo_two, false)
                                .setVisible(R.id.iv_two_again, false)
                                .setVisible(R.id.tv_two_noknowled, true);
                    }
                } else {
                    //隐藏小锁对号和无知识点
                    holder.setVisible(R.id.layout_suo_two, false)
                            .setVisible(R.id.iv_two_again, false)
                            .setVisible(R.id.tv_two_noknowled, false);
                }
                //name
                holder.setText(R.id.tv_two_name, beanTwo.getName());

                // An expanded level-two row first hides both lines. It then shows the top line
                // only when the row above is another level-two bean, so consecutive siblings are
                // joined. Its point shows the open icon, or the big point if it has no children.
                if (beanTwo.isExpanded()) {
                    //不展示上下的线
                    holder.setVisible(R.id.iv_two_top, false)
                            .setVisible(R.id.iv_two_bottom, false)
                            .setImageResource(R.id.iv_two_point, CollectionUtils.isEmpty(beanTwo.getSubList()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_open);
                    if (!(items.get(holder.getAdapterPosition() - 1) instanceof S_IntelligenceBeanXX)) {
                        holder.setVisible(R.id.iv_two_top, false);
                    } else {
                        holder.setVisible(R.id.iv_two_top, true);
                    }
                } else {
                    //当前item的展开收缩状态
                    if (!(items.get(holder.getAdapterPosition() - 1) instanceof S_IntelligenceBeanXX)) {
                        // A collapsed row uses the same top-line rule: the line is hidden here
                        // because the row above is a parent or a row of another level.
                        holder.setVisible(R.id.iv_two_top, false)
                                .setImageResource(R.id.iv_two_point, CollectionUtils.isEmpty(beanTwo.getSubList()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_add);
                    } else {
                        holder.setVisible(R.id.iv_two_top, true)
                                .setImageResource(R.id.iv_two_point, CollectionUtils.isEmpty(beanTwo.getSubList()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_add);
                    }

                    //当前item的下一个item展开收缩状态
                    if (holder.getAdapterPosition() == items.size() - 1) {
                        //最后一个item显示点点 不显示线
                        holder.setVisible(R.id.iv_two_bottom, false)
                                .setImageResource(R.id.iv_two_point, CollectionUtils.isEmpty(beanTwo.getSubList()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_add);
                    } else if (!(items.get(holder.getAdapterPosition() + 1) instanceof S_IntelligenceBeanXX)) {
                        //下一个item不是当前类别（下一个item收缩状态）
                        holder.setVisible(R.id.iv_two_bottom, false)
                                .setImageResource(R.id.iv_two_point, CollectionUtils.isEmpty(beanTwo.getSubList()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_add);
                    } else if (items.get(holder.getAdapterPosition() + 1) instanceof S_IntelligenceBeanXX) {
                        // Example with rows level one at 0, level two A at 1, level two B at 2 and
                        // level one at 3, all collapsed. A has no top line, because row 0 is level
                        // one, and has a bottom line, because row 2 is level two. B has a top line
                        // and no bottom line, because row 3 is level one.
                        if (((S_IntelligenceBeanXX) items.get(holder.getAdapterPosition())).isExpanded()) {
                            //显示点点 不显示线
                            holder.setVisible(R.id.iv_two_bottom, false)
                                    .setImageResource(R.id.iv_two_point, CollectionUtils.isEmpty(beanTwo.getSubList()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_add);
                        } else {
                            //下一个item是当前类别（下一个item显示收缩状态,且显示线）
                            holder.setVisible(R.id.iv_two_bottom, true)
                                    .setImageResource(R.id.iv_two_point, CollectionUtils.isEmpty(beanTwo.getSubList()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_add);
                        }
                    }
                }


                // Same click behaviour as level one: toggle by the current position, then rebind
                // every row.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            int pos = holder.getAdapterPosition();
                            if (beanTwo.isExpanded()) {
                                collapse(pos);
                            } else {
                                if (beanTwo.getSubList() != null) {
                                    expand(pos);
                                }
                            }
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                });
                break;
            case TYPE_THREE:
                final S_IntelligenceBeanXXX beanThree = (S_IntelligenceBeanXXX) item;
                //是否展示
                if (CollectionUtils.isEmpty(beanThree.getSubList())) {
                    if (beanThree.getHasKnp() == 1) {
                        //显示小锁和星级
                        holder.setVisible(R.id.layout_suo_three, true)
                                .setVisible(R.id.iv_three_again, true)
                                .setVisible(R.id.tv_three_noknowled, false);

                        setStarLevelIcons(holder.getView(R.id.iv_three_suo_one), holder.getView(R.id.iv_three_suo_two), holder.getView(R.id.iv_three_suo_three), holder.getView(R.id.iv_three_suo_four), holder.getView(R.id.iv_three_suo_five), beanThree.getStarLevel());
                    } else {
                        //隐藏小锁和星级
                        holder.setVisible(R.id.layout_suo_three, false)
                                .setVisible(R.id.iv_three_again, false)
                                .setVisible(R.id.tv_three_noknowled, true);
                    }
                } else {
                    //隐藏小锁和对号图案
                    holder.setVisible(R.id.layout_suo_three, false)
                            .setVisible(R.id.iv_three_again, false)
                            .setVisible(R.id.tv_three_noknowled, false);
                }

                //name
                holder.setText(R.id.tv_three_name, beanThree.getName());

                // Level three repeats the level-two line rules with S_IntelligenceBeanXXX as the
                // sibling type. It shows a top line when the row above is level three, and a
                // bottom line when the row below is level three and this row is collapsed.
                if (beanThree.isExpanded()) {
                    //不展示上下的线
                    holder.setVisible(R.id.iv_three_top, false)
                            .setVisible(R.id.iv_three_bottom, false)
                            .setImageResource(R.id.iv_three_point, CollectionUtils.isEmpty(beanThree.getSubList()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_open);
                    if (!(items.get(holder.getAdapterPosition() - 1) instanceof S_IntelligenceBeanXXX)) {
                        holder.setVisible(R.id.iv_three_top, false);
                    } else {
                        holder.setVisible(R.id.iv_three_top, true);
                    }
                } else {
                    //当前item的展开收缩状态
                    if (!(items.get(holder.getAdapterPosition() - 1) instanceof S_IntelligenceBeanXXX)) {
                        holder.setVisible(R.id.iv_three_top, false)
                                .setImageResource(R.id.iv_three_point, CollectionUtils.isEmpty(beanThree.getSubList()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_add);
                    } else {
                        holder.setVisible(R.id.iv_three_top, true)
                                .setImageResource(R.id.iv_three_point, CollectionUtils.isEmpty(beanThree.getSubList()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_add);
                    }

                    //当前item的下一个item展开收缩状态
                    if (holder.getAdapterPosition() == items.size() - 1) {
                        //如果为最后一个
                        holder.setVisible(R.id.iv_three_bottom, false)
                                .setImageResource(R.id.iv_three_point, CollectionUtils.isEmpty(beanThree.getSubList()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_add);
                    } else if (!(items.get(holder.getAdapterPosition() + 1) instanceof S_IntelligenceBeanXXX)) {
                        //下一个item不是当前类别（下一个item收缩状态）
                        holder.setVisible(R.id.iv_three_bottom, false)
                                .setImageResource(R.id.iv_three_point, CollectionUtils.isEmpty(beanThree.getSubList()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_add);

                    } else if (items.get(holder.getAdapterPosition() + 1) instanceof S_IntelligenceBeanXXX) {
                        // Example: collapsed level-three rows at 5 and 6 under a level-two row at
                        // 4. Row 5 gets no top line and a bottom line. Row 6 gets a top line, and
                        // its bottom line shows only when row 7 exists and is also level three.
                        if (((S_IntelligenceBeanXXX) items.get(holder.getAdapterPosition())).isExpanded()) {
                            holder.setVisible(R.id.iv_three_bottom, false)
                                    .setImageResource(R.id.iv_three_point, CollectionUtils.isEmpty(beanThree.getSubList()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_add);
                        } else {
                            //下一个item是当前类别（下一个item显示收缩状态,且显示线）
                            holder.setVisible(R.id.iv_three_bottom, true)
                                    .setImageResource(R.id.iv_three_point, CollectionUtils.isEmpty(beanThree.getSubList()) ? R.mipmap.ic_tree_big_point : R.mipmap.ic_tree_add);
                        }
                    }
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            int pos = holder.getAdapterPosition();
                            if (beanThree.isExpanded()) {
                                collapse(pos);
                            } else {
                                if (beanThree.getSubList() != null) {
                                    expand(pos);
                                }
                            }
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case TYPE_FOUR:
                // Level four is the deepest level and has no expand icon or click handler. Its
                // lock row depends only on hasKnp, with no sub-list check.
                S_IntelligenceBeanXXXX beanFour = (S_IntelligenceBeanXXXX) item;
                if (beanFour.getHasKnp() == 1) {
                    holder.setVisible(R.id.layout_suo_four, true)
                            .setVisible(R.id.iv_four_again, true)
                            .setVisible(R.id.tv_four_noknowled, false);

                    setStarLevelIcons(holder.getView(R.id.iv_four_suo_one), holder.getView(R.id.iv_four_suo_two), holder.getView(R.id.iv_four_suo_three), holder.getView(R.id.iv_four_suo_four), holder.getView(R.id.iv_four_suo_five), beanFour.getStarLevel());
                } else {
                    holder.setVisible(R.id.layout_suo_four, false)
                            .setVisible(R.id.iv_four_again, false)
                            .setVisible(R.id.tv_four_noknowled, true);
                }

                holder.setText(R.id.tv_four_name, beanFour.getName());

                // The top line shows when the row above is also level four, so the first child
                // under a level-three row has none.
                if (items.get(holder.getAdapterPosition() - 1) instanceof S_IntelligenceBeanXXXX) {
                    holder.setVisible(R.id.iv_four_top, true);
                } else {
                    holder.setVisible(R.id.iv_four_top, false);
                }

                // The last row in the list never gets a bottom line. Any other level-four row gets
                // one only when the next row is also level four.
                if (holder.getAdapterPosition() == items.size() - 1) {
                    holder.setVisible(R.id.iv_four_bottom, false);
                } else {
                    if (items.get(holder.getAdapterPosition() + 1) instanceof S_IntelligenceBeanXXXX) {
                        holder.setVisible(R.id.iv_four_bottom, true);
                    } else {
                        holder.setVisible(R.id.iv_four_bottom, false);
                    }
                }
                break;
        }
    }

    /**
     * @方法功能 设置星级对应的图标
     * @输入参数 五个ImageView ：依次对应的星级图标
     * @输入参数 level  ：星级
     */
    public void setStarLevelIcons(ImageView oneImage, ImageView twoImage, ImageView threeImage, ImageView forImage, ImageView fourImage, int level) {
        //所有设置为灰色
        oneImage.setImageResource(R.mipmap.ic_lock_gray);
        // All five icons are reset to gray first, because a recycled view may still show the
        // orange icons of another row.
        twoImage.setImageResource(R.mipmap.ic_lock_gray);
        threeImage.setImageResource(R.mipmap.ic_lock_gray);
        forImage.setImageResource(R.mipmap.ic_lock_gray);
        fourImage.setImageResource(R.mipmap.ic_lock_gray);
        // Levels 1 to 5 turn that many leading icons orange, in parameter order. For example,
        // level 3 lights oneImage, twoImage and threeImage and leaves forImage and fourImage gray.
        // Level 0 leaves all five gray.
        switch (level) {
            case 0:
                break;
            case 1:
                oneImage.setImageResource(R.mipmap.ic_lock_orange);
                break;
            case 2:
                oneImage.setImageResource(R.mipmap.ic_lock_orange);
                twoImage.setImageResource(R.mipmap.ic_lock_orange);
                break;
            case 3:
                oneImage.setImageResource(R.mipmap.ic_lock_orange);
                twoImage.setImageResource(R.mipmap.ic_lock_orange);
                threeImage.setImageResource(R.mipmap.ic_lock_orange);
                break;
            case 4:
                oneImage.setImageResource(R.mipmap.ic_lock_orange);
                twoImage.setImageResource(R.mipmap.ic_lock_orange);
                threeImage.setImageResource(R.mipmap.ic_lock_orange);
                forImage.setImageResource(R.mipmap.ic_lock_orange);
                break;
            case 5:
                oneImage.setImageResource(R.mipmap.ic_lock_orange);
                twoImage.setImageResource(R.mipmap.ic_lock_orange);
                threeImage.setImageResource(R.mipmap.ic_lock_orange);
                forImage.setImageResource(R.mipmap.ic_lock_orange);
                fourImage.setImageResource(R.mipmap.ic_lock_orange);
                break;
            // Any value outside 0 to 5 reaches this branch, so both -1 and 6 light all five icons.
            default:
                //其余星级全部设为橙色
                oneImage.setImageResource(R.mipmap.ic_lock_orange);
                twoImage.setImageResource(R.mipmap.ic_lock_orange);
                threeImage.setImageResource(R.mipmap.ic_lock_orange);
                forImage.setImageResource(R.mipmap.ic_lock_orange);
                fourImage.setImageResource(R.mipmap.ic_lock_orange);
                break;
        }
    }
}
