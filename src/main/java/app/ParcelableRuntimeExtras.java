/*
 * Carries WorkerParameters.RuntimeExtras across a Parcel as three optional parts in fixed order:
 * the Network, the triggered content URIs and the triggered content authorities. Each part is
 * preceded by an int that is 1 when it follows and 0 when it is absent, and writeToParcel and the
 * Parcel constructor must keep this order in step.
 */
package app;

import android.net.Network;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableRuntimeExtras implements Parcelable {
    public static final Parcelable.Creator<ParcelableRuntimeExtras> CREATOR = new Parcelable.Creator<ParcelableRuntimeExtras>() {
        @Override
        public ParcelableRuntimeExtras createFromParcel(Parcel parcel) {
            return new ParcelableRuntimeExtras(parcel);
        }

        @Override
        public ParcelableRuntimeExtras[] newArray(int size) {
            return new ParcelableRuntimeExtras[size];
        }
    };
    androidx.work.WorkerParameters.RuntimeExtras wrapper;

    public ParcelableRuntimeExtras(androidx.work.WorkerParameters.RuntimeExtras runtimeExtras) {
        this.wrapper = runtimeExtras;
    }

    public ParcelableRuntimeExtras(Parcel parcel) {
        List<Uri> uriList;
        List<String> authorities = null;
        // Parcelables are read with this class's class loader.
        ClassLoader classLoader = getClass().getClassLoader();
        int hasNetwork = parcel.readInt() == 1 ? 1 : 0;
        // A flag other than 1 leaves network null.
        Network network = hasNetwork != 0 ? (Network) parcel.readParcelable(classLoader) : null;
        int hasUris = parcel.readInt() == 1 ? 1 : 0;
        if (hasUris != 0) {
            // The array comes back as Parcelable and each element is cast to Uri.
            Parcelable[] parcelables = parcel.readParcelableArray(classLoader);
            uriList = new ArrayList<>(parcelables.length);
            for (Parcelable parcelable : parcelables) {
                uriList.add((Uri) parcelable);
            }
        } else {
            uriList = null;
        }
        if (parcel.readInt() == 1) {
            authorities = parcel.createStringArrayList();
        }
        this.wrapper = new androidx.work.WorkerParameters.RuntimeExtras();
        this.wrapper.network = network;
        // Absent URIs or authorities are not assigned, leaving whatever the new RuntimeExtras
        // holds for them.
        if (uriList != null) {
            this.wrapper.triggeredContentUris = uriList;
        }
        if (authorities != null) {
            this.wrapper.triggeredContentAuthorities = authorities;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Network network = this.wrapper.network;
        int hasAuthorities = 0;
        boolean hasNetwork = network != null;
        parcel.writeInt(hasNetwork ? 1 : 0);
        if (hasNetwork) {
            // The caller's flags are passed through to the nested Parcelable.
            parcel.writeParcelable(network, flags);
        }
        List<Uri> list = this.wrapper.triggeredContentUris;
        List<String> list2 = this.wrapper.triggeredContentAuthorities;
        // A null or empty list is written as absent, so only non-empty lists travel.
        boolean hasUris = list != null && !list.isEmpty();
        parcel.writeInt(hasUris ? 1 : 0);
        if (hasUris) {
            // The list is copied into a Uri array because writeParcelableArray takes an array.
            Uri[] uriArr = new Uri[list.size()];
            for (int index = 0; index < uriArr.length; index++) {
                uriArr[index] = list.get(index);
            }
            parcel.writeParcelableArray(uriArr, flags);
        }
        if (list2 != null && !list2.isEmpty()) {
            hasAuthorities = 1;
        }
        parcel.writeInt(hasAuthorities);
        if (hasAuthorities != 0) {
            parcel.writeStringList(list2);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
