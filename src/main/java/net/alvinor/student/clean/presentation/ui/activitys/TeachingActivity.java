/*
 * Shows S_TeachingMaterialListFragment in the fl_item container. The fragment is placed there
 * again in three cases: on setup, on every onResume, and whenever a String event arrives through
 * EventBus. initViews assigns fragmentManager, so replace() and onResume() rely on initViews
 * having run first.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.ui.fragments.S_TeachingMaterialListFragment;

import org.greenrobot.eventbus.Subscribe;

public class TeachingActivity extends BaseInitActivity {
    private FragmentManager fragmentManager;
    @Override
    protected void initTitle() {


    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_teaching);

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_item, S_TeachingMaterialListFragment.getInstance());
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // was saved, at the cost of possibly losing it on restore.
        transaction.commitAllowingStateLoss();
    }

    @Subscribe
    public void replace(String toNext) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_item, S_TeachingMaterialListFragment.getInstance());
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_item, S_TeachingMaterialListFragment.getInstance());
        transaction.commitAllowingStateLoss();
    }
    
}
