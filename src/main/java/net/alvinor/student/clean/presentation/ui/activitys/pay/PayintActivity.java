package net.alvinor.student.clean.presentation.ui.activitys.pay;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;

/**
 * @desc 支付中界面
 */
@Deprecated
public class PayintActivity extends BaseInitActivity {

    /**
     * The layout is set here, so that initTitle finds its title view.
     */
    @Override
    protected void initViews() {
        setContentView(R.layout.paying_activity_payint);
    }

    @Override
    protected void initTitle() {
        setTitltText("支付中");
    }
}
