/*
 * Marker VO for one student's info in the user module; no fields.
 */
package com.renvatec.network.vo.resp;

import com.renvatec.anno.VoAnnotation;

@VoAnnotation(desc = "学生信息子项", module = "用户")
public class StudentItem {
}
