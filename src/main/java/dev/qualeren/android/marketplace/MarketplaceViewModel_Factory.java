/*
 * Supplies MarketplaceViewModel instances from a Retrofit provider and a PhoneNumberUtil provider.
 * get() reads both providers and passes the values to newInstance, which calls the constructor, so
 * each get() builds a new view model.
 */
package dev.qualeren.android.marketplace;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MarketplaceViewModel_Factory implements Provider<MarketplaceViewModel> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<PhoneNumberUtil> phoneUtilProvider;

  public MarketplaceViewModel_Factory(Provider<Retrofit> retrofitProvider,
      Provider<PhoneNumberUtil> phoneUtilProvider) {
    this.retrofitProvider = retrofitProvider;
    this.phoneUtilProvider = phoneUtilProvider;
  }

  @Override
  public MarketplaceViewModel get() {
    // Java evaluates arguments left to right, so the Retrofit provider is queried before the
    // phone-number one. If either throws, no view model is built.
    return newInstance(retrofitProvider.get(), phoneUtilProvider.get());
  }

  public static MarketplaceViewModel_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<PhoneNumberUtil> phoneUtilProvider) {
    return new MarketplaceViewModel_Factory(retrofitProvider, phoneUtilProvider);
  }

  public static MarketplaceViewModel newInstance(Retrofit retrofit, PhoneNumberUtil phoneUtil) {
    return new MarketplaceViewModel(retrofit, phoneUtil);
  }
}
