package app.backup;

import android.content.Context;

/**
 * What the asset-pack component is built from: the app's context.
 */
public final class AppModule {
    public final Context context;

    public AppModule(Context context) {
        this.context = context.getApplicationContext();
    }
}
