/*
 * Lists the restaurant's menu items page by page inside a nested scroll view, with name search and
 * a publish switch on each row. Scrolling calls loadMoreItems, which bumps page and asks the view
 * model for that page under the current name; the listener reads isLoading and isLastPage, which
 * this code and the view model observers keep current. The keyboard search action or emptied text
 * resets page to 0 and calls searchMenu. A row tap opens its options, while a switch tap sends the
 * inverted publish state and remembers the position for a single-row refresh.
 */
package az.delivery189.restaurant.ui.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import az.delivery189.restaurant.R;
import az.delivery189.restaurant.adapters.MenuAdapter;
import az.delivery189.restaurant.base.BaseFragment;
import az.delivery189.restaurant.databinding.FragmentMenuBinding;
import az.delivery189.restaurant.di.factories.ViewModelFactory;
import az.delivery189.restaurant.di.scopes.NetworkScope;
import az.delivery189.restaurant.models.enums.HomeNav;
import az.delivery189.restaurant.ui.activities.MainActivity;
import az.delivery189.restaurant.utils.ItemClickListener;
import az.delivery189.restaurant.utils.NestedScrollPageListener;
import az.delivery189.restaurant.viewmodel.MenuViewModel;

import java.util.ArrayList;

import toothpick.Toothpick;

public class MenuFragment extends BaseFragment<FragmentMenuBinding, MenuViewModel> implements ItemClickListener {

    private RecyclerView recyclerView;
    private EditText search;
    private TextWatcher searchWatcher;

    private MenuViewModel viewModel;

    private static final String TAG = "MenuFragment";
    private FragmentMenuBinding binding;
    private MenuAdapter adapter;
    private NavController navController;
    private int itemPosition;

    private boolean isLoading = false;
    private boolean isLastPage = false;

    private int page = 0;
    private String name = "";


    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu;
    }

    @Override
    public MenuViewModel getViewModel() {
        viewModel = new ViewModelProvider(this, Toothpick.openScope(NetworkScope.class).getInstance(ViewModelFactory.class)).get(MenuViewModel.class);

        return viewModel;
    }

    public void onResume() {
        super.onResume();
        ((MainActivity) getBaseActivity()).setNavColor(HomeNav.MENU.getValue());

        // Listens for the search text becoming empty, which resets the list to the unfiltered
        // first page. The watcher of the previous resume is removed first, so only one listens.
        search.removeTextChangedListener(searchWatcher);
        search.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the emptied case is handled here; non-empty text waits for the keyboard
                // search action.
                if (editable.toString().isEmpty()) {
                    adapter.clearItems();
                    name = "";
                    page = 0;
                    viewModel.searchMenu(name);
                }
            }
        });
    }

    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        search = binding.search;
        navController = Navigation.findNavController(view);
        binding.settings.setOnClickListener(v -> {
            navController.navigate(R.id.settings);

        });
        initRecyclerView();


        viewModel.getMenuResult().observe(getViewLifecycleOwner(), menuList -> {
            // Each delivered list ends the loading state, so the scroll listener may ask for the
            // next page again.
            isLoading = false;
            adapter.setItems(menuList);
        });

        viewModel.getMenuActiveResult().observe(getViewLifecycleOwner(), published -> {
            // Only the row stored in itemPosition by the latest switch tap is redrawn; if two
            // toggles overlap, only the later row is refreshed.
            adapter.notifyItemChanged(itemPosition);
        });

        viewModel.getRestaurantDetails().observe(getViewLifecycleOwner(), restaurantResponse -> {
            binding.toolbarTitle.setText(restaurantResponse.getName());
            // One decimal place in the default locale, e.g. a rating of 4.27 shows as "4.3" where
            // the dot is the decimal separator.
            String rating = String.format("%.1f", restaurantResponse.getRestaurant().getRating());
            binding.rating.setText(rating);
        });

        viewModel.getIsLastPage().observe(getViewLifecycleOwner(), isLast -> {
            isLastPage = isLast;
        });

        search.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            // Only the search action is consumed; returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                name = binding.search.getText().toString();
                // The page is reset so later scroll loads continue from page 1 under the new name.
                page = 0;
                viewModel.searchMenu(name);
                handled = true;
            }
            return handled;
        });
    }


    private void initRecyclerView() {
        recyclerView = binding.recyclerView;

        // The adapter starts with an empty list and is filled by the menu result observer.
        adapter = new MenuAdapter(getActivity(), new ArrayList<>(), this);

        NestedScrollPageListener scrollPageListener = new NestedScrollPageListener() {
            @Override
            protected void loadMoreItems() {
                isLoading = true;
                // The page is incremented before the request, so after the initial page 0 the
                // first scroll load asks for page 1.
                page++;
                Log.d(TAG, "loadMoreItems: ");

                viewModel.getMenu(name, page);
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        };

        binding.nestedScroll.setOnScrollChangeListener(scrollPageListener);

        recyclerView.setAdapter(adapter);

    }


    @Override
    public void onItemClick(View view, int position) {
        if (view.getId() == R.id.layout) {
            Bundle bundle = new Bundle();
            // The id comes from the list currently held in the view model's LiveData at this
            // position and is passed as "menuId", which OptionsFragment reads in onCreate.
            bundle.putLong("menuId", viewModel.getMenuResult().getValue().get(position).getId().intValue());
            // navigate throws IllegalArgumentException when the action is not reachable from the
            // current destination, for example on a second quick tap; catching it makes that tap
            // do nothing.
            try{
            navController.navigate(R.id.action_menuFragment_to_optionsFragment, bundle);

            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }
        } else {
            // Any view other than the row layout is treated as the publish switch. The local item
            // is set to the inverse of the state the switch reports, and the same value is sent
            // through publishMenu.
            itemPosition = position;
            Switch switchView = (Switch) view;
            Log.d(TAG, "onItemClick: " + !switchView.isChecked());
            viewModel.getMenuResult().getValue().get(itemPosition).getItem().setPublish(!switchView.isChecked());
            viewModel.publishMenu(viewModel.getMenuResult().getValue().get(position).getId().intValue(), !switchView.isChecked());
        }
    }
}
