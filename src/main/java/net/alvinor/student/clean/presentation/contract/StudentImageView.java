/*
 * Receives StudentImageStateBean lists through upData, moves to the cut-work page, and reports
 * failure through erroe.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.StudentImageStateBean;

public interface StudentImageView extends BaseView
{
    void upData(List<StudentImageStateBean> list);

    void toCutWorkPage();

    void erroe();
}
