/*
 * Root node of a four-level expandable tree whose children, of type S_IntelligenceBeanXX, sit in
 * subList. Star level and hasKnp have setters, so they can be changed after the node is built.
 */
package net.alvinor.student.clean.data.javabean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Top level of a textbook's knowledge tree (getTbcatalogList); subList holds the next level.
 */
public class S_IntelligenceBeanX extends AbstractExpandableItem<S_IntelligenceBeanXX> implements MultiItemEntity {

    private String id;
    private String name;
    private int starLevel;
    /**
     * 1: the node has practice questions.
     */
    private int hasKnp;
    private List<S_IntelligenceBeanXX> subList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }

    public int getHasKnp() {
        return hasKnp;
    }

    public void setHasKnp(int hasKnp) {
        this.hasKnp = hasKnp;
    }

    public List<S_IntelligenceBeanXX> getSubList() {
        return subList;
    }

    @Override
    public int getItemType() {
        // Item type 0 lets a multi-type adapter pick this level's layout; the lower levels return
        // 1, 2 and 3.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 marks this node as the top of the expandable tree.
        return 0;
    }
}
