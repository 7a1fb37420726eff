/*
 * Lists reject reasons as tappable chips, styling each row from the reason's own selected flag.
 * Taps go to the click listener with the row position. Selection state lives in the RejectReason
 * models, so the tap handler must update those flags and notify the adapter for the highlight to
 * change.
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
import az.delivery189.restaurant.databinding.ItemRejectBinding;
import az.delivery189.restaurant.models.RejectReason;
import az.delivery189.restaurant.utils.ItemClickListener;

import java.util.List;

public class RejectAdapter extends RecyclerView.Adapter<RejectAdapter.RejectViewHolder>{

    private Context context;
    private ItemClickListener clickListener;
    /**
     * Held by reference; getItemCount and binding read it directly.
     */
    private List<RejectReason> rejectReasons;

    public RejectAdapter(Context context, ItemClickListener clickListener, List<RejectReason> rejectReasons) {
        this.context = context;
        this.clickListener = clickListener;
        this.rejectReasons = rejectReasons;
    }

    @NonNull
    @Override
    public RejectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRejectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_reject, parent, false);
        return new RejectViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RejectViewHolder holder, int position) {
        RejectReason rejectReason = rejectReasons.get(position);
        // The position is captured at bind time and passed to the listener.
        holder.itemView.setOnClickListener(v -> clickListener.onItemClick(v, position));
        holder.binding.reasonText.setText(rejectReason.getName());
        // Selected rows get the primary tint with white text, and others get white with the normal
        // text color. Both branches set both values because a recycled holder keeps the styling of
        // the reason it showed before.
        if (rejectReason.getSelected()){
            holder.binding.reasonText.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.colorPrimary));
            holder.binding.reasonText.setTextColor(ContextCompat.getColor(context, R.color.white));
        }else{
            holder.binding.reasonText.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.white));
            holder.binding.reasonText.setTextColor(ContextCompat.getColor(context, R.color.textColor));
        }

    }

    @Override
    public int getItemCount() {
        return rejectReasons.size();
    }

    static class RejectViewHolder extends RecyclerView.ViewHolder {
        ItemRejectBinding binding;

        RejectViewHolder(@NonNull ItemRejectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
