/*
 * Top level of a three-level catalog tree for the adapter library's expandable multi-type list:
 * each SubBeanX holds a catalog name and id, the student's mastery, the class mastery and class
 * maximum, and a sub list of SubBeanXX children, which in turn hold SubBeanXXX leaves.
 */
package net.alvinor.student.clean.data.javabean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SubBeanX extends AbstractExpandableItem<SubBeanXX> implements MultiItemEntity {
    /**
     * bi : 知识点范围名称
     */

    private String catalogName;
    /**
     * bi : 知识点大范围存储ID，根据里面的子界面的id来反馈到宗的知识点。
     */

    private String catalogId;
    /**
     * bi : 班级知识点掌握度报告
     */

    private Double classesMasteryMax;
    private Double classesMastery;
    /**
     * bi : 知识点掌握度
     */

    private Double mastery;

    /**
     * Only stored here; this class never hands sub to its AbstractExpandableItem base.
     */
    private List<SubBeanXX> sub;

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public String getCatalogId() {
        return catalogId;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public Double getClassesMasteryMax() {
        return classesMasteryMax;
    }

    public void setClassesMasteryMax(Double classesMasteryMax) {
        this.classesMasteryMax = classesMasteryMax;
    }

    public Double getClassesMastery() {
        return classesMastery;
    }

    public void setClassesMastery(Double classesMastery) {
        this.classesMastery = classesMastery;
    }

    public Double getMastery() {
        return mastery;
    }

    public void setMastery(Double mastery) {
        this.mastery = mastery;
    }

    public List<SubBeanXX> getSub() {
        return sub;
    }

    public void setSub(List<SubBeanXX> sub) {
        this.sub = sub;
    }


    /**
     * Item type 0 marks this level, SubBeanXX returns 1 and SubBeanXXX 2; the three values must
     * stay distinct for the adapter to tell the levels apart.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 is the outermost depth of the tree.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
