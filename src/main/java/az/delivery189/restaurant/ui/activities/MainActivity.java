/*
 * Hosts the main screen: a navigation host for the app's fragments plus a custom bottom bar of
 * five tabs. Each tab navigates to its fragment and records the selected tab in MainViewModel,
 * whose HomeNav value then sets the bar colour through data binding. On start, the Firebase
 * instance token is fetched and handed to the view model. When the view model reports the user as
 * unauthorised, the bar is hidden, a service is stopped and the login fragment is shown. Fragments
 * reach the shared chrome through showNavigation, hideNavigation, setNavColor and
 * showNoInternetLayout.
 */
package az.delivery189.restaurant.ui.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.base.BaseActivity;
import az.delivery189.restaurant.databinding.ActivityMainBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.models.enums.HomeNav;
import az.delivery189.restaurant.utils.BottomNavVisibilityListener;
import az.delivery189.restaurant.utils.ServiceUtils;
import az.delivery189.restaurant.viewmodel.MainViewModel;

import com.google.firebase.iid.FirebaseInstanceId;

import toothpick.Toothpick;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements BottomNavVisibilityListener {

    private static final String TAG = "MainActivity";

    private MainViewModel viewModel;
    private ActivityMainBinding binding;
    public boolean isHomeOpened = false;
    private NavController navController;

    @Override
    public MainViewModel getViewModel() {
        // The view model comes from the factory in Toothpick's NetworkScope and is kept in the
        // field that the observers in onCreate and the tab listeners call.
        viewModel = new ViewModelProvider(this, Toothpick.openScope(NetworkScope.class).getInstance(ViewModelFactory.class)).get(MainViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        binding = getViewDataBinding();
        // navController must be looked up before initNavBar, because every tab listener and the
        // unauthorised branch navigate with it.
        navController = Navigation.findNavController(this, R.id.fragment_main_container);

        initNavBar();

        // The token arrives asynchronously and is sent only from the success listener; no failure
        // listener is attached here.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
            String token = instanceIdResult.getToken();
            viewModel.sendToken(token);
        });

        viewModel.getSendFbTokenResult().observe(this, it -> Log.d(TAG, "sendFbResult: " + it));
        // Each HomeNav emitted replaces the colour set in initNavBar, and its int value feeds the
        // binding's navColor.
        viewModel.getHomeNav().observe(this, it -> binding.setNavColor(it.getValue()));
        viewModel.getIsAuthResult().observe(this, isAuthed -> {
            // Only a false value acts; true leaves the current screen and bar untouched.
            if (!isAuthed) {
                hideNavigation();
                ServiceUtils.stopService(this);
                Toast.makeText(this, getString(R.string.Unauthorized), Toast.LENGTH_SHORT).show();
                navController.navigate(R.id.loginFragment);
            }
        });
    }

    public void setNavColor(int color) {
        binding.setNavColor(color);
    }

    private void initNavBar() {
        // The home colour is shown until the first HomeNav value is emitted.
        binding.setNavColor(HomeNav.HOME.getValue());
        binding.homeText.setText(R.string.home);
        binding.statusText.setText(R.string.my_status);
        binding.orderHistoryText.setText(R.string.order_history);
        binding.chatText.setText(R.string.chat);

        binding.navHome.setOnClickListener(it -> {
            hideKeyboard();
            navController.navigate(R.id.orderFragment);
            viewModel.setHomeNav(HomeNav.HOME);
        });

        binding.navMyStatus.setOnClickListener(it -> {
            hideKeyboard();
            navController.navigate(R.id.myStatusFragment);
            viewModel.setHomeNav(HomeNav.MYSTATUS);
        });

        binding.navOrderHistory.setOnClickListener(it -> {
            hideKeyboard();
            navController.navigate(R.id.historyFragment);
            viewModel.setHomeNav(HomeNav.ORDERHISTORY);
        });

        binding.navChat.setOnClickListener(it -> {
            hideKeyboard();
            navController.navigate(R.id.chatFragment);
            viewModel.setHomeNav(HomeNav.STATISTICS);
        });

        binding.navMenu.setOnClickListener(it -> {
            hideKeyboard();
            navController.navigate(R.id.menuFragment);
            viewModel.setHomeNav(HomeNav.MENU);
        });
    }

    /**
     * The null check keeps this a no-op for a layout whose binding has no noInternetLayout view.
     */
    public void showNoInternetLayout(boolean show) {
        if (binding.noInternetLayout != null) {
            if (show) binding.noInternetLayout.setVisibility(View.VISIBLE);
            else binding.noInternetLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNavigation() {
        getViewDataBinding().bottomNavLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNavigation() {
        getViewDataBinding().bottomNavLayout.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
