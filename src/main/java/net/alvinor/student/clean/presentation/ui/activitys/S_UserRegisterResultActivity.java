/*
 * Shows the outcome of a registration: the parent and child account names taken from intent
 * extras, a service phone link, and a button that opens the main screen and closes this one. The
 * back key is swallowed on press, so that button is the only way to leave.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.StudentIntents;

public class S_UserRegisterResultActivity extends BaseInitActivity {
    @BindView(R.id.tv_custom)
    TextView tvCustom;
    @BindView(R.id.tv_parents)
    TextView tvParents;
    @BindView(R.id.tv_child)
    TextView tvChild;
    private String parentAccount;
    private String childAccount;

    /**
     * The base class hook is left empty, so this screen sets no title here.
     */
    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        // The layout must be set before ButterKnife.bind, because binding looks views up in the
        // window.
        setContentView(R.layout.activity_s_user_register_result);
        ButterKnife.bind(this);
        UiHelper.setServiceTelLink(this, tvCustom);
        // A missing extra leaves null, which the string concatenation in showAccounts prints as
        // the text null.
        parentAccount = getIntent().getStringExtra("parents");
        childAccount = getIntent().getStringExtra("chrild");
        showAccounts();
    }

    private void showAccounts() {
        tvParents.setText("您的账号：" + parentAccount);
        tvChild.setText("孩子账号：：" + childAccount);
    }

    @OnClick(R.id.btn_to_home)
    public void onViewClicked() {
        startActivity(StudentIntents.mainIntent(this));
        // Finishing removes this screen, so the user does not return to it from the main screen.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true on the press consumes the back key, so the default handling that would
        // finish the activity never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
