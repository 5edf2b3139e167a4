/*
 * Marker VO for one comment template in the teacher-side review module, with no fields.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;

@VoAnnotation(desc = "点评模板子项", module = "点评-教师端")
public class CommentTemplateItem {
}
