/*
 * Drives the payment screen of the home page, the withdrawal dialog, the PaymentMethod forms and
 * the withdrawal history, and checks them against the backend record for NO held by the shared
 * test base. paymentScreen() logs in, builds a new home screen, opens the money tab and waits
 * until the total is filled in. Because of that wait, tests that change the backend before calling
 * it see their own totals, and changes made after it reach only the server side. PaymentMethod's
 * form is picked by its flag extra: the tests use 0 for bank, 1 for UPI and 2 for Paytm.
 * Withdrawals are checked both on the backend record and on the amounts the screen shows
 * afterwards.
 */
package com.galtarex.app.views.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.AppTest;
import com.galtarex.app.R;
import com.galtarex.app.utils.Preferences;
import com.galtarex.app.views.ui.fragments.PaymentHistoryFragment;
import com.galtarex.app.views.ui.fragments.WithdrawalHistoryFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The payment screen, withdrawing, payment methods and the withdrawal history. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends AppTest {

    /**
     * Replaced by every paymentScreen() call and by pagesTheSystemBuildsStillLoad.
     */
    private HomePageActivity home;

    private void paymentScreen() {
        loggedIn();
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.money).performClick();
        // The total starts empty and is filled from the backend reply, so a non-empty value marks
        // the screen as loaded.
        idleUntil(() -> home.findViewById(R.id.totalAmount) != null && !text(home, R.id.totalAmount).isEmpty());
    }

    private void click(int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The flag string picks which form the activity shows.
     */
    private PaymentMethod method(String flag) {
        return Robolectric.buildActivity(PaymentMethod.class, new Intent(app(), PaymentMethod.class).putExtra("flag", flag)).setup().get();
    }

    private static void fill(PaymentMethod activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void paymentScreenShowsTotalsAndTabsAndBackGoesHome() {
        paymentScreen();
        assertEquals("Payment", text(home, R.id.testing));
        // With the backend's starting record, the total is reward plus earning, 250 + 120 = 370,
        // and ₹ 50 is the amount each withdrawal requests.
        assertEquals("₹ 370", text(home, R.id.totalAmount));
        assertEquals("₹ 250", text(home, R.id.rewardAmount));
        assertEquals("₹ 120", text(home, R.id.paidAmount));
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals("Withdraw", tabs.getTabAt(0).getText().toString());
        assertEquals("History", tabs.getTabAt(1).getText().toString());
        assertEquals("₹ 50", text(home, R.id.amount));
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Home", text(home, R.id.testing));
        // Going back to Home leaves MONEYCLICKED false.
        assertFalse(Preferences.getPreference_boolean(home, "MONEYCLICKED"));
    }

    @Test
    public void belowTheMinimumsNothingIsAsked() {
        // Both balances start under their minimums: 150 is below the 200 needed for rewards, and
        // 40 is below the 50 needed for earnings.
        backend.user(NO).free = 150;
        backend.user(NO).paid = 40;
        paymentScreen();
        click(R.id.rewardButton);
        assertEquals("You need minimum ₹ 200 to withdraw reward amount", ShadowToast.getTextOfLatestToast());
        click(R.id.paidButton);
        assertEquals("You need minimum ₹ 50 to withdraw earning amount", ShadowToast.getTextOfLatestToast());
        // Each button only toasts, and no method dialog opens.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void withdrawAsksForTheMethodAndRequestsTheAmount() {
        backend.user(NO).upi = "asha@upi";
        paymentScreen();
        // Loading copies the saved UPI into preferences, while IFSC stays empty because no bank is
        // saved.
        idleUntil(() -> "asha@upi".equals(Preferences.getPreference(app(), "UPI")));
        assertEquals("", Preferences.getPreference(app(), "IFSC"));
        click(R.id.rewardButton);
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Button submit = dialog.findViewById(R.id.submit);
        // The submit label follows the checked method: UPI and Paytm request directly, and bank
        // transfer without a saved account asks to add one.
        assertEquals("Request by UPI", submit.getText().toString());
        ((RadioButton) dialog.findViewById(R.id.paytm)).setChecked(true);
        assertEquals("Request by Paytm", submit.getText().toString());
        ((RadioButton) dialog.findViewById(R.id.bank_transfer)).setChecked(true);
        assertEquals("Add Bank Account", submit.getText().toString());
        submit.performClick();
        // Adding a bank account starts PaymentMethod with flag 0 and closes the dialog.
        assertEquals("0", shadowOf(home).getNextStartedActivity().getStringExtra("flag"));
        assertFalse(dialog.isShowing());

        click(R.id.rewardButton);
        // The old dialog stays the latest one until the new one shows, so the test waits for a
        // different instance.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        // UPI is checked by default again, so this submits a 50 request by UPI.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        idleUntil(() -> "Request Money Accepted.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(200, backend.user(NO).free);
        assertEquals("upi", backend.user(NO).withdrawals.get(0).get("mode").getAsString());
        // The screen then shows ₹ 200 for rewards and 370 - 50 = ₹320, without a space, on the
        // money tab.
        idleUntil(() -> text(home, R.id.rewardAmount).equals("₹ 200") && text(home, R.id.money).equals("₹320"));
    }

    @Test
    public void refusedWithdrawalIsShown() {
        paymentScreen();
        // Lowered only on the backend after the screen loaded 120, so the client's minimum check
        // passes and the backend refuses.
        backend.user(NO).paid = 20;
        click(R.id.paidButton);
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // No UPI is saved here, so the default method asks to add one.
        assertEquals("Add UPI", ((TextView) dialog.findViewById(R.id.submit)).getText().toString());
        ((RadioButton) dialog.findViewById(R.id.paytm)).setChecked(true);
        dialog.findViewById(R.id.submit).performClick();
        // The refusal's text becomes the toast, and no withdrawal is recorded.
        idleUntil(() -> "400".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.user(NO).withdrawals.isEmpty());
    }

    @Test
    public void bankFieldsAreCheckedInOrderThenSavedAndLocked() {
        loggedIn();
        PaymentMethod bank = method("0");
        // Each step fills account number, IFSC, holder name and mobile, then names the expected
        // toast. Fields are checked in that order, and a five-digit mobile fails like an empty
        // one; the double spaces must match exactly.
        String[][] steps = {{"", "", "", "", "Bank account number should be valid"},
                {"001234567890", "", "", "", "IFSC Code  should be valid"},
                {"001234567890", "SBIN0000001", "", "", "Account Holder Name  should be valid"},
                {"001234567890", "SBIN0000001", "Asha Verma", "", "Mobile Number should be valid"},
                {"001234567890", "SBIN0000001", "Asha Verma", "98765", "Mobile Number should be valid"}};
        int[] fields = {R.id.bankAccountNumber, R.id.ifsc, R.id.accountHolderName, R.id.phoneNumber};
        for (String[] step : steps) {
            for (int i = 0; i < fields.length; i++) {
                fill(bank, fields[i], step[i]);
            }
            bank.findViewById(R.id.continueB).performClick();
            assertEquals(step[4], ShadowToast.getTextOfLatestToast());
        }
        // No failed step saved anything on the backend.
        assertNull(backend.user(NO).bank);
        fill(bank, R.id.phoneNumber, NO);
        // stdout captures what is printed during the valid submit: the request tag appears, but
        // the account number does not.
        String out = stdout(() -> bank.findViewById(R.id.continueB).performClick());
        assertTrue(out.contains("BankTransfer_REQUEST"));
        assertFalse(out.contains("001234567890"));
        idleUntil(bank::isFinishing);
        assertEquals("SBIN0000001", backend.user(NO).bank.get("ifsc").getAsString());

        // the payment screen stores the saved details, and the form then shows them locked
        paymentScreen();
        // Loading the payment screen stores the saved details, and BANK_NUMBER holding NO marks
        // that this has happened.
        idleUntil(() -> NO.equals(Preferences.getPreference(app(), "BANK_NUMBER")));
        PaymentMethod saved = method("0");
        EditText ifsc = saved.findViewById(R.id.ifsc);
        assertEquals("SBIN0000001", ifsc.getText().toString());
        assertFalse(ifsc.isEnabled());
        // The saved form shows each field disabled and greyed to #A3A1A1, with no continue button.
        assertEquals(Color.parseColor("#A3A1A1"), ifsc.getCurrentTextColor());
        assertEquals(View.GONE, saved.findViewById(R.id.continueB).getVisibility());
    }

    @Test
    public void upiNeedsAnAddressAndPaytmShowsTheNumber() {
        loggedIn();
        // An empty UPI address is refused with a toast, and a filled one is saved on the backend.
        PaymentMethod upi = method("1");
        upi.findViewById(R.id.continueB).performClick();
        assertEquals("UPI should be valid", ShadowToast.getTextOfLatestToast());
        fill(upi, R.id.addUpi, "asha@upi");
        upi.findViewById(R.id.continueB).performClick();
        idleUntil(upi::isFinishing);
        assertEquals("asha@upi", backend.user(NO).upi);

        PaymentMethod paytm = method("2");
        // The Paytm form shows the logged-in number with a +91- prefix and offers nothing to
        // submit.
        assertEquals("+91-" + NO, ((EditText) paytm.findViewById(R.id.addPaytm)).getText().toString());
        assertEquals(View.VISIBLE, paytm.findViewById(R.id.RLpaytm).getVisibility());
        assertEquals(View.GONE, paytm.findViewById(R.id.continueB).getVisibility());
    }

    @Test
    public void pagesTheSystemBuildsStillLoad() {
        // 150 is below the reward minimum, so the withdraw page below must still refuse.
        backend.user(NO).free = 150;
        loggedIn();
        home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // the pager marks its first page shown before that page has a view
        WithdrawalHistoryFragment history = new WithdrawalHistoryFragment(1);
        history.setMenuVisibility(true);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.frame, history).commitNow();
        // With no withdrawals on the backend, the page still ends up showing nullTransaction.
        idleUntil(() -> history.getView().findViewById(R.id.nullTransaction).isShown());

        // a withdraw page recreated without the totals still applies the minimum
        PaymentHistoryFragment withdraw = new PaymentHistoryFragment();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.frame, withdraw).commitNow();
        // Without totals the amount reads ₹ 0, and the reward button still toasts the 200 minimum.
        idleUntil(() -> "₹ 0".equals(withdraw.amount.getText().toString()));
        withdraw.rewardButton.performClick();
        assertEquals("You need minimum ₹ 200 to withdraw reward amount", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyTabListsWithdrawals() {
        paymentScreen();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Selecting History shows the empty view before any withdrawal exists.
        idleUntil(() -> home.findViewById(R.id.nullTransaction) != null && home.findViewById(R.id.nullTransaction).isShown());

        // Raised on the backend so the 50 request passes there, while the screen still holds its
        // loaded 250.
        backend.user(NO).free = 300;
        home.findViewById(R.id.rewardButton).performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ((RadioButton) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.paytm)).setChecked(true);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.submit).performClick();
        idleUntil(() -> !backend.user(NO).withdrawals.isEmpty());
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(0).select();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The tabs were switched to Withdraw and back so the History page shows the new
        // withdrawal.
        RecyclerView list = rows(home.getWindow().getDecorView(), R.id.withdrawalHistoryRecycler);
        View row = list.getChildAt(0);
        // A new request reads Pending in #f9cd4a with the ic_pending icon, shows - ₹50 as the
        // amount, and names Reward as its source.
        assertEquals("Pending", text(row, R.id.taskStatus));
        assertEquals(Color.parseColor("#f9cd4a"), ((TextView) row.findViewById(R.id.taskStatus)).getCurrentTextColor());
        assertEquals("- ₹50", text(row, R.id.cb));
        assertEquals("Reward", text(row, R.id.appName));
        assertEquals(R.drawable.ic_pending, shadowOf(((android.widget.ImageView) row.findViewById(R.id.taskImage)).getDrawable()).getCreatedFromResId());
    }
}
