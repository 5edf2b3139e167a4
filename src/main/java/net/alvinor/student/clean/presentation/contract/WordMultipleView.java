/*
 * View callback that delivers a list of WordMultiple entries for display.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.WordMultiple;

public interface WordMultipleView extends BaseView {

    void showWordMultiples(List<WordMultiple> words);

}
