/*
 * Explains the challenge chances. Its single button sends a role-1 account with no mobile number
 * to parent binding, sends everyone else to the play-chance screen, and closes this screen either
 * way.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;

public class S_ChanceExplainActivity extends BaseInitActivity {

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_s__chance_explain);
        ButterKnife.bind(this);
    }

    @Override
    protected void initTitle() {
        setTitltText("闯关机会");
    }

    @OnClick(R.id.btn_chance)
    public void onViewClicked() {

        // Both conditions must hold to go to binding; a role other than 1, or a non-empty mobile,
        // goes to the play-chance screen.
        if (StudentApplication.getInstance().getStudentCase().getLoginData().getRole() == 1 &&
                TextUtils.isEmpty(StudentApplication.getInstance().getStudentCase().getLoginData().getMobile())) {

            startActivity(StudentIntents.bindParentIntent(this, 2, false));
            finish();
        } else {
            startActivity(StudentIntents.playChanceIntent(this, false));
            finish();
        }

    }
}
