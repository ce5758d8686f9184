/*
 * Supplies the pages of a payment ViewPager. Position 0 becomes a PaymentHistoryFragment that gets
 * the three amount TextViews, and every other position becomes a WithdrawalHistoryFragment that
 * gets its position. The page count is the num passed in. The TextViews are the caller's own
 * views, passed on as they are.
 */
package com.galtarex.app.views.adapter.payment;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtarex.app.views.ui.fragments.PaymentHistoryFragment;
import com.galtarex.app.views.ui.fragments.WithdrawalHistoryFragment;

public class PaymentViewPagerAdapter extends FragmentStatePagerAdapter {

    public int num;
    public TextView totalAmount, rewardAmount, paidAmount;
    public ViewPager viewPager;

    /**
     * num is the page count. super(fm) keeps the library's default behavior.
     */
    public PaymentViewPagerAdapter(@NonNull FragmentManager fm, int num, ViewPager viewPager, TextView totalAmount, TextView rewardAmount, TextView paidAmount) {
        super(fm);
        this.viewPager = viewPager;
        this.num = num;
        this.totalAmount = totalAmount;
        this.rewardAmount = rewardAmount;
        this.paidAmount = paidAmount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // With num of 3, positions 1 and 2 both become a WithdrawalHistoryFragment and differ only
        // in the position passed to it.
        if (position == 0) {
            return new PaymentHistoryFragment(totalAmount, rewardAmount, paidAmount);
        } else {
            return new WithdrawalHistoryFragment(position);
        }
    }

    @Override
    public int getCount() {
        return num;
    }
}
