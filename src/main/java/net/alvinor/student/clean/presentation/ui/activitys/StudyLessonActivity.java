/*
 * Inflates the timetable layout, binds its views with ButterKnife and sets the title. Tapping the
 * back icon closes the screen.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.alvinor.base.clean.presentation.BaseActivity;
import net.alvinor.student.R;

/**
 * The timetable screen opened from the settings ("课表"): a titled page closed by the back icon.
 */
public class StudyLessonActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_lesson);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout; tvTitle stays null before it.
        ButterKnife.bind(this);
        tvTitle.setText("课表");
    }

    @OnClick(R.id.ic_back)
    public void onClick(View view) {
        // Only the back icon is wired to this handler, so any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }
}
