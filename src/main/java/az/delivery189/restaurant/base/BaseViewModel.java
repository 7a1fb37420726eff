/*
 * Holds the loading flag, error stream, scheduler provider and subscription container shared by
 * its subclasses. BaseFragment observes the flag and the error stream through package-private
 * getters.
 */
package az.delivery189.restaurant.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import az.delivery189.restaurant.di.scopes.AppScope;
import az.delivery189.restaurant.utils.rx.AppScheduleProvider;
import az.delivery189.restaurant.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import toothpick.Toothpick;

public abstract class BaseViewModel extends ViewModel {

    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();

    private SchedulerProvider mSchedulerProvider = Toothpick.openScope(AppScope.class).getInstance(AppScheduleProvider.class);
    /**
     * Disposed in onCleared, so every subscription added here ends with the view model; anything
     * added after that is disposed at once.
     */
    private CompositeDisposable composite = new CompositeDisposable();

    @Override
    protected void onCleared() {
        composite.dispose();
        super.onCleared();
    }

    public CompositeDisposable getComposite() {
        return composite;
    }

    LiveData<Boolean> getLoadingState() {
        return loading;
    }

    LiveData<Throwable> getErrorLiveData() {
        return errorLiveData;
    }

    /**
     * Uses setValue, so it must be called on the main thread; a call from a background thread
     * throws.
     */
    public void loading(boolean loading) {
        this.loading.setValue(loading);
    }

    public SchedulerProvider getSchedulers() {
        return mSchedulerProvider;
    }
}
