/*
 * Hosts a CollectQuesFragment in fragment_container and tells it to show its back control.
 * Activity results that arrive here go to that fragment before the base class handles them.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.fragments.CollectQuesFragment;

public class S_CollectQuesActivity extends BaseInitActivity {

    private CollectQuesFragment fragment;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_s_study_detail);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        // A recreated screen gets its fragment back from the manager instead of adding another.
        fragment = (CollectQuesFragment) manager.findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = (CollectQuesFragment) CollectQuesFragment.newInstance();
            fragmentTransaction.add(R.id.fragment_container, fragment);
        }
        // show and commit run in both branches; when the fragment was restored, the transaction
        // only shows it.
        fragmentTransaction.show(fragment);
        fragmentTransaction.commit();

        // commit is asynchronous, so this flag is set on the instance before the fragment is
        // necessarily attached.
        fragment.setShowBack(true);
    }

    @Override
    protected void initTitle() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result reaches the fragment first and then goes to the base handling.
        fragment.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
