/*
 * Middle level of the catalog tree: the same name, id and mastery fields as SubBeanX, with
 * SubBeanXXX children in sub, expandable through AbstractExpandableItem and typed through
 * MultiItemEntity.
 */
package net.alvinor.student.clean.data.javabean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SubBeanXX extends AbstractExpandableItem<SubBeanXXX> implements MultiItemEntity {

    private String catalogName;
    private String catalogId;
    /**
     * All three mastery values are boxed Doubles that stay null when not set, so check them before
     * unboxing or comparing.
     */
    private Double classesMasteryMax;
    private Double classesMastery;
    private Double mastery;
    private List<SubBeanXXX> sub;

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

    public List<SubBeanXXX> getSub() {
        return sub;
    }

    public void setSub(List<SubBeanXXX> sub) {
        this.sub = sub;
    }

    /**
     * Item type 1 sits between SubBeanX's 0 and SubBeanXXX's 2.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * Level 1 is one step below SubBeanX's level 0.
     */
    @Override
    public int getLevel() {
        return 1;
    }
}
