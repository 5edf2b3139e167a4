/*
 * Top tier of a three-level selectable tree for the chad BaseRecyclerViewAdapterHelper: TreeX
 * expands into TreeXX, which expands into the leaf TreeXXX, and item types 0, 1 and 2 tell their
 * rows apart. Each tier keeps its own isChoose flag, and nothing here passes a choice up or down.
 */
package net.alvinor.student.clean.data.javabean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TreeX extends AbstractExpandableItem<TreeXX> implements MultiItemEntity {

    /**
     * Neither id nor hasKnp has a setter here, so each keeps null or 0 unless assigned by other
     * means.
     */
    private String id;
    private int hasKnp;
    private String name;
    private List<String> questionList;
    /**
     * Separate from the child list that AbstractExpandableItem holds; no code here copies one into
     * the other.
     */
    private List<TreeXX> subList;
    private boolean isChoose = false;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getId() {
        return id;
    }

    /**
     * 1: the nodes under this one carry knowledge points.
     */
    public int getHasKnp() {
        return hasKnp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<String> questionList) {
        this.questionList = questionList;
    }

    public List<TreeXX> getSubList() {
        return subList;
    }

    public void setSubList(List<TreeXX> subList) {
        this.subList = subList;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
