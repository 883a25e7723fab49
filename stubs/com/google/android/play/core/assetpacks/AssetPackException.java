/*
 * Stand-in for the app store library's AssetPackException (not served to this build): a failed
 * asset-pack call with the service's error code.
 */
package com.google.android.play.core.assetpacks;

public class AssetPackException extends Exception {
    private final int errorCode;

    public AssetPackException(int errorCode) {
        super("Asset pack error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
