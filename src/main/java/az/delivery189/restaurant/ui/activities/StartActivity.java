/*
 * Chooses where the app begins, from its intent extras. An order id opens OrderDetailsActivity
 * directly and closes this task's stack. Without one, a boolean picks between the splash and login
 * fragments as the nav graph's start destination. Storage and camera permissions are requested on
 * every create, and all shown notifications are cleared whenever this screen resumes.
 */
package az.delivery189.restaurant.ui.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.base.BaseActivity;
import az.delivery189.restaurant.databinding.ActivityStartBinding;
import az.delivery189.restaurant.viewmodel.StartViewModel;

public class StartActivity extends BaseActivity<ActivityStartBinding, StartViewModel> {

    @Override
    public StartViewModel getViewModel() {
        return new ViewModelProvider(this).get(StartViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationManagerCompat.from(getApplicationContext()).cancelAll();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NavController navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.start_nav_graph);
        // The extra defaults to true, so an intent without it starts at the splash fragment.
        boolean tokenExists = getIntent().getBooleanExtra("startDestination", true);
        // The order id arrives as a string extra and is parsed to a long; when absent it becomes
        // 0, which the check below treats as no order.
        long orderId = getIntent().hasExtra("orderId") ? Long.parseLong(getIntent().getStringExtra("orderId")) : 0;

        if (orderId == 0) {
            if (tokenExists) navGraph.setStartDestination(R.id.splashFragment);
            else navGraph.setStartDestination(R.id.loginFragment);
        } else {
            Intent intent = new Intent(this, OrderDetailsActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
            // finishAffinity closes this activity and those below it in the task, so going back
            // from the details screen does not return here.
            finishAffinity();
        }

        ActivityCompat.requestPermissions(this, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
        }, 1);

        // The graph is set last so the start destination chosen above is already in place when the
        // first fragment is created.
        navController.setGraph(navGraph);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }
}
