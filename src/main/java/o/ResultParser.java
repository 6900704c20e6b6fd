/*
 * Turns a JSONObject into a ParsedResult through its single parse method.
 */
package o;

import org.json.JSONObject;

public interface ResultParser {
  ParsedResult parse(JSONObject stringValue);
}
