/*
 * Base activity that settles the app language before inflating. It stores that language under the
 * app_language preference, which HttpInterceptor also reads, and applies it to the resources, then
 * inflates the data-bound layout named by getLayoutId. It owns the single progress dialog and
 * retry dialog that its fragments show and hide through BaseFragment's helpers, and offers
 * permission, keyboard and snackbar helpers.
 */
package az.delivery189.restaurant.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.preference.PreferenceManager;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.dialogs.RetryDialog;
import az.delivery189.restaurant.models.enums.Lang;
import az.delivery189.restaurant.utils.Localization;
import az.delivery189.restaurant.utils.Utils;

import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel>
        extends AppCompatActivity implements BaseFragment.Callback {

    /**
     * At most one progress dialog is referenced, because showLoading cancels the previous one
     * before creating another.
     */
    private ProgressDialog mProgressDialog;
    private T mViewDataBinding;
    private V mViewModel;
    private RetryDialog mRetryDialog = null;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Locale locale;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // When no language is stored yet, the device locale is used. For example, a device
        // language of "ru" becomes "RU" and is stored only if it equals one of the three Lang
        // values; otherwise English's value is stored.
        if (sharedPreferences.getString("app_language", "").isEmpty()) {
            // In this branch the device locale itself is applied, whatever value gets stored.
            locale = Locale.getDefault();
            String lang = Locale.getDefault().getLanguage().toUpperCase();
            if (lang.equals(Lang.ENGLISH.getValue()) ||
                    lang.equals(Lang.RUSSIAN.getValue()) ||
                    lang.equals(Lang.AZERBAIJAN.getValue())) {
                sharedPreferences.edit().putString("app_language", lang).apply();
            } else {
                sharedPreferences.edit().putString("app_language", Lang.ENGLISH.getValue()).apply();
            }
        } else {
            String lang = sharedPreferences.getString("app_language", Lang.ENGLISH.getValue());
            // A stored value is turned into a Locale by Localization, so the saved choice wins
            // over the device setting.
            locale = Localization.getLocaleFromString(lang);
        }

        setLocale(locale);
        // Inflated after setLocale, so the layout's texts are in the saved language.
        performDataBinding();
    }

    public T getViewDataBinding() {
        return mViewDataBinding;
    }

    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }

    /**
     * Below API 23 permissions are granted at install time, so true is returned without checking.
     */
    public boolean hasPermission(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public abstract int getLayoutId();

    public abstract V getViewModel();

    public void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    public void hideRetry() {
        // requireDialog would throw if the fragment had no dialog, so it is only reached while the
        // retry dialog is visible.
        if (mRetryDialog != null && mRetryDialog.isVisible()) {
            mRetryDialog.requireDialog().cancel();
        }
    }

    public void requestPermissionsSafely(String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, requestCode);
        }
    }

    public void showMessage(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    public void showLoading() {
        hideLoading();
        mProgressDialog = Utils.showLoadingDialog(this);
    }

    public void showRetry(RetryDialog.RetryDialogListener listener) {
        // Any earlier retry dialog is cancelled first, so a null listener or a finishing activity
        // just leaves no retry dialog on screen.
        hideRetry();
        if (listener != null && !isFinishing()) {
            mRetryDialog = Utils.showRetryDialog(listener);
            mRetryDialog.show(getSupportFragmentManager(), "Retry");
        }
    }

    private void performDataBinding() {
        // The theme must be set before setContentView so the layout inflates with AppTheme's
        // attributes.
        setTheme(R.style.AppTheme);
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Keeps a view model it already holds and asks the subclass only when none is held.
        this.mViewModel = mViewModel == null ? getViewModel() : mViewModel;
        mViewDataBinding.executePendingBindings();
    }

    public void setLocale(Locale locale) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        // Updates this activity's resources and the process-wide default locale, so later
        // Locale.getDefault calls return it too.
        getResources().updateConfiguration(configuration, dm);
        Locale.setDefault(locale);
    }

}
