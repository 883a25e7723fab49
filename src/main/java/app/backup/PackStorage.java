package app.backup;

import android.content.Context;

import common.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Knows the packs' folders: root/pack for a pack, root/pack/version for a version of it and
 * root/pack/version/sessions/id for a session downloading that version; and cleans them.
 */
public final class PackStorage {
    public static final Logger logger = new Logger("PackStorage");

    public final File root;
    public final AppVersionCache versionCache;

    public PackStorage(Context context, Paths paths) {
        this.root = paths.root;
        this.versionCache = new AppVersionCache(context);
    }

    public File getPackDir(String packName) {
        return new File(root, packName);
    }

    public File getSessionDir(String packName, int sessionId, long packVersion) {
        return new File(new File(new File(getPackDir(packName), String.valueOf(packVersion)), "sessions"), String.valueOf(sessionId));
    }

    public List<File> getPackDirs() {
        ArrayList<File> dirs = new ArrayList<>();
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) dirs.add(file);
            }
        }
        return dirs;
    }

    /** Deletes the file or the whole folder; true when nothing is left of it. */
    public static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        return file.delete() || !file.exists();
    }

    /** The newest version among a pack folder's version folders, or -1 without one. */
    public static long readVersion(File packDir) {
        long newest = -1;
        File[] children = packDir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory() && child.getName().matches("\\d+")) {
                    newest = Math.max(newest, Long.parseLong(child.getName()));
                }
            }
        }
        return newest;
    }

    /** Drops the version folders older than the newest in the folder. */
    public static void clean(File dir) {
        long newest = readVersion(dir);
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory() && child.getName().matches("\\d+") && Long.parseLong(child.getName()) < newest) {
                delete(child);
            }
        }
    }
}
