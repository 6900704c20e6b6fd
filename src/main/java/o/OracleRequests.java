/*
 * Declares two requests whose results arrive through a SuspendCallback as an Outcome: either a
 * NetworkError with an ErrorResponse, or an OracleEntry list or OracleResponse.
 */
package o;

import java.util.List;
import java.util.Map;

public interface OracleRequests {
    Object fetchEntries(boolean flag, o.SuspendCallback<? super Outcome<? extends com.dormevan.networking.NetworkError<com.dormevan.oracle.models.ErrorResponse>, ? extends List<OracleEntry>>> continuation);

    Object requestResponse(Map<String, Integer> map, o.SuspendCallback<? super Outcome<? extends com.dormevan.networking.NetworkError<com.dormevan.oracle.models.ErrorResponse>, ? extends com.dormevan.oracle.models.OracleResponse>> continuation);
}
