/*
 * Shows the restaurant's current orders grouped into sections by state, with the restaurant name
 * and rating in the toolbar. onViewCreated builds the adapter over the shared recyclerViewItems
 * list and then observes three view model streams: connectivity, restaurant details and orders.
 * Each orders update runs addItems, which refills that list in place with section headers and
 * refreshes the adapter. A version check starts last and may show an update dialog later. Tapping
 * a row opens the order's details by id, and the retry dialog reports back through retryClicked.
 */
package az.delivery189.restaurant.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import az.delivery189.restaurant.BuildConfig;
import az.delivery189.restaurant.R;
import az.delivery189.restaurant.adapters.OrderAdapter;
import az.delivery189.restaurant.base.BaseFragment;
import az.delivery189.restaurant.databinding.FragmentOrdersBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.dialogs.RetryDialog;
import az.delivery189.restaurant.dialogs.UpdateDialog;
import az.delivery189.restaurant.models.HeaderModel;
import az.delivery189.restaurant.models.Order;
import az.delivery189.restaurant.models.RecyclerViewItem;
import az.delivery189.restaurant.models.enums.OrderState;
import az.delivery189.restaurant.ui.activities.MainActivity;
import az.delivery189.restaurant.ui.activities.OrderDetailsActivity;
import az.delivery189.restaurant.utils.ItemClickListener;
import az.delivery189.restaurant.utils.ServiceUtils;
import az.delivery189.restaurant.utils.VersionChecker;
import az.delivery189.restaurant.viewmodel.OrdersViewModel;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import toothpick.Toothpick;

