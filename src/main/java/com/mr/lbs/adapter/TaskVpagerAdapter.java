/*
 * Pages a fixed list of fragments in a ViewPager, one page per fragment in list order. Used by the
 * task dialog (task list and collection tabs) and the POI shop dialog (buy and sell tabs).
 */
package com.mr.lbs.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TaskVpagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragList;

    public TaskVpagerAdapter(FragmentManager fm, List<Fragment> fragList) {
        super(fm);
        this.fragList = fragList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragList.get(position);
    }

    @Override
    public int getCount() {
        return fragList.size();
    }
}
