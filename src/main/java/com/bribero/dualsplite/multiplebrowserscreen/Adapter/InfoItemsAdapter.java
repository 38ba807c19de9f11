/*
 * Binds a list of InfoItem rows to a RecyclerView. Each holder inflates one item_info layout, and
 * each bind copies the item's title and value into the holder's two text views. The adapter stores
 * the caller's list reference, so changes made to that list, such as BatteryInfo's setValue calls,
 * show only after notifyDataSetChanged.
 */
package com.bribero.dualsplite.multiplebrowserscreen.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribero.dualsplite.multiplebrowserscreen.R;

import java.util.List;

/**
 * Shows each InfoItem as a row of its title and its value.
 */
public class InfoItemsAdapter extends RecyclerView.Adapter<InfoItemsAdapter.ViewHolder> {
    private final List<InfoItem> infoItems;

    public InfoItemsAdapter(List<InfoItem> infoItems) {
        this.infoItems = infoItems;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_title.setText(infoItems.get(position).getTitle());
        holder.tv_value.setText(infoItems.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return infoItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_value;

        ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_value = itemView.findViewById(R.id.tv_value);
        }
    }
}
