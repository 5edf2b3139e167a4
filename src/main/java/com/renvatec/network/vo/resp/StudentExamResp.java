/*
 * Wraps a list of ExamItem entries in a response that extends AbstractResp; the subItemType in
 * @VoProp names the list's element type. The list is null until setExamItemList is called, and the
 * setter keeps the list reference it is given.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;
import com.renvatec.anno.VoProp;

import java.util.List;

/**
 * 考试列表
 */
@VoAnnotation(desc = "", module = "学生考试列表")
public class StudentExamResp extends AbstractResp {
    @VoProp(desc = "考试列表", subItemType = "ExamItem")
    private List<ExamItem> examItemList;

    public List<ExamItem> getExamItemList() {
        return examItemList;
    }

    public void setExamItemList(List<ExamItem> examItemList) {
        this.examItemList = examItemList;
    }
}
