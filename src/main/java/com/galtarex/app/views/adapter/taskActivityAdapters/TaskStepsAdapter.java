/*
 * Shows each TaskStepsData's description as one text row inflated from list_task_steps, with the
 * row count read live from the list passed to the constructor.
 */
package com.galtarex.app.views.adapter.taskActivityAdapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtarex.app.R;
import com.galtarex.app.model.appdetail.response.TaskStepsData;

import java.util.List;

public class TaskStepsAdapter extends RecyclerView.Adapter<TaskStepsAdapter.MyViewHolder> {
    private final List<TaskStepsData> appList;
    Context context;

    public TaskStepsAdapter(Context context, List<TaskStepsData> appList) {
        this.context = context;
        this.appList = appList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_task_steps, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // RecyclerView only asks for positions below getItemCount(), so the index always falls
        // inside appList.
        TaskStepsData list = appList.get(position);
        holder.tv_steps.setText(list.getDescription());
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Holds tv_steps, found once per inflated row, so rebinding only swaps the text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_steps;

        public MyViewHolder(View view) {
            super(view);
            tv_steps = view.findViewById(R.id.tv_steps);
        }
    }
}
