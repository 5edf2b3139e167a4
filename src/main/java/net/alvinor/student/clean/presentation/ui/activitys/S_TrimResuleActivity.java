/*
 * Shows the cropped bitmap that S_TrimActivity left in its static resultBitmap, reading it during
 * initViews, with an empty title. The back icon just closes the screen. The bottom bar closes with
 * RESULT_OK, which makes the crop screen finish with RESULT_OK as well.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;

/**
 * 裁剪结果
 */
public class S_TrimResuleActivity extends BaseInitActivity {


    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_s_trim_resule);
        ButterKnife.bind(this);

        showResult();

    }

    @Override
    protected void initTitle() {

    }

    private void showResult() {
        // If no crop has happened yet, the static field is null and the view shows no image.
        ivPhone.setImageBitmap(S_TrimActivity.resultBitmap);
        tvTitle.setText("");
    }

    @OnClick({R.id.ic_back, R.id.rlayout_buttom})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.rlayout_buttom:

                // The crop screen's onActivityResult reacts to this RESULT_OK by finishing itself
                // as well.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

}
