/*
 * Shows the items of one order's basket as rows: name with count, an optional description, a line
 * total, a greeting note for flower shops, a picture and the chosen options. setItems copies new
 * items into the list given to the constructor. It also stores the partner type and id, which then
 * steer how each row is bound. Each line total is worked out here from the item price, its options
 * and its count.
 */
package az.delivery189.restaurant.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.databinding.ItemOrderDetailBinding;
import az.delivery189.restaurant.models.OrderDetails;
import az.delivery189.restaurant.models.enums.PartnerType;
import az.delivery189.restaurant.utils.Utils;

import com.annimon.stream.Stream;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation;

public class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.TextViewHolder> {
    private Context context;
    private List<OrderDetails.BasketItem> basketItems;
    private PartnerType partnerType;
    private Long partnerId;

    public BasketAdapter(Context context, List<OrderDetails.BasketItem> basketItems) {
        this.context = context;
        this.basketItems = basketItems;
    }

    /**
     * Copies into the list held since construction rather than keeping the argument, so that list
     * must be mutable. The partner type and id must be set here before any row binds.
     */
    public void setItems(List<OrderDetails.BasketItem> basketItems, PartnerType partnerType, Long partnerId) {
        this.basketItems.clear();
        this.basketItems.addAll(basketItems);
        this.partnerType = partnerType;
        this.partnerId = partnerId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BasketAdapter.TextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOrderDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_order_detail, parent, false);
        return new TextViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BasketAdapter.TextViewHolder holder, int position) {
        OrderDetails.BasketItem item = basketItems.get(position);
        holder.binding.orderName.setText(String.format("%s (x%d)", item.getItemName(), item.getCount()));
        // Unboxes partnerId for a numeric comparison, so it must be non-null. The description is
        // hidden for the two listed ids and shown for every other id.
        if (partnerId != 110L && partnerId != 346L) {
            holder.binding.itemDescription.setText(item.getItemDescription());
            holder.binding.itemDescription.setVisibility(View.VISIBLE);
        } else holder.binding.itemDescription.setVisibility(View.GONE);

        holder.binding.itemPrice.setText(Utils.moneyFormat(calculateTotalAmount(item)));

        if (partnerType == PartnerType.FLOWER_SHOP) {
            holder.binding.greetingLayout.setVisibility(View.VISIBLE);

            // Shows yes with the letter, or no with the text cleared, so a reused row drops an
            // earlier letter.
            if (item.isNeedsFlowerLetter()) {
                holder.binding.greetingCheck.setText(context.getString(R.string.yes));
                holder.binding.greetingText.setText(item.getFlowerLetter());
            } else {
                holder.binding.greetingCheck.setText(context.getString(R.string.no));
                holder.binding.greetingText.setText(null);
            }
        }

        // Any non-empty image string is loaded, fitted, center-cropped and given corners of radius
        // 20 with no margin, showing the placeholder meanwhile.
        if (!item.getItemImage().isEmpty()) {
            Picasso.get()
                    .load(item.getItemImage())
                    .fit()
                    .centerCrop()
                    .placeholder(R.drawable.placeholder_cover)
                    .transform(new RoundedCornersTransformation(20, 0))
                    .into(holder.binding.itemImage);
        } else {
            // A reused row must not keep or later receive the previous item's picture.
            Picasso.get().cancelRequest(holder.binding.itemImage);
            holder.binding.itemImage.setImageDrawable(null);
        }

        // Builds one line per option: its name, a space, the formatted price and "(xN)" with its
        // count. A newline goes between lines but not after the last.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Stream.of(item.getOptions())
                .forEachIndexed((i, option) -> {
                    builder.append(option.getPropertyOptionName());
                    builder.append(" ");
                    builder.append(Utils.moneyFormat(option.getPropertyOptionPrice())).append(" (x").append(option.getOptionCount().toString()).append(")");
                    if (i != item.getOptions().size() - 1) builder.append("\n");
                });

        holder.binding.itemOptions.setTypeface(Typeface.DEFAULT_BOLD);
        holder.binding.itemOptions.setText(builder, TextView.BufferType.SPANNABLE);

        // With no options the builder stays empty and the options view is hidden.
        if (item.getOptions().isEmpty()) {
            holder.binding.itemOptions.setVisibility(View.GONE);
        } else {
            holder.binding.itemOptions.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return basketItems.size();
    }

    /**
     * Method for calculate total amount of BasketItem model
     */
    private double calculateTotalAmount(OrderDetails.BasketItem item) {
        // Non-countable option prices join the unit price and so multiply with the item count,
        // while countable options add their price times their own count once. Example: price 5, a
        // non-countable option at 1, a countable option at 2 with count 3, and item count 2 give
        // (5 + 1) × 2 + 2 × 3 = 18.
        double amount = item.getPrice();
        double optionAmount = 0.0;
        for (OrderDetails.Option option : item.getOptions()) {
            if (option.getOptionCountable()) {
                optionAmount = optionAmount + (option.getPropertyOptionPrice() * option.getOptionCount());
            } else {
                amount = amount + option.getPropertyOptionPrice();
            }
        }

        return (amount * item.getCount()) + optionAmount;
    }

    /**
     * Keeps the inflated row binding so that binds reach views without lookups.
     */
    static class TextViewHolder extends RecyclerView.ViewHolder {
        ItemOrderDetailBinding binding;

        TextViewHolder(ItemOrderDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
