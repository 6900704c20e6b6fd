/*
 * Collects non-null key-value parameters in a map through chained put calls.
 */
package o;

import androidx.media3.common.util.Assertions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ParamsBuilder {
   final Map<String, Object> params = new HashMap();
   final List<String> pendingKeys = new ArrayList();

   final ParamsBuilder put(String key, Object value) {
      Map map = this.params;
      Assertions.checkNotNull(key);
      Assertions.checkNotNull(value);
      map.put(key, value);
      // Storing a key marks it as no longer pending; a repeated key overwrites the earlier value.
      this.pendingKeys.remove(key);
      return this;
   }
}
