/*
 * Wires a Callback from nine providers on each get(), so every call builds a new Callback and asks
 * each provider again. Whether the pieces are shared between Callbacks is decided by the providers
 * passed in, not here.
 */
package app.backup;

import android.content.Context;
import dagger.internal.DoubleCheck;
import java.time.Clock;
import java.util.concurrent.Executor;
import javax.inject.Provider;
import sink.Sink;

/**
 * Builds the graph's Callback.
 */
public final class CallbackFactory implements Provider<Callback> {
    private final Provider<Context> contextProvider;
    private final Provider<SessionStore> sessionProvider;
    private final Provider<Proxy> proxyProvider;
    /**
     * Not called in get(); it is wrapped so BackupService is only built when the Callback first
     * reads it.
     */
    private final Provider<BackupService> serviceProvider;
    private final Provider<Clock> clockProvider;
    /**
     * Same type as auxiliaryTokenProvider; swapping the two arguments still compiles but gives the
     * Callback its tokens the wrong way round.
     */
    private final Provider<Token> tokenProvider;
    private final Provider<Sink> sinkProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<Token> auxiliaryTokenProvider;

    public CallbackFactory(Provider<Context> contextProvider, Provider<SessionStore> sessionProvider, Provider<Proxy> proxyProvider, Provider<BackupService> serviceProvider, Provider<Clock> clockProvider, Provider<Token> tokenProvider, Provider<Sink> sinkProvider, Provider<Executor> executorProvider, Provider<Token> auxiliaryTokenProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.proxyProvider = proxyProvider;
        this.serviceProvider = serviceProvider;
        this.clockProvider = clockProvider;
        this.tokenProvider = tokenProvider;
        this.sinkProvider = sinkProvider;
        this.executorProvider = executorProvider;
        this.auxiliaryTokenProvider = auxiliaryTokenProvider;
    }

    @Override
    public Callback get() {
        // Argument order must follow the Callback constructor exactly: token before auxiliary
        // token, with the lazily wrapped service fourth.
        return new Callback(contextProvider.get(), sessionProvider.get(), proxyProvider.get(), DoubleCheck.lazy(serviceProvider), clockProvider.get(), tokenProvider.get(), sinkProvider.get(), executorProvider.get(), auxiliaryTokenProvider.get());
    }
}
