/*
 * Requests run as Handler messages on the worker thread started in onCreate: UPLOAD streams one
 * queued clip to targetFolder, OPEN_FOLDER lists the subfolders of a path, and LIST_SHARES lists
 * the server's shares. upload adds a path to uploadQueue and posts its message under one lock, and
 * handle checks for the end of a batch under the same lock. Results and errors go to listener on
 * the worker thread. config must be set before a request runs: with no config, send reports a
 * status and the listings return without a callback.
 */
package com.calmezo.samba

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Message
import jcifs.smb.NtlmPasswordAuthentication
import jcifs.smb.SmbFile
import jcifs.smb.SmbFileOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections

/**
 * Uploads clips to a share on the network (SMB) and lists the share's folders, one request at a
 * time on a thread of its own. [SambaManager] binds it and tells it where to upload.
 */
class SambaService : Service() {
    interface Listener {
        fun onServiceDone()
        fun onProgress(path: String, currentFileNum: Int, totalNumOfFiles: Int, progress: Int)
        fun onStatus(message: String)
        fun onFolderListed(folders: Set<String>, path: String, canWrite: Boolean)
        fun onWorkGroups(groups: Array<String>)
    }

    inner class LocalBinder : Binder() {
        val service: SambaService
            get() = this@SambaService
    }

    companion object {
        const val UPLOAD = 1
        const val OPEN_FOLDER = 5
        const val LIST_SHARES = 6
    }

    var listener: Listener? = null
    var config: SambaConfig? = null
    /** The folder that uploads go to, such as "/share/clips/". */
    var targetFolder: String? = null
    /** The folder last listed. */
    var currentFolder: String? = null
    /** When set, the service stops once the upload queue is empty. */
    var stopWhenDone = false
    var totalNumOfFiles = 0
    var currentFileNum = 0
    /** Clips waiting for upload; one taken out before its turn is not uploaded. */
    val uploadQueue: MutableList<String> = Collections.synchronizedList(ArrayList())
    private val thread = HandlerThread("SambaService")
    /**
     * Assigned in onCreate, so calling upload before onCreate throws.
     */
    lateinit var handler: Handler
        private set

    override fun onCreate() {
        super.onCreate()
        thread.start()
        handler = Handler(thread.looper) { message -> handle(message) }
    }

    override fun onBind(intent: Intent?): IBinder = LocalBinder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onDestroy() {
        // quitSafely still runs messages that are already due and drops delayed ones.
        thread.quitSafely()
        super.onDestroy()
    }

    fun upload(path: String) {
        // Adding, counting and posting under this lock means the done check sees either the path
        // in the queue or its message pending, never neither.
        synchronized(uploadQueue) {
            uploadQueue.add(path)
            totalNumOfFiles++
            handler.sendMessage(handler.obtainMessage(UPLOAD, path))
        }
    }

    private fun handle(message: Message): Boolean {
        when (message.what) {
            UPLOAD -> {
                val path = message.obj as String
                // A path removed from the queue early is skipped without advancing currentFileNum.
                // A path queued twice has two entries and two messages, so it uploads twice.
                if (uploadQueue.remove(path)) {
                    currentFileNum++
                    send(path)
                }
                // The batch ends only when nothing is queued or posted. Both counters then reset,
                // so the next batch counts from 1.
                val done = synchronized(uploadQueue) {
                    (uploadQueue.isEmpty() && !handler.hasMessages(UPLOAD)).also {
                        if (it) {
                            totalNumOfFiles = 0
                            currentFileNum = 0
                        }
                    }
                }
                if (done) {
                    listener?.onServiceDone()
                    if (stopWhenDone) {
                        stopSelf()
                    }
                }
            }
            OPEN_FOLDER -> list(message.obj as String)
            LIST_SHARES -> listShares()
            else -> return false
        }
        return true
    }

    /**
     * An empty domain or user becomes null for jcifs. The password is passed as is.
     */
    private fun auth(config: SambaConfig) = NtlmPasswordAuthentication(
        config.domain?.ifEmpty { null }, config.user?.ifEmpty { null }, config.password)

    private fun url(config: SambaConfig, path: String) = "smb://" + config.host + "/" + path.trimStart('/')

    private fun send(path: String) {
        val config = config
        if (config == null) {
            listener?.onStatus("No share set")
            return
        }
        val clip = File(path)
        // The trailing slash lets the clip's name be appended directly.
        val folder = (targetFolder ?: "/").let { if (it.endsWith("/")) it else "$it/" }
        val total = clip.length()
        try {
            FileInputStream(clip).use { input ->
                SmbFileOutputStream(SmbFile(url(config, folder + clip.name), auth(config))).use { output ->
                    val buffer = ByteArray(64 * 1024)
                    var sent = 0L
                    var reported = -1
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        sent += read
                        // Progress stays at most 99 while streaming and is reported only when it
                        // changes. For 1,000,000 bytes, 65,536 sent gives 6.
                        val progress = if (total == 0L) 99 else (sent * 99 / total).toInt()
                        if (progress != reported) {
                            reported = progress
                            listener?.onProgress(path, currentFileNum, totalNumOfFiles, progress)
                        }
                    }
                }
            }
            // 100 is reported only after both streams have closed without an IOException. An empty
            // clip reports only this.
            listener?.onProgress(path, currentFileNum, totalNumOfFiles, 100)
        } catch (e: IOException) {
            // A failed upload is reported as a status, and handle still runs the done check
            // afterwards.
            listener?.onStatus(e.message ?: "Upload failed")
        }
    }

    private fun list(path: String) {
        val config = config ?: return
        try {
            // jcifs treats a URL as a folder only when it ends in a slash.
            val folder = SmbFile(url(config, path).let { if (it.endsWith("/")) it else "$it/" }, auth(config))
            val folders = folder.listFiles().filter { it.isDirectory }.map { it.name.trimEnd('/') }.toSortedSet()
            currentFolder = path
            listener?.onFolderListed(folders, path, folder.canWrite())
        } catch (e: IOException) {
            listener?.onStatus(e.message ?: "Listing failed")
        }
    }

    private fun listShares() {
        val config = config ?: return
        try {
            // Listing the server root returns share names rather than folders.
            val shares = SmbFile(url(config, "/"), auth(config)).list().map { it.trimEnd('/') }
            currentFolder = "/"
            listener?.onWorkGroups(shares.toTypedArray())
        } catch (e: IOException) {
            listener?.onStatus(e.message ?: "Listing failed")
        }
    }
}
