package az.delivery189.restaurant.di.factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import az.delivery189.restaurant.di.scopes.NetworkScope;

import javax.inject.Inject;

import toothpick.Toothpick;

/**
 * Hands view model creation to Toothpick, so each view model is built by its own __Factory from
 * NetworkScope.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {

    @Inject
    public ViewModelFactory() {
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return Toothpick.openScope(NetworkScope.class).getInstance(modelClass);
    }
}
