package app.backup;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Builds a StateListener. Kind 1 takes the storage, the service and the sink it hears; kind 0
 * takes the session store it hears, the storage and the bound service.
 */
public final class ListenerFactory implements Provider<StateListener> {
    private final Provider<?> first;
    private final Provider<?> second;
    private final Provider<?> third;
    private final int kind;

    public ListenerFactory(Provider<?> first, Provider<?> second, Provider<?> third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public StateListener get() {
        if (kind == 1) {
            return new StateListener((PackStorage) first.get(), DoubleCheck.lazy((Provider<BackupService>) second), third.get());
        }
        return new StateListener((PackStorage) second.get(), DoubleCheck.lazy((Provider<BackupService>) third), first.get());
    }
}
