/*
 * Shows order statistics and sends them by email for a chosen date range. Both date fields open
 * the same DateRangeDialog, which is handed to the view model. The chosen range comes back through
 * the date-dialog observer, which stores it in datePair and shows both dates. Statistics updates
 * fill the value fields. The send button needs both a range and a non-empty email before it calls
 * the view model, and the send result is shown as a message.
 */
package az.delivery189.restaurant.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.base.BaseFragment;
import az.delivery189.restaurant.databinding.FragmentStatisticsBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.dialogs.DateRangeDialog;
import az.delivery189.restaurant.utils.DateUtils;
import az.delivery189.restaurant.viewmodel.StatisticsViewModel;

import java.util.Date;

import toothpick.Toothpick;

public class StatisticsFragment extends BaseFragment<FragmentStatisticsBinding, StatisticsViewModel> implements
        Filterable {
    private static final String TAG = "StatisticsFragment";
    private StatisticsViewModel viewModel;
    private NavController navController;
    /**
     * Null until the first range arrives from the dialog observer; the send button refuses to act
     * while it is null.
     */
    private Pair<Date, Date> datePair; //Store start date and end date

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    public StatisticsViewModel getViewModel() {
        viewModel = new ViewModelProvider(this,
                Toothpick.openScope(NetworkScope.class)
                        .getInstance(ViewModelFactory.class))
                .get(StatisticsViewModel.class);
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);

        getViewDataBinding().toolbar.setNavigationOnClickListener(v -> {
            navController.popBackStack();
            // The keyboard is hidden after popping, since the email field may have left it open.
            hideKeyboard();
        });

        getViewDataBinding().startDate.setOnClickListener(v -> showDateDialog());
        getViewDataBinding().endDate.setOnClickListener(v -> showDateDialog());

        viewModel.getStatistics().observe(getViewLifecycleOwner(),
                statistic -> {
                    getViewDataBinding().canceledValue.setText(String.format("%d",
                            statistic.getCanceledOrderCount()));
                    getViewDataBinding().rejectedValue.setText(String.format("%d",
                            statistic.getRejectedOrderCount()));
                    getViewDataBinding().doneValue.setText(String.format("%d",
                            statistic.getFinishedOrderCount()));
                    // The total is computed here as finished plus rejected plus canceled, for
                    // example 10 + 2 + 1 = 13.
                    getViewDataBinding().totalValue.setText(String.format("%d",
                            statistic.getFinishedOrderCount()
                                    + statistic.getRejectedOrderCount()
                                    + statistic.getCanceledOrderCount()));
                    // Commission and revenue use one decimal in the default locale, so 12.345
                    // shows as 12.3.
                    getViewDataBinding().commissionValue.setText(String.format("%.1f",
                            statistic.getCommission()));
                    getViewDataBinding().revenueValue.setText(String.format("%.1f",
                            statistic.getRevenue()));
                });


        getViewDataBinding().sendEmailButton.setOnClickListener(v -> {
            // Checks run in order: the range first, then the email, and each failure shows its own
            // warning and stops.
            if (datePair == null) {
                getBaseActivity().showMessage(getString(R.string.select_date_preiod_warning));
                return;
            }
            String email = getViewDataBinding().email.getText().toString();
            // Only emptiness is checked here; the address format is not validated before sending.
            if (TextUtils.isEmpty(email)) {
                getBaseActivity().showMessage(getString(R.string.empty_email_warning));
                return;
            }
            viewModel.sendStatsToEmail(datePair, email);
        });

        viewModel.getSendToEmailResult().observe(getViewLifecycleOwner(), result -> {
            // Any false result shows the general error message.
            if (result) getBaseActivity().showMessage(getString(R.string.email_sent));
            else getBaseActivity().showMessage(getString(R.string.general_error));
        });

        viewModel.getDateDialogResult().observe(getViewLifecycleOwner(), dateDialogResult -> {
            // The dialog result replaces the stored range, and both fields are redrawn from the
            // new pair.
            datePair = dateDialogResult;
            getViewDataBinding().startDate.setText(DateUtils.getFormattedDateStr(datePair.first));
            getViewDataBinding().endDate.setText(DateUtils.getFormattedDateStr(datePair.second));
        });
    }

    private void showDateDialog() {
        DateRangeDialog dialog = new DateRangeDialog();
        dialog.show(getChildFragmentManager(), "dialog");
        // The dialog is shown first and then passed to the view model; the range the user picks
        // comes back through the getDateDialogResult observer.
        viewModel.getDateDialog(dialog);
    }

    @Override
    public Filter getFilter() {
        return null;
    }
}
