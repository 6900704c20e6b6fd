/*
 * Builds a lookup table from each UploadStatus ordinal to a case number from 1 to 8, so that
 * branching on a status becomes an array index. Each slot is filled in its own try block that
 * catches NoSuchFieldError, so a constant missing from UploadStatus at runtime leaves its slot
 * unset instead of failing class initialization.
 */
package o;

import shared.UploadStatus;

/**
 * Maps each {@link UploadStatus} ordinal to a 1-based case index.
 */
final class PartnerSharingSettingOrdinals {
    /**
     * The array is sized by the enum's constant count, and any slot that is never assigned stays
     * 0, a value that no case uses.
     */
    static final int[] STATUS_CASES = new int[UploadStatus.values().length];

    static {
        try {
            STATUS_CASES[UploadStatus.NO_PROXY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            STATUS_CASES[UploadStatus.UNQUEUED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            STATUS_CASES[UploadStatus.ENQUEUED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            STATUS_CASES[UploadStatus.UPLOADING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            STATUS_CASES[UploadStatus.PAUSED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            STATUS_CASES[UploadStatus.UPLOADED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            STATUS_CASES[UploadStatus.ERROR.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            STATUS_CASES[UploadStatus.FORCED_DEQUEUE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
