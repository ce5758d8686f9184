/*
 * Lists support tickets from TicketData, with each row showing the id, a coloured status label and
 * the time of the ticket's first query. Tapping a row serializes that ticket's queries with Gson
 * into the default SharedPreferences under "ticket". It then starts SupportActivity with the
 * ticket's status as the "status" extra. The query list therefore reaches that screen through
 * preferences rather than through the intent. ticketQueries is one list shared by all rows and is
 * refilled on each tap.
 */
package com.galtarex.app.views.adapter.ticket;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.R;
import com.galtarex.app.model.tickets.response.TicketData;
import com.galtarex.app.model.tickets.response.TicketQuery;
import com.galtarex.app.views.ui.activities.SupportActivity;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
    private final List<TicketData> appList;
    Context context;
    String status;
    List<TicketQuery> ticketQueries = new ArrayList<>();
    int count = 0;

    public ChatAdapter(Context context, List<TicketData> appList, String status) {
        this.context = context;
        this.appList = appList;
        this.status = status;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_chat, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TicketData ticketData = appList.get(position);
        holder.ticketId.setText(ticketData.getId());
        // Maps "open" to "Open" in dark green and "closed" to "Closed" in red, and shows any other
        // raw status unchanged in amber. getStatus() must be non-null, since equals is called on
        // it.
        if (ticketData.getStatus().equals("open")) {
            holder.status.setText("Open");
            holder.status.setTextColor(Color.parseColor("#006400"));
        } else if (ticketData.getStatus().equals("closed")) {
            holder.status.setText("Closed");
            holder.status.setTextColor(Color.RED);
        } else {
            holder.status.setText(ticketData.getStatus());
            holder.status.setTextColor(Color.parseColor("#FFC107"));
        }
        // Requires at least one query, because get(0) is read. Its U timestamp is taken as epoch
        // milliseconds; for example, an open ticket whose first query was sent at some moment
        // shows that moment as "dd-MM-yyyy HH:mm" in the device's time zone.
        holder.date.setText(getDate(ticketData.getQueries().get(0).getU().getTs(), "dd-MM-yyyy HH:mm"));

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each pass clears and refills the list, so afterwards it holds exactly this
                // ticket's queries. With no queries the loop never runs, and ticketQueries keeps
                // what an earlier tap left in it.
                for (int i = 0; i < ticketData.getQueries().size(); i++) {
                    ticketQueries.clear();
                    ticketQueries.addAll(ticketData.getQueries());
                }
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
                SharedPreferences.Editor editor = preferences.edit();
                Gson gson = new Gson();
                String json = gson.toJson(ticketQueries);
                editor.putString("ticket", json);
                // commit writes synchronously, so the JSON is stored before SupportActivity starts
                // and reads it.
                editor.commit();
                context.startActivity(new Intent(context, SupportActivity.class).putExtra("status", ticketData.getStatus()));

            }
        });
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Builds a new formatter on each call, so calls share no formatter state, and formats the
     * millisecond value in the default time zone and locale.
     */
    public static String getDate(long milliSeconds, String dateFormat) {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Holds the row's id, date and status views and the clickable layout, all found once per
     * inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView ticketId,date,status;
        RelativeLayout relativeLayout;

        public ViewHolder(View view) {
            super(view);
            ticketId = view.findViewById(R.id.ticketId);
            date = view.findViewById(R.id.date);
            status = view.findViewById(R.id.status);
            relativeLayout = view.findViewById(R.id.relativeLayout);

        }
    }
}
