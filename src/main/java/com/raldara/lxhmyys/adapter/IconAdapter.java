/*
 * Lays out icon tiles whose spacing is worked out once from the screen width, and reports taps to
 * an optional listener. The constructor builds three LayoutParams, one for the first tile, one for
 * the middle tiles and one for the last, each a square of the 60dp dimension. onBindViewHolder
 * picks among them by position and loads each tile's drawable from the resource id held in its
 * Icon.
 */
package com.raldara.lxhmyys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.leon.base.utils.ScreenUtils;
import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.listener.OnIconAdapterListener;
import com.raldara.lxhmyys.model.Icon;

import java.util.List;

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.ViewHolder> {
    private List<Icon> list;
    private Context context;
    private LinearLayout.LayoutParams firstParams, middleParams, lastParams;
    private OnIconAdapterListener onIconAdapterListener;

    public IconAdapter(Context context) {
        this.context = context;
        int space_margin = Math.round(context.getResources().getDimension(R.dimen.dp_15));
        int icon_width = Math.round(context.getResources().getDimension(R.dimen.dp_60));
        // Splits what is left of the screen, after two 15dp outer margins and four tiles, into six
        // equal gaps. For example, a 1080px screen with 45px margins and 180px tiles gives (1080 -
        // 90 - 720) / 6 = 45px.
        int icon_space_margin = Math.round((ScreenUtils.getInstance().getScreenWidth(context) - space_margin * 2 - icon_width * 4) / 6F);
        firstParams = new LinearLayout.LayoutParams(icon_width, icon_width);//每行第一个
        middleParams = new LinearLayout.LayoutParams(icon_width, icon_width);//每行中间
        lastParams = new LinearLayout.LayoutParams(icon_width, icon_width);//每行最后一个
        // The first tile gets the outer margin on its left and one gap on its right. Middle tiles
        // get a gap on both sides, and the last tile mirrors the first. With four tiles this uses
        // up exactly the six gaps computed above.
        firstParams.rightMargin = icon_space_margin;
        firstParams.leftMargin = space_margin;
        middleParams.leftMargin = icon_space_margin;
        middleParams.rightMargin = icon_space_margin;
        lastParams.leftMargin = icon_space_margin;
        lastParams.rightMargin = space_margin;
    }

    public void setList(List<Icon> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon, null, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only index 0 and the last index count as row ends. A one-item list gets firstParams.
        if (position == 0) {
            holder.icon_iv.setLayoutParams(firstParams);
        } else if (position == list.size() - 1) {
            holder.icon_iv.setLayoutParams(lastParams);
        } else {
            holder.icon_iv.setLayoutParams(middleParams);
        }
        // getIcon_id must hold a drawable resource id; it is looked up again on every bind.
        holder.icon_iv.setImageDrawable(context.getResources().getDrawable(list.get(position).getIcon_id()));
        holder.icon_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener has been set, the tap is ignored.
                if (onIconAdapterListener != null) {
                    onIconAdapterListener.onIconSelected(list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnIconAdapterListener(OnIconAdapterListener onIconAdapterListener) {
        this.onIconAdapterListener = onIconAdapterListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            icon_iv = itemView.findViewById(R.id.icon_iv);
        }
    }
}
