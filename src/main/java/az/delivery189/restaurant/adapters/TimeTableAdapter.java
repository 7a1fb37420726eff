/*
 * Shows one row per weekday with that day's working hours or a non-working label. setItems
 * replaces the contents of the list held since construction, stores the full-time and manual
 * flags, and redraws all rows. onBindViewHolder reads those flags for every row, so they apply to
 * the whole table at once.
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
import az.delivery189.restaurant.databinding.ItemTimeTableBinding;
import az.delivery189.restaurant.models.Schedule;
import az.delivery189.restaurant.utils.Utils;

import java.util.List;

public class TimeTableAdapter extends RecyclerView.Adapter<TimeTableAdapter.TimeTableViewHolder> {

    /**
     * The constructor's list is kept and refilled in place by setItems, so it must be mutable.
     */
    private List<Schedule.Weekday> timeTableList;
    private Context context;
    private boolean fullTime;
    private boolean manual;
    /**
     * A color resource id chosen on each bind from the manual flag; it is resolved through
     * ContextCompat when applied.
     */
    private int backgroundColor;

    public TimeTableAdapter(List<Schedule.Weekday> timeTableList, Context context) {
        this.timeTableList = timeTableList;
        this.context = context;
    }

    /**
     * notifyDataSetChanged comes last, so every row rebinds with the new list and flags.
     */
    public void setItems(List<Schedule.Weekday> timeTableList, boolean fullTime, boolean manual){
        this.timeTableList.clear();
        this.timeTableList.addAll(timeTableList);
        this.fullTime = fullTime;
        this.manual = manual;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TimeTableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTimeTableBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_time_table, parent, false);
        return new TimeTableViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeTableViewHolder holder, int position) {
        Schedule.Weekday weekday = timeTableList.get(position);
        if (manual){
            backgroundColor = R.color.textColor;
        }else{
            backgroundColor = R.color.colorPrimary;
        }
        // Full-time mode ignores each day's own start and end and shows 00:00 - 23:59.
        if (fullTime){
            // The row position serves as the day index, so the list order must match the order
            // that Utils.getWeekDayName uses.
            holder.binding.weekDay.setText(Utils.getWeekDayName(context, position));
            holder.binding.time.setBackgroundColor(ContextCompat.getColor(context,backgroundColor));
            String time = String.format("%s - %s","00:00","23:59");
            holder.binding.time.setText(time);
        }else{
            holder.binding.weekDay.setText(Utils.getWeekDayName(context, position));
            // A day whose start and end are both 00:00:00 shows as non-working, with the textColor
            // background regardless of the manual flag.
            if (weekday.getStart().equals("00:00:00") && weekday.getEnd().equals("00:00:00")){
                holder.binding.time.setBackgroundColor(ContextCompat.getColor(context,R.color.textColor));
                holder.binding.time.setText(context.getString(R.string.nonworking_day));
            }else{
                holder.binding.time.setBackgroundColor(ContextCompat.getColor(context,backgroundColor));
                // Keeps the first five characters, so 09:30:00 becomes 09:30; both strings need at
                // least five characters.
                String time = String.format("%s - %s",weekday.getStart().substring(0,5),weekday.getEnd().substring(0,5));
                holder.binding.time.setText(time);
            }
        }
    }

    @Override
    public int getItemCount() {
        return timeTableList.size();
    }

    static class TimeTableViewHolder extends RecyclerView.ViewHolder {
        ItemTimeTableBinding binding;

        TimeTableViewHolder(@NonNull ItemTimeTableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
