/*
 * Creates SaleViewModel instances, pulling a Retrofit from the stored provider on every get, so
 * each call returns a new view model. DaggerSaleComponent places this factory as the only entry of
 * its ViewModelFactory map.
 */
package dev.qualeren.android.sale;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SaleViewModel_Factory implements Provider<SaleViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public SaleViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaleViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static SaleViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SaleViewModel_Factory(retrofitProvider);
  }

  /**
   * A static path for callers that already hold a Retrofit.
   */
  public static SaleViewModel newInstance(Retrofit retrofit) {
    return new SaleViewModel(retrofit);
  }
}
