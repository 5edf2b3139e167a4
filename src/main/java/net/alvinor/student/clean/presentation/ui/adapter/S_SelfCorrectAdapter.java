/*
 * Feeds a ViewPager with one S_SelfCorrectFragment per S_SelfCorrectBean, all built once in the
 * constructor with the shared subject, book name and presenter. Before the new list is adopted,
 * self-correct fragments still held by the fragment manager but not in that list are removed in
 * one transaction. getItem then serves fragments straight from the prebuilt list.
 */
package net.alvinor.student.clean.presentation.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.student.clean.data.javabean.S_SelfCorrectBean;
import net.alvinor.student.clean.presentation.contract.SelfCorrectView;
import net.alvinor.student.clean.presentation.ui.fragments.S_SelfCorrectFragment;

public class S_SelfCorrectAdapter extends FragmentPagerAdapter {
    private List<S_SelfCorrectBean> beans;
    /**
     * Built once, so the page count equals the number of fragments created at construction.
     */
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;
    private String subject;
    private String bookName;
    private SelfCorrectView presenter;


    public S_SelfCorrectAdapter(FragmentManager fm, List<S_SelfCorrectBean> beans, String subject, String bookName, SelfCorrectView presenter) {
        super(fm);
        this.beans = beans;
        this.fragmentManager = fm;
        this.subject = subject;
        this.bookName = bookName;
        this.presenter = presenter;
        initFragments();
    }

    private void initFragments() {
        try {
            fragments = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                S_SelfCorrectFragment topicsFragment =
                        S_SelfCorrectFragment.newInstance(beans.get(i), subject, bookName, presenter);
                fragments.add(topicsFragment);
            }
            setFragments(fragments);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Removes every self-correct fragment already held by the fragment manager in one
     * transaction, then switches to the given list.
     */
    private void setFragments(List<Fragment> mFragments) {
        List<Fragment> oldFragments = fragmentManager.getFragments();
        if (oldFragments != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (Fragment f : oldFragments) {
                // Only fragments of this type that are absent from the new list are removed; other
                // fragments in the manager stay.
                if (f instanceof S_SelfCorrectFragment && !mFragments.contains(f)) {
                    ft.remove(f);
                }
            }
            // commit throws if the host has already saved its state, so the adapter must be built
            // before then. executePendingTransactions applies the removal at once, before
            // notifyDataSetChanged makes the pager request pages.
            ft.commit();
            fragmentManager.executePendingTransactions();
        }
        this.fragments = mFragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }


}
