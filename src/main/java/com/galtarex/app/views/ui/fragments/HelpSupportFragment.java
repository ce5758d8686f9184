/*
 * Lists the user's support tickets through a ChatAdapter and starts SupportActivity for a new
 * ticket. The adapter is attached to the still-empty ticketData list as soon as the view is
 * created. getTicketHistory, run from onResume, refills that list in place and calls
 * notifyDataSetChanged, so the rows change without a new adapter. Unlike the offer screens there
 * is no empty view: a non-200 status simply leaves the list as it was.
 */
package com.galtarex.app.views.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.R;
import com.galtarex.app.model.tickets.request.TicketHistoryRequest;
import com.galtarex.app.model.tickets.response.TicketData;
import com.galtarex.app.model.tickets.response.TicketHistoryResponse;
import com.galtarex.app.retrofit.APIUtility;
import com.galtarex.app.utils.Preferences;
import com.galtarex.app.views.adapter.ticket.ChatAdapter;
import com.galtarex.app.views.ui.activities.SupportActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Help & Support: the user's tickets, each opening its chat, and a new ticket.
 */
public class HelpSupportFragment extends Fragment {
    RecyclerView ticket_history;
    /**
     * Handed to chatAdapter and changed only by getTicketHistory, which clears and refills it.
     */
    List<TicketData> ticketData = new ArrayList<>();
    ChatAdapter chatAdapter;
    TicketHistoryRequest ticketHistoryRequest;

    public HelpSupportFragment() {
        //Empty Constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_support, container, false);
        ticket_history = view.findViewById(R.id.ticket_history);
        chatAdapter = new ChatAdapter(getActivity(), ticketData, "");
        ticket_history.setLayoutManager(new LinearLayoutManager(getActivity()));
        ticket_history.setItemAnimator(new DefaultItemAnimator());
        // Attached while still empty, so the list is in place before the first response arrives.
        ticket_history.setAdapter(chatAdapter);
        view.findViewById(R.id.rl_generate_ticket).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new ticket starts with an empty chat; SupportActivity reads it from "ticket".
                PreferenceManager.getDefaultSharedPreferences(getActivity()).edit().putString("ticket", "[]").commit();
                // The status extra "open" goes with the new, empty chat written just above.
                startActivity(new Intent(getActivity(), SupportActivity.class).putExtra("status", "open"));
            }
        });
        return view;
    }

    /**
     * Loaded on every resume, so a ticket raised in SupportActivity shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        getTicketHistory();
    }

    public void getTicketHistory() {
        ticketHistoryRequest = new TicketHistoryRequest();
        // getActivity() supplies both the preferences and the API context; onResume runs while the
        // fragment is attached.
        ticketHistoryRequest.setMobileNo(Preferences.getPreference(getActivity(), "MOBILE_NO"));
        new APIUtility(getActivity()).ticketHistory(getActivity(), true, ticketHistoryRequest, new APIUtility.APIResponseListener<TicketHistoryResponse>() {
            @Override
            public void onReceiveResponse(TicketHistoryResponse response) {
                // Only a 200 status replaces the list. An empty data list then clears it, leaving
                // no rows.
                if (response.getStatus().equals("200")) {
                    ticketData.clear();
                    ticketData.addAll(response.getData());
                    // Needed because the adapter was attached before the list changed in place.
                    chatAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onStatusFailed(TicketHistoryResponse response) {

            }

            @Override
            public void onFailure() {

            }
        });
    }
}
