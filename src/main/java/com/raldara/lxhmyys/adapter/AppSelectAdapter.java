/*
 * Shows a checkable list of AppLock entries. Each row has an icon loaded through Glide, a name and
 * a selected or unselected mark. The caller hands over the list with setList and may later put a
 * loaded icon into a row by position with updateAppIcon. Tapping a row flips that entry's selected
 * flag in place. getSelectedList then walks the same list and collects the package names still
 * selected, so selection is held in the AppLock objects themselves.
 */
package com.raldara.lxhmyys.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leon.base.model.AppLock;
import com.raldara.lxhmyys.R;

import java.util.ArrayList;
import java.util.List;

public class AppSelectAdapter extends RecyclerView.Adapter<AppSelectAdapter.ViewHolder> {
    private List<AppLock> list;
    private Context context;

    public AppSelectAdapter(Context context) {
        this.context = context;
    }

    /**
     * Needs setList to have been called first, and position must be within the current list; only
     * that one row is redrawn.
     */
    public void updateAppIcon(Drawable drawable, int position) {
        list.get(position).setIcon(drawable);
        notifyItemChanged(position);
    }

    public void setList(List<AppLock> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_select, null, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // If the icon is null or fails to load, Glide shows the launcher mipmap instead.
        Glide.with(context).load(list.get(position).getIcon()).error(R.mipmap.base_ic_launcher).into(holder.icon_iv);

        holder.name_tv.setText(list.get(position).getName());

        holder.select_iv.setImageDrawable(context.getResources().getDrawable(list.get(position).isSelected() ? R.mipmap.icon_app_selected : R.mipmap.icon_app_unselect));

        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling changes the shared AppLock object, so getSelectedList sees the new
                // state without any other bookkeeping.
                list.get(position).setSelected(!list.get(position).isSelected());
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list yet the count is zero, so nothing is shown before setList.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps list order: for three entries with the second and third selected, it returns those two
     * package names in that order. setList must have been called first.
     */
    public List<String> getSelectedList() {
        List<String> selected_list = new ArrayList<>();
        for (AppLock lock : list) {
            if (lock.isSelected()) {
                selected_list.add(lock.getPkg_name());
            }
        }
        return selected_list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout item_layout;
        ImageView icon_iv;
        TextView name_tv;
        ImageView select_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            icon_iv = itemView.findViewById(R.id.icon_iv);
            select_iv = itemView.findViewById(R.id.select_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            item_layout = itemView.findViewById(R.id.item_layout);
        }
    }
}
