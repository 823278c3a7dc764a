/*
 * Draws a row of page indicators in which the selected one is a wider blue pill and the others are
 * small gray dots. Selection is kept as a flag on each Indicator. update clears every flag, sets
 * the one at the given position, and then redraws the whole row. The two LayoutParams objects are
 * built once in the constructor and shared by every bound view.
 */
package com.raldara.lxhmyys.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.raldara.lxhmyys.R;
import com.raldara.lxhmyys.model.Indicator;

import java.util.List;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.ViewHolder> {
    private List<Indicator> list;
    private LinearLayout.LayoutParams params_blue, params_gray;
    private Context context;

    public IndicatorAdapter(Context context) {
        this.context = context;
        // The cast truncates the dimension to whole pixels rather than rounding it.
        int blue_width = (int) context.getResources().getDimension(R.dimen.dp_25);
        int other_width = (int) context.getResources().getDimension(R.dimen.dp_10);
        int indicator_space_margin = (int) context.getResources().getDimension(R.dimen.dp_5);
        // Blue is 25dp wide by 10dp high and gray is a 10dp square. Both get 5dp on each side, so
        // neighbouring indicators sit 10dp apart.
        params_blue = new LinearLayout.LayoutParams(blue_width, other_width);//蓝色指示器
        params_gray = new LinearLayout.LayoutParams(other_width, other_width);//灰色指示器
        params_blue.leftMargin = indicator_space_margin;
        params_blue.rightMargin = indicator_space_margin;
        params_gray.leftMargin = indicator_space_margin;
        params_gray.rightMargin = indicator_space_margin;
    }

    public void setList(List<Indicator> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Leaves exactly one indicator selected. setList must have come first and position must be in
     * range. The row is redrawn in full because both the old and the new selected indicator change
     * size.
     */
    public void update(int position) {
        for (Indicator indicator : list) {
            indicator.setSelected(false);
        }
        list.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_indicator, null, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each branch sets both the background and the size, so a recycled holder never keeps the
        // look of the other state.
        if (list.get(position).isSelected()) {
            holder.indicator_view.setBackground(context.getResources().getDrawable(R.drawable.shape_indicator_blue));
            holder.indicator_view.setLayoutParams(params_blue);
        } else {
            holder.indicator_view.setBackground(context.getResources().getDrawable(R.drawable.shape_indicator_gray));
            holder.indicator_view.setLayoutParams(params_gray);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View indicator_view;

        public ViewHolder(View itemView) {
            super(itemView);
            indicator_view = itemView.findViewById(R.id.indicator_view);
        }
    }
}
