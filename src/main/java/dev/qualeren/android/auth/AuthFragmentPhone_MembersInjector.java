package dev.qualeren.android.auth;

import androidx.lifecycle.ViewModelProvider;

import b9.a_2;

import dagger.MembersInjector;

import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;

public final class AuthFragmentPhone_MembersInjector implements MembersInjector<AuthFragmentPhone> {
  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<t8.b_2> phoneUtilProvider;

  public AuthFragmentPhone_MembersInjector(a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<t8.b_2> phoneUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.phoneUtilProvider = phoneUtilProvider;
  }

  public static MembersInjector<AuthFragmentPhone> create(
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider, a_2<t8.b_2> phoneUtilProvider) {
    return new AuthFragmentPhone_MembersInjector(viewModelFactoryProvider, phoneUtilProvider);
  }

  /**
   * Sets the inherited view-model factory first, through the base fragment's injector, then the
   * phoneUtil field. Each source is read once per call.
   */
  @Override
  public void injectMembers(AuthFragmentPhone instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPhoneUtil(instance, phoneUtilProvider.get());
  }

  /**
   * Writes only this class's own field; the base-class field is set by
   * ViewModelFragment_MembersInjector.
   */
  public static void injectPhoneUtil(AuthFragmentPhone instance, t8.b_2 phoneUtil) {
    instance.phoneUtil = phoneUtil;
  }
}
