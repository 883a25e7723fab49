/*
 * Sets a CardFragment's two injected members: the view-model factory through the shared fragment
 * injector, and the auth object directly. The providers are stored at construction and are only
 * asked for values when injectMembers runs.
 */
package dev.qualeren.android.card;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;
import dev.qualeren.android.auth.AppAuth;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardFragment_MembersInjector implements MembersInjector<CardFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppAuth> authProvider;

  public CardFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAuth> authProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authProvider = authProvider;
  }

  public static MembersInjector<CardFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppAuth> authProvider) {
    return new CardFragment_MembersInjector(viewModelFactoryProvider, authProvider);
  }

  @Override
  public void injectMembers(CardFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuth(instance, authProvider.get());
  }

  // Static, so a component can set the field from a value it already resolved without building
  // this injector.
  public static void injectAuth(CardFragment instance, AppAuth auth) {
    instance.auth = auth;
  }
}
