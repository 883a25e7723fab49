package dev.qualeren.android.app.ui;

import androidx.lifecycle.ViewModelProvider;

import b9.a_2;

import dagger.MembersInjector;

public final class ViewModelFragment_MembersInjector implements MembersInjector<ViewModelFragment> {
  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ViewModelFragment_MembersInjector(a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ViewModelFragment> create(
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ViewModelFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Asks the factory source once per injected fragment and stores the result.
   */
  @Override
  public void injectMembers(ViewModelFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static because subclass injectors such as AuthFragmentPhone_MembersInjector call it
   * to fill this inherited field.
   */
  public static void injectViewModelFactory(ViewModelFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
