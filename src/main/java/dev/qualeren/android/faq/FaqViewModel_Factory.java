/*
 * Creates FaqViewModel instances from a Retrofit provider: get asks the provider for a Retrofit on
 * every call and passes it to newInstance, so each call yields a new view model and nothing is
 * cached.
 */
package dev.qualeren.android.faq;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FaqViewModel_Factory implements Provider<FaqViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public FaqViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaqViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static FaqViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new FaqViewModel_Factory(retrofitProvider);
  }

  public static FaqViewModel newInstance(Retrofit retrofit) {
    return new FaqViewModel(retrofit);
  }
}
