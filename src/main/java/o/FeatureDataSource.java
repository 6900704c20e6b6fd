/*
 * Declares three ValueFlow accessors (two Boolean, one String) and five operations that each take
 * an AsyncCallback and return an Object; fetch and store report an Outcome whose first type is a
 * Throwable.
 */
package o;

public interface FeatureDataSource {

   ValueFlow<Boolean> booleanFlow();

   ValueFlow<Boolean> enabledFlow();

   Object fetch(String value, AsyncCallback<? super Outcome<? extends Throwable, Empty>> callback);

   Object fetch(boolean flag, AsyncCallback<? super Outcome<? extends Throwable, Empty>> callback);

   Object isEnabled(String value, AsyncCallback<? super Boolean> callback);

   Object clear(AsyncCallback<? super Outcome<Empty, Empty>> callback);

   ValueFlow<String> stringFlow();

   Object store(boolean flag, AsyncCallback<? super Outcome<? extends Throwable, Empty>> callback);
}
