/*
 * Leaf of the catalog tree: a catalog name and id with the student's mastery, the class mastery
 * and the class maximum; it implements only MultiItemEntity, so it has no child list and cannot
 * expand.
 */
package net.alvinor.student.clean.data.javabean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SubBeanXXX implements MultiItemEntity {

    private String catalogName;
    private String catalogId;
    private Double classesMasteryMax;
    private Double classesMastery;
    private Double mastery;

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

    /**
     * Item type 2 is the leaf type; no getLevel is defined because this class is not expandable.
     */
    @Override
    public int getItemType() {
        return 2;
    }

}
