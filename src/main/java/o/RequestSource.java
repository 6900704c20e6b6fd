/*
 * Requests an IrisAccessToken and reports an Outcome that may instead carry a Failure.
 */
package o;

import com.dormevan.iris.models.IrisAccessToken;

public interface RequestSource {
    Object requestAccessToken(Completion<? super Outcome<? extends Failure, IrisAccessToken>> completion);
}
