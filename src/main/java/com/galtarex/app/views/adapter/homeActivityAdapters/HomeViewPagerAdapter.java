/*
 * Pager adapter that reports the num given to its constructor as its page count and keeps a
 * reference to the ViewPager it serves.
 */
package com.galtarex.app.views.adapter.homeActivityAdapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class HomeViewPagerAdapter extends FragmentStatePagerAdapter {

    int num;
    ViewPager viewPager;
    FragmentManager fragmentManager;

    public HomeViewPagerAdapter(@NonNull FragmentManager fm, int num, ViewPager viewPager) {
        super(fm);
        this.viewPager = viewPager;
        // getCount returns num unchanged, so it must equal the number of pages the pager should
        // show.
        this.num = num;
    }

    @Override
    public int getCount() {
        return num;
    }

    @Override
    public Fragment getItem(int position) {
        return null;
    }
}
