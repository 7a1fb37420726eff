package az.delivery189.restaurant.utils.rx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Counts down on the main thread, one step of timeUnit at a time. onTick gets the time left,
 * starting with the full time at start(); onFinish runs instead of a tick when it reaches zero.
 */
public abstract class CountDownTimer {

    private final int time;
    private final TimeUnit timeUnit;
    private Disposable disposable;

    public CountDownTimer(int time, TimeUnit timeUnit) {
        this.time = time;
        this.timeUnit = timeUnit;
    }

    public abstract void onTick(int timeLeft);

    public abstract void onFinish();

    public void start() {
        // Each step waits one unit after the previous one, on the main thread's clock.
        disposable = Observable.range(1, time)
                .concatMap(step -> Observable.just(time - step)
                        .delay(1, timeUnit, AndroidSchedulers.mainThread()))
                .startWith(time)
                .subscribe(timeLeft -> {
                    if (timeLeft > 0) {
                        onTick(timeLeft);
                    } else {
                        onFinish();
                    }
                }, Throwable::printStackTrace);
    }

    public void cancel() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
