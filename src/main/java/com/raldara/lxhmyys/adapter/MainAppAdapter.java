/*
 * Shows apps as cards marked locked or unlocked. Taps are sent out over EventBus instead of being
 * handled here. A tap posts a MainAppEvent with the package name and the requested lock state,
 * which is the opposite of the row's current selected flag. addAppLock applies such a change: it
 * checks the database, writes or removes the entry, raises the service update flag, flips the
 * row's flag and shows a toast.
 */
package com.raldara.lxhmyys.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.leon.base.model.AppLock;
import com.leon.base.utils.DBUtils;
import com.leon.base.utils.SPUtils;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.event.MainAppEvent;
import com.raldara.lxhmyys.toast.LockedToast;
import com.raldara.lxhmyys.toast.UnlockToast;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainAppAdapter extends RecyclerView.Adapter<MainAppAdapter.ViewHolder> {
    private List<AppLock> list;
    private Context context;

    public MainAppAdapter(Context context) {
        this.context = context;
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
     * isLocked true means lock, and the app is written only if not already in the database.
     * False means unlock, and it is removed only if present. The toast and service flag fire only
     * when the database actually changed.
     */
    public void addAppLock(int position, AppLock appLock, boolean isLocked) {
        // The database is checked using the passed appLock, but the flag that gets flipped is the
        // one at position, so both must refer to the same app.
        boolean isHasAppLock = DBUtils.getInstance().isHasAppLock(appLock);
        if (isLocked) {
            if (!isHasAppLock) {
                DBUtils.getInstance().addLockApp(appLock);
                SPUtils.getInstance(context).setUpdateLockServiceData(true);
                // Flipping the flag switches the mark drawn in onBindViewHolder between
                // icon_locked and icon_unlock.
                list.get(position).setSelected(!list.get(position).isSelected());
                LockedToast.show(context);
            }
        } else {
            if (isHasAppLock) {
                DBUtils.getInstance().removeLockApp(appLock.getPkg_name());
                SPUtils.getInstance(context).setUpdateLockServiceData(true);
                list.get(position).setSelected(!list.get(position).isSelected());
                UnlockToast.show(context);
            }
        }
        // This runs even when the database was not changed, so the row is then redrawn with its
        // old state.
        notifyItemChanged(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_app, null, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Glide.with(context).load(list.get(position).getIcon()).error(R.mipmap.base_ic_launcher).into(holder.icon_iv);
        holder.name_tv.setText(list.get(position).getName());
        holder.lock_iv.setImageDrawable(context.getResources().getDrawable(list.get(position).isSelected() ? R.mipmap.icon_locked : R.mipmap.icon_unlock));
        holder.item_cv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for the reverse of the current state: an unselected row posts true, meaning
                // lock it.
                EventBus.getDefault().post(new MainAppEvent(list.get(position).getPkg_name(), !list.get(position).isSelected()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CardView item_cv;
        ImageView icon_iv;
        TextView name_tv;
        ImageView lock_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            item_cv = itemView.findViewById(R.id.item_cv);
            icon_iv = itemView.findViewById(R.id.icon_iv);
            lock_iv = itemView.findViewById(R.id.lock_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
