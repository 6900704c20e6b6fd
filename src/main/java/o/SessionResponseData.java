/*
 * Abstract Parcelable base type; concrete subclasses must supply the parceling methods.
 */
package o;

import android.os.Parcelable;

public abstract class SessionResponseData implements Parcelable {
}
