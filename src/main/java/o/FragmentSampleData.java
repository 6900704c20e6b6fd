/*
 * Holds mutable per-fragment sample state in public fields; the six arrays start empty rather than
 * null and encryptionData starts as an empty buffer.
 */
package o;

import androidx.media3.common.util.ParsableByteArray;

final class FragmentSampleData
{
    public long atomOffset;
    public boolean encryptionDataPending;
    public getMinStartPositionAfterAdGroupUs defaultValues;
    public long payloadOffset;
    /**
     * encryptionData is the only final field, so its buffer stays for the object's life while
     * every other field can be replaced.
     */
    public final ParsableByteArray encryptionData;
    public long[] runOffsets;
    public long auxiliaryOffset;
    public int[] sampleSizes;
    public int[] runLengths;
    public int runCount;
    public boolean encrypted;
    public int sampleCount;
    public long[] sampleTimes;
    public long nextDecodeTime;
    public boolean decodeTimeIncludesHeader;
    public boolean[] syncFrames;
    public boolean[] subsampleEncryption;
    public getLoadingPeriod encryptionBox;
    
    public FragmentSampleData() {
        super();
        this.runOffsets = new long[0];
        this.runLengths = new int[0];
        this.sampleSizes = new int[0];
        this.sampleTimes = new long[0];
        this.syncFrames = new boolean[0];
        this.subsampleEncryption = new boolean[0];
        this.encryptionData = new ParsableByteArray();
    }
}
