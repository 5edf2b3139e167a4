/*
 * Receives JitibenQDetailListBean items through initPage, then QuestionDetailedItem lists through
 * reData together with an int position.
 */
package net.alvinor.student.clean.presentation.contract;

import com.renvatec.network.vo.resp.QuestionDetailedItem;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.JitibenQDetailListBean;

public interface QuestionDetailView extends BaseView {
    void initPage(List<JitibenQDetailListBean> list);

    void reData(List<QuestionDetailedItem> questionDetailedItems ,int position );
}
