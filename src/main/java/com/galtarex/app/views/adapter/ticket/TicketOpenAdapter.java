/*
 * Renders one ticket's conversation as rows inflated from open_ticket_history. Each TicketQuery
 * pairs a U part, whose question and timestamp fill senderAnswer and senderQueryTime, with an S
 * part, whose answer and timestamp fill userQuery and userQueryTime. The S views collapse when the
 * answer is empty. The time is left blank when the S timestamp is null. Both times use the same
 * dd-MM-yyyy HH:mm pattern through getDate.
 */
package com.galtarex.app.views.adapter.ticket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.R;
import com.galtarex.app.model.tickets.response.TicketQuery;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class TicketOpenAdapter extends RecyclerView.Adapter<TicketOpenAdapter.MyViewHolder> {
    private final List<TicketQuery> appList;
    Context context;
    String status;

    public TicketOpenAdapter(Context context, List<TicketQuery> appList, String status) {
        this.context = context;
        this.appList = appList;
        this.status = status;
    }
    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.open_ticket_history, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final TicketQuery list = appList.get(position);
        // An empty S answer collapses both S views with GONE, freeing their space. Otherwise they
        // are made visible again, because a recycled holder may have been collapsed. getA() must
        // be non-null for equals to run.
        if(list.getS().getA().equals("")){
            holder.userQuery.setVisibility(View.GONE);
            holder.userQueryTime.setVisibility(View.GONE);
        }else {
            holder.userQuery.setVisibility(View.VISIBLE);
            holder.userQueryTime.setVisibility(View.VISIBLE);
        }
        // The time is only formatted when getS().getTs() is non-null, since unboxing null into
        // getDate's long would throw. Without it the time is left blank.
        if(list.getS().getTs() != null){
            holder.userQueryTime.setText(getDate(list.getS().getTs(), "dd-MM-yyyy HH:mm"));
        } else {
            holder.userQueryTime.setText("");
        }
        // The text is set even when the view is hidden, so the holder never shows a stale answer
        // once it is made visible again.
        holder.userQuery.setText(list.getS().getA());
        holder.senderAnswer.setText(list.getU().getQ());
        // The U timestamp is formatted with no null check, unlike the S timestamp above.
        holder.senderQueryTime.setText(getDate(list.getU().getTs(), "dd-MM-yyyy HH:mm"));

    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Converts the same way as ChatAdapter.getDate, taking epoch milliseconds and a
     * SimpleDateFormat pattern and using the default time zone and locale.
     */
    public static String getDate(long milliSeconds, String dateFormat)
    {
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    /**
     * Caches the four text views once per inflated row, so each bind only changes text and
     * visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView userQuery,userQueryTime,senderQueryTime,senderAnswer;

        public MyViewHolder(View view) {
            super(view);
            userQuery = view.findViewById(R.id.userQuery);
            userQueryTime = view.findViewById(R.id.userQueryTime);
            senderAnswer = view.findViewById(R.id.senderAnswer);
            senderQueryTime = view.findViewById(R.id.senderQueryTime);
        }
    }
}
