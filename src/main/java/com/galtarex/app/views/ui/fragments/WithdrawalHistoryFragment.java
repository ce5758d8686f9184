/*
 * Lists the user's withdrawal history in a RecyclerView and fetches it from the server each time
 * the fragment becomes the visible page. One list object lives for the whole fragment and is
 * handed to each new adapter; a response refills that list before the adapter is attached. An
 * empty list or a status other than "200" detaches the adapter and shows the nullTransaction
 * placeholder. Each fetch opens a progress dialog, and every response or failure callback
 * dismisses it.
 */
package com.galtarex.app.views.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.R;
import com.galtarex.app.model.payment.request.WithdrawalHistoryRequest;
import com.galtarex.app.model.payment.response.WithdrawalHistoryData;
import com.galtarex.app.model.payment.response.WithdrawalHistoryResponse;
import com.galtarex.app.retrofit.APIUtility;
import com.galtarex.app.utils.Preferences;
import com.galtarex.app.utils.ProgressDialog;
import com.galtarex.app.views.adapter.payment.WithdrawalHistoryAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalHistoryFragment extends Fragment {
    RecyclerView withdrawalHistoryRecycler;
    /**
     * The list is created once and refilled in place, so an adapter built with it sees the new
     * rows without being given a new list.
     */
    List<WithdrawalHistoryData> withdrawalHistoryData = new ArrayList<>();
    WithdrawalHistoryAdapter withdrawalHistoryAdapter;
    WithdrawalHistoryRequest withdrawalHistoryRequest;
    int position;
    LinearLayout nullTransaction;

    /**
     * The framework needs this constructor to re-create the fragment; a fragment re-created that
     * way has position 0.
     */
    public WithdrawalHistoryFragment() {
        //Empty Constructor
    }

    public WithdrawalHistoryFragment(int position) {
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_withdrawal_history, container, false);
        withdrawalHistoryRecycler = view.findViewById(R.id.withdrawalHistoryRecycler);
        nullTransaction = view.findViewById(R.id.nullTransaction);
        // A page the pager showed before its view existed loads now.
        if (isMenuVisible()) setMenuVisibility(true);
        return view;
    }

    /**
     * Menu visibility is used as the "page shown" signal. Each time it turns true, a progress
     * dialog opens and the list is fetched again, once the view exists.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // The null check skips the work when the pager signals before onCreateView has run; in
        // that case only "VISIBLE" is not logged, and the fetch happens later from onCreateView.
        if (menuVisible && withdrawalHistoryRecycler != null) {
            System.out.println("VISIBLE");
            ProgressDialog.start(getContext());
            // A new adapter and layout manager are set up on each show, but the adapter is
            // attached only after data arrives.
            withdrawalHistoryAdapter = new WithdrawalHistoryAdapter(getActivity(), withdrawalHistoryData);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            withdrawalHistoryRecycler.setLayoutManager(mLayoutManager);
            withdrawalHistoryRecycler.setItemAnimator(new DefaultItemAnimator());
            getWithdrawalHistory();
        } else System.out.println("NOT_VISIBLE");
    }

    public void getWithdrawalHistory() {
        withdrawalHistoryRequest = new WithdrawalHistoryRequest();
        withdrawalHistoryRequest.setMobileNo(Preferences.getPreference(getContext(), "MOBILE_NO"));
        new APIUtility(getContext()).withdrawalHistory(getActivity(), true, withdrawalHistoryRequest, new APIUtility.APIResponseListener<WithdrawalHistoryResponse>() {
            @Override
            public void onReceiveResponse(WithdrawalHistoryResponse response) {
                // The status is compared as a string, so a status that does not equal "200" goes
                // to the failure branch and its value is shown as a toast.
                if (response.getStatus().equals("200")) {
                    if (response.getWithdrawalHistoryData().size() > 0) {
                        nullTransaction.setVisibility(View.GONE);
                        ProgressDialog.dismiss();
                        System.out.println("Withdrawal RESPONSE : " + new Gson().toJson(response.getWithdrawalHistoryData()));
                        withdrawalHistoryData.clear();
                        withdrawalHistoryData.addAll(response.getWithdrawalHistoryData());
                        // Attaching the adapter after the list is refilled makes the RecyclerView
                        // read the complete list, so no notify call is needed.
                        withdrawalHistoryRecycler.setAdapter(withdrawalHistoryAdapter);
                    } else {
                        ProgressDialog.dismiss();
                        nullTransaction.setVisibility(View.VISIBLE);
                        // Clearing the adapter removes stale rows from the screen, but the shared
                        // list keeps its previous contents until the next non-empty result.
                        withdrawalHistoryRecycler.setAdapter(null);
                    }
                } else {
                    ProgressDialog.dismiss();
                    nullTransaction.setVisibility(View.VISIBLE);
                    withdrawalHistoryRecycler.setAdapter(null);
                    Toast.makeText(getContext(), "" + response.getStatus(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onStatusFailed(WithdrawalHistoryResponse response) {
                // Only the progress dialog is closed here; the list and placeholder keep whatever
                // state the last response left.
                ProgressDialog.dismiss();
            }

            @Override
            public void onFailure() {
                ProgressDialog.dismiss();
            }
        });
    }
}
