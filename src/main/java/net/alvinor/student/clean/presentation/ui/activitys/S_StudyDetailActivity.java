package net.alvinor.student.clean.presentation.ui.activitys;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.fragments.StudyDetailFragment;

/**
 * Hosts one StudyDetailFragment in fragment_container and hands activity results to it.
 */
public class S_StudyDetailActivity extends BaseInitActivity {
    private StudyDetailFragment fragment;


    @Override
    protected void initViews() {
        setContentView(R.layout.activity_s_study_detail);
        FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The field is assigned only here, and onActivityResult dereferences it, so initViews must
        // have run before any result arrives.
        // A recreated screen gets its fragment back from the manager instead of adding another.
        fragment = (StudyDetailFragment) fragmentManager.findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = (StudyDetailFragment) StudyDetailFragment.newInstance();
            transaction.add(R.id.fragment_container, fragment);
        }
        transaction.show(fragment);
        transaction.commit();
    }

    @Override
    protected void initTitle() {

    }

    private final int requestCode = 129;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment gets the result directly, before the normal dispatch in super runs.
        fragment.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
