/*
 * Builds a new Proxy on each get() from eight providers. Every one is called at once except the
 * service provider, which is wrapped in a Lazy.
 */
package app.backup;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Builds the graph's Proxy.
 */
public final class ProxyFactory implements Provider<Proxy> {
    private final Provider<SessionStore> sessionProvider;
    private final Provider<BackupService> serviceProvider;
    private final Provider<Request> requestProvider;
    private final Provider<Task> taskProvider;
    private final Provider<Reader> readerProvider;
    private final Provider<Writer> writerProvider;
    /**
     * Both listener providers give StateListener; which kind each yields is decided by whoever
     * passes them in.
     */
    private final Provider<StateListener> listenerProvider;
    private final Provider<StateListener> serviceListenerProvider;

    public ProxyFactory(Provider<SessionStore> sessionProvider, Provider<BackupService> serviceProvider, Provider<Request> requestProvider, Provider<Task> taskProvider, Provider<Reader> readerProvider, Provider<Writer> writerProvider, Provider<StateListener> listenerProvider, Provider<StateListener> serviceListenerProvider) {
        this.sessionProvider = sessionProvider;
        this.serviceProvider = serviceProvider;
        this.requestProvider = requestProvider;
        this.taskProvider = taskProvider;
        this.readerProvider = readerProvider;
        this.writerProvider = writerProvider;
        this.listenerProvider = listenerProvider;
        this.serviceListenerProvider = serviceListenerProvider;
    }

    @Override
    public Proxy get() {
        // Argument order must follow the Proxy constructor: listener before serviceListener, with
        // the lazy service second.
        return new Proxy(sessionProvider.get(), DoubleCheck.lazy(serviceProvider), requestProvider.get(), taskProvider.get(), readerProvider.get(), writerProvider.get(), listenerProvider.get(), serviceListenerProvider.get());
    }
}
