/*
 * Injects FeedbackFragment's two dependencies from providers. injectMembers asks each provider
 * once per call, sets the view model factory through ViewModelFragment_MembersInjector, then sets
 * the phone number utility through injectPhoneUtil. The static injectPhoneUtil lets
 * DaggerFeedbackComponent set the field with a value it already has, without building this
 * injector.
 */
package dev.qualeren.android.feedback;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternal")
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PhoneNumberUtil> phoneUtilProvider;

  public FeedbackFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PhoneNumberUtil> phoneUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.phoneUtilProvider = phoneUtilProvider;
  }

  public static MembersInjector<FeedbackFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PhoneNumberUtil> phoneUtilProvider) {
    return new FeedbackFragment_MembersInjector(viewModelFactoryProvider, phoneUtilProvider);
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPhoneUtil(instance, phoneUtilProvider.get());
  }

  /**
   * Injects the phoneUtil field
   */
  public static void injectPhoneUtil(FeedbackFragment instance, PhoneNumberUtil phoneUtil) {
    // Plain field write, so phoneUtil must be visible within the package; a null argument is
    // stored as is.
    instance.phoneUtil = phoneUtil;
  }
}
