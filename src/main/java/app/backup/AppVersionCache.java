/*
 * Looks up this app's own version code from the package manager on first use and keeps it, so
 * later callers such as StaleDirectoryCleaner skip the lookup. The value -1 means not yet known,
 * and a failed lookup leaves it there, so the next call tries again.
 */
package app.backup;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import common.Logger;

public final class AppVersionCache {
    public static final Logger logger = new Logger("PackageStateCache");

    public int versionCode;
    public final Context context;

    public AppVersionCache(Context context) {
        this.versionCode = -1;
        this.context = context;
    }

    /**
     * Synchronized so that two first callers cannot both run the lookup or see a half-set value.
     */
    public final synchronized int getVersionCode() {
        if (this.versionCode == -1) {
            try {
                String packageName = this.context.getPackageName();
                PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(packageName, 0);
                this.versionCode = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                logger.log(Log.ERROR, "The current version of the app could not be retrieved", new Object[0]);
            }
        }

        return this.versionCode;
    }
}
