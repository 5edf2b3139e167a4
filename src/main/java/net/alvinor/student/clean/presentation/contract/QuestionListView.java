/*
 * Two list callbacks, one for QuestionItem and one for ExamOrWordMultiple items, each with a
 * loadMore flag passed alongside.
 */
package net.alvinor.student.clean.presentation.contract;

import com.renvatec.network.vo.resp.QuestionItem;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.ExamOrWordMultiple;

public interface QuestionListView extends BaseView {
    void getListData(List<QuestionItem> items, boolean loadMore);

    void getStudentExamOrWork(List<ExamOrWordMultiple> items, boolean loadMore);
}
