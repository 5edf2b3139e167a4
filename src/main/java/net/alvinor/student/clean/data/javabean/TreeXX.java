/*
 * Middle tier of the tree: TreeX declares its children as TreeXX, and this class expands into
 * TreeXXX leaves. Item type 1 and level 1 place its rows between the root (type 0) and the leaves
 * (type 2).
 */
package net.alvinor.student.clean.data.javabean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TreeXX extends AbstractExpandableItem<TreeXXX> implements MultiItemEntity {

    private String id;
    private String name;
    private List<String> questionList;
    /**
     * Separate from the children stored by AbstractExpandableItem; setSubList only assigns this
     * field and adds no expandable sub-items.
     */
    private List<TreeXXX> subList;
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

    public List<TreeXXX> getSubList() {
        return subList;
    }

    public void setSubList(List<TreeXXX> subList) {
        this.subList = subList;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
