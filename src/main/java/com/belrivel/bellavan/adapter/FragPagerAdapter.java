/*
 * Serves a fixed list of fragments to a ViewPager by position, with optional page titles.
 */
package com.belrivel.bellavan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragPagerAdapter extends FragmentPagerAdapter {

    /**
     * The page count and page order follow this list as given.
     */
    private List<Fragment> mFragments;
    private List<String> list_Title;

    public FragPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    public FragPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> list_Title) {
        super(fm);
        mFragments = fragments;
        this.list_Title = list_Title;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles repeat in a cycle when there are fewer titles than pages: with 5 fragments and 3
        // titles, position 4 reads title 1. This needs the three-argument constructor, because the
        // other one leaves list_Title null. It also needs a non-empty title list.
        return list_Title.get(position % list_Title.size());
    }
}
