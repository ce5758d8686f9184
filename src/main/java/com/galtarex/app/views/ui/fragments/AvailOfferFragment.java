/*
 * Fetches the user's offers from refreshAppList with the stored MOBILE_NO and shows them through a
 * HomeAdapter. When the status is not "200" or the list is empty, it shows the nullOffers layout
 * instead. onCreateView builds the adapter over the fragment's own appList. getOffers then refills
 * that same list in place before attaching the adapter, so the adapter sees the new rows without
 * being rebuilt. The request is sent again each time the view is created.
 */
package com.galtarex.app.views.ui.fragments;

import android.content.Context;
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
import com.galtarex.app.model.login.request.RefreshAppListRequest;
import com.galtarex.app.model.login.response.RefreshAppListData;
import com.galtarex.app.model.login.response.RefreshAppListResponse;
import com.galtarex.app.retrofit.APIUtility;
import com.galtarex.app.utils.Preferences;
import com.galtarex.app.views.adapter.homeActivityAdapters.HomeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The Home tab: the offers still open to the user, each opening its task.
 */
public class AvailOfferFragment extends Fragment {
    Context context;
    RecyclerView recyclerView;
    LinearLayout nullOffers;
    /**
     * Shared with homeAdapter; it is cleared and refilled on each successful response, never
     * replaced.
     */
    List<RefreshAppListData> appList = new ArrayList<>();
    HomeAdapter homeAdapter;
    RefreshAppListRequest refreshAppListRequest;

    public AvailOfferFragment() {
        //Empty Constructor
    }

    /**
     * Used by MoreFragment. onAttach overwrites the context once the fragment is attached.
     */
    public AvailOfferFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sets context even when the fragment was created through the empty constructor, which
        // leaves it null.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.avail_offer_fragment, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        nullOffers = view.findViewById(R.id.nullOffers);
        homeAdapter = new HomeAdapter(context, appList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Called after the layout manager is set. The adapter is attached only later, when rows
        // arrive.
        getOffers();
        return view;
    }

    public void getOffers() {
        refreshAppListRequest = new RefreshAppListRequest();
        refreshAppListRequest.setMobileNo(Preferences.getPreference(context, "MOBILE_NO"));
        new APIUtility(context).refreshAppList(context, true, refreshAppListRequest, new APIUtility.APIResponseListener<RefreshAppListResponse>() {
            @Override
            public void onReceiveResponse(RefreshAppListResponse response) {
                // Both checks must pass, so a 200 status with zero offers still shows the empty
                // view.
                if (response.getStatus().equals("200") && response.getData().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    nullOffers.setVisibility(View.GONE);
                    appList.clear();
                    appList.addAll(response.getData());
                    // The adapter is attached here, after the list is filled, so the RecyclerView
                    // lays out the new rows. A later refresh sets the same adapter again instead
                    // of calling notifyDataSetChanged.
                    recyclerView.setAdapter(homeAdapter);
                } else {
                    // appList keeps whatever rows an earlier response put there; only the
                    // visibility changes.
                    recyclerView.setVisibility(View.GONE);
                    nullOffers.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStatusFailed(RefreshAppListResponse response) {

            }

            @Override
            public void onFailure() {

            }
        });
    }
}
