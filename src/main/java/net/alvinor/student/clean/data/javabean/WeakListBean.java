/*
 * A plain data holder for one knowledge point's mastery record: id, name, a mastery value, a
 * maximum mastery and a prompt text, with getters and setters and no other logic. The mastery
 * fields are boxed Doubles, so an absent value reads as null rather than 0.
 */
package net.alvinor.student.clean.data.javabean;

public class WeakListBean {
    private Double maxMastery;
    private String knpName;
    private String knpId;
    private Double mastery;
    private String prompt;

    public Double getMaxMastery() {
        return maxMastery;
    }

    public void setMaxMastery(Double maxMastery) {
        this.maxMastery = maxMastery;
    }

    public String getKnpName() {
        return knpName;
    }

    public void setKnpName(String knpName) {
        this.knpName = knpName;
    }

    public String getKnpId() {
        return knpId;
    }

    public void setKnpId(String knpId) {
        this.knpId = knpId;
    }

    public Double getMastery() {
        return mastery;
    }

    public void setMastery(Double mastery) {
        this.mastery = mastery;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
