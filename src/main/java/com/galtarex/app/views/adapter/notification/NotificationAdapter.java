/*
 * Binds each NotificationData in the supplied list to one inflated list_notification row. Each row
 * shows the title, the message, and the timestamp formatted by ChatAdapter.getDate with the
 * pattern dd-MM-yyyy HH:mm. The adapter keeps a reference to the caller's list rather than a copy,
 * so the row count follows that list's current size. The caller must notify the adapter after
 * changing the list.
 */
package com.galtarex.app.views.adapter.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.R;
import com.galtarex.app.model.notifications.response.NotificationData;
import com.galtarex.app.views.adapter.ticket.ChatAdapter;

import java.util.List;

/**
 * One list_notification row per notification: its title, message and time.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {
    /**
     * The caller's list itself; getItemCount and onBindViewHolder read it directly on every call.
     */
    private final List<NotificationData> appList;
    Context context;

    public NotificationAdapter(Context context, List<NotificationData> appList) {
        this.context = context;
        this.appList = appList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are built for it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_notification, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        NotificationData notificationData = appList.get(position);
        holder.title.setText(notificationData.getTitle());
        holder.message.setText(notificationData.getMessage());
        // getTs() is handed over unchanged; ChatAdapter.getDate turns it into the displayed
        // string.
        holder.time.setText(ChatAdapter.getDate(notificationData.getTs(), "dd-MM-yyyy HH:mm"));
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * The three TextViews are looked up once per inflated row, so rebinding a recycled row only
     * sets text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, message, time;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            message = view.findViewById(R.id.message);
            time = view.findViewById(R.id.time);
        }
    }
}
