/*
 * Supplies FeedbackViewModel objects: each get fetches a Retrofit from the stored provider and
 * passes it to newInstance, so every call returns a new view model. create and newInstance let
 * callers build the factory or a view model directly.
 */
package dev.qualeren.android.feedback;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class FeedbackViewModel_Factory implements Provider<FeedbackViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  public FeedbackViewModel_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<Retrofit> retrofitProvider) {
    return new FeedbackViewModel_Factory(retrofitProvider);
  }

  public static FeedbackViewModel newInstance(Retrofit retrofit) {
    return new FeedbackViewModel(retrofit);
  }
}
