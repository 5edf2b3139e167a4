/*
 * View callback that delivers a class term segment along with names, a class id, a float
 * tenuityNum value and an int paper count.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;

public interface ClassTermView extends BaseView {

    void showClassTerm(ClassTermSegmentBean segmentBean, String name, String className, String ClassId, float tenuityNum, int paperCount);

    void hideLoading3();
}
