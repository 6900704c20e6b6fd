/*
 * Receives binder transactions for the Play asset-pack module service callback interface and turns
 * each supported transaction code into a call to one handler method from its supertypes. The
 * descriptor string passed to the superclass constructor names the interface these transactions
 * belong to. For each code, value reads the arguments from the Parcel in the fixed order the
 * sender wrote them, then calls one handler. It returns true for handled codes and false for the
 * rest, including 1 and 9.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ErrorResponseJsonAdapter extends SubscriptionProductJsonAdapter implements ForceUpdaterJsonAdapter {
    public ErrorResponseJsonAdapter() {
        super("com.google.android.play.core.assetpacks.protocol.IAssetModuleServiceCallback");
    }

    // Dispatches incoming callback transactions by code; some bundles are read only to advance the parcel.
    @Override
    protected final boolean value(int code, Parcel data) throws RemoteException {
        // Starts as null so codes 10 and 15 leave it null when their flag is zero.
        Bundle bundle = null;
        switch (code) {
            case 2:
                int readInt = data.readInt();
                // Each optional Bundle is an int flag followed by the Bundle only when the flag is
                // non-zero; the handler receives just the leading int.
                bundle = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                handleCode(readInt);
                break;
            case 3:
                int readInt2 = data.readInt();
                bundle = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                handleStatus(readInt2);
                break;
            case 4:
                int readInt3 = data.readInt();
                bundle = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                handleId(readInt3);
                break;
            case 5:
                // Code 5 carries a typed list of Bundles instead of flagged single Bundles.
                handleBundles(data.createTypedArrayList(Bundle.CREATOR));
                break;
            case 6:
                Bundle bundle7 = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                bundle = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                // Of the two Bundles read, only the first reaches the handler.
                handleBundle(bundle7);
                break;
            case 7:
                bundle = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                handleInfo(bundle);
                break;
            case 8:
                Bundle bundle2 = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                bundle = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                handleDetails(bundle2);
                break;
            case 10:
                if (data.readInt() != 0) {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(data);
                }
                Bundle bundle8 = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                // Here the first Bundle is passed on and the second is discarded, the reverse of
                // what the variable names in codes 6 and 8 might suggest.
                handleResult(bundle);
                break;
            case 11:
                bundle = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                Bundle bundle3 = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                // Codes 11 and 12 hand both Bundles to the handler, in the order they were read.
                handleResultPair(bundle, bundle3);
                break;
            case 12:
                Bundle bundle4 = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                bundle = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                handlePair(bundle4, bundle);
                break;
            case 13:
                Bundle bundle5 = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                bundle = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                // Codes 13 and 14 read two Bundles but call handlers that take no arguments.
                handleEmpty();
                break;
            case 14:
                Bundle bundle6 = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                bundle = data.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(data) : null;
                handleReset();
                break;
            case 15:
                if (data.readInt() != 0) {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(data);
                }
                // Code 15 reads a single optional Bundle and calls handleCancel without it.
                handleCancel();
                break;
            default:
                // Unknown codes return false before reading anything from the parcel.
                return false;
        }
        return true;
    }
}
