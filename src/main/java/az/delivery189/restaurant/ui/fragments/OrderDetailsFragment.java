/*
 * Shows one order's details and lets the restaurant move the order through its states. The order
 * id comes from the hosting activity's intent. Each view-model action (accept, change status,
 * change delivery time) reports back through LiveData, and most successful results call
 * getOrderDetails again. The details observer then redraws the screen and restarts the timers. The
 * accept button reads the last loaded orderDetails to pick the next state through getNextState.
 * The countdown timer, the minute ticker and the dialog subscriptions are all released in
 * onDestroy.
 */
package az.delivery189.restaurant.ui.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.adapters.BasketAdapter;
import az.delivery189.restaurant.base.BaseFragment;
import az.delivery189.restaurant.databinding.FragmentOrderDetailBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.dialogs.RetryDialog;
import az.delivery189.restaurant.dialogs.SelectTimeDialog;
import az.delivery189.restaurant.models.OrderDetails;
import az.delivery189.restaurant.models.enums.OrderState;
import az.delivery189.restaurant.models.enums.PaymentMethod;
import az.delivery189.restaurant.ui.activities.MainActivity;
import az.delivery189.restaurant.ui.activities.OrderDetailsActivity;
import az.delivery189.restaurant.utils.DateUtils;
import az.delivery189.restaurant.utils.Utils;
import az.delivery189.restaurant.utils.rx.CountDownTimer;
import az.delivery189.restaurant.viewmodel.OrderDetailsViewModel;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.ZonedDateTime;

import toothpick.Toothpick;

public class OrderDetailsFragment extends BaseFragment<FragmentOrderDetailBinding, OrderDetailsViewModel> implements SwipeRefreshLayout.OnRefreshListener, RetryDialog.RetryDialogListener {
    private static final String TAG = "OrderDetailsFragment";

