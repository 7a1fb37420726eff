/*
 * Shows one menu item's properties and their options, letting each option be switched on or off.
 * onCreate reads "menuId" from the arguments and asks the view model for the item; it uses the
 * viewModel field, which only getViewModel assigns, so that call must come first. Each item result
 * is flattened into recyclerViewItems, a header per property followed by its options, and handed
 * to the adapter. A switch tap updates the matching Option in that list and sends the change, and
 * each activation result redraws the whole list.
 */
package az.delivery189.restaurant.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.adapters.OptionsAdapter;
import az.delivery189.restaurant.base.BaseFragment;
import az.delivery189.restaurant.databinding.FragmentOptionsBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.models.HeaderModel;
import az.delivery189.restaurant.models.Menu;
import az.delivery189.restaurant.models.Option;
import az.delivery189.restaurant.models.RecyclerViewItem;
import az.delivery189.restaurant.utils.ItemClickListener;
import az.delivery189.restaurant.viewmodel.OptionsViewModel;

import java.util.ArrayList;
import java.util.List;

import toothpick.Toothpick;

public class OptionsFragment extends BaseFragment<FragmentOptionsBinding, OptionsViewModel> implements ItemClickListener {

    private static final String TAG = "OptionsFragment";
    private FragmentOptionsBinding binding;
    private OptionsViewModel viewModel;
    private OptionsAdapter adapter;

    private RecyclerView recyclerView;

    private NavController navController;
    private long menuId;


    private List<RecyclerViewItem> recyclerViewItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_options;
    }

    @Override
    public OptionsViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, Toothpick.openScope(NetworkScope.class).getInstance(ViewModelFactory.class)).get(OptionsViewModel.class);

        return viewModel;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws IllegalStateException when the fragment was opened without
        // arguments.
        menuId = requireArguments().getLong("menuId");
        viewModel.getItem(menuId);
    }

    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        navController = Navigation.findNavController(view);

        binding.toolbar.setNavigationOnClickListener(v -> {
            navController.popBackStack();
        });


        initRecyclerView();


        viewModel.getMenuResult().observe(getViewLifecycleOwner(), menu -> {
            // Clearing first keeps repeated deliveries, such as after view recreation, from
            // duplicating rows.
            recyclerViewItems.clear();
            // With no properties the empty-state message shows and the adapter still receives the
            // cleared, empty list.
            if (menu.getItemPropertyList().isEmpty()) {
                binding.noOption.setVisibility(View.VISIBLE);
            } else {
                binding.noOption.setVisibility(View.GONE);
                // Two properties with three and two options give seven rows: a header at 0,
                // options at 1 to 3, a header at 4 and options at 5 and 6.
                for (Menu.ItemProperty itemProperty : menu.getItemPropertyList()) {

                    recyclerViewItems.add(new HeaderModel(itemProperty.getName()));

                    for (Menu.PropertyOptionMultiLanguageDto propertyOptionMultiLanguageDto : itemProperty.getProperty().getPropertyOptionMultiLanguageDtoList()) {
                        // Each option row carries its property's mandatory flag next to its own
                        // id, name, active state and default flag.
                        recyclerViewItems.add(new Option(propertyOptionMultiLanguageDto.getPropertyOption().getId(),
                                propertyOptionMultiLanguageDto.getName(),
                                propertyOptionMultiLanguageDto.getPropertyOption().getActive(),
                                itemProperty.getProperty().getMandatory(),
                                propertyOptionMultiLanguageDto.getPropertyOption().getByDefault()));
                    }
                }
            }
            adapter.setData(recyclerViewItems);
        });

        viewModel.getOptionIsActive().observe(getViewLifecycleOwner(), active -> {
            // Whatever value arrives, every row is redrawn from recyclerViewItems, which
            // onItemClick has already changed.
            adapter.notifyDataSetChanged();
        });
    }

    private void initRecyclerView() {
        recyclerView = binding.recyclerView;

        adapter = new OptionsAdapter(getActivity(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the same flat list given to the adapter, and the cast relies on
        // clicks arriving only from option rows, since header rows are not Options.
        Option option = (Option) recyclerViewItems.get(position);
        SwitchCompat switchCompat = (SwitchCompat) view;
        // The option is set to the inverse of the state the switch reports, and that same value is
        // sent to the view model.
        option.setActive(!switchCompat.isChecked());
        viewModel.activateOption(option.getId(),!switchCompat.isChecked());
    }
}
