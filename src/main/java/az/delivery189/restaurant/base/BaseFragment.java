/*
 * Base for data-bound fragments that hands loading and error display to the host activity.
 * onAttach records the host only when it is a BaseActivity, and each show or hide helper does
 * nothing while no host is recorded. Once the view exists, the fragment binds the layout to the
 * view lifecycle. It observes the view model's loading flag to toggle the activity's progress
 * dialog, and its error stream to turn each Throwable into a snackbar message through
 * ErrorHandler.
 */
package az.delivery189.restaurant.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import az.delivery189.restaurant.dialogs.RetryDialog;
import az.delivery189.restaurant.utils.ErrorHandler;

import java.io.IOException;

public abstract class BaseFragment<T extends ViewDataBinding, V extends BaseViewModel> extends Fragment {
    private static final String TAG = "BaseFragment";

    private BaseActivity mActivity;
    private T mViewDataBinding;
    private V mViewModel;
    private View mRootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves mActivity null, so getBaseActivity returns null and the helpers do
        // nothing.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            this.mActivity = activity;
            activity.onFragmentAttached();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mViewModel = getViewModel();
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mRootView = mViewDataBinding.getRoot();
        return mRootView;
    }

    @Override
    public void onDetach() {
        // Cleared before super, so helper calls after detach cannot reach the old activity.
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        this.mViewDataBinding.setLifecycleOwner(this);
        this.mViewDataBinding.executePendingBindings();

        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so recreating the view does not stack duplicate observers.
        getViewModel().getLoadingState().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                showLoading();
            } else
                hideLoading();
        });

        getViewModel().getErrorLiveData().observe(getViewLifecycleOwner(), throwable -> {
                    try {
                        ErrorHandler errorHandler = new ErrorHandler(getBaseActivity());
                        String error = errorHandler.handleError(throwable);

                        getBaseActivity().showMessage(error);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
        );
    }

    @LayoutRes
    public abstract int getLayoutId();

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    public abstract V getViewModel();

    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    public void hideRetry() {
        if (mActivity != null) {
            mActivity.hideRetry();
        }
    }

    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    public void showRetry(RetryDialog.RetryDialogListener listener) {
        if (mActivity != null) {
            mActivity.showRetry(listener);
        }
    }

    public interface Callback {
        void onFragmentAttached();

        void onFragmentDetached(String tag);
    }

}
