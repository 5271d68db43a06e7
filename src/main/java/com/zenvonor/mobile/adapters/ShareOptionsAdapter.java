/*
 * Shows the visible items of a Menu as a RecyclerView of icon-and-title rows and forwards a tapped
 * row's MenuItem to the listener. Visibility is checked once, in the constructor, so items hidden
 * or shown later do not change the list. Positions index that filtered copy, not the Menu.
 */
package com.zenvonor.mobile.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvonor.mobile.databinding.ItemShareOptionBinding;

import java.util.ArrayList;

public class ShareOptionsAdapter extends RecyclerView.Adapter<ShareOptionsAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<MenuItem> menu;
    private final OnItemSelectedListener listener;

    public ShareOptionsAdapter(Context context, Menu menu, OnItemSelectedListener listener) {
        this.context = context;
        ArrayList<MenuItem> visibleMenuItems = new ArrayList<>();
        // For example, a five-item menu with two hidden items yields three rows, at positions 0 to
        // 2.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.isVisible()) {
                visibleMenuItems.add(menuItem);
            }
        }
        this.menu = visibleMenuItems;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemShareOptionBinding binding = ItemShareOptionBinding.inflate(LayoutInflater.from(context), null, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuItem menuItem = menu.get(position);
        // Visibility is reset on every bind, so a holder is shown whatever state it was left in.
        holder.itemView.setVisibility(View.VISIBLE);
        holder.binding.icon.setImageDrawable(menuItem.getIcon());
        holder.binding.title.setText(menuItem.getTitle());
        // The boolean the listener returns is ignored here.
        holder.itemView.setOnClickListener(v -> listener.onOptionsItemSelected(menuItem));
    }

    @Override
    public int getItemCount() {
        return menu.size();
    }

    public interface OnItemSelectedListener {
        boolean onOptionsItemSelected(MenuItem item);
    }

    /**
     * Keeps the generated binding, so binds set views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemShareOptionBinding binding;

        public ViewHolder(@NonNull ItemShareOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
