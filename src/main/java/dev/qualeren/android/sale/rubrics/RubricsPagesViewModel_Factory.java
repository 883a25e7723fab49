/*
 * Creates RubricsPagesViewModel from a Retrofit instance. get fetches Retrofit from the provider
 * and builds a new view model on each call, so keeping one instance across calls is up to the
 * caller.
 */
package dev.qualeren.android.sale.rubrics;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RubricsPagesViewModel_Factory implements Provider {
  private final Provider<Retrofit> retrofitProvider;

  public RubricsPagesViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static RubricsPagesViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new RubricsPagesViewModel_Factory(retrofitProvider);
  }

  public static RubricsPagesViewModel newInstance(Retrofit retrofit) {
    return new RubricsPagesViewModel(retrofit);
  }

  @Override
  public RubricsPagesViewModel get() {
    return newInstance(retrofitProvider.get());
  }
}
