/*
 * Supplies the AppVersionCache for the dependency graph. Each get() builds a new cache from the
 * Context that the context provider returns at that moment.
 */
package cache;

import android.content.Context;
import app.backup.AppVersionCache;
import java.time.Clock;
import javax.inject.Provider;

/**
 * Builds the graph's AppVersionCache.
 */
public final class CacheFactory implements Provider<AppVersionCache> {
    private final Provider<Context> contextProvider;
    private final Provider<Clock> clockProvider;
    private final int kind;

    public CacheFactory(Provider<Context> contextProvider, Provider<Clock> clockProvider, int kind) {
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.kind = kind;
    }

    @Override
    public AppVersionCache get() {
        return new AppVersionCache(contextProvider.get());
    }
}
