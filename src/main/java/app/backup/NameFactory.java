package app.backup;

import android.content.Context;
import javax.inject.Provider;

/**
 * The app's name in the graph: its package name.
 */
public final class NameFactory implements Provider<String> {
    private final Provider<Context> contextProvider;

    public NameFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return contextProvider.get().getPackageName();
    }
}
