/*
 * Callback contract for reporting one or several pending formats and for asking whether one is
 * pending.
 */
package o;

public interface PendingFormatReporter {
    void reportPendingFormat(String str);

    void reportPendingFormats(FormatEvent... formatEvents);

    boolean hasPendingFormat();
}