    private CompositeDisposable composite = new CompositeDisposable();
    private PublishSubject<OrderState> stateSubject = PublishSubject.create();
    private OrderDetailsViewModel viewModel;
    private FragmentOrderDetailBinding binding;
    private BasketAdapter adapter;
    private NavController navController;
    private OrderDetails orderDetails = new OrderDetails();
    private List<OrderDetails.BasketItem> basketItems = new ArrayList<>();
    private long orderId;
    private CountDownTimer timerForAccept;
    private Disposable minuteDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    @Override
    public OrderDetailsViewModel getViewModel() {
        // The factory comes from the Toothpick network scope. ViewModelProvider returns the same
        // instance for this fragment on every call, so the getViewModel() calls in the click
        // handlers act on the same object as the viewModel field set here.
        ViewModelFactory viewModelFactory = Toothpick.openScope(NetworkScope.class).getInstance(ViewModelFactory.class);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(OrderDetailsViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only when this activity is the sole one in its task does back open MainActivity and
        // finish this one; otherwise the default back behaviour stays.
        if (requireActivity().isTaskRoot()) {
            OnBackPressedCallback callback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    startActivity(new Intent(getActivity(), MainActivity.class));
                    requireActivity().finish();
                }
            };
            requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        navController = Navigation.findNavController(view);
        adapter = new BasketAdapter(getContext(), basketItems);
        // This falls back to 0 when the intent has no "orderId" extra. The id is also copied into
        // the view model and used for every reload and action below.
        orderId = getBaseActivity().getIntent().getLongExtra("orderId", 0);
        viewModel.orderId = orderId;
        viewModel.getOrderDetails(orderId);
        getViewDataBinding().refresh.setOnRefreshListener(this);
        binding.toolbar.setTitle(String.format(getString(R.string.order_id), orderId));
        initRecyclerView();

        binding.toolbar.setNavigationOnClickListener(v -> {
            getBaseActivity().finish();
            getBaseActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });

        // The order id is passed in a Bundle to the cancel destination so that screen knows which
        // order to cancel.
        binding.declineButton.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("orderId", orderId);
            navController.navigate(R.id.action_orderDetailsFragment_to_cancelFragment, bundle);
        });

        // Mode 1 of SelectTimeDialog changes the delivery time of an order already in progress.
        // Each click adds another subscription to composite, and these are only released in
        // onDestroy.
        binding.selectTime.setOnClickListener(v -> {
            SelectTimeDialog dialog = SelectTimeDialog.getInstance(1);
            composite.add(dialog.delegate.subscribe((selectedTime) -> {
                viewModel.changeDeliveryTime(orderId, selectedTime);
            }));
            dialog.setTargetFragment(this, 1);
            dialog.show(getParentFragmentManager(), "dialog");
        });

        binding.acceptButton.setOnClickListener(v -> {
            // The choice depends on the last loaded state. An IN_PROCESS order needs a time chosen
            // before acceptOrder runs, and decline is disabled once a time is picked. Any other
            // state is sent straight to changeStatus, with the accept button disabled and greyed
            // until the result arrives.
            if (getNextState().equals(OrderState.ACCEPTED)) {
                SelectTimeDialog dialog = SelectTimeDialog.getInstance(0);
                composite.add(dialog.delegate.subscribe((selectedTime) -> {
                    binding.declineButton.setEnabled(false);
                    getViewModel().acceptOrder(orderId, selectedTime);
                }));
                dialog.setTargetFragment(this, 1);
                dialog.show(getParentFragmentManager(), "dialog");
            } else {
                binding.acceptButton.setEnabled(false);
                binding.acceptButton.getBackground().mutate().setTint(ContextCompat.getColor(requireContext(), R.color.colorPrimaryTransparent));
                getViewModel().changeStatus(getNextState(), orderId);
            }
        });

        viewModel.getInternetResult().observe(getViewLifecycleOwner(), internet -> {
            Log.d(TAG, "onViewCreated: " + internet);

            // Only a false result changes anything: it shows the activity's no-internet layout and
            // the retry dialog, whose retryClicked re-checks the connection and reloads.
            if (!internet) {
                ((OrderDetailsActivity) requireActivity()).showNoInternetLayout(true);
                showRetry(this);
            }

        });

        viewModel.getOrderDetailsResult().observe(getViewLifecycleOwner(), orderDT -> {
            ((OrderDetailsActivity) requireActivity()).showNoInternetLayout(false);
            // The button disabled during a status change is re-enabled and its normal tint
            // restored here, since a successful change always ends with a reload.
            binding.acceptButton.setEnabled(true);
            binding.acceptButton.getBackground().mutate().setTint(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            getViewDataBinding().refresh.setRefreshing(false);
            Log.d(TAG, "onViewCreated: " + new Gson().toJson(orderDT));
            orderDetails = orderDT;
            long createdTime = DateUtils.stringToDate(orderDT.getCreatedTime()).toEpochSecond();
            // This is the gap in seconds between creation and delivery. Integer division means a
            // gap of 3599 s gives 0 and shows "as soon as possible", while 3600 s or more shows
            // the formatted delivery time.
            long diff = (DateUtils.stringToDate(orderDT.getDeliveryTime()).toEpochSecond() - createdTime);

            if (diff / 3600 >= 1) {
                binding.estimatedTime.setText(DateUtils.getFormattedDateTimeStr(orderDT.getDeliveryTime()));
            } else {
                binding.estimatedTime.setText(R.string.as_soon_as_possible);
            }

            binding.customerName.setText(orderDT.getCustomerName());
            binding.orderType.setText(orderDT.getOrderType().getValue(getBaseActivity()));

            binding.orderTypeIcon.setImageDrawable(orderDT.getOrderType().getIcon(getContext()));
            binding.paymentMethod.setText(orderDT.getPaymentMethod().getValue());
            binding.totalPrice.setText(Utils.moneyFormat(orderDT.getBasketPrice().doubleValue()));
            binding.appliances.setText(String.format("%d", orderDT.getAppliances()));
            binding.comments.setText(orderDT.getComment() == null ? "" : orderDT.getComment());

            adapter.setItems(orderDT.getBasketItems(), orderDT.getPartnerType(), viewModel.partnerId);
            stateSubject.onNext(orderDT.getOrderState());

            // Each case changes only some views. A view left untouched keeps whatever the previous
            // load set, because the same layout is reused across reloads.
            switch (orderDT.getOrderState()) {
                case IN_PROCESS:
                    binding.declineButton.setVisibility(View.VISIBLE);
                    binding.preparationTimeTitle.setText(getString(R.string.in_process_preparation_time));
                    binding.foodAcceptDesc.setVisibility(View.VISIBLE);
                    binding.selectTime.setVisibility(View.GONE);
                    break;
                case ACCEPTED:
                    binding.preparationTimeTitle.setText(getString(R.string.food_preparation_time));
                    binding.foodAcceptDesc.setVisibility(View.GONE);
                    binding.selectTime.setVisibility(View.VISIBLE);
                    binding.declineButton.setVisibility(View.GONE);
                    binding.acceptButton.setText(getResources().getString(R.string.start_cooking));
                    break;
                case WAITS_FOR_COURIER:
                    binding.selectTime.setVisibility(View.GONE);
                    disableButtonsShowStatus(getResources().getString(R.string.waiting_for_courier), ContextCompat.getColor(getBaseActivity(), R.color.textColor), null);
                    break;
                case ON_THE_WAY:
                    disableButtonsShowStatus(getResources().getString(R.string.on_the_way), ContextCompat.getColor(getBaseActivity(), R.color.textColor), null);
                    break;
                case COOKING:
                case ARRIVED_AT_RESTAURANT:
                    binding.selectTime.setVisibility(View.VISIBLE);
                    binding.declineButton.setVisibility(View.GONE);
                    binding.acceptButton.setText(getResources().getString(R.string.prepared));
                    break;
                case PROBLEM:
                    binding.declineButton.setVisibility(View.GONE);
                    binding.foodAcceptDesc.setVisibility(View.GONE);
                    binding.selectTime.setVisibility(View.GONE);
                    binding.acceptButton.setVisibility(View.GONE);
                    break;
                case WAITING_FOR_CLIENT:
                    binding.selectTime.setVisibility(View.GONE);
                    binding.declineButton.setVisibility(View.GONE);
                    binding.acceptButton.setText(getResources().getString(R.string.served));
                    break;
                case FINISHED:
                    binding.selectTime.setVisibility(View.GONE);
                    disableButtonsShowStatus(getResources().getString(R.string.done), ContextCompat.getColor(getBaseActivity(), R.color.green), getResources().getDrawable(R.drawable.ic_done));
                    break;
                case CANCELED:
                    binding.declineButton.setVisibility(View.GONE);
                    binding.foodAcceptDesc.setVisibility(View.GONE);
                    binding.selectTime.setVisibility(View.GONE);
                    binding.acceptButton.setVisibility(View.GONE);
                    disableButtonsShowStatus(getResources().getString(R.string.canceled), ContextCompat.getColor(getBaseActivity(), R.color.red), null);
                    break;
            }
            // This runs after the switch, so for an IN_PROCESS order whose acceptance window has
            // already passed, the timer code can replace the buttons with the rejected status.
            setupTimer(orderDT);
            hideLoading();
        });

        viewModel.getAcceptResult().observe(getViewLifecycleOwner(), result -> {
            viewModel.getOrderDetails(orderId);
            // The details are reloaded whether or not acceptance succeeded. The payment warning is
            // shown only on failure for non-cash orders.
            if (!result && !orderDetails.getPaymentMethod().equals(PaymentMethod.CASH)) {
                getBaseActivity().showMessage(getString(R.string.payment_failed_warning));
            }
        });

        viewModel.getChangeTimeResult().observe(getViewLifecycleOwner(), result -> {
            if (result) {
                viewModel.getOrderDetails(orderId);
            }
        });

        // On failure there is no reload to reset the UI, so loading is turned off and the accept
        // button is re-enabled and re-tinted here.
        viewModel.getChangeStateResult().observe(getViewLifecycleOwner(), result -> {
            if (result) {
                viewModel.getOrderDetails(orderId);
            } else {
                viewModel.loading(false);
                binding.acceptButton.setEnabled(true);
                binding.acceptButton.getBackground().mutate().setTint(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                getBaseActivity().showMessage(getString(R.string.status_update_warning));
            }
        });
    }

    /**
     * This is called on every details load. The previous countdown is cancelled first so that two
     * timers never write to the same view.
     */
    private void setupTimer(OrderDetails orderDetails) {
        if (timerForAccept != null) {
            timerForAccept.cancel();
        }
        if (orderDetails.getOrderState().equals(OrderState.IN_PROCESS)) {
            // seconds left of the 10-minute window to accept the order
            int timer = (int) (600 - (ZonedDateTime.now().toEpochSecond() - DateUtils.stringToDate(orderDetails.getPromptTime()).toEpochSecond()));
            if (timer > 0) {
                binding.acceptButton.setText(getResources().getString(R.string.accept));
                timerForAccept = new CountDownTimer(timer, TimeUnit.SECONDS) {
                    @Override
                    public void onTick(int time) {
                        binding.preparationTimeCount.setText(String.format(getString(R.string.seconds_format), time));
                    }

                    @Override
                    public void onFinish() {
                        binding.preparationTimeCount.setText(String.format(getString(R.string.seconds_format), 0));
                        binding.declineButton.setVisibility(View.GONE);
                        // When the window runs out while the screen is open, the order is shown as
                        // rejected locally, with no server call made here.
                        disableButtonsShowStatus(getResources().getString(R.string.rejected), ContextCompat.getColor(getBaseActivity(), R.color.red), getResources().getDrawable(R.drawable.ic_stop));
                    }
                };
                timerForAccept.start();
            } else {
                binding.preparationTimeCount.setText(String.format(getString(R.string.seconds_format), 0));
                disableButtonsShowStatus(getResources().getString(R.string.rejected), ContextCompat.getColor(getBaseActivity(), R.color.red), getResources().getDrawable(R.drawable.ic_stop));
            }
        } else {
            // Any earlier ticker is disposed before a new one starts, so reloads do not pile up
            // subscriptions.
            if (minuteDisposable != null) {
                minuteDisposable.dispose();
            }
            // startWith emits at once, so the minutes show immediately and are then refreshed
            // every 30 s on the main thread. Errors are only printed.
            minuteDisposable = Observable.interval(30, TimeUnit.SECONDS)
                    .startWith(1L)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        long now = ZonedDateTime.now().toEpochSecond();
                        long cookingTime = DateUtils.stringToDate(orderDetails.getCookingTime()).toEpochSecond();
                        binding.preparationTimeCount.setBackgroundTintList(ContextCompat.getColorStateList(getBaseActivity(), R.color.colorPrimary));
                        // Java division truncates toward zero. 130 s left gives 2 minutes, −40 s
                        // gives 0, and −70 s gives −1, which the next line clamps to 0.
                        long minutes = ((cookingTime - now) / 60);
                        if (minutes < 0) minutes = 0;
                        binding.preparationTimeCount.setText(String.format(getString(R.string.minutes_format), minutes));
                    }, Throwable::printStackTrace);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.orderListRecyclerView.setAdapter(adapter);
        binding.orderListRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Maps the last loaded state to the state the accept button requests. Both
     * ARRIVED_AT_RESTAURANT and COOKING lead to WAITING_FOR_CLIENT, and any state not listed falls
     * through to FINISHED.
     */
    private OrderState getNextState() {
        switch (orderDetails.getOrderState()) {
            case IN_PROCESS:
                return OrderState.ACCEPTED;
            case ACCEPTED:
                return OrderState.COOKING;
            case ARRIVED_AT_RESTAURANT:
            case COOKING:
                return OrderState.WAITING_FOR_CLIENT;
            case WAITING_FOR_CLIENT:
                return OrderState.FINISHED;
        }
        return OrderState.FINISHED;
    }

    /**
     * Hides both action buttons and shows the status row instead. A null icon clears any icon set
     * earlier.
     */
    private void disableButtonsShowStatus(String status, int color, Drawable icon) {
        getViewDataBinding().acceptButton.setVisibility(View.GONE);
        getViewDataBinding().declineButton.setVisibility(View.GONE);
        getViewDataBinding().statusLayout.setVisibility(View.VISIBLE);
        getViewDataBinding().statusIcon.setImageDrawable(icon);
        getViewDataBinding().statusText.setTextColor(color);
        getViewDataBinding().statusText.setText(status);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timerForAccept != null)
            timerForAccept.cancel();
        // This releases every dialog subscription added in the click handlers; once composite is
        // disposed, anything added to it later is disposed straight away.
        composite.dispose();
        if (minuteDisposable != null)
            minuteDisposable.dispose();
    }

    @Override
    public void onRefresh() {
        // The swipe indicator is turned off by the details observer when the reload arrives.
        viewModel.getOrderDetails(orderId);
    }

    @Override
    public void retryClicked() {
        viewModel.checkInternet();
        viewModel.getOrderDetails(orderId);
    }
}
