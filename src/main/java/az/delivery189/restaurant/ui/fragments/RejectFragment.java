/*
 * Lets the user pick one reason from a list and send a rejection for the order whose id arrives in
 * the fragment arguments. Reasons come from the view model and fill rejectReasons in place, which
 * the adapter displays. A tap marks exactly one reason as selected and records its id both here
 * and in the view model. The view model's selected-reason stream writes the id back into reasonId.
 * Sending requires a selection, and a reject result closes the hosting activity.
 */
package az.delivery189.restaurant.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.adapters.RejectAdapter;
import az.delivery189.restaurant.base.BaseFragment;
import az.delivery189.restaurant.databinding.FragmentRejectBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.models.RejectReason;
import az.delivery189.restaurant.utils.ItemClickListener;
import az.delivery189.restaurant.viewmodel.RejectViewModel;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import toothpick.Toothpick;

public class RejectFragment extends BaseFragment<FragmentRejectBinding, RejectViewModel> implements ItemClickListener {
    private static final String TAG = "RejectFragment";
    private RejectViewModel viewModel;
    private RejectAdapter rejectAdapter;
    private NavController navController;
    private FragmentRejectBinding binding;
    /**
     * Shared with the adapter and refilled in place, so adapter positions match indexes here.
     */
    private List<RejectReason> rejectReasons = new ArrayList<>();
    /**
     * Stays 0 when the fragment has no arguments; Bundle.getLong also returns 0 when the key is
     * missing.
     */
    private long orderId;
    /**
     * -1 means no reason chosen yet; the send button checks for this value.
     */
    private long reasonId = -1L;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reject;
    }

    @Override
    public RejectViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, Toothpick.openScope(NetworkScope.class).getInstance(ViewModelFactory.class)).get(RejectViewModel.class);
        return viewModel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        navController = Navigation.findNavController(view);
        rejectAdapter = new RejectAdapter(getContext(), this, rejectReasons);
        initRecyclerView();

        if (getArguments() != null) {
            orderId = getArguments().getLong("orderId");
        }

        binding.toolbar.setNavigationOnClickListener(v -> navController.popBackStack());
        binding.send.setOnClickListener(v -> {
            // The other-reason text is sent with any chosen reason and may be empty.
            if (reasonId != -1) {
                String otherReasonText = binding.reasonOtherEditText.getText().toString();
                viewModel.rejectOrder(reasonId, otherReasonText, orderId);
            }
            else getBaseActivity().showMessage(getString(R.string.reason_select_warning));
        });

        viewModel.getRejectReasons().observe(getViewLifecycleOwner(), rejectReasonList -> {
            rejectReasons.clear();
            rejectReasons.addAll(rejectReasonList);
            rejectAdapter.notifyDataSetChanged();
        });

        viewModel.getRejectResult().observe(getViewLifecycleOwner(), result -> {
            // Closes the whole hosting activity with a slide-out animation whatever value the
            // result carries.
            getBaseActivity().finish();
            getBaseActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });

        // Keeps reasonId in line with the view model, so a selection made before the view was
        // recreated still counts when sending.
        viewModel.getSelectedReason().observe(getViewLifecycleOwner(), reason -> reasonId = reason);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.reasonsList.setAdapter(rejectAdapter);
        binding.reasonsList.setLayoutManager(manager);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clears every flag first so that only the tapped reason ends up selected.
        Stream.of(rejectReasons).forEach(rejectReason -> rejectReason.setSelected(false));
        rejectReasons.get(position).setSelected(true);
        this.reasonId = rejectReasons.get(position).getId();
        viewModel.setRejectedReason(reasonId);
        rejectAdapter.notifyDataSetChanged();
    }
}
