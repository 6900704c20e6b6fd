/*
 * Asks the Android media scanner to index one file, an array of files or a list of paths, then
 * closes its own scanner connection once every requested scan has reported back. Each constructor
 * stores its input and starts an asynchronous connect. onMediaScannerConnected then queues one
 * scanFile per entry. mFilesCounter holds the number of scans still pending and is counted down in
 * onScanCompleted until the connection is dropped at zero.
 */
package com.calmezo.IO;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

public class CalmezoMediaScannerConnectionClient implements MediaScannerConnection.MediaScannerConnectionClient {

    private String    mMimetype;
    private File[]    mFiles;
    private String    mFilename;
    /**
     * Scans still awaiting onScanCompleted. The connection is closed only when this reaches zero,
     * so it must equal the number of scanFile calls made.
     */
    private int       mFilesCounter;
    private ArrayList<String> mPaths;
    private Context   context;
    private MediaScannerConnection mConn;


    public CalmezoMediaScannerConnectionClient(Context ctx, File f, String mimeType) {
        if (f.exists()){
            this.mMimetype = mimeType;
            this.mFilename= f.getAbsolutePath();
            this.mConn = new MediaScannerConnection(ctx, this);
            mConn.connect();
        }
    }

    public CalmezoMediaScannerConnectionClient(Context ctx, File[] files) {
        this.mFiles = files;
        this.mFilesCounter = 0;
        this.context = ctx;
        this.mConn = new MediaScannerConnection(ctx, this);
        mConn.connect();
    }

    public CalmezoMediaScannerConnectionClient(Context ctx, ArrayList<String> paths) {
        // The path list is counted here rather than in onMediaScannerConnected, because that
        // callback leaves the counter untouched for this case.
        this.mFilesCounter = paths.size();
        this.mPaths = paths;

        this.mConn = new MediaScannerConnection(ctx, this);
        mConn.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        if (this.mFiles != null) {
            this.mFilesCounter = mFiles.length;
            for (File file : this.mFiles) {
                mConn.scanFile(file.getAbsolutePath(), mMimetype);
            }
        }
        else if (this.mPaths != null) {
            for (String filename : this.mPaths) {
                mConn.scanFile(filename, mMimetype);
            }
        }
        else {
            mFilesCounter = 1;
            mConn.scanFile(mFilename, mMimetype);
        }
        // An empty array or list queues no scans and so never gets a completion callback. Without
        // this check the connection would stay open.
        if (mFilesCounter <= 0) {
            mConn.disconnect();
        }
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        mFilesCounter--;
        if (mFilesCounter<=0) {
            mConn.disconnect();
        }
    }

    public void disconnect() {
        // no connection exists when the single-file constructor got a missing file
        if (mConn != null && mConn.isConnected())
            mConn.disconnect();
    }
}
