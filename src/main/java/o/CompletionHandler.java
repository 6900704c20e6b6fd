/*
 * Firebase completion listener that ignores any DatabaseError and passes only the
 * DatabaseReference to Predicate.value.
 */
package o;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

public final class CompletionHandler implements DatabaseReference.CompletionListener
{
    @Override
    public final void onComplete(final DatabaseError databaseError, final DatabaseReference databaseReference) {
        Predicate.value(databaseReference);
    }
}
