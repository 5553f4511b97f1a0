/*
 * setNewData swaps in a whole list of ProductClassifyBean and redraws every cell; each cell shows
 * a name, and taps go to an optional listener with the adapter position.
 */
package com.velnetia.pagan.mvp.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetia.pagan.R;
import com.velnetia.pagan.mvp.model.testmodel.ProductClassifyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The home feed's category grid: one cell per category, showing its name.
 */
public class ProductClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so getItemCount works before setNewData; afterwards it is the caller's list
     * itself.
     */
    private List<ProductClassifyBean> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(ProductClassifyAdapter adapter, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setNewData(List<ProductClassifyBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_classify, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass serves; the layout's
        // root must be a TextView for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).name);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Reads the position at tap time, so it stays right after items move; it may be
                // NO_POSITION (-1) while a layout is pending.
                onItemClickListener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
