package o;

import java.io.IOException;

/** okio's BufferedSource under an obfuscated name; a Source, so the served okio and moshi read it. */
public interface setIso extends okio.Source {
    /** readUtf8: the rest of the source as text. */
    String AudioTrack$StreamEventCallback() throws IOException;
}
