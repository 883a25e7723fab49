package factories;

import android.content.Context;
import app.backup.Paths;
import java.io.File;
import javax.inject.Provider;

/**
 * The packs' folder under the app's files; kind tells the factories of the graph apart.
 */
public final class PathsFactory implements Provider<Paths> {
    private final Provider<Context> contextProvider;
    private final int kind;

    public PathsFactory(Provider<Context> contextProvider, int kind) {
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public Paths get() {
        return new Paths(new File(contextProvider.get().getFilesDir(), "assetpacks"));
    }
}
