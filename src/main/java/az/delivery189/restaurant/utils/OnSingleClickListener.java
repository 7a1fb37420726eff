package az.delivery189.restaurant.utils;

import android.os.SystemClock;
import android.view.View;

public abstract class OnSingleClickListener implements View.OnClickListener {
    // The time interval for which we want consider
    // second click event as Double tap
    private static final long MIN_CLICK_INTERVAL = 600;

    private long mLastClickTime;

    @Override
    public final void onClick(View view) {
        long currentTime = SystemClock.uptimeMillis();
        long elapsedTime = currentTime - mLastClickTime;
        mLastClickTime = currentTime;

        if (elapsedTime <= MIN_CLICK_INTERVAL)
            return;

        onSingleClick(view);
    }

    public abstract void onSingleClick(View v);
}
