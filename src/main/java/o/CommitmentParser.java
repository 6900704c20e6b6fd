/*
 * Reads a required commitmentPaymentsCount and an optional subsequentCommitmentPaymentsCount from
 * JSON; a missing or non-integer required count throws JSONException.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommitmentParser {
   CommitmentParser(JSONObject object) throws JSONException {
      object.getInt("commitmentPaymentsCount");
      object.optInt("subsequentCommitmentPaymentsCount");
   }
}
