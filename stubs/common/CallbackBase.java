/*
 * Stand-in for the app store's asset-pack service callback (its AIDL stub is the store's and not
 * served to this build): the service's replies, which do nothing until overridden.
 */
package common;

import android.os.Bundle;

import java.util.List;

public class CallbackBase {

    public CallbackBase() {
    }

    public void onKeepAlive(Bundle bundle, Bundle extras) {
    }

    public void onGetChunkFileDescriptor(Bundle bundle, Bundle extras) {
    }

    public void onGetSessionStates(List list) {
    }

    public void onCancelDownloads(List list) {
    }

    public void onNotifyChunkTransferred(Bundle bundle, Bundle extras) {
    }

    public void onNotifyModuleCompleted(Bundle bundle, Bundle extras) {
    }

    public void onNotifySessionFailed(Bundle bundle) {
    }

    public void onError(Bundle bundle) {
    }
}
