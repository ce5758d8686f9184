/*
 * Shows each OfferHistoryData entry as a list_offer_history row with app name, status text and
 * cashback amount, and chooses the status colour and icon by whether the status is exactly
 * "Completed". onCreateViewHolder inflates a row, MyViewHolder caches its views, and
 * onBindViewHolder rewrites them from the entry at each position. The caller's list is only read,
 * never changed, and getItemCount follows its size.
 */
package com.galtarex.app.views.adapter.offerHistoryAdapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtarex.app.R;
import com.galtarex.app.model.offerHistory.response.OfferHistoryData;

import java.util.List;

public class OfferHistoryAdapter  extends RecyclerView.Adapter<OfferHistoryAdapter.MyViewHolder> {
    Context context;
    private final List<OfferHistoryData> appList;

    public OfferHistoryAdapter(Context context, List<OfferHistoryData> appList) {
        this.context = context;
        this.appList = appList;
    }
    @Override
    public OfferHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_offer_history, parent, false);
        return new OfferHistoryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OfferHistoryAdapter.MyViewHolder holder, int position) {
        OfferHistoryData offerHistoryData = appList.get(position);
        // The comparison is exact and case-sensitive, so "completed" or "Completed " takes the
        // else branch. A null status throws, because equals is called on it.
        if(offerHistoryData.getTaskStatus().equals("Completed")) {
            holder.appName.setText(offerHistoryData.getAppName());
            holder.taskStatus.setText(offerHistoryData.getTaskStatus());
            // The amount is the rs string resource directly followed by getCb(), so a cb of 15
            // reads as the prefix then 15.
            holder.cb.setText(context.getResources().getString(R.string.rs) + offerHistoryData.getCb());
            holder.taskStatus.setTextColor(Color.parseColor("#006400"));
            // Only completed rows load the remote logo. All other rows clear it and get
            // R.drawable.logo as the icon background.
            Glide.with(context).load(offerHistoryData.getLogo()).into(holder.appIcon);
        }else {
            holder.appName.setText(offerHistoryData.getAppName());
            holder.taskStatus.setText(offerHistoryData.getTaskStatus());
            holder.cb.setText(context.getResources().getString(R.string.rs) + offerHistoryData.getCb());
            holder.taskStatus.setTextColor(Color.parseColor("#ff0000"));
            // Clearing first cancels any logo request still pending for this recycled view, so a
            // late image cannot land after the fallback background is set.
            Glide.with(context).clear(holder.appIcon);
            holder.appIcon.setBackgroundResource(R.drawable.logo);
        }
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. It only looks up
     * the row's views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView appIcon;
        public TextView appName;
        public TextView cb;
        public TextView taskStatus;

        public MyViewHolder(View view) {
            super(view);
            appIcon = view.findViewById(R.id.appIcon);
            appName = view.findViewById(R.id.appName);
            cb = view.findViewById(R.id.cb);
            taskStatus = view.findViewById(R.id.taskStatus);
        }
    }
}
