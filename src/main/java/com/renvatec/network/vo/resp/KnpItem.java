/*
 * Describes one knowledge point by id, name and longer description, all as strings. It does not
 * extend the response base, and it is used as the element type of the knps list in
 * QuestionDetailedItem.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

@VoAnnotation(desc = "", module = "知识点-item")
public class KnpItem {

    @VoProp(desc = "知识点ID")
    private String knpId;
    @VoProp(desc = "知识点名字")
    private String knpName;
    @VoProp(desc = "知识点详细")
    private String description;

    public String getKnpId() {
        return knpId;
    }

    public void setKnpId(String knpId) {
        this.knpId = knpId;
    }

    public String getKnpName() {
        return knpName;
    }

    public void setKnpName(String knpName) {
        this.knpName = knpName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
