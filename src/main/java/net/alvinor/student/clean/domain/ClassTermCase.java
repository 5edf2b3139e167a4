/*
 * Holds the current class id and its list of term segments in one process-wide instance, created
 * on first use by the synchronized getInstance. The fields are public, and the setters simply
 * replace the stored references.
 */
package net.alvinor.student.clean.domain;

import java.util.List;

import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;

public class ClassTermCase {

    /**
     * Null until setClassIdl assigns it.
     */
    public String classId;
    /**
     * 多个学期阶段
     */
    public List<ClassTermSegmentBean> classTermSegmentBeans;


    private static ClassTermCase instance;
    private ClassTermCase() {

    }

    public static  synchronized ClassTermCase getInstance() {
        if(instance == null){
            instance = new ClassTermCase();
        }
        return instance;
    }

    public List<ClassTermSegmentBean> getClassTermSegmentBeans() {
        return classTermSegmentBeans;
    }

    public void setClassTermSegmentBeans(List<ClassTermSegmentBean> classTermSegmentBeans) {
        this.classTermSegmentBeans = classTermSegmentBeans;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassIdl(String classId) {
        this.classId = classId;
    }
}
