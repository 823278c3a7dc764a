/*
 * Lists apps that are not yet locked, each with a lock or unlock mark taken from its selected
 * flag. Tapping a row changes nothing here; it only posts an UnLockAdapterEvent carrying the row
 * position. updateSelectStatus is the way a row's flag is set from outside. Rows missing an icon
 * ask DrawableUtils for one by package name and position, and updateAppIcon stores a drawable and
 * redraws that row. The paired LockedAdapter is only stored here.
 */
package com.raldara.lxhmyys.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leon.base.model.AppLock;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.event.UnLockAdapterEvent;
import com.raldara.lxhmyys.utils.DrawableUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UnLockAdapter extends RecyclerView.Adapter<UnLockAdapter.ViewHolder> {
    private List<AppLock> list;
    private Context context;
    private LockedAdapter lockedAdapter;

    public UnLockAdapter(Context context) {
        this.context = context;
    }

    public void setLockedAdapter(LockedAdapter lockedAdapter) {
        this.lockedAdapter = lockedAdapter;
    }

    public void setList(List<AppLock> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void updateAppIcon(Drawable drawable, int position) {
        list.get(position).setIcon(drawable);
        notifyItemChanged(position);
    }

    /**
     * Sets the flag rather than toggling it, so calling this twice with the same value leaves the
     * row as it was; position must be in range.
     */
    public void updateSelectStatus(boolean isSelected, int position) {
        list.get(position).setSelected(isSelected);
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_unlock_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(context).load(list.get(position).getIcon()).error(R.mipmap.base_ic_launcher).into(holder.icon_iv);
        holder.lock_iv.setImageDrawable(context.getResources().getDrawable(list.get(position).isSelected() ? R.mipmap.ic_lock : R.mipmap.ic_unlock));

        // Glide has already shown the fallback icon above. The position passed here lets the
        // fetched drawable be placed with updateAppIcon.
        if (list.get(position).getIcon() == null) {
            DrawableUtils.getInstance().getUnLockAppIcon(list.get(position).getPkg_name(), position);
        }

        holder.name_tv.setText(list.get(position).getName());

        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发布事件 添加应用到含有加锁应用
                EventBus.getDefault().post(new UnLockAdapterEvent(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item_layout;
        ImageView icon_iv;
        TextView name_tv;
        TextView remark_tv;
        ImageView lock_iv;

        public ViewHolder(View view) {
            super(view);
            item_layout = view.findViewById(R.id.item_layout);
            icon_iv = view.findViewById(R.id.icon_iv);
            name_tv = view.findViewById(R.id.name_tv);
            remark_tv = view.findViewById(R.id.remark_tv);
            lock_iv = view.findViewById(R.id.lock_iv);
        }
    }
}
