/*
 * View callbacks that deliver a list of words and a separate accuracy result.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.AccuracyBean;
import net.alvinor.student.clean.data.javabean.WordBean;

public interface WordView extends BaseView {
    void showWords(List<WordBean> words);

    void showAccuracy(AccuracyBean accuracy);

}
