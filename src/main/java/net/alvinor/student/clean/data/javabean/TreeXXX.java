/*
 * Leaf tier of the tree: unlike TreeX and TreeXX, it implements only MultiItemEntity, so it has no
 * sub-items and no level. It carries a name, an id with no setter, a list of strings and its own
 * selection flag.
 */
package net.alvinor.student.clean.data.javabean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TreeXXX implements MultiItemEntity {
    private String id;
    private String name;
    private List<String> questionList;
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

    @Override
    public int getItemType() {
        return 2;
    }
}
