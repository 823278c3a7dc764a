/*
 * Lists the locked apps and keeps that list in step with the lock database. addAppLock writes an
 * entry to the database and appends it to the list only when the database does not already hold
 * it. Tapping a row posts a LockedAdapterEvent with its package name, deletes the entry from the
 * database and removes it from the list. Both paths raise the SPUtils flag that marks the lock
 * service's list for reloading. Rows without an icon ask DrawableUtils for one by package name and
 * position.
 */
package com.raldara.lxhmyys.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leon.base.model.AppLock;
import com.leon.base.utils.DBUtils;
import com.leon.base.utils.SPUtils;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.event.LockedAdapterEvent;
import com.raldara.lxhmyys.utils.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LockedAdapter extends RecyclerView.Adapter<LockedAdapter.ViewHolder> {
    private List<AppLock> list;
    private Context context;
    private UnLockAdapter unLockAdapter;

    public LockedAdapter(Context context) {
        this.context = context;
    }

    public void setUnLockAdapter(UnLockAdapter unLockAdapter) {
        this.unLockAdapter = unLockAdapter;
    }

    public void setList(List<AppLock> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addAppLock(AppLock appLock) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // The database decides what counts as a duplicate, not the in-memory list, so an app
        // already stored is never appended twice through this method.
        boolean isHasAppLock = DBUtils.getInstance().isHasAppLock(appLock);
        Log.d("locked_adapter", appLock.getPkg_name() + " , isHasAppLock " + isHasAppLock);
        if (!isHasAppLock) {
            DBUtils.getInstance().addLockApp(appLock);
            list.add(appLock);
            notifyDataSetChanged();

            //更新加锁服务的加锁列表
            SPUtils.getInstance(context).setUpdateLockServiceData(true);
        }
    }

    public void updateAppIcon(Drawable drawable, int position) {
        list.get(position).setIcon(drawable);
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_locked_app, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context).load(list.get(position).getIcon()).error(R.mipmap.base_ic_launcher).into(holder.icon_iv);

        // Passing the position lets the fetched drawable be put back into the same row with
        // updateAppIcon.
        if (list.get(position).getIcon() == null) {
            DrawableUtils.getInstance().getLockedAppIcon(list.get(position).getPkg_name(), position);
        }

        holder.name_tv.setText(list.get(position).getName());

        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted and the database entry deleted before list.remove, so
                // list.get(position) still refers to the tapped app at both steps.
                EventBus.getDefault().post(new LockedAdapterEvent(list.get(position).getPkg_name()));

                DBUtils.getInstance().removeLockApp(list.get(position).getPkg_name());
                list.remove(position);
                // The whole list is redrawn because every row after the removed one moves up by
                // one.
                notifyDataSetChanged();

                //通知加锁 service 去更新加锁列表
                SPUtils.getInstance(context).setUpdateLockServiceData(true);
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
