/*
 * Supplies the RxJava schedulers for computation, blocking I/O and the UI thread.
 */
package az.delivery189.restaurant.utils.rx;

import io.reactivex.Scheduler;

@SuppressWarnings("WeakerAccess")
public interface SchedulerProvider {
    Scheduler computation();

    Scheduler io();

    Scheduler ui();
}
