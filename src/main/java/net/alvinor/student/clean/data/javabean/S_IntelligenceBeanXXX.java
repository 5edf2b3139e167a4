/*
 * Third-level node of the four-level expandable tree, item type and level 2. Its leaf children, of
 * type S_IntelligenceBeanXXXX, sit in subList, and star level and hasKnp can be reset through
 * their setters.
 */
package net.alvinor.student.clean.data.javabean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Third level of the knowledge tree, under S_IntelligenceBeanXX.
 */
public class S_IntelligenceBeanXXX extends AbstractExpandableItem<S_IntelligenceBeanXXXX> implements MultiItemEntity {

    private String id;
    private String name;
    private int starLevel;
    /**
     * 1: the node has practice questions.
     */
    private int hasKnp;
    private List<S_IntelligenceBeanXXXX> subList;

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

    public List<S_IntelligenceBeanXXXX> getSubList() {
        return subList;
    }

    @Override
    public int getItemType() {
        // Type 2 keeps this level's layout apart from the root (0), the second level (1) and the
        // leaf (3).
        return 2;
    }

    @Override
    public int getLevel() {
        // Level 2 places this node two steps below the root in the expandable tree.
        return 2;
    }
}
