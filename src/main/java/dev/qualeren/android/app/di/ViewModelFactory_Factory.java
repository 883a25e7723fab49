package dev.qualeren.android.app.di;

import androidx.lifecycle.ViewModel;

import b9.a_2;

import java.util.Map;

/**
 * Builds a new ViewModelFactory on every get(), passing in the map creatorsProvider returns at
 * that moment.
 */
public final class ViewModelFactory_Factory implements a_2 {
  private final a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> creatorsProvider;

  public ViewModelFactory_Factory(
      a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ViewModelFactory_Factory create(
      a_2<Map<Class<? extends ViewModel>, a_2<ViewModel>>> creatorsProvider) {
    return new ViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Unlike the module factories there is no null check here; the map is passed through as
   * received.
   */
  public static ViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, a_2<ViewModel>> creators) {
    return new ViewModelFactory(creators);
  }
}
