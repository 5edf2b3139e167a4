/*
 * Receives three whole network responses, one each for textbook, challenge info and VIP, plus a
 * plain message string through showMessage2.
 */
package net.alvinor.student.clean.presentation.contract;

import com.renvatec.network.vo.resp.GetStuTextbookByGradeResp;
import com.renvatec.network.vo.resp.GetUserChallengeInfoResp;
import com.renvatec.network.vo.resp.GetVipResp;

import net.alvinor.base.clean.presentation.BaseView;

public interface TextbookInfoView extends BaseView {
    //获取教材
    void showTextbook(GetStuTextbookByGradeResp resp);

    void showChallengeInfo(GetUserChallengeInfoResp resp);

    void showVip(GetVipResp resp);


    void showMessage2(String message);
}
