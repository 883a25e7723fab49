/*
 * Stand-in for the app store's asset-pack service interface (its AIDL binder is the store's and
 * not served to this build): the calls the asset-pack session client makes; each one answers
 * through the given callback. LocalAssetPackService implements it.
 */
package common;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public interface AssetPackService {
    void notifyModuleCompleted(String packageName, Bundle args, Bundle extras, CallbackBase callback) throws RemoteException;

    void cancelDownloads(String packageName, List<Bundle> modules, Bundle extras, CallbackBase callback) throws RemoteException;

    void getChunkFileDescriptor(String packageName, Bundle args, Bundle extras, CallbackBase callback) throws RemoteException;

    void notifyChunkTransferred(String packageName, Bundle args, Bundle extras, CallbackBase callback) throws RemoteException;

    void notifySessionFailed(String packageName, Bundle args, Bundle extras, CallbackBase callback) throws RemoteException;

    void keepAlive(String packageName, Bundle extras, CallbackBase callback) throws RemoteException;
}
