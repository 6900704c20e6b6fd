/*
 * Carries a Constraints value across a Parcel. writeToParcel and the Parcel constructor share one
 * field order: the network type as an int, four 1/0 flags for battery-not-low, charging,
 * storage-not-low and device-idle, a 1/0 trigger flag followed by the triggers' byte-array form
 * only when it is 1, then the maximum content delay and the content update delay as longs.
 * Changing either side alone misreads every later field.
 */
package app;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.work.ContentUriTriggers;

import java.util.concurrent.TimeUnit;

public final class ParcelableConstraints implements Parcelable {
    public static final Parcelable.Creator<ParcelableConstraints> CREATOR = new Parcelable.Creator<ParcelableConstraints>() {
        @Override
        public ParcelableConstraints createFromParcel(Parcel parcel) {
            return new ParcelableConstraints(parcel);
        }

        @Override
        public ParcelableConstraints[] newArray(int size) {
            return new ParcelableConstraints[size];
        }
    };
    final Constraints constraints;

    public ParcelableConstraints(Constraints constraints) {
        this.constraints = constraints;
    }

    public ParcelableConstraints(Parcel parcel) {
        Constraints.Builder builder = new Constraints.Builder();
        builder.requiredNetworkType = WorkTypeConverters.intToNetworkType(parcel.readInt());
        boolean hasTriggers = true;
        // Only an exact 1 reads as true; any other int gives false.
        builder.requiresBatteryNotLow = parcel.readInt() == 1;
        builder.requiresCharging = parcel.readInt() == 1;
        builder.requiresStorageNotLow = parcel.readInt() == 1;
        builder.requiresDeviceIdle = parcel.readInt() == 1;
        if (parcel.readInt() != 1) {
            hasTriggers = false;
        }
        if (hasTriggers) {
            // Triggers are decoded through WorkTypeConverters and copied into the builder as
            // Constraints.ContentUriTrigger pairs of URI and descendants flag.
            for (ContentUriTriggers.Trigger trigger : WorkTypeConverters.byteArrayToContentUriTriggers(parcel.createByteArray()).getTriggers()) {
                Uri uri = trigger.getUri();
                boolean shouldTriggerForDescendants = trigger.shouldTriggerForDescendants();
                builder.contentUriTriggers.add(new Constraints.ContentUriTrigger(uri, shouldTriggerForDescendants));
            }
        }
        // Converting milliseconds to milliseconds leaves the value unchanged; the first long is
        // the maximum delay, matching the write order.
        builder.triggerContentMaxDelay = TimeUnit.MILLISECONDS.toMillis(parcel.readLong());
        builder.triggerContentUpdateDelay = TimeUnit.MILLISECONDS.toMillis(parcel.readLong());
        // The Constraints constructor takes the update delay before the maximum delay, the reverse
        // of the parcel order.
        this.constraints = new Constraints(builder.requiredNetworkType, builder.requiresCharging, builder.requiresDeviceIdle, builder.requiresBatteryNotLow, builder.requiresStorageNotLow, builder.triggerContentUpdateDelay, builder.triggerContentMaxDelay, CollectionUtils.toSet((Iterable) builder.contentUriTriggers));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(WorkTypeConverters.networkTypeToInt(this.constraints.requiredNetworkType));
        parcel.writeInt(this.constraints.requiresBatteryNotLow ? 1 : 0);
        parcel.writeInt(this.constraints.requiresCharging ? 1 : 0);
        parcel.writeInt(this.constraints.requiresStorageNotLow ? 1 : 0);
        parcel.writeInt(this.constraints.requiresDeviceIdle ? 1 : 0);
        // An empty trigger set writes flag 0 and no byte array, so nothing is decoded for it on
        // the way back.
        int hasTriggers = !this.constraints.contentUriTriggers.isEmpty() ? 1 : 0;
        parcel.writeInt(hasTriggers);
        if (hasTriggers != 0) {
            parcel.writeByteArray(WorkTypeConverters.contentUriTriggersToByteArray(this.constraints.getContentUriTriggers()));
        }
        parcel.writeLong(this.constraints.getTriggerMaxContentDelay());
        parcel.writeLong(this.constraints.getTriggerContentUpdateDelay());
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
