/*
 * Shows a mixed list of section headers and orders in a RecyclerView, with one of three row
 * layouts per item. getItemViewType sorts each item by its runtime class and, for orders, by
 * isInProcess. onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder
 * sends the holder to the matching setup method, which reads the item from the shared items list
 * at that position. Order rows show type, id and icon, pass taps to the click listener, and show
 * time values parsed from the order's date strings.
 */
package az.delivery189.restaurant.adapters;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.databinding.ItemHeaderBinding;
import az.delivery189.restaurant.databinding.ItemInProcessOrderBinding;
import az.delivery189.restaurant.databinding.ItemOrdersBinding;
import az.delivery189.restaurant.models.HeaderModel;
import az.delivery189.restaurant.models.Order;
import az.delivery189.restaurant.models.RecyclerViewItem;
import az.delivery189.restaurant.utils.DateUtils;
import az.delivery189.restaurant.utils.ItemClickListener;

import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "OrderAdapter";
    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder; they
     * must stay distinct, because the holder class is built and later cast from them.
     */
    private final int ORDER = 0;
    private final int IN_PROCESS_ORDER = 1;
    private final int HEADER = 2;
    private Context context;
    /**
     * Held by reference, not copied, so whoever changes it must notify the adapter.
     */
    private List<RecyclerViewItem> items;
    private ItemClickListener itemClickListener;

    public OrderAdapter(Context context, List<RecyclerViewItem> items, ItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
       RecyclerViewItem item = items.get(position);
        // Headers are checked first, and an Order is split by isInProcess, so the same model
        // switches to the in-process layout once that flag turns true.
        if (item instanceof HeaderModel){
            return HEADER;
        } else if (item instanceof Order){
            if (((Order) item).isInProcess()){
                return IN_PROCESS_ORDER;
            }else{
                return ORDER;
            }
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == ORDER) {
            ItemOrdersBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_orders,
                    parent, false);
            return new OrderViewHolder(binding);
        }else if (viewType == IN_PROCESS_ORDER) {
            ItemInProcessOrderBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_in_process_order,
                    parent, false);
            return new InProcessOrderViewHolder(binding);
        } else if (viewType == HEADER) {
            ItemHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_header,
                    parent, false);
            return new HeaderViewHolder(binding);
        }
        // Reached only for a type code outside the three constants.
        throw new RuntimeException("RuntimeException");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own view type, so each cast matches the class that
        // onCreateViewHolder built for that code.
        if (holder.getItemViewType() == ORDER) {
            setupOrderViewHolder((OrderViewHolder) holder, position);
        } else if (holder.getItemViewType() == IN_PROCESS_ORDER){
            setupInProcessOrderViewHolder((InProcessOrderViewHolder) holder, position);
        } else if (holder.getItemViewType() == HEADER){
            initHeaderViewHolder((HeaderViewHolder) holder,position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void setupInProcessOrderViewHolder(@NonNull InProcessOrderViewHolder holder, int position) {
        Order order = (Order) items.get(position);
        holder.binding.deliveryTypeText.setText(order.getOrderType().getValue(context));
        holder.binding.orderId.setText(String.format(context.getResources().getString(R.string.order_id), order.getId()));
        holder.binding.deliveryTypeIcon.setImageDrawable(order.getOrderType().getIcon(context));
        // The listener receives the position the row had when it was bound.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, position));
        // Percent left of a 600-second window that starts at the prompt time. With the prompt 150
        // seconds ago, (600 - 150) * 100 / 600 = 75; the value is 100 at the prompt time and 0
        // after 600 seconds.
        int progressValue =(int) (600 - (ZonedDateTime.now().toEpochSecond() -
                DateUtils.stringToDate(order.getPromptTime()).toEpochSecond())) * 100 / 600;
        long createdDateTime = DateUtils.stringToDate(order.getCreatedDate()).toEpochSecond();
        long deliveryTime = DateUtils.stringToDate(order.getDeliveryTime()).toEpochSecond();
        // Whole hours between creation and delivery, truncated. 90 minutes gives 1 and the blue
        // bar; 59 minutes gives 0 and the other drawable.
        long remainingHour = (deliveryTime - createdDateTime) / 3600;
        // Both branches set a drawable because a recycled holder keeps the one from its previous
        // order.
        if (remainingHour >= 1){
            holder.binding.timeProgress.setProgressDrawable(context.getResources()
                    .getDrawable(R.drawable.progress_color_blue));
        } else{
            holder.binding.timeProgress.setProgressDrawable(context.getResources()
                    .getDrawable(R.drawable.progress_color));
        }
        // Animates the bar from its current progress to the new value over 500 ms.
        ObjectAnimator.ofInt(holder.binding.timeProgress, "progress",progressValue).
                setDuration(500).start();
    }

    private void setupOrderViewHolder(@NonNull OrderViewHolder holder, int position) {

        Order order = (Order) items.get(position);
        holder.binding.deliveryTypeText.setText(order.getOrderType().getValue(context));
        holder.binding.orderId.setText(String.format(context.getResources().getString(R.string.order_id), order.getId()));
        holder.binding.deliveryTypeIcon.setImageDrawable(order.getOrderType().getIcon(context));
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, position));
        long nowSecond = ZonedDateTime.now().toEpochSecond();
        long cookingTime = DateUtils.stringToDate(order.getCookingTime()).toEpochSecond();
        // Minutes until cooking time, truncated toward zero. 150 seconds ahead gives 2, 30 seconds
        // past gives 0, and 90 seconds past gives -1.
        cookingTime = (cookingTime - nowSecond) / 60;
        // Past cooking times show 0 instead of a negative count.
        if (cookingTime < 0){
            cookingTime = 0;
        }
        holder.binding.timer.setText(String.format("%d\nmin", cookingTime));
    }

    private void initHeaderViewHolder(@NonNull HeaderViewHolder holder, int position) {
        HeaderModel headerModel = (HeaderModel) items.get(position);
        holder.binding.header.setText(headerModel.getHeader());
    }

    /**
     * Keeps the binding so setup methods reach row views without lookups; the other holders below
     * follow the same pattern.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {
        ItemOrdersBinding binding;

        OrderViewHolder(@NonNull ItemOrdersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class InProcessOrderViewHolder extends RecyclerView.ViewHolder {
        ItemInProcessOrderBinding binding;

        InProcessOrderViewHolder(@NonNull ItemInProcessOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        ItemHeaderBinding binding;

        HeaderViewHolder(@NonNull ItemHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
