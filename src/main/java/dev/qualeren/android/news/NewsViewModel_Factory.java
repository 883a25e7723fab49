/*
 * Supplies NewsViewModel instances. get() reads the Retrofit provider and hands the value to
 * newInstance, which calls the constructor, so each get() builds a new view model around whatever
 * Retrofit the provider returns at that moment.
 */
package dev.qualeren.android.news;

import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NewsViewModel_Factory implements Provider<NewsViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public NewsViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewsViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new NewsViewModel_Factory(retrofitProvider);
  }

  public static NewsViewModel newInstance(Retrofit retrofit) {
    return new NewsViewModel(retrofit);
  }
}
