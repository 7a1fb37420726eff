/*
 * Supplies work statuses to an AdapterView, each shown as a text row inflated from
 * item_work_status.
 */
package az.delivery189.restaurant.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.models.enums.WorkStatus;

public class WorkStatusAdapter extends BaseAdapter {

    Context context;
    WorkStatus[] workStatuses;
    LayoutInflater inflater;

    public WorkStatusAdapter(Context context, WorkStatus[] workStatuses) {

        this.context = context;
        this.workStatuses = workStatuses;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One less than the array length, so the last status is never offered; an array of four
        // shows only the first three.
        return workStatuses.length - 1;
    }

    @Override
    public Object getItem(int position) {
        // No item or id is returned here, so callers must map a selected position back to the
        // workStatuses array themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_work_status, null);
        ((TextView) view.findViewById(R.id.text)).setText(workStatuses[position].getText());
        return view;
    }
}
