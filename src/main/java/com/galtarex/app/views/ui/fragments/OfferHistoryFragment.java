/*
 * Loads the offers the user has taken up from offerHistory with the stored MOBILE_NO and shows
 * them through an OfferHistoryAdapter. It switches to the nullOffers layout when the status is not
 * "200" or no entries come back. The adapter wraps the fragment's offerHistoryData list from the
 * start. getOfferHistory refills that list in place before attaching the adapter to the
 * RecyclerView. The request is sent again each time the view is created.
 */
package com.galtarex.app.views.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.R;
import com.galtarex.app.model.offerHistory.request.OfferHistoryRequest;
import com.galtarex.app.model.offerHistory.response.OfferHistoryData;
import com.galtarex.app.model.offerHistory.response.OfferHistoryResponse;
import com.galtarex.app.retrofit.APIUtility;
import com.galtarex.app.utils.Preferences;
import com.galtarex.app.views.adapter.offerHistoryAdapters.OfferHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The History tab: the offers the user has taken up, with their status.
 */
public class OfferHistoryFragment extends Fragment {
    RecyclerView offerHistoryRecycler;
    LinearLayout nullOffers;
    /**
     * The one list that both this fragment and offerHistoryAdapter read; it is refilled, never
     * replaced.
     */
    List<OfferHistoryData> offerHistoryData = new ArrayList<>();
    OfferHistoryAdapter offerHistoryAdapter;
    OfferHistoryRequest offerHistoryRequest;

    public OfferHistoryFragment() {
        //Empty Constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offer_history, container, false);
        offerHistoryRecycler = view.findViewById(R.id.offerHistoryRecycler);
        nullOffers = view.findViewById(R.id.nullOffers);
        offerHistoryAdapter = new OfferHistoryAdapter(getActivity(), offerHistoryData);
        offerHistoryRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        offerHistoryRecycler.setItemAnimator(new DefaultItemAnimator());
        // Runs after the layout manager is set. Until an answer arrives, the RecyclerView has no
        // adapter and shows nothing.
        getOfferHistory();
        return view;
    }

    public void getOfferHistory() {
        offerHistoryRequest = new OfferHistoryRequest();
        offerHistoryRequest.setMobileNo(Preferences.getPreference(getActivity(), "MOBILE_NO"));
        new APIUtility(getActivity()).offerHistory(getActivity(), true, offerHistoryRequest, new APIUtility.APIResponseListener<OfferHistoryResponse>() {
            @Override
            public void onReceiveResponse(OfferHistoryResponse response) {
                // A 200 status with an empty data list falls to the else branch, as does any other
                // status.
                if (response.getStatus().equals("200") && response.getData().size() > 0) {
                    offerHistoryRecycler.setVisibility(View.VISIBLE);
                    nullOffers.setVisibility(View.GONE);
                    offerHistoryData.clear();
                    offerHistoryData.addAll(response.getData());
                    // Attaching the adapter after the list is filled lays out the new rows without
                    // a notify call.
                    offerHistoryRecycler.setAdapter(offerHistoryAdapter);
                } else {
                    // Earlier entries stay in offerHistoryData; they are only hidden.
                    offerHistoryRecycler.setVisibility(View.GONE);
                    nullOffers.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStatusFailed(OfferHistoryResponse response) {

            }

            @Override
            public void onFailure() {

            }
        });
    }
}
