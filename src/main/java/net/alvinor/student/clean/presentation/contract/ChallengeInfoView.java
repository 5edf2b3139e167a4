/*
 * getTree, getHeadData and isFrist are all void pushes, not getters: a tree list, a
 * GetUserChallengeInfoResp header and a boolean.
 */
package net.alvinor.student.clean.presentation.contract;

import com.renvatec.network.vo.resp.GetUserChallengeInfoResp;

import java.util.List;

import net.alvinor.base.clean.presentation.BaseView;
import net.alvinor.student.clean.data.javabean.S_IntelligenceBeanX;

public interface ChallengeInfoView extends BaseView {

    void getTree(List<S_IntelligenceBeanX> beans);

    void getHeadData(GetUserChallengeInfoResp challengeInfoResp);

    void isFrist(boolean isFrist);
}
