/*
 * Relays each scan completion to MediaSharing.addToShareList with the share list, paths, context
 * and chooser title captured at construction; only the scanner's uri is passed on, not the path
 * argument.
 */
package media;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.ArrayList;

/** Hands each path the media scanner reports back to MediaSharing's share list. */
final class ScanShareListener implements MediaScannerConnection.OnScanCompletedListener {
    private final ArrayList<Uri> shareList;
    private final ArrayList<String> paths;
    private final Context context;
    private final String chooserTitle;

    /**
     * Lists are kept by reference, so the creator shares them.
     */
    ScanShareListener(ArrayList<Uri> shareList, ArrayList<String> paths, Context context, String chooserTitle) {
        this.shareList = shareList;
        this.paths = paths;
        this.context = context;
        this.chooserTitle = chooserTitle;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        MediaSharing.addToShareList(shareList, paths, context, chooserTitle, uri);
    }
}
