/*
 * Wraps a single orgImg string, which is null until setOrgImg is called.
 */
package net.alvinor.student.clean.data.javabean;

public class OrgImgBean {
    private String orgImg;

    public String getOrgImg() {
        return orgImg;
    }

    public void setOrgImg(String orgImg) {
        this.orgImg = orgImg;
    }
}
