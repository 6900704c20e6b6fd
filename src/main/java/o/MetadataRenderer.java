/*
 * Adapts a createCodec to its base class: it reports the codec class, an int sum, a teardown and a
 * prepare step, all working on the decodeWrappedMetadata reached through the codec.
 */
package o;

import android.graphics.Bitmap;

public final class MetadataRenderer extends lambda$setOnFrameRenderedListener$0$androidx_media3_exoplayer_mediacodec_SynchronousMediaCodecAdapter<createCodec> {
    public MetadataRenderer(createCodec codec) {
        super(codec);
    }

    @Override // o.lambda$setOnFrameRenderedListener$0$androidx_media3_exoplayer_mediacodec_SynchronousMediaCodecAdapter
    public final Class<createCodec> ForegroundServiceStartNotAllowedException() {
        return createCodec.class;
    }

    @Override // o.lambda$setOnFrameRenderedListener$0$androidx_media3_exoplayer_mediacodec_SynchronousMediaCodecAdapter
    public final int SuppressLint() {
        decodeWrappedMetadata metadata = ((createCodec) this.ForegroundServiceStartNotAllowedException).ForegroundServiceStartNotAllowedException.TargetApi;
        // The result adds metadata.getArrayClass.TargetApi() to
        // metadata.ServiceStartNotAllowedException; for example 3 and 5 give 8.
        return metadata.getArrayClass.TargetApi() + metadata.ServiceStartNotAllowedException;
    }

    @Override // o.lambda$setOnFrameRenderedListener$0$androidx_media3_exoplayer_mediacodec_SynchronousMediaCodecAdapter
    public final void value() {
        ((createCodec) this.ForegroundServiceStartNotAllowedException).stop();
        createCodec codec = (createCodec) this.ForegroundServiceStartNotAllowedException;
        // The codec is stopped and flagged before its metadata is torn down.
        codec.ServiceStartNotAllowedException = true;
        decodeWrappedMetadata metadata = codec.ForegroundServiceStartNotAllowedException.TargetApi;
        metadata.TargetApi.clear();
        if (metadata.value != null) {
            // metadata.value is handed to
            // metadata.ForegroundServiceStartNotAllowedException.TargetApi and then nulled, so a
            // second teardown finds null and does not hand it over again.
            metadata.ForegroundServiceStartNotAllowedException.TargetApi(metadata.value);
            metadata.value = null;
        }
        metadata.TypeReference = false;
        // Each of the three held targets, SuppressLint, containsTypeVariable and getRawType, is
        // passed to metadata.toString's TargetApi and its field cleared; a null field is skipped.
        decodeWrappedMetadata.value target = metadata.SuppressLint;
        if (target != null) {
            isAdaptive adaptive = metadata.toString;
            if (target != null) {
                adaptive.TargetApi(target);
            }
            metadata.SuppressLint = null;
        }
        decodeWrappedMetadata.value target2 = metadata.containsTypeVariable;
        if (target2 != null) {
            isAdaptive adaptive2 = metadata.toString;
            if (target2 != null) {
                adaptive2.TargetApi(target2);
            }
            metadata.containsTypeVariable = null;
        }
        decodeWrappedMetadata.value target3 = metadata.getRawType;
        if (target3 != null) {
            isAdaptive adaptive3 = metadata.toString;
            if (target3 != null) {
                adaptive3.TargetApi(target3);
            }
            metadata.getRawType = null;
        }
        // These last steps run whether or not any target was held, ending with getComponentType
        // set to true.
        metadata.getArrayClass.value();
        metadata.getComponentType = true;
    }

    @Override // o.lambda$setOnFrameRenderedListener$0$androidx_media3_exoplayer_mediacodec_SynchronousMediaCodecAdapter
    public final void ServiceStartNotAllowedException() {
        ((createCodec) this.ForegroundServiceStartNotAllowedException).ForegroundServiceStartNotAllowedException.TargetApi.value.prepareToDraw();
    }
}
