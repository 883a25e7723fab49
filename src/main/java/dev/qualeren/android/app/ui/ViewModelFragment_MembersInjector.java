/*
 * Supplies a ViewModelProvider.Factory to the field of a ViewModelFragment after it is created.
 * injectMembers reads the provider once per call and writes through the static
 * injectViewModelFactory, which other injectors also call so that subclasses such as
 * AuthFragmentPhone get this same field filled.
 */
package dev.qualeren.android.app.ui;

import javax.inject.Provider;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class ViewModelFragment_MembersInjector implements MembersInjector<ViewModelFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ViewModelFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ViewModelFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewModelFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ViewModelFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ViewModelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A direct assignment like this needs the field to be non-private and reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
