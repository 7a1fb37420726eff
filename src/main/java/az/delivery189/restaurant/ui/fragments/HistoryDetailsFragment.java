/*
 * Shows one past order. The order id comes from the fragment arguments and goes into the toolbar
 * title. The view model fetches the order's details both when the screen opens and on
 * pull-to-refresh. Each emitted details object fills the customer, type, payment, total, appliance
 * count, time, comment and status views, and hands the basket items to BasketAdapter. The
 * toolbar's navigation icon pops the back stack.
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
import az.delivery189.restaurant.adapters.BasketAdapter;
import az.delivery189.restaurant.base.BaseFragment;
import az.delivery189.restaurant.databinding.FragmentHistoryDetailBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.models.enums.OrderState;
import az.delivery189.restaurant.utils.DateUtils;
import az.delivery189.restaurant.utils.Utils;
import az.delivery189.restaurant.viewmodel.HistoryDetailsViewModel;

import java.util.ArrayList;

import toothpick.Toothpick;

public class HistoryDetailsFragment extends BaseFragment<FragmentHistoryDetailBinding, HistoryDetailsViewModel> {
    private HistoryDetailsViewModel viewModel;
    private long orderId;
    private NavController navController;
    private BasketAdapter adapter;

    @Override
    public HistoryDetailsViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, Toothpick.openScope(NetworkScope.class).getInstance(ViewModelFactory.class)).get(HistoryDetailsViewModel.class);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        // The adapter starts with an empty list and is filled through setItems once details
        // arrive.
        adapter = new BasketAdapter(getContext(), new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        getViewDataBinding().orderListRecyclerView.setAdapter(adapter);
        getViewDataBinding().orderListRecyclerView.setLayoutManager(linearLayoutManager);

        // Without arguments orderId stays 0, and that 0 is both shown in the title and passed to
        // fetchOrderDetails.
        if (getArguments() != null) orderId = getArguments().getLong("orderId");
        // The order_id string serves as a format pattern with orderId as its only argument.
        getViewDataBinding().toolbar.setTitle(String.format(getString(R.string.order_id), orderId));

        viewModel.fetchOrderDetails(orderId);

        getViewDataBinding().refresh.setOnRefreshListener(() -> viewModel.fetchOrderDetails(orderId));

        getViewDataBinding().toolbar.setNavigationOnClickListener(it -> navController.popBackStack());

        viewModel.getOrderDetails().observe(getViewLifecycleOwner(), orderDetails -> {
            // Stops the refresh spinner on every emission, whether the fetch came from opening the
            // screen or from a pull.
            getViewDataBinding().refresh.setRefreshing(false);
            getViewDataBinding().customerName.setText(orderDetails.getCustomerName());
            getViewDataBinding().orderType.setText(orderDetails.getOrderType().getValue(getBaseActivity()));
            getViewDataBinding().orderTypeIcon.setImageDrawable(orderDetails.getOrderType().getIcon(getContext()));
            getViewDataBinding().paymentMethod.setText(orderDetails.getPaymentMethod().getValue());
            getViewDataBinding().totalPrice.setText(Utils.moneyFormat(orderDetails.getBasketPrice().doubleValue()));
            getViewDataBinding().appliances.setText(String.format("%d", orderDetails.getAppliances()));
            getViewDataBinding().time.setText(DateUtils.getFormattedDateTimeStr(orderDetails.getCreatedTime()));
            // A null comment is shown as empty text.
            getViewDataBinding().comments.setText(orderDetails.getComment() == null ? "" : orderDetails.getComment());
            setStatus(orderDetails.getOrderState());
            // The partner type and the view model's partnerId go to the adapter with the items;
            // how they shape the rows is decided inside BasketAdapter.
            adapter.setItems(orderDetails.getBasketItems(), orderDetails.getPartnerType(), viewModel.partnerId);
        });
    }

    /**
     * Colours the icon and text with the state's colour and shows its localised name; FINISHED
     * gets the done icon, and every other state gets the stop icon.
     */
    private void setStatus(OrderState orderState) {
        getViewDataBinding().statusIcon.setColorFilter(orderState.getColor(getBaseActivity()));
        getViewDataBinding().statusText.setTextColor(orderState.getColor(getBaseActivity()));
        getViewDataBinding().statusText.setText(orderState.getName(getBaseActivity()));
        if (orderState == OrderState.FINISHED)
            getViewDataBinding().statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_done));
        else getViewDataBinding().statusIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_stop));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_detail;
    }
}
