/*
 * Holds one catalog entry, an id and a name, with three mastery figures: the entry's own and two
 * for classes. Getters and setters pass values straight through.
 */
package net.alvinor.student.clean.data.javabean;

public class WeakBean {

    private String catalogId;
    private String catalogName;
    /**
     * These are boxed Double rather than double, so each mastery figure stays null until set.
     * Unboxing one into double arithmetic while it is null throws NullPointerException.
     */
    private Double classesMastery;
    private Double classesMasteryMax;
    private Double mastery;


    public String getCatalogId() {
        return catalogId;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public Double getClassesMastery() {
        return classesMastery;
    }

    public Double getClassesMasteryMax() {
        return classesMasteryMax;
    }

    public Double getMastery() {
        return mastery;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }

    public void setClassesMastery(Double classesMastery) {
        this.classesMastery = classesMastery;
    }

    public void setClassesMasteryMax(Double classesMasteryMax) {
        this.classesMasteryMax = classesMasteryMax;
    }

    public void setMastery(Double mastery) {
        this.mastery = mastery;
    }
}
