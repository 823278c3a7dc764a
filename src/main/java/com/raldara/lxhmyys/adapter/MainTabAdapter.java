/*
 * Renders a tab strip in which only the selected tab shows its underline, and announces tab
 * switches over EventBus. A tap clears every tab's flag, sets the tapped one, redraws all tabs,
 * and posts the shared MainTabChangeEvent carrying the new position.
 */
package com.raldara.lxhmyys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.event.MainTabChangeEvent;
import com.raldara.lxhmyys.model.MainTab;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainTabAdapter extends RecyclerView.Adapter<MainTabAdapter.ViewHolder> {
    private List<MainTab> list;
    private Context context;
    /**
     * The same event instance is reused for every tap and only its position changes, so anything
     * holding on to it will see later positions.
     */
    private MainTabChangeEvent tabChangeEvent = new MainTabChangeEvent();

    public MainTabAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<MainTab> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_tab, null, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name_tv.setText(list.get(position).getName());
        // INVISIBLE rather than GONE keeps the underline's space, so a tab's height does not
        // change when the selection moves.
        holder.line_v.setVisibility(list.get(position).isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更改选中状态
                for (MainTab tab : list) {
                    tab.setSelected(false);
                }
                list.get(position).setSelected(true);
                // Everything is redrawn because both the old and the new tab change their look.
                notifyDataSetChanged();

                // 切换当前 FragmentPosition
                tabChangeEvent.setPosition(position);
                EventBus.getDefault().post(tabChangeEvent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item_layout;
        TextView name_tv;
        View line_v;

        public ViewHolder(View itemView) {
            super(itemView);
            item_layout = itemView.findViewById(R.id.item_layout);
            name_tv = itemView.findViewById(R.id.name_tv);
            line_v = itemView.findViewById(R.id.line_v);
        }
    }
}
