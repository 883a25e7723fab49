/*
 * Supplies NewsPagesViewModel instances. get pulls a Retrofit from the stored provider and passes
 * it to newInstance, so every get builds a new view model. DaggerNewsPagesComponent uses create to
 * obtain this factory.
 */
package dev.qualeren.android.news.pages;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NewsPagesViewModel_Factory implements Provider<NewsPagesViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public NewsPagesViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsPagesViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static NewsPagesViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new NewsPagesViewModel_Factory(retrofitProvider);
  }

  /**
   * A static path for callers that already hold a Retrofit and need no provider.
   */
  public static NewsPagesViewModel newInstance(Retrofit retrofit) {
    return new NewsPagesViewModel(retrofit);
  }
}
