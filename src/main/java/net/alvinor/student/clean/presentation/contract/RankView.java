/*
 * Receives the RankInfoItem list through getData; Error is the failure callback.
 */
package net.alvinor.student.clean.presentation.contract;

import com.renvatec.network.vo.resp.RankInfoItem;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;

public interface RankView extends BaseView {
    void getData(List<RankInfoItem> list);

    void Error();
}
