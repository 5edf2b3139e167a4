/*
 * Single callback that hands the view an ArrayList of S_SelfCorrectBean items through getData.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.ArrayList;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.S_SelfCorrectBean;

public interface SelfCorrectListView extends BaseView {
    void getData(ArrayList<S_SelfCorrectBean> beans);
}
