/*
 * Builds the app's object graph once, in dependency order, from a single AppModule. Most providers
 * are DoubleCheck-wrapped, so each get() returns one shared instance. The service, worker and
 * callback providers form a cycle: the service needs workers, workers need the callback, and the
 * callback needs the service. The cycle is closed through two DelegateFactory placeholders. These
 * are handed to factories first and bound afterwards with setDelegate. A get() on any dependent
 * must wait until the constructor has bound both placeholders.
 */
package app.backup;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;

import java.time.Clock;
import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppComponent2 {
    public final AppModule module;

    /**
     * Each field is assigned once by the constructor. All are DoubleCheck wrappers except
     * contextProvider and the two DelegateFactory placeholders, serviceHolder and
     * callbackProvider, whose bound delegates are themselves DoubleCheck wrappers.
     */
    public Provider<PackStorage> storageProvider;
    public Provider<Clock> clockProvider;
    public Provider<Context> contextProvider;
    public Provider<AppVersionCache> cacheProvider;
    public Provider<BackupService> serviceHolder;
    public Provider<Paths> pathsProvider;
    public Provider<SessionStore> sessionProvider;
    public Provider<Callback> callbackProvider;
    public Provider<Request> requestProvider;
    public Provider<Task> taskProvider;
    public Provider<Reader> readerProvider;
    public Provider<String> nameProvider;
    public Provider<Token> tokenProvider;
    public Provider<StateListener> listenerProvider;
    public Provider<Executor> executorProvider;
    public Provider<sink.Sink> sinkProvider;
    public Provider<Proxy> proxyProvider;
    public Provider<Writer> writerProvider;
    public Provider<Worker> workerProvider;
    public Provider<buffer.Buffer> bufferProvider;
    public Provider<Controller> controllerProvider;

    public AppComponent2(final AppModule module) {
        this.module = module;

        // Left unwrapped, so every get() goes back to ContextFactory and the module it was given.
        contextProvider = new ContextFactory(module);
        pathsProvider = doubleChecked(new factories.PathsFactory(contextProvider, 1));
        storageProvider = doubleChecked(new StorageFactory(contextProvider, pathsProvider));
        clockProvider = doubleChecked(time.ClockProviders.clock);
        cacheProvider =
                doubleChecked(
                        new cache.CacheFactory(contextProvider, clockProvider, 1));
        nameProvider = doubleChecked(new NameFactory(contextProvider));
        // Placeholder for the service provider, which cannot exist yet because it needs
        // workerProvider. Factories may hold it now, but calling get() on it before setDelegate
        // binds it throws IllegalStateException.
        serviceHolder = new DelegateFactory<>();
        executorProvider = doubleChecked(executors.ExecutorProviders.executor);
        sessionProvider =
                doubleChecked(
                        new SessionFactory(storageProvider, serviceHolder, clockProvider, executorProvider));
        // Second placeholder, for the callback provider; the real provider needs proxyProvider,
        // which needs the service, so it is bound only after the proxy is built.
        callbackProvider = new DelegateFactory<>();
        requestProvider =
                doubleChecked(
                        new RequestFactory(
                                storageProvider,
                                serviceHolder,
			callbackProvider, clockProvider));
        taskProvider = doubleChecked(new tasks.TaskFactory(storageProvider));
        readerProvider = doubleChecked(new factories.ReaderFactory(storageProvider, 1));
        writerProvider =
                doubleChecked(
                        new WriterFactory(
                                storageProvider, serviceHolder,
			sessionProvider, executorProvider, clockProvider));
        sinkProvider = doubleChecked(sink.SinkFactory.INSTANCE);
        listenerProvider =
                doubleChecked(
                        new ListenerFactory(storageProvider, serviceHolder, sinkProvider, 1));
        // The last argument is a second ListenerFactory, built from session and storage plus a
        // provider derived from the service placeholder, rather than from the sink like
        // listenerProvider.
        proxyProvider =
                doubleChecked(
                        new ProxyFactory(
                                sessionProvider,
                                serviceHolder,
			requestProvider,
                                taskProvider,
			readerProvider,
                                writerProvider,
			listenerProvider,
                                doubleChecked(
                                        new ListenerFactory(sessionProvider, storageProvider, doubleChecked(new services.ServiceBoundFactory(serviceHolder)), 0))));
        tokenProvider = doubleChecked(tokens.TokenProviders.token);
        // Built only now because it depends on proxyProvider; it is held as a raw Provider, as
        // setDelegate takes it.
        Provider callback =
                doubleChecked(
                        new CallbackFactory(
                                contextProvider,
                                sessionProvider,
			proxyProvider,
                                serviceHolder,
			clockProvider,
                                tokenProvider,
			sinkProvider,
                                executorProvider, doubleChecked(tokens.TokenProviders.auxiliary)));
        // Resolves the forward reference handed out before the callback provider existed. A
        // delegate that is already set is never replaced; setDelegate fails instead.
        DelegateFactory.setDelegate(callbackProvider, callback);
        // The workers get the callback placeholder, which is already bound at this point, so later
        // calls reach the real callback.
        workerProvider =
                doubleChecked(
                        new WorkerFactory(
                                nameProvider,
                                callbackProvider,
			clockProvider, contextProvider, pathsProvider, executorProvider));
        // The real service, which closes the cycle through workerProvider; after binding, every
        // factory that was given serviceHolder resolves to this single instance.
        Provider service =
                doubleChecked(
                        new factories.BackupServiceFactory(contextProvider, cacheProvider, workerProvider, 1));
        // Resolves the forward reference handed out before the service provider existed, with the
        // same one-time rule for the service placeholder.
        DelegateFactory.setDelegate(serviceHolder, service);
        bufferProvider = doubleChecked(new factories.BufferFactory(contextProvider, 1));
        // Built after both placeholders are bound, so its dependencies can all be resolved once a
        // value is requested.
        controllerProvider =
                doubleChecked(
                        new ControllerFactory(
                                storageProvider,
                                serviceHolder,
			callbackProvider,
                                bufferProvider,
			sessionProvider,
                                clockProvider,
			tokenProvider,
                                executorProvider));
        new ControllerContextFactory(controllerProvider, contextProvider);
    }

    // Wraps the provider so that its value is created only once, unless it is wrapped already.
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Provider doubleChecked(Provider provider) {
        return DoubleCheck.provider(provider);
    }
}
