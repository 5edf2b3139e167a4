/*
 * Holds one catalog entry's mastery figures, its error and weak counts, and its nested sub-entries
 * and weak-point list, as plain accessors with no logic. The three mastery values are boxed
 * Doubles that stay null when absent, while the two counts default to 0.
 */
package net.alvinor.student.clean.data.javabean;

import java.util.List;

public class CatalogListBean {

    private String catalogName;
    private String catalogId;
    /**
     * Boxed, so a missing value stays null rather than 0.0; check it for null before unboxing it.
     */
    private Double classesMasteryMax;
    private Double mastery;
    private Double classesMastery;
    private int catalogErrorCount;
    private int weakCount;
    /**
     * Child entries, null until set. getSub returns the stored list itself, so changing the
     * returned list changes this bean.
     */
    private List<SubBeanX> sub;
    private List<WeakListBean> weakList;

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

    public int getCatalogErrorCount() {
        return catalogErrorCount;
    }

    public void setCatalogErrorCount(int catalogErrorCount) {
        this.catalogErrorCount = catalogErrorCount;
    }

    public int getWeakCount() {
        return weakCount;
    }

    public void setWeakCount(int weakCount) {
        this.weakCount = weakCount;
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

    public List<SubBeanX> getSub() {
        return sub;
    }

    public void setSub(List<SubBeanX> sub) {
        this.sub = sub;
    }

    public List<WeakListBean> getWeakList() {
        return weakList;
    }

    public void setWeakList(List<WeakListBean> weakList) {
        this.weakList = weakList;
    }

}
