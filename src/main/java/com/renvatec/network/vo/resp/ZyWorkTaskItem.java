/*
 * Describes one task-type homework item: its name, the allowed reply modes, the question text, and
 * its audio and image links. All five fields are Strings that are null until set and are stored
 * exactly as passed. No method splits or validates them.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

/**
 * 任务类作业信息
 * */
@VoAnnotation(desc = "任务类作业信息", module = "作业")
public class ZyWorkTaskItem extends AbstractResp {
    @VoProp(desc = "作业名称")
   private String name;
    /**
     * replyType can list several modes in one String. For example, "1,2,3" means text, photo and
     * recording replies are all allowed, and the caller must split it on commas.
     */
    @VoProp(desc = "回复方式：1 文字回复 2 拍照回复 3 录音回复 多选格式 1,2,3")
   private String replyType;
    @VoProp(desc = "作业题目内容")
   private String content;
    /**
     * audios and imgs each hold several links joined by commas in a single String. This class
     * keeps them joined, so splitting them is up to the caller.
     */
    @VoProp(desc = "包含多个音频链接，逗号隔开")
   private String audios;
    @VoProp(desc = "包含多个图片链接，逗号隔开")
   private String imgs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReplyType() {
        return replyType;
    }

    public void setReplyType(String replyType) {
        this.replyType = replyType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAudios() {
        return audios;
    }

    public void setAudios(String audios) {
        this.audios = audios;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }
}
