package com.dramenex.storemobile.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of pages and their titles. It keeps the older behaviour of
 * calling setUserVisibleHint on the page that is shown and on the one that is left, which the
 * store-data steps use to save their form when left and to read the others when shown.
 */
public class Adapter_ViewPager_Fragment extends FragmentPagerAdapter {
    private final List<BaseFragment> fragmentList;
    private final List<String> titleList;

    public Adapter_ViewPager_Fragment(FragmentManager fm, List<BaseFragment> fragmentList, List<String> titleList) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
