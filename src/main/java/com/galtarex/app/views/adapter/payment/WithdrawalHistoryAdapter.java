/*
 * Shows each WithdrawalHistoryData entry as a list_withdrawal_history row with a formatted day and
 * clock time, a negative amount, a status label and icon, and a source label. onBindViewHolder
 * picks one of four status branches, each formatting the timestamp through the static getDate, and
 * then sets the source label from the state field. The caller's list is only read, and
 * getItemCount follows its size.
 */
package com.galtarex.app.views.adapter.payment;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.R;
import com.galtarex.app.model.payment.response.WithdrawalHistoryData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class WithdrawalHistoryAdapter extends RecyclerView.Adapter<WithdrawalHistoryAdapter.MyViewHolder>{

    Context context;
    private final List<WithdrawalHistoryData> appList;
    public WithdrawalHistoryAdapter(Context context, List<WithdrawalHistoryData> appList) {
        this.context = context;
        this.appList = appList;
    }
    /**
     * Formats an epoch-millisecond value with the given SimpleDateFormat pattern in the device's
     * default time zone and locale. Each call builds its own formatter, so calls share no state.
     */
    public static String getDate(long milliSeconds, String dateFormat)
    {
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    @Override
    public WithdrawalHistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_withdrawal_history, parent, false);
        return new WithdrawalHistoryAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(WithdrawalHistoryAdapter.MyViewHolder holder, int position) {
        WithdrawalHistoryData withdrawalHistoryData = appList.get(position);
        // Status matching is exact and case-sensitive. A null status throws. A status that is none
        // of the four values sets none of the time, date, amount, status text or icon, so those
        // views keep whatever the recycled row showed before.
        if (withdrawalHistoryData.getStatus().equals("Completed")){
            // The time view gets the day and the date view gets the clock time. getTimeStamp()
            // must be a decimal string of milliseconds or Long.parseLong throws
            // NumberFormatException; "0" gives 01 Jan 1970 in a UTC time zone.
            holder.time.setText(getDate(Long.parseLong(withdrawalHistoryData.getTimeStamp()), "dd MMM yyyy"));
            // The aa marker depends on locale, and some locales write it with dots. Removing every
            // dot turns "05:30 p.m." into "05:30 pm".
            holder.date.setText(getDate(Long.parseLong(withdrawalHistoryData.getTimeStamp()), "hh:mm aa").replace(".",""));
            holder.taskStatus.setText(withdrawalHistoryData.getStatus());
            // The amount gets a "- " prefix before the rs string resource, so an amount of 100
            // reads as minus, space, the prefix, then 100.
            holder.cb.setText("- "+context.getResources().getString(R.string.rs) + withdrawalHistoryData.getAmount());
            holder.taskImage.setImageResource(R.drawable.ic_completed);
            holder.taskStatus.setTextColor(Color.parseColor("#47ac44"));
        }else if (withdrawalHistoryData.getStatus().equals("Pending")){
            holder.time.setText(getDate(Long.parseLong(withdrawalHistoryData.getTimeStamp()), "dd MMM yyyy"));
            holder.date.setText(getDate(Long.parseLong(withdrawalHistoryData.getTimeStamp()), "hh:mm aa").replace(".",""));
            holder.taskStatus.setText(withdrawalHistoryData.getStatus());
            holder.cb.setText("- "+context.getResources().getString(R.string.rs) + withdrawalHistoryData.getAmount());
            holder.taskImage.setImageResource(R.drawable.ic_pending);
            holder.taskStatus.setTextColor(Color.parseColor("#f9cd4a"));
        }else if (withdrawalHistoryData.getStatus().equals("Processing")){
            holder.time.setText(getDate(Long.parseLong(withdrawalHistoryData.getTimeStamp()), "dd MMM yyyy"));
            holder.date.setText(getDate(Long.parseLong(withdrawalHistoryData.getTimeStamp()), "hh:mm aa").replace(".",""));
            holder.taskStatus.setText(withdrawalHistoryData.getStatus());
            holder.cb.setText("- "+context.getResources().getString(R.string.rs) + withdrawalHistoryData.getAmount());
            holder.taskImage.setImageResource(R.drawable.ic_fail);
            holder.taskStatus.setTextColor(Color.parseColor("#ff1819"));
        }else if (withdrawalHistoryData.getStatus().equals("Hold")){
            holder.time.setText(getDate(Long.parseLong(withdrawalHistoryData.getTimeStamp()), "dd MMM yyyy"));
            holder.date.setText(getDate(Long.parseLong(withdrawalHistoryData.getTimeStamp()), "hh:mm aa").replace(".",""));
            holder.taskStatus.setText(withdrawalHistoryData.getStatus());
            holder.cb.setText("- "+context.getResources().getString(R.string.rs) + withdrawalHistoryData.getAmount());
            holder.taskImage.setImageResource(R.drawable.ic_hold);
            holder.taskStatus.setTextColor(Color.parseColor("#fb933c"));
        }
        // This is checked on every row, whatever the status. "free" gives "Reward", "paid" gives
        // "Cashback", and any other value gives "#GaltaRex". A null state throws.
        if(withdrawalHistoryData.getState().equals("free")){
            holder.appName.setText("Reward");
        }else if(withdrawalHistoryData.getState().equals("paid")){
            holder.appName.setText("Cashback");
        }else {
            holder.appName.setText("#GaltaRex");
        }
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView taskImage;
        public ImageView appIcon;
        public TextView time;
        public TextView date;
        public TextView appName;
        public TextView cb;
        public TextView taskStatus;

        public MyViewHolder(View view) {
            super(view);
            taskImage = view.findViewById(R.id.taskImage);
            appIcon = view.findViewById(R.id.appIcon);
            time = view.findViewById(R.id.time);
            date = view.findViewById(R.id.date);
            appName = view.findViewById(R.id.appName);
            cb = view.findViewById(R.id.cb);
            taskStatus = view.findViewById(R.id.taskStatus);
        }
    }
}
