/*
 * Creates StocksPagesViewModel from Retrofit. get reads Retrofit from the provider and constructs
 * a new view model each time, so reusing one instance across calls is left to the caller.
 */
package dev.qualeren.android.sale.stocks;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class StocksPagesViewModel_Factory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public StocksPagesViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static StocksPagesViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new StocksPagesViewModel_Factory(retrofitProvider);
  }

  public static StocksPagesViewModel newInstance(Retrofit retrofit) {
    return new StocksPagesViewModel(retrofit);
  }

  @Override
  public StocksPagesViewModel get() {
    return newInstance(retrofitProvider.get());
  }
}
