/*
 * Builds the feedback screen's dependency graph from an AppComponent and injects FeedbackFragment.
 * initialize wires a Retrofit provider over AppComponent and a FeedbackViewModel provider over
 * that. Each inject call then sets the fragment's view model factory, which holds just that
 * provider, and its PhoneNumberUtil, read straight from AppComponent. The AppComponent is kept in
 * a field because the PhoneNumberUtil is fetched on each injection rather than through a stored
 * provider.
 */
package dev.qualeren.android.feedback;

import dagger.internal.Preconditions;

import androidx.lifecycle.ViewModel;

import dev.qualeren.android.app.di.AppComponent;
import dev.qualeren.android.app.di.ViewModelFactory;
import dev.qualeren.android.app.ui.ViewModelFragment_MembersInjector;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerFeedbackComponent implements FeedbackComponent {
    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private final DaggerFeedbackComponent feedbackComponent = this;

    private final AppComponent appComponent;

    private DaggerFeedbackComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AppComponent appComponent) {
        // Set before the view model provider, which keeps this provider and calls it on each get.
        this.provideRetrofitProvider = new dev_qualeren_android_app_di_AppComponent_provideRetrofit(appComponent);
        this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(provideRetrofitProvider);
    }

    @Override
    public void inject(FeedbackFragment feedbackFragment) {
        injectFeedbackFragment(feedbackFragment);
    }

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        // Each injection builds its own ViewModelFactory around the shared
        // feedbackViewModelProvider.
        ViewModelFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
        // PhoneNumberUtil is asked of AppComponent on each injection; a null result throws
        // NullPointerException before the field is set, after the view model factory has already
        // been written.
        FeedbackFragment_MembersInjector.injectPhoneUtil(instance, Objects.requireNonNull(appComponent.providePhoneNumberUtil(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
    ) {
        // Raw cast because Provider<FeedbackViewModel> is not a subtype of Provider<ViewModel>;
        // the resulting map is immutable with one entry.
        return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(FeedbackViewModel.class, (Provider) feedbackViewModelProvider);
    }

    private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Objects.requireNonNull(appComponent);
            return this;
        }

        public FeedbackComponent build() {
            // Throws if appComponent was never set, so the constructor never sees null.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFeedbackComponent(appComponent);
        }
    }

    public static final class dev_qualeren_android_app_di_AppComponent_provideRetrofit implements Provider<Retrofit> {
        private final AppComponent appComponent;

        public dev_qualeren_android_app_di_AppComponent_provideRetrofit(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Retrofit get() {
            Retrofit provideRetrofit = appComponent.provideRetrofit();
            Objects.requireNonNull(provideRetrofit, "Cannot return null from a non-@Nullable component method");
            return provideRetrofit;
        }
    }
}
