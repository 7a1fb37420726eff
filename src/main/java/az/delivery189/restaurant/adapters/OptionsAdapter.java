/*
 * Shows a flat list that mixes property headers and options, picking a row layout by each item's
 * runtime class. Headers show their text; options show a name and an active switch whose taps go
 * to the listener by position. The code from getItemViewType decides both which binding
 * onCreateViewHolder inflates and which setup method onBindViewHolder calls, so those three must
 * agree.
 */
package az.delivery189.restaurant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.databinding.ItemOptionBinding;
import az.delivery189.restaurant.databinding.ItemPropertyBinding;
import az.delivery189.restaurant.models.HeaderModel;
import az.delivery189.restaurant.models.Option;
import az.delivery189.restaurant.models.RecyclerViewItem;
import az.delivery189.restaurant.utils.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "OptionsAdapter";
    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private final int HEADER = 0;
    private final int OPTION = 1;
    /**
     * Starts empty, so getItemCount is zero before setData.
     */
    private List<RecyclerViewItem> items = new ArrayList<>();
    private Context context;
    private ItemClickListener itemClickListener;

    public OptionsAdapter(Context context, ItemClickListener itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void setData(List<RecyclerViewItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        RecyclerViewItem item = items.get(position);
        // Checks HeaderModel before Option, so an item that is both counts as a header.
        if (item instanceof HeaderModel)
            return HEADER;
        if (item instanceof Option)
            return OPTION;
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == OPTION) {
            ItemOptionBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_option, parent, false);
            return new OptionViewHolder(binding);
        }
        if (viewType == HEADER) {
            ItemPropertyBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_property, parent, false);
            return new HeaderViewHolder(binding);
        }
        // Reached for any view type other than the two codes above.
        throw new RuntimeException("RuntimeException");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own view type, so the cast in each setup method matches the
        // layout it was inflated with.
        if (holder.getItemViewType() == OPTION) setupOptionViewHolder((OptionViewHolder) holder, position);
        else if (holder.getItemViewType() == HEADER) initHeaderViewHolder((HeaderViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void setupOptionViewHolder(OptionViewHolder optionViewHolder, int position) {
        Option option = (Option) items.get(position);
        optionViewHolder.binding.name.setText(option.getOptionName());
        optionViewHolder.binding.switchButton.setChecked(option.isActive());
        // Hides the switch only when an option is both mandatory and default; every other option
        // shows it.
        if (option.isMandatory() && option.isDefault()) optionViewHolder.binding.switchButton.setVisibility(View.GONE);
        else optionViewHolder.binding.switchButton.setVisibility(View.VISIBLE);

        // Consuming every touch stops the switch from toggling itself. Only the release reports
        // the position, so the checked state changes only after the data changes and the row
        // rebinds.
        optionViewHolder.binding.switchButton.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                itemClickListener.onItemClick(view, position);
            }
            return true;
        });
    }

    private void initHeaderViewHolder(HeaderViewHolder headerViewHolder, int position) {
        // The cast holds because this is only called for holders of the header view type.
        HeaderModel headerModel = (HeaderModel) items.get(position);
        headerViewHolder.binding.property.setText(headerModel.getHeader());
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        ItemPropertyBinding binding;

        HeaderViewHolder(ItemPropertyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class OptionViewHolder extends RecyclerView.ViewHolder {
        ItemOptionBinding binding;

        OptionViewHolder(ItemOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
