/*
 * Builds CardViewModel instances from a Retrofit provider. get resolves a Retrofit and passes it
 * to newInstance, which constructs a new view model on every call, so nothing is cached here.
 */
package dev.qualeren.android.card;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardViewModel_Factory implements Provider<CardViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public CardViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static CardViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new CardViewModel_Factory(retrofitProvider);
  }

  public static CardViewModel newInstance(Retrofit retrofit) {
    return new CardViewModel(retrofit);
  }
}