public class OrdersFragment extends BaseFragment<FragmentOrdersBinding,
        OrdersViewModel> implements
        ItemClickListener,
        RetryDialog.RetryDialogListener {
    private static final String TAG = "OrdersFragment";
    private OrdersViewModel viewModel;
    private OrderAdapter adapter;
    private FragmentOrdersBinding binding;
    @SuppressWarnings("FieldCanBeLocal")
    private NavController navController;
    /**
     * Mixed list of HeaderModel rows and Order rows, in display order. The same instance is handed
     * to the adapter, so addItems clears and refills it rather than assigning a new list. Adapter
     * positions index into this list, headers included.
     */
    private List<RecyclerViewItem> recyclerViewItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_orders;
    }

    @Override
    public OrdersViewModel getViewModel() {
        // The field viewModel is assigned only here, so the observers in onViewCreated depend on
        // getViewModel having run first. ViewModelProvider keyed on this fragment returns the same
        // instance on later calls, with the factory taken from the Toothpick NetworkScope.
        viewModel = new ViewModelProvider(this,
                Toothpick.openScope(NetworkScope.class)
                        .getInstance(ViewModelFactory.class))
                .get(OrdersViewModel.class);
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        binding = getViewDataBinding();
        // The adapter must exist before setupRecyclerView attaches it to the RecyclerView.
        adapter = new OrderAdapter(getContext(), recyclerViewItems, this);
        binding.settings.setOnClickListener(v -> navController.navigate(R.id.settings));
        setupRecyclerView();

        viewModel.getInternetResult()
                .observe(getViewLifecycleOwner(),
                        internet -> {
                            // Only a false value acts here; the no-internet layout is hidden again
                            // only when restaurant details arrive.
                            if (!internet) {
                                ((MainActivity) requireActivity()).showNoInternetLayout(true);
                                showRetry(this);
                            }
                        });

        viewModel.getRestaurantDetails()
                .observe(getViewLifecycleOwner(),
                        response -> {
                            ((MainActivity) requireActivity()).showNoInternetLayout(false);
                            getViewDataBinding().toolbarTitle.setText(response.getName());
                            // One decimal in the default locale, so a rating of 3.75 shows as 3.8,
                            // or 3,8 in locales that use a decimal comma.
                            String rating = String.format("%.1f", response.getRestaurant().getRating());
                            getViewDataBinding().rating.setText(rating);
                            boolean isOpen = response.getRestaurant().getOpen();
                            // The service is started only for an open restaurant; nothing in this
                            // fragment stops it.
                            if (isOpen) {
                                ServiceUtils.startService(getContext());
                            }
                        });

        viewModel.getOrders()
                .observe(getViewLifecycleOwner(),
                        orders -> {
                            addItems(orders);
                            // The empty state follows the raw list from the view model, not the
                            // number of rows addItems produced.
                            if (orders.isEmpty()) {
                                getViewDataBinding().emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                getViewDataBinding().emptyLayout.setVisibility(View.GONE);
                            }
                        });
        checkVersion();
    }

    private void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(manager);
    }

    /**
     * Sorts the orders, buckets them by state, then appends each non-empty bucket under its own
     * header. Orders in any state not tested below appear in no section.
     */
    private void addItems(List<Order> items) {
        recyclerViewItems.clear();
        List<Order> incomingItems = new ArrayList<>();
        List<Order> acceptedItems = new ArrayList<>();
        List<Order> cookingItems = new ArrayList<>();
        List<Order> waitingForClient = new ArrayList<>();
        List<Order> waitingForCourier = new ArrayList<>();
        List<Order> problemOrders = new ArrayList<>();


        // The sort key is the cooking time when it is set, otherwise the creation date, so both
        // kinds of orders are ordered on one timeline.
        Stream.of(items).sortBy(order -> {
            if (order.getCookingTime() != null) {
                return order.getCookingTime();
            } else
                return order.getCreatedDate();
        }).forEach(order -> {
            if (order.getOrderState() == OrderState.IN_PROCESS) {
                incomingItems.add(order);
            }
            if (order.getOrderState() == OrderState.ACCEPTED) {
                acceptedItems.add(order);
            }
            if (order.getOrderState() == OrderState.COOKING) {
                cookingItems.add(order);
            }
            // Orders whose state is ARRIVED_AT_RESTAURANT are shown in the cooking section
            // together with COOKING orders.
            if (order.getOrderState() == OrderState.ARRIVED_AT_RESTAURANT) {
                cookingItems.add(order);
            }
            if (order.getOrderState() == OrderState.WAITING_FOR_CLIENT) {
                waitingForClient.add(order);
            }
            if (order.getOrderState() == OrderState.WAITS_FOR_COURIER) {
                waitingForCourier.add(order);
            }
            if (order.getOrderState() == OrderState.PROBLEM) {
                problemOrders.add(order);
            }
        });

        // Sections always appear in this fixed order, and a header is added only when its bucket
        // has orders. For example, orders in states ACCEPTED, IN_PROCESS and ACCEPTED give five
        // rows: incoming header, one order, accepted header, two orders.
        if (!incomingItems.isEmpty()) {
            recyclerViewItems.add(new HeaderModel(getString(R.string.incoming_orders)));
            recyclerViewItems.addAll(incomingItems);
        }
        if (!acceptedItems.isEmpty()) {
            recyclerViewItems.add(new HeaderModel(getString(R.string.accepted)));
            recyclerViewItems.addAll(acceptedItems);
        }
        if (!cookingItems.isEmpty()) {
            recyclerViewItems.add(new HeaderModel(getString(R.string.cooking)));
            recyclerViewItems.addAll(cookingItems);
        }
        if (!waitingForClient.isEmpty()) {
            recyclerViewItems.add(new HeaderModel(getString(R.string.waiting_for_client)));
            recyclerViewItems.addAll(waitingForClient);
        }
        if (!waitingForCourier.isEmpty()) {
            recyclerViewItems.add(new HeaderModel(getString(R.string.waiting_for_courier)));
            recyclerViewItems.addAll(waitingForCourier);
        }
        if (!problemOrders.isEmpty()) {
            recyclerViewItems.add(new HeaderModel(getString(R.string.problem)));
            recyclerViewItems.addAll(problemOrders);
        }

        // The whole list is rebuilt each time, so a full data-set refresh is used instead of
        // item-level notifications.
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows UpdateDialog when the version the checker reports differs from this build's string.
     * The page is read in the background and the result handled on the main thread, so
     * onViewCreated does not wait for it.
     */
    private void checkVersion() {
        // Same version as the one shown in SettingsFragment.
        String currentVersion = BuildConfig.VERSION_NAME.replace("-RELEASE", "");
        VersionChecker versionChecker = new VersionChecker() {
            @Override
            protected void onPostExecute(String latestVersion) {
                // The screen may have been left while the page loaded.
                if (latestVersion != null && isAdded() && !isStateSaved()) {
                    // The comparison is plain string inequality, so any difference shows the
                    // dialog, including a store version older than this build. Because the
                    // -RELEASE suffix is stripped first, a build named 1.4-RELEASE matches a store
                    // value of 1.4.
                    if (!latestVersion.isEmpty() && !latestVersion.equals(currentVersion))
                        new UpdateDialog().show(getParentFragmentManager(), "dialog");
                }
                // Logged on every result, including null ones and results that arrive after the
                // fragment has left.
                Log.d("update", "Current version " + currentVersion + "," +
                        " Playstore version " + latestVersion);
            }
        };
        versionChecker.execute();
    }


    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getBaseActivity(), OrderDetailsActivity.class);
        // Position indexes the mixed list, so the cast needs that row to be an Order and not a
        // header.
        intent.putExtra("orderId", ((Order) recyclerViewItems.get(position)).getId());
        startActivity(intent);
    }

    @Override
    public void retryClicked() {
        // Called from the retry dialog shown when the connection check fails; it asks the view
        // model to load the restaurant again.
        viewModel.getRestaurant();

    }
}
