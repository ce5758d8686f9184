/*
 * Fills navigation drawer rows inflated from row_nav_drawer. Each row shows a title from the model
 * list, an image taken from a parallel list of resource ids at the same index, and a fixed
 * subtitle picked by position. The row count comes from the model list alone, so the image list
 * must be at least as long and in the same order. Every row gets the same click listener, which
 * receives the clicked row's view.
 */
package com.galtarex.app.views.adapter.homeActivityAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.R;
import com.galtarex.app.model.NavigationItemModel;

import java.util.ArrayList;
import java.util.List;

public class NavigationRVAdapter extends RecyclerView.Adapter<NavigationRVAdapter.ViewHolder> {

    Context context ;
    private final List<NavigationItemModel> appList;
    /**
     * This starting list is discarded once the constructor stores the caller's list.
     */
    ArrayList<Integer> imageResIds=new ArrayList<>();
    // Set by the list's owner (MoreFragment); every row hands its clicks to it.
    public View.OnClickListener onClickListener;
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView navigation_title,navigation_message;
        ImageView imageView;



        public ViewHolder(View itemView) {
            super(itemView);
            navigation_title = itemView.findViewById(R.id.navigation_title);
            navigation_message = itemView.findViewById(R.id.navigation_message);
            imageView=itemView.findViewById(R.id.imageView);


        }
    }

    /**
     * The list is a raw type, so its elements must be Integer drawable ids or the unboxing in
     * onBindViewHolder throws ClassCastException.
     */
    public NavigationRVAdapter(Context context,List<NavigationItemModel> appList, ArrayList imageResIds) {
        this.context=context;
        this.appList = appList;
        this.imageResIds=imageResIds;
    }

    @Override
    public NavigationRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_nav_drawer, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // subtitle shown under each drawer entry, by position
        switch (position)
        {
            // Positions past 6 have no case, so a recycled holder keeps whatever subtitle it
            // showed before.
            case 0:
                holder.navigation_message.setText("Install apps & earn money");
                break;
            case 1:
                holder.navigation_message.setText("Grow your earnings");
                break;
            case 2:
                holder.navigation_message.setText("Withdrawal & transaction history");
                break;
            case 3:
                holder.navigation_message.setText("Get quick resolution on queries");
                break;
            case 4:
                holder.navigation_message.setText("We love appreciation & feedbacks");
                break;
            case 5:
                holder.navigation_message.setText("Frequently asked questions");
                break;
            case 6:
                holder.navigation_message.setText("Come back soon");
                break;
        }

        holder.navigation_title.setText(appList.get(position).getTitle());
        // This throws IndexOutOfBoundsException if the image list is shorter than appList.
        holder.imageView.setImageResource(imageResIds.get(position));
        // The field is read at bind time, so rows bound before the listener is assigned keep a
        // null listener until they are bound again.
        holder.itemView.setOnClickListener(onClickListener);

    }

    @Override
    public int getItemCount() {
        // For example, seven models with five image ids make row 5 fail when it binds.
        return appList.size();
    }
}
