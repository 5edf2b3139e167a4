package net.alvinor.student.clean.presentation.ui.activitys.pay;

import android.os.Bundle;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;

/**
 * @desc 支付中界面
 */
@Deprecated
public class PayintActivity extends BaseInitActivity {

    /**
     * Nothing to initialise here. The layout is set in onCreate, after super.onCreate has run.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paying_activity_payint);
    }

    @Override
    protected void initTitle() {
        setTitltText("支付中");
    }
}
