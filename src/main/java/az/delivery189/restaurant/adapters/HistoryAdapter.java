/*
 * Lists past orders as rows showing an order-type icon and label, the customer, the creation time,
 * the id and a colored state. Row clicks go to the listener given at construction, by position.
 * setData swaps in the caller's list and redraws every row.
 */
package az.delivery189.restaurant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.databinding.ItemHistoryBinding;
import az.delivery189.restaurant.models.Order;
import az.delivery189.restaurant.utils.DateUtils;
import az.delivery189.restaurant.utils.ItemClickListener;
import az.delivery189.restaurant.utils.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    private Context context;
    private List<Order> orders = new ArrayList<>();
    private ItemClickListener clickListener;

    public HistoryAdapter(Context context, ItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show only after another notify.
     */
    public void setData(List<Order> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHistoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_history, parent, false);
        return new HistoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        Order order = orders.get(position);

        // The listener is set anew on every bind, so a recycled row reports the position it was
        // last bound to. That position is captured at bind time and goes stale if items move
        // without a rebind.
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                clickListener.onItemClick(view, position);
            }
        });

        holder.binding.deliveryTypeIcon.setImageDrawable(order.getOrderType().getIcon(context));
        holder.binding.deliveryTypeText.setText(order.getOrderType().getValue(context));
        holder.binding.customerName.setText(order.getCustomerName());
        holder.binding.dateText.setText(DateUtils.getFormattedDateTimeStr(order.getCreatedDate()));
        // The order_id string resource serves as the format pattern into which the order id is
        // placed.
        holder.binding.orderId.setText(String.format(context.getResources().getString(R.string.order_id), order.getId()));
        // The state supplies both its name, shown uppercased, and its color, each read through the
        // context.
        holder.binding.stateText.setText(order.getOrderState().getName(context).toUpperCase());
        holder.binding.stateText.setTextColor(order.getOrderState().getColor(context));
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    static class HistoryViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryBinding binding;

        HistoryViewHolder(ItemHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
