/*
 * Checks that a Parcel was read to its end; dataAvail counts unread bytes, so any positive count
 * throws.
 */
package o;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class GiftCodeRedemptionRequestJsonAdapter {
    public static void ServiceStartNotAllowedException(Parcel parcel) {
        int dataAvail = parcel.dataAvail();
        if (dataAvail > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + dataAvail);
        }
    }
}
