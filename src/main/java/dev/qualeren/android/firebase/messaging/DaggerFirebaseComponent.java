/*
 * Injects RefreshTokenWork with a Retrofit, an AppAuth and a FirebaseMessaging, all derived from
 * the AppComponent handed to the builder. Each inject call null-checks every value it takes from
 * AppComponent. It then writes the three fields in a fixed order through
 * RefreshTokenWork_MembersInjector's static setters, so no injector object is created.
 */
package dev.qualeren.android.firebase.messaging;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.google.firebase.messaging.FirebaseMessaging;

import dev.qualeren.android.app.di.AppComponent;
import dev.qualeren.android.auth.AppAuth;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerFirebaseComponent implements FirebaseComponent {
    private Provider<AppAuth> provideAuthProvider;

    private final DaggerFirebaseComponent firebaseComponent = this;

    private final AppComponent appComponent;

    private DaggerFirebaseComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AppComponent appComponent) {
        // Only AppAuth goes through a stored provider, wrapped by DoubleCheck.provider. Retrofit and
        // FirebaseMessaging are read straight from AppComponent on each injection.
        this.provideAuthProvider = DoubleCheck.provider(new dev_qualeren_android_app_di_AppComponent_provideAuth(appComponent));
    }

    @Override
    public void inject(RefreshTokenWork refreshTokenWork) {
        injectRefreshTokenWork(refreshTokenWork);
    }

    private RefreshTokenWork injectRefreshTokenWork(RefreshTokenWork instance) {
        // A null Retrofit throws NullPointerException here, before any field of the worker is set.
        RefreshTokenWork_MembersInjector.injectRetrofit(instance, Objects.requireNonNull(appComponent.provideRetrofit(), "Cannot return null from a non-@Nullable component method"));
        RefreshTokenWork_MembersInjector.injectAuth(instance, provideAuthProvider.get());
        // FirebaseMessaging is fetched last; if it is null, the worker already holds its Retrofit
        // and AppAuth when the exception is thrown.
        RefreshTokenWork_MembersInjector.injectMessaging(instance, Objects.requireNonNull(appComponent.provideMessaging(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Objects.requireNonNull(appComponent);
            return this;
        }

        public FirebaseComponent build() {
            // build fails if appComponent was never called, so AppComponent is never null inside
            // the component.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerFirebaseComponent(appComponent);
        }
    }

    public static final class dev_qualeren_android_app_di_AppComponent_provideAuth implements Provider<AppAuth> {
        private final AppComponent appComponent;

        public dev_qualeren_android_app_di_AppComponent_provideAuth(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppAuth get() {
            AppAuth provideAuth = appComponent.provideAuth();
            // Nulls are rejected here, so DoubleCheck is never handed a null AppAuth to keep.
            Objects.requireNonNull(provideAuth, "Cannot return null from a non-@Nullable component method");
            return provideAuth;
        }
    }
}
