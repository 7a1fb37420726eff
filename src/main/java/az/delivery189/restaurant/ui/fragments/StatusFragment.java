/*
 * Shows the restaurant's work status and weekly timetable, and lets the user change the status
 * from a spinner. The view model's restaurant result drives the screen: it sets the spinner
 * selection and the open/closed image, starts or stops the order service through ServiceUtils, and
 * refills the timetable adapter. A touch flag tells user selections apart from the setSelection
 * call made when a result arrives, so only user selections go back through openRestaurant. Any
 * error from the view model triggers a fresh restaurant request.
 */
package az.delivery189.restaurant.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.adapters.TimeTableAdapter;
import az.delivery189.restaurant.adapters.WorkStatusAdapter;
import az.delivery189.restaurant.base.BaseFragment;
import az.delivery189.restaurant.databinding.FragmentMyStatusBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.models.Schedule;
import az.delivery189.restaurant.models.enums.WorkStatus;
import az.delivery189.restaurant.utils.ServiceUtils;
import az.delivery189.restaurant.viewmodel.StatusViewModel;

import java.util.ArrayList;
import java.util.List;

import toothpick.Toothpick;

public class StatusFragment extends BaseFragment<FragmentMyStatusBinding, StatusViewModel>
        implements AdapterView.OnItemSelectedListener {

    /**
     * Assigned only in getViewModel, and onViewCreated dereferences it, so getViewModel must have
     * run before the view is created.
     */
    private StatusViewModel viewModel;
    /**
     * Starts empty and is handed to the adapter; rows arrive later through adapter.setItems.
     */
    private List<Schedule.Weekday> weekdays = new ArrayList<>();
    private TimeTableAdapter adapter;

    /**
     * Raised by a touch on the spinner and cleared by the next selection it lets through.
     */
    private boolean checkTouch = false;

    private WorkStatusAdapter workStatusAdapter;

    @Override
    public StatusViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, Toothpick
                .openScope(NetworkScope.class).getInstance(ViewModelFactory.class)).get(StatusViewModel.class);
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new TimeTableAdapter(weekdays, getBaseActivity());

        initRecyclerView();

        workStatusAdapter = new WorkStatusAdapter(requireContext(), WorkStatus.values());
        getViewDataBinding().workState.setAdapter(workStatusAdapter);
        // Only selections made by the user's touch trigger a status change
        getViewDataBinding().workState.setOnTouchListener((v, event) -> {
            checkTouch = true;
            // Returning false leaves the touch unconsumed, so the spinner still handles it as
            // usual.
            return false;
        });
        getViewDataBinding().workState.setOnItemSelectedListener(this);

        viewModel.getRestaurantResult().observe(getViewLifecycleOwner(), response -> {
            // Positions index WorkStatus.values(), the same array the spinner adapter was given.
            // This selection fires onItemSelected, which ignores it unless a touch has raised
            // checkTouch.
            getViewDataBinding().workState.setSelection(response.getRestaurant().getManualStatus().getPosition());
            setStatus(response.getRestaurant().getOpen());
            // The third argument is true whenever the manual status is anything other than
            // TIME_TABLE.
            adapter.setItems(response.getRestaurant().getWeeklySchedule(), response.getRestaurant().getSchedule().getFullTime(),
                    response.getRestaurant().getManualStatus() != WorkStatus.TIME_TABLE);
        });

        viewModel.errorLiveData.observe(getViewLifecycleOwner(), throwable -> {
            // Every error, whatever its cause, simply requests the restaurant again.
            viewModel.getRestaurant();
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        getViewDataBinding().recyclerView.setAdapter(adapter);
        getViewDataBinding().recyclerView.setLayoutManager(manager);
    }

    private void setStatus(boolean isOpen) {
        if (isOpen) {
            getViewDataBinding().statusImage.setImageResource(R.drawable.logo_my_status_open);
            // ServiceUtils skips the start if the order service is already running, so repeated
            // results do not start it twice.
            ServiceUtils.startService(getBaseActivity());
        } else {
            getViewDataBinding().statusImage.setImageResource(R.drawable.logo_my_status_closed);
            ServiceUtils.stopService(getBaseActivity());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_status;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (checkTouch) {
            checkTouch = false;
            // Maps the spinner position back to a WorkStatus by index and hands it to the view
            // model.
            viewModel.openRestaurant(WorkStatus.values()[position]);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

}
