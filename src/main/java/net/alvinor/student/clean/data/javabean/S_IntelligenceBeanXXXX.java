/*
 * Bottom of the tree. Unlike the three levels above, it extends no expandable item, holds no
 * subList and does not override getLevel; it only reports item type 3.
 */
package net.alvinor.student.clean.data.javabean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Leaf of the knowledge tree, under S_IntelligenceBeanXXX.
 */
public class S_IntelligenceBeanXXXX implements MultiItemEntity {

    private String id;
    private String name;
    private int starLevel;
    /**
     * 1: the node has practice questions.
     */
    private int hasKnp;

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

    @Override
    public int getItemType() {
        // Type 3 selects the leaf layout in a multi-type adapter.
        return 3;
    }
}
