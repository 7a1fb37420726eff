/*
 * Callback receiving the clicked view and its adapter position.
 */
package az.delivery189.restaurant.utils;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
