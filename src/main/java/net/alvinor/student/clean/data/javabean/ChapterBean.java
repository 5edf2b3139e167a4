/*
 * Pairs a TkSyllabusCatalogBean with a TkTbcatalogBean as two independently set fields, with no
 * logic linking them; either may be null.
 */
package net.alvinor.student.clean.data.javabean;

public class ChapterBean {

    private TkSyllabusCatalogBean tkSyllabusCatalog;
    private TkTbcatalogBean tkTbcatalog;

    public TkSyllabusCatalogBean getTkSyllabusCatalog() {
        return tkSyllabusCatalog;
    }

    public void setTkSyllabusCatalog(TkSyllabusCatalogBean tkSyllabusCatalog) {
        this.tkSyllabusCatalog = tkSyllabusCatalog;
    }

    public TkTbcatalogBean getTkTbcatalog() {
        return tkTbcatalog;
    }

    public void setTkTbcatalog(TkTbcatalogBean tkTbcatalog) {
        this.tkTbcatalog = tkTbcatalog;
    }


}
