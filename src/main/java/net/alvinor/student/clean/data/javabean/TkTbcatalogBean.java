/*
 * Holds the same three fields and identical accessors as TkSyllabusCatalogBean, but the two
 * classes share no supertype, so neither can be passed where the other is expected. The lists are
 * returned by reference.
 */
package net.alvinor.student.clean.data.javabean;

import java.util.List;

public class TkTbcatalogBean {

    private int catalogErrorCount;
    private List<CatalogListBean> catalogList;
    private List<WeakBean> weak;

    public int getCatalogErrorCount() {
        return catalogErrorCount;
    }

    public void setCatalogErrorCount(int catalogErrorCount) {
        this.catalogErrorCount = catalogErrorCount;
    }

    public List<CatalogListBean> getCatalogList() {
        return catalogList;
    }

    public void setCatalogList(List<CatalogListBean> catalogList) {
        this.catalogList = catalogList;
    }

    public List<WeakBean> getWeak() {
        return weak;
    }

    public void setWeak(List<WeakBean> weak) {
        this.weak = weak;
    }
}
