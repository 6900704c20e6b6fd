package core;

import androidx.media3.extractor.text.SubtitleDecoderException;

public interface SubtitleStreamDecoder extends BufferedDecoder<SubtitleInput,
        SubtitleOutput, SubtitleDecoderException> {
    /**
     * Takes the current playback position in microseconds.
     */
    void setPositionUs(long positionUs);
}
