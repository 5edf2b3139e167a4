package com.renvatec.network.vo.req;

import com.renvatec.anno.VoAnnotation;

/**
 * One student of a class linked to a comment; a nested item of ZyCommentUserMapItem.
 */
@VoAnnotation(desc = "评语班级学生关联", module = "点评-教师端")
public class ZyCommentClassUserMapItem {
}
