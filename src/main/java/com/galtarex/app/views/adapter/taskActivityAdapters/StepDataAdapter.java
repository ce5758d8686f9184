/*
 * Binds a list of StepsData into rows inflated from list_task_steps2. Each row shows the step's
 * reward, its text, and either a number or a logo, and is styled active or greyed by the step's
 * status. The logo comes from the one image string given to the constructor and is loaded with
 * Glide, so every row without a number shows the same picture. The list is kept by reference and
 * the row count reads its size live, so a caller who changes it must notify the adapter.
 */
package com.galtarex.app.views.adapter.taskActivityAdapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtarex.app.R;
import com.galtarex.app.model.appdetail.response.StepsData;

import java.util.List;

public class StepDataAdapter extends RecyclerView.Adapter<StepDataAdapter.MyViewHolder> {
    private final List<StepsData> appList;
    Context context;
    String image;

    public StepDataAdapter(Context context, List<StepsData> appList,String image) {
        this.context = context;
        this.appList = appList;
        this.image = image;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_task_steps2, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        StepsData list = appList.get(position);
        // The reward reads as the rs string, a space, then getS_cb(); a value of 10 gives "<rs>
        // 10".
        holder.reward.setText(context.getString(R.string.rs)+" "+list.getS_cb());
        holder.text.setText(list.getText());
        // A positive getRet() shows that number in date and hides the logo, so ret 3 shows "3";
        // zero or below shows the logo instead. INVISIBLE rather than GONE keeps both views'
        // space, so the row keeps its shape either way.
        if(list.getRet() >0){
            holder.date.setText(String.valueOf(list.getRet()));
            holder.date.setVisibility(View.VISIBLE);
            holder.logo.setVisibility(View.INVISIBLE);
        }else {
            // Glide loads into the recycled ImageView, replacing any earlier request for that
            // view.
            Glide.with(context).load(image).into(holder.logo);
            holder.logo.setVisibility(View.VISIBLE);
            holder.date.setVisibility(View.INVISIBLE);
        }
        // Steps with isStatus() false are greyed: both texts and the date background take #6E6E6E,
        // and SCREEN mode lightens the logo with the disable color. Other steps get the layout's
        // colors back, as a recycled holder may have been greyed.
        if(list.isStatus()){
            System.out.println("tinted");
            holder.reward.setTextColor(Color.parseColor("#2E7D32"));
            holder.text.setTextColor(Color.parseColor("#000000"));
            holder.date.setBackgroundTintList(null);
            holder.logo.clearColorFilter();
        }else {
            holder.reward.setTextColor(Color.parseColor("#6E6E6E"));
            holder.text.setTextColor(Color.parseColor("#6E6E6E"));
            holder.date.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#6E6E6E")));
            holder.logo.setColorFilter(ContextCompat.getColor(context, R.color.disable), android.graphics.PorterDuff.Mode.SCREEN);

        }

    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Looks up the row's views once per inflated row, so each bind only sets values.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView reward,text;
        CardView cardView;
        public TextView date;
        public ImageView logo;

        public MyViewHolder(View view) {
            super(view);
            reward = view.findViewById(R.id.reward);
            date = view.findViewById(R.id.date);
            text = view.findViewById(R.id.text);
            logo = view.findViewById(R.id.logo);
            cardView = view.findViewById(R.id.cardView);
        }
    }
}
