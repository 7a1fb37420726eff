/*
 * Shows a list of minute values as selectable chips and highlights at most one of them. The
 * highlighted row is the one whose position equals the selected field, which callers set through
 * setSelected; taps reach the click listener with the row position.
 */
package az.delivery189.restaurant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.databinding.ItemSelectTimeBinding;
import az.delivery189.restaurant.utils.ItemClickListener;

import java.util.List;

public class SelectTimeAdapter extends RecyclerView.Adapter<SelectTimeAdapter.SelectTimeViewHolder> {

    private List<Integer> minutes;
    /**
     * Position of the highlighted row. The start value -1 matches no position, so nothing is
     * highlighted until a selection is set.
     */
    private int selected = -1;
    private Context context;
    private ItemClickListener clickListener;

    public SelectTimeAdapter(List<Integer> minutes, Context context, ItemClickListener clickListener) {
        this.minutes = minutes;
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public SelectTimeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectTimeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_select_time, parent, false);
        return new SelectTimeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectTimeViewHolder holder, int position) {
        // Each Integer is passed as the single format argument of the minutes_format string.
        holder.binding.minuteText.setText(String.format(context.getResources().getString(R.string.minutes_format), minutes.get(position)));
        holder.itemView.setOnClickListener(v -> clickListener.onItemClick(v, position));
        // Both branches set tint and text color, since a recycled holder would otherwise keep the
        // highlight of a row it showed before.
        if (selected == position){
            holder.binding.minuteText.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorPrimary));
            holder.binding.minuteText.setTextColor(ContextCompat.getColor(context, R.color.white));
        }else{
            holder.binding.minuteText.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.white));
            holder.binding.minuteText.setTextColor(ContextCompat.getColor(context, R.color.textColor));
        }
    }

    @Override
    public int getItemCount() {
        return minutes.size();
    }

    /**
     * Only stores the index, so rows are not redrawn until the caller notifies the adapter; a
     * value that matches no position highlights nothing.
     */
    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getSelected() {
        return selected;
    }

    static class SelectTimeViewHolder extends RecyclerView.ViewHolder {
        ItemSelectTimeBinding binding;

        SelectTimeViewHolder(@NonNull ItemSelectTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
