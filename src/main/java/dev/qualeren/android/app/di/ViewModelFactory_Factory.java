/*
 * Builds a ViewModelFactory from a map of ViewModel classes to their providers. get() asks
 * creatorsProvider for the map each time and returns a new ViewModelFactory, so two get() calls
 * give two factories.
 */
package dev.qualeren.android.app.di;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import java.util.Map;

public final class ViewModelFactory_Factory implements Provider {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Usable without a Provider when the creators map is already at hand; the map is handed straight
   * to the ViewModelFactory constructor.
   */
  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }
}
