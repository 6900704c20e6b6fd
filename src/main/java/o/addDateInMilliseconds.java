/*
 * Groups an executor and three collaborators in final fields that the package-private constructor
 * sets once; addDoubleWithoutRounding reads the value and json fields from it.
 */
package o;

import java.util.concurrent.Executor;

public final class addDateInMilliseconds {
    public final Executor executor;
    final getAttributionParameters value;
    final addMapJson json;
    final writePackageQueueI packageQueue;

    @V8ValueWeakSet
    addDateInMilliseconds(Executor executor2, getAttributionParameters httpProvider, addMapJson bytesHttpProvider, writePackageQueueI persistentQueue) {
        this.executor = executor2;
        this.value = httpProvider;
        this.json = bytesHttpProvider;
        this.packageQueue = persistentQueue;
    }
}
