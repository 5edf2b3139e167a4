/*
 * Despite the get prefix, getData and getTitle return void and receive values; commit has no
 * arguments.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.ArrayList;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.AnswerCardBean;

public interface AnswerCardView extends BaseView {
    void getData(ArrayList<AnswerCardBean> resp);

    void commit();

    void getTitle(String s);
}
