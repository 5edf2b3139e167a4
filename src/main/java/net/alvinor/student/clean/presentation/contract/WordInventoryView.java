/*
 * Single callback that pushes a WordMultiple list to the view through getWordInventory.
 */
package net.alvinor.student.clean.presentation.contract;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.WordMultiple;

public interface WordInventoryView extends BaseView {
    void getWordInventory(List<WordMultiple> items);
}
