/*
 * Lists menu entries with a name, a description and a publish switch. Clicks on the row and on the
 * switch go to one listener, by position. The list is held by reference, so clearItems empties
 * whatever list was last given.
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
import az.delivery189.restaurant.databinding.ItemMenuBinding;
import az.delivery189.restaurant.models.Menu;
import az.delivery189.restaurant.utils.ItemClickListener;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    private Context context;
    private List<Menu> menuItems;
    private ItemClickListener itemClickListener;

    /**
     * Stores the given list as is, and its contents later decide the item count.
     */
    public MenuAdapter(Context context, List<Menu> menuItems, ItemClickListener itemClickListener) {
        this.context = context;
        this.menuItems = menuItems;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Keeps the given list itself, so clearItems later clears the caller's list too.
     */
    public void setItems(List<Menu> menuItems) {
        this.menuItems = menuItems;
        notifyDataSetChanged();
    }

    /**
     * Clears in place rather than replacing the list, so the held list must be mutable.
     */
    public void clearItems() {
        menuItems.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_menu, parent, false);
        return new MenuViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        Menu menu = menuItems.get(position);
        holder.binding.name.setText(menu.getName());
        holder.binding.description.setText(menu.getDescription());
        // The switch only mirrors the publish flag, so it changes only after the data changes and
        // the row is rebound.
        holder.binding.switchButton.setChecked(menu.getItem().getPublish());

        holder.binding.layout.setOnClickListener(view -> itemClickListener.onItemClick(view, position));
        // Returning true consumes every touch, so the switch never toggles itself. Only the
        // release reports a click, and the listener tells the switch from the row by the view it
        // receives.
        holder.binding.switchButton.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                itemClickListener.onItemClick(view, position);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    static class MenuViewHolder extends RecyclerView.ViewHolder {
        ItemMenuBinding binding;

        MenuViewHolder(ItemMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
