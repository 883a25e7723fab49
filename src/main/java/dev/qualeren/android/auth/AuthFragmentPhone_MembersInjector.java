/*
 * Fills two fields of AuthFragmentPhone after it is created: the view model factory that it shares
 * with every ViewModelFragment, and a PhoneNumberUtil. injectMembers hands the first field to
 * ViewModelFragment_MembersInjector, so that assignment lives in one place, and then sets
 * phoneUtil itself.
 */
package dev.qualeren.android.auth;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;

public final class AuthFragmentPhone_MembersInjector implements MembersInjector<AuthFragmentPhone> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PhoneNumberUtil> phoneUtilProvider;

  public AuthFragmentPhone_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PhoneNumberUtil> phoneUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.phoneUtilProvider = phoneUtilProvider;
  }

  public static MembersInjector<AuthFragmentPhone> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<PhoneNumberUtil> phoneUtilProvider) {
    return new AuthFragmentPhone_MembersInjector(viewModelFactoryProvider, phoneUtilProvider);
  }

  @Override
  public void injectMembers(AuthFragmentPhone instance) {
    // The inherited field is set before phoneUtil, and each provider is asked exactly once per
    // injection.
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPhoneUtil(instance, phoneUtilProvider.get());
  }

  /**
   * This is static so the field can be set without building an injector.
   */
  public static void injectPhoneUtil(AuthFragmentPhone instance, PhoneNumberUtil phoneUtil) {
    instance.phoneUtil = phoneUtil;
  }
}
