/*
 * Media3 decoder interface for subtitles, taking SubtitleInputBuffer, producing
 * SubtitleOutputBuffer and failing with SubtitleDecoderException, with setPositionUs added to
 * receive a long position.
 */
package core;

import androidx.media3.decoder.Decoder;
import androidx.media3.extractor.text.SubtitleDecoderException;
import androidx.media3.extractor.text.SubtitleInputBuffer;
import androidx.media3.extractor.text.SubtitleOutputBuffer;

public interface SubtitleStreamDecoder extends Decoder<SubtitleInputBuffer,
        SubtitleOutputBuffer, SubtitleDecoderException> {
    void setPositionUs(long positionUs);
}
