/*
 * One-method view contract that receives a ChapterBean to display.
 */
package net.alvinor.student.clean.presentation.contract;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.ChapterBean;

public interface ChapterView extends BaseView
{
    void showChapter(ChapterBean chapterBean);
}
