/*
 * Marker VO for one class the current teacher teaches; it declares no fields.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;

@VoAnnotation(desc = "当前老师任教班级子项", module = "点评-教师端")
public class ClassByTeacherItem {
}
