/*
 * Generic holder built from a scheme object and a value factory that goes to the superclass.
 * SuppressLint reads the current entry from the slot table, creates an isRound state through
 * putExtraData.TargetApi only when the entry is the getColor.value.SuppressLint marker, stores the
 * new state back, and hands the given value to the state on every call.
 */
package o;

import kotlin.jvm.functions.Function0;

public final class ParseException<T> extends getVerticalScrollFactorCompat<T> {
    private final UninitializedMessageException<T> cryptoScheme;

    @Override
    public final dismissInternal<T> SuppressLint(T t, getColor slots) {
        // The two keyed calls here and the two createSpecializedTypeReference calls below surround
        // the read and the write of the slot, so change them as pairs.
        slots.SuppressLint(-84026900);
        slots.SuppressLint(-492369756);
        Object remembered = slots.RemoteActionCompatParcelizer();
        if (remembered == getColor.value.SuppressLint) {
            UninitializedMessageException<T> scheme = this.cryptoScheme;
            clearConnections.SuppressLint(scheme, "");
            isRound created = (isRound) putExtraData.TargetApi(t, scheme);
            slots.ServiceStartNotAllowedException(created);
            remembered = created;
        }
        slots.createSpecializedTypeReference();
        isRound state = (isRound) remembered;
        // This runs on both the creating and the reusing path, so the remembered state always
        // receives the latest t.
        state.ServiceStartNotAllowedException(t);
        slots.createSpecializedTypeReference();
        return (dismissInternal<T>) state;
    }

    public ParseException(UninitializedMessageException<T> cryptoScheme, Function0<? extends T> factory) {
        super(factory);
        clearConnections.SuppressLint(cryptoScheme, "");
        clearConnections.SuppressLint(factory, "");
        this.cryptoScheme = cryptoScheme;
    }
}
