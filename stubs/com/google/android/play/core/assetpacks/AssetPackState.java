// Stand-in for play:core's AssetPackState (play:core is not served): the state of one asset pack,
// read from the bundle that the asset delivery service reports.
package com.google.android.play.core.assetpacks;

import android.os.Bundle;

public abstract class AssetPackState {
    /** The state of the named pack in a service report; the other arguments are not needed here. */
    public static AssetPackState ServiceStartNotAllowedException(Bundle bundle, String name, Object assetIdentifier,
            Object downloadContext, Object extractionMode) {
        return new Reported(name, bundle.getInt("status_" + name), bundle.getInt("error_code_" + name),
                bundle.getLong("bytes_downloaded_" + name), bundle.getLong("total_bytes_to_download_" + name));
    }

    private static final class Reported extends AssetPackState {
        final String name;
        final int status;
        final int errorCode;
        final long bytesDownloaded;
        final long totalBytesToDownload;

        Reported(String name, int status, int errorCode, long bytesDownloaded, long totalBytesToDownload) {
            this.name = name;
            this.status = status;
            this.errorCode = errorCode;
            this.bytesDownloaded = bytesDownloaded;
            this.totalBytesToDownload = totalBytesToDownload;
        }

        @Override
        public String toString() {
            return "AssetPackState{name=" + name + ", status=" + status + ", errorCode=" + errorCode
                    + ", bytesDownloaded=" + bytesDownloaded + ", totalBytesToDownload=" + totalBytesToDownload + "}";
        }
    }
}
