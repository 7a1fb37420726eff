/*
 * Lists the user's past orders page by page, filtered by order state. The nested scroll view's
 * page listener asks the view model for the next page, reading the isLoading and isLastPage
 * fields. The orders LiveData refreshes the adapter and clears isLoading, and the last-page
 * LiveData sets isLastPage. Two filter buttons act as exclusive toggles that rebuild the state
 * list, clear the view model's order list and restart from page 0. Tapping a row opens the history
 * details fragment with that order's id.
 */
package az.delivery189.restaurant.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.adapters.HistoryAdapter;
import az.delivery189.restaurant.base.BaseFragment;
import az.delivery189.restaurant.databinding.FragmentHistoryBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.models.enums.OrderState;
import az.delivery189.restaurant.utils.ItemClickListener;
import az.delivery189.restaurant.utils.NestedScrollPageListener;
import az.delivery189.restaurant.viewmodel.HistoryViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import toothpick.Toothpick;

public class HistoryFragment extends BaseFragment<FragmentHistoryBinding, HistoryViewModel> implements ItemClickListener {
    private HistoryViewModel viewModel;
    private HistoryAdapter adapter;
    /**
     * isLoading is set when a page is requested and cleared when orders arrive; isLastPage mirrors
     * the view model's last-page value.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * page holds the index of the last requested page; loadMoreItems increments it before
     * fetching, and a filter change resets it to 0.
     */
    private int page = 0;
    private NavController navController;
    private FragmentHistoryBinding binding;
    /**
     * Until a filter button is clicked, this holds the four history states of the first page.
     */
    private List<String> filters = new ArrayList<>(Arrays.asList(OrderState.ON_THE_WAY.getValue(),
            OrderState.FINISHED.getValue(), OrderState.REJECTED.getValue(), OrderState.CANCELED.getValue()));
    private static final String TAG = "HistoryFragment";

    @Override
    public HistoryViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, Toothpick.openScope(NetworkScope.class).getInstance(ViewModelFactory.class)).get(HistoryViewModel.class);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        navController = Navigation.findNavController(view);
        adapter = new HistoryAdapter(getContext(), this);
        binding.statistics.setOnClickListener(v -> navController.navigate(R.id.statisticsFragment));
        initRecyclerView();

        viewModel.getEmptyViewVisibility().observe(getViewLifecycleOwner(), isVisible -> {
            if (isVisible) binding.emptyLayout.setVisibility(View.VISIBLE);
            else binding.emptyLayout.setVisibility(View.GONE);
        });

        viewModel.getIsLastPage().observe(getViewLifecycleOwner(), isLast -> this.isLastPage = isLast);

        // Each emission replaces the adapter's data and redraws every row; clearing isLoading lets
        // the scroll listener request another page.
        viewModel.getOrders().observe(getViewLifecycleOwner(), orders -> {
            adapter.setData(orders);
            adapter.notifyDataSetChanged();
            isLoading = false;
        });

        binding.doneFilterBtn.setOnClickListener(this::handleFilterClick);

        binding.canceledFilterBtn.setOnClickListener(this::handleFilterClick);
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Paging follows the nested scroll view rather than the RecyclerView, and the listener
        // consults the isLastPage and isLoading overrides below when deciding to call
        // loadMoreItems.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollPageListener() {
            @Override
            protected void loadMoreItems() {
                // isLoading is raised before the request so the listener sees a fetch in progress
                // until the orders observer clears it.
                isLoading = true;
                page++;
                viewModel.fetchOrders(filters, page);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle args = new Bundle();
        // The position indexes the view model's order list, so that list must stay in the same
        // order as the adapter's rows.
        args.putLong("orderId", viewModel.getOrdersList().get(position).getId());
        // NavController throws IllegalArgumentException when the action is unknown from the
        // current destination, for example on a second tap after navigation has already left; it
        // is printed and otherwise ignored.
        try {
            navController.navigate(R.id.action_historyFragment_to_historyDetails, args);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private void handleFilterClick(View view) {
        // Clearing the filters and stored orders and resetting page to 0 starts paging over for
        // the new selection.
        filters.clear();
        viewModel.clearOrderList();
        page = 0;
        // The tapped button keeps the checked state the click gave it and the other is unchecked,
        // so at most one filter is on.
        switch (view.getId()) {
            case R.id.doneFilterBtn:
                binding.canceledFilterBtn.setChecked(false);
                break;
            case R.id.canceledFilterBtn:
                binding.doneFilterBtn.setChecked(false);
                break;
        }
        // With done checked, the states are ON_THE_WAY and FINISHED; with canceled checked,
        // REJECTED and CANCELED; with neither, after a button is tapped off, all four, the same as
        // the initial list.
        if (binding.doneFilterBtn.isChecked()) {
            filters.add(OrderState.ON_THE_WAY.getValue());
            filters.add(OrderState.FINISHED.getValue());
        } else if (binding.canceledFilterBtn.isChecked()) {
            filters.add(OrderState.REJECTED.getValue());
            filters.add(OrderState.CANCELED.getValue());
        } else {
            filters.add(OrderState.ON_THE_WAY.getValue());
            filters.add(OrderState.FINISHED.getValue());
            filters.add(OrderState.REJECTED.getValue());
            filters.add(OrderState.CANCELED.getValue());
        }
        // Page 0 is fetched here directly; later pages come from loadMoreItems.
        viewModel.fetchOrders(filters, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }
}
