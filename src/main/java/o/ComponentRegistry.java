/*
 * Holds the shared state of one registry instance in public, mutable fields that callers read and
 * assign directly, with no checks or synchronization. Only four fields get values at construction:
 * an empty CompactMap keyed by Class, a fresh ChannelCount.Counter, version set to 4, and a
 * factory whose SuppressLint hands back a new Defaults object on every call.
 */
package o;

import java.util.List;
import java.util.Map;

public final class ComponentRegistry {
    public Downloader download;
    public List<LoaderEntry<Object>> modelLoaders;
    public DecoderError firstDecoderException;
    public OperatingRate operatingRate;
    public DownloadCursor.Adapter cursorAdapter;
    public DecoderError secondDecoderException;
    public InputBuffer inputBuffer;
    public LogSessionFormat logSessionFormat;
    public DecoderError thirdDecoderException;
    public boolean flag;
    public Api31Support api31;
    public OutputFormat outputFormat;
    public final Map<Class<?>, ClassOptions<?, ?>> typeAdapters = new CompactMap<>();
    public final ChannelCount.Counter channelCounter = new ChannelCount.Counter();
    public int version = 4;
    public com.bumptech.glide.Glide.value factory;
    public CodecReleaser.Option codecValue;

    public ComponentRegistry() {
        // The anonymous factory keeps no state, so two calls to SuppressLint return two distinct
        // Defaults instances.
        this.factory = new com.bumptech.glide.Glide.value() {
            @Override
            public final Defaults SuppressLint() {
                return new Defaults();
            }
        };
    }

    static final class InternalFlag {}

    public static final class PublicFlag {}
}
