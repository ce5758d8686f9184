/*
 * Lets the user read earlier support messages and send a new query. onCreate wires the toolbar and
 * shows the input card only when the "status" extra is "open" or "hold". It then fills the chat
 * list from a JSON list stored in default shared preferences. Tapping send checks the text and
 * calls generateTicket, which sends the query with the stored MOBILE_NO through APIUtility and
 * closes the screen once the reply status is 200.
 */
package com.galtarex.app.views.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.R;
import com.galtarex.app.model.tickets.request.TicketRequest;
import com.galtarex.app.model.tickets.response.TicketData;
import com.galtarex.app.model.tickets.response.TicketQuery;
import com.galtarex.app.model.tickets.response.TicketsResponse;
import com.galtarex.app.retrofit.APIUtility;
import com.galtarex.app.utils.Preferences;
import com.galtarex.app.views.adapter.ticket.TicketOpenAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SupportActivity extends AppCompatActivity {

    Toolbar toolbar;
    ImageView send;
    EditText feedback;

    RecyclerView chats;

    CardView openCard;

    TicketOpenAdapter ticketOpenAdapter;

    TicketRequest ticketRequest;

    List<TicketData> ticketData = new ArrayList<>();
    List<TicketQuery> ticketQueries = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        toolbar = findViewById(R.id.toolbar);
        TextView moneyTV = toolbar.findViewById(R.id.money);
        TextView notiTV = toolbar.findViewById(R.id.noti_count);
        toolbar.findViewById(R.id.notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike PaymentMethod, no "flag" extra is sent here; this screen finishes, so
                // Back from notifications does not come back here.
                startActivity(new Intent(SupportActivity.this, NotificationActivity.class));
                finish();
            }
        });
        // Balance and notification count are read only here, so a later change is not shown until
        // the screen is created again.
        moneyTV.setText(getResources().getString(R.string.rs)+Preferences.getPreference(this, "BALANCE"));
        notiTV.setText(Preferences.getPreference(this, "NOTIFICATION_COUNT"));
        toolbar.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the screen without sending anything typed into feedback.
                finish();
            }
        });


        send = findViewById(R.id.send);
        feedback = findViewById(R.id.feedback);

        chats = findViewById(R.id.chats);
        openCard = findViewById(R.id.openCard);

        // The launching intent must carry a "status" extra; for any value other than "open" or
        // "hold", the card keeps the visibility the layout gives it.
        if(getIntent().getStringExtra("status").equals("open") || getIntent().getStringExtra("status").equals("hold")) {
            openCard.setVisibility(View.VISIBLE);
        }



        // LOAD CHATTING HISTORY FROM PREFERENCES
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // With nothing stored under "ticket", the default "" is parsed, and Gson returns null for
        // empty input, so the adapter then receives null rather than an empty list.
        String json = prefs.getString("ticket", "");
        List<TicketQuery> ticketQueries = new Gson().fromJson(
                json, new TypeToken<List<TicketQuery>>() {}.getType());


        System.out.println("QUERIESSSSSSSSSSSSSS : "+new Gson().toJson(ticketQueries));

        // CHATS PART INITIALIZATION
        ticketOpenAdapter = new TicketOpenAdapter(SupportActivity.this, ticketQueries, "");
        // A LinearLayoutManager with default settings lists the messages top to bottom in stored
        // order.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(SupportActivity.this);
        chats.setLayoutManager(mLayoutManager);
        chats.setItemAnimator(new DefaultItemAnimator());
        chats.setAdapter(ticketOpenAdapter);



        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a fully empty string is refused; the query is sent as typed, without
                // trimming.
                if(feedback.getText().toString().equals("")) {
                    Toast.makeText(SupportActivity.this, "Query can't be empty", Toast.LENGTH_SHORT).show();
                } else{
                    generateTicket();
                }

            }
        });
    }


    /**
     * Reads feedback when called, so the request carries exactly what is in the box when send was
     * tapped. The status is compared as an int: 200 shows a confirmation, clears the box and
     * finishes. Any other value is shown as it is, so a status of 500 shows the toast "500" and
     * the screen stays open for another try.
     */
    public void generateTicket() {
        ticketRequest = new TicketRequest();
        ticketRequest.setMobileNo(Preferences.getPreference(this, "MOBILE_NO"));
        ticketRequest.setQuery(feedback.getText().toString());

        APIUtility apiUtility = new APIUtility(getApplicationContext());
        apiUtility.generateTickets(this, true, ticketRequest, new APIUtility.APIResponseListener<TicketsResponse>() {
            @Override
            public void onReceiveResponse(TicketsResponse response) {
                if(response.getStatus()==200) {
                    Toast.makeText(SupportActivity.this, "Reviewing your concern!", Toast.LENGTH_LONG).show();
                    feedback.getText().clear();
                    finish();
                } else {
                    Toast.makeText(SupportActivity.this, ""+response.getStatus(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onStatusFailed(TicketsResponse failedResponse) {

            }

            @Override
            public void onFailure() {

            }
        });
    }




    @Override
    protected void onResume() {
        super.onResume();
        // Same IS_RESUMED bookkeeping as the other two activities: true once this screen is in
        // front, false after onPause.
        Preferences.setPreference(this, "IS_RESUMED", true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Preferences.setPreference(this, "IS_RESUMED", false);
    }
}
