/*
 * Factory helpers that wrap input streams, sockets and files into source and sink types, plus a
 * shared logger named "okio.Okio". Each socket helper builds one socket-bound timeout and passes
 * it to both the inner stream wrapper and the outer wrapper, so one timeout governs both layers.
 * The last helper classifies an AssertionError by its cause and message.
 */
package o;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class setShutterLocked {
    private static final java.util.logging.Logger SuppressLint = java.util.logging.Logger.getLogger("okio.Okio");

    public static final java.util.logging.Logger ForegroundServiceStartNotAllowedException() {
        return SuppressLint;
    }

    public static final getExposureCompensationRange ForegroundServiceStartNotAllowedException(InputStream stream) {
        clearConnections.SuppressLint(stream, "");
        // Each stream gets a fresh getExposureTimeValuesList, whereas the file helper reuses the
        // shared static instance.
        return new setZoomCurrentPosition(stream, new getExposureTimeValuesList());
    }

    public static final getExposureCurrentPosition value(Socket socket) throws IOException {
        clearConnections.SuppressLint(socket, "");
        // The timeout is created from the socket before the stream is fetched, then shared by the
        // inner getApertures and the outer wrapper.
        getExposureCompensation timeout = new getExposureCompensation(socket);
        OutputStream outputStream = socket.getOutputStream();
        clearConnections.TargetApi(outputStream, "");
        return new setFocusPreset2$SuppressLint(timeout, new getApertures(outputStream, timeout));
    }

    public static final getExposureCompensationRange TargetApi(Socket socket) throws IOException {
        clearConnections.SuppressLint(socket, "");
        getExposureCompensation timeout = new getExposureCompensation(socket);
        InputStream inputStream = socket.getInputStream();
        clearConnections.TargetApi(inputStream, "");
        return new setFocusPreset2$ForegroundServiceStartNotAllowedException(timeout, new setZoomCurrentPosition(inputStream, timeout));
    }

    public static final getExposureCompensationRange SuppressLint(File file) throws FileNotFoundException {
        clearConnections.SuppressLint(file, "");
        return new setZoomCurrentPosition(new FileInputStream(file), getExposureTimeValuesList.ServiceStartNotAllowedException);
    }

    public static final boolean ForegroundServiceStartNotAllowedException(AssertionError error) {
        clearConnections.SuppressLint(error, "");
        // Only an error that has a cause and a non-null message reaches the text check. A
        // cause-less error returns false even when its message matches.
        if (error.getCause() != null) {
            String message = error.getMessage();
            if (message != null && clearProgressDialogMessage.ServiceStartNotAllowedException((CharSequence) message, (CharSequence) "getsockname failed", false)) {
                return true;
            }
        }
        return false;
    }
}
