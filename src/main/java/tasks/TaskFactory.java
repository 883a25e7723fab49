/*
 * A Provider that builds a new Task from the PackStorage its provider gives at each get().
 */
package tasks;

import app.backup.PackStorage;
import app.backup.Task;
import javax.inject.Provider;

/**
 * Builds the graph's Task.
 */
public final class TaskFactory implements Provider<Task> {
    private final Provider<PackStorage> storageProvider;

    public TaskFactory(Provider<PackStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public Task get() {
        return new Task(storageProvider.get());
    }
}
