/*
 * Fills each home_list row from the RefreshAppListData entry at its position and opens
 * TaskActivity when the row's next layout is tapped. onCreateViewHolder inflates a row,
 * MyViewHolder looks up its views once, and onBindViewHolder rewrites all of them on every bind,
 * so a recycled row never keeps text from its previous entry. The adapter only reads the caller's
 * list, and getItemCount follows its current size.
 */
package com.galtarex.app.views.adapter.homeActivityAdapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtarex.app.R;
import com.galtarex.app.model.login.response.RefreshAppListData;
import com.galtarex.app.views.ui.activities.TaskActivity;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder>{

    /**
     * The list is held by reference, so changes the caller makes to it reach the screen only after
     * the RecyclerView is notified.
     */
    private final List<RefreshAppListData> appList;
    Context context;
    public HomeAdapter(Context context, List<RefreshAppListData> appList) {
        this.context = context;
        this.appList = appList;
    }

    @NonNull
    @Override
    public HomeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still gives the row layout params from it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list, parent, false);
        return new HomeAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdapter.MyViewHolder holder, int position) {
        RefreshAppListData refreshAppListData = appList.get(position);
        Glide.with(context).load(refreshAppListData.getAppLogo()).into(holder.appIcon);
        // An empty getBi() paints the bi view black instead of loading an image, and clears the
        // banner a recycled row may still show. A null value throws here, because equals is
        // called on it.
        if(refreshAppListData.getBi().equals("")){
            holder.bi.setBackgroundResource(R.color.black);
            Glide.with(context).clear(holder.bi);
        }else {
            Glide.with(context).load(refreshAppListData.getBi()).into(holder.bi);
        }
        Glide.with(context).load(refreshAppListData.getAppLogo()).into(holder.appIcon);
        holder.appTittle.setText(refreshAppListData.getName());
        holder.rate.setText(String.valueOf(refreshAppListData.getRate()));
        // The price is the rs string resource followed directly by the cashback value with no
        // separator, so a cashback of 20 reads as the prefix then 20.
        holder.appPrice.setText(context.getResources().getString(R.string.rs)+refreshAppListData.getCashBack());
        // Five stars are set on each bind, so the rating set below is read on a 0 to 5 scale.
        holder.star.setNumStars(5);
        holder.star.setRating(refreshAppListData.getRate());

        // A new listener replaces the recycled row's old one on each bind, and it captures this
        // entry, so a tap opens the task for what the row now shows.
        holder.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field TaskActivity may read is passed as an extra. getTask() goes in under
                // both taskId and task, and rate is sent as a String, not as a number.
                context.startActivity(new Intent(context, TaskActivity.class)
                        .putExtra("taskId",refreshAppListData.getTask())
                        .putExtra("appTittle",refreshAppListData.getName())
                        .putExtra("appDesc",refreshAppListData.getTitle())
                        .putExtra("appPrice",refreshAppListData.getCashBack())
                        .putExtra("cid",refreshAppListData.getCid())
                        .putExtra("ncid",refreshAppListData.getNcid())
                        .putExtra("pkg",refreshAppListData.getPkg())
                        .putExtra("task",refreshAppListData.getTask())
                        .putExtra("appIcon",refreshAppListData.getAppLogo())
                        .putExtra("rate",String.valueOf(refreshAppListData.getRate()))
                        .putExtra("cat",refreshAppListData.getCat())
                        .putExtra("bi",refreshAppListData.getBi())
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Static, so a holder keeps no adapter reference, and the findViewById lookups run once per
     * inflated row, not on every bind.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView bi;
        public ImageView appIcon;
        public TextView appTittle;
        public TextView appPrice;
        public TextView rate;
        RatingBar star;
        RelativeLayout next;
        public MyViewHolder(View view) {
            super(view);
            bi = view.findViewById(R.id.bi);
            appIcon = view.findViewById(R.id.appIcon);
            appTittle = view.findViewById(R.id.appTittle);
            appPrice = view.findViewById(R.id.appPrice);
            rate = view.findViewById(R.id.rate);
            star = view.findViewById(R.id.star);
            next = view.findViewById(R.id.next);
        }
    }
}
