/*
 * Sets up two tabs, Withdraw and History, over a ViewPager. Its PaymentViewPagerAdapter is given
 * the pager and the three amount TextViews so its pages can fill in the totals. A pair of
 * listeners keeps the tab strip and the pager in step in both directions.
 */
package com.galtarex.app.views.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.galtarex.app.R;
import com.galtarex.app.views.adapter.payment.PaymentViewPagerAdapter;
import com.galtarex.app.views.ui.activities.HomePageActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * The payment screen: the three totals over two tabs, Withdraw and History.
 */
public class PaymentFragment extends Fragment {
    HomePageActivity activity;
    TextView totalAmount, rewardAmount, paidAmount;
    TabLayout tabLayout;
    ViewPager viewPager;

    public PaymentFragment() {
        //Empty Constructor
    }

    public PaymentFragment(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        totalAmount = view.findViewById(R.id.totalAmount);
        rewardAmount = view.findViewById(R.id.rewardAmount);
        paidAmount = view.findViewById(R.id.paidAmount);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout.addTab(tabLayout.newTab().setText("Withdraw"));
        tabLayout.addTab(tabLayout.newTab().setText("History"));
        // The child fragment manager is used because the pages are fragments nested inside this
        // one. The page count is taken from the two tabs added just above.
        viewPager.setAdapter(new PaymentViewPagerAdapter(getChildFragmentManager(), tabLayout.getTabCount(), viewPager, totalAmount, rewardAmount, paidAmount));
        // Swiping the pager moves the tab selection; the listener on the next line makes tapping a
        // tab move the pager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        return view;
    }
}
