/*
 * A cache key that pairs another CacheKey with the night-mode bits of the current configuration,
 * so one resource gets separate keys in light and dark mode; equals, hashCode and updateDigest all
 * use both parts.
 */
package o;

import android.content.Context;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class PreparedKey implements CacheKey {
  private final int uiMode;
  
  private final CacheKey key;
  
  public static CacheKey of(Context context) {
    CacheKey key1 = Holder.value(context);
    int i = context.getResources().getConfiguration().uiMode;
    // 0x30 masks the night-mode bits; a uiMode of 0x21 keeps 0x20 and drops the mode type.
    return new PreparedKey(i & 0x30, key1);
  }

  private PreparedKey (int mode, CacheKey key){
    this.uiMode = mode;
    this.key = key;
  }


  @Override
  public final boolean equals(Object other) {
    if (other instanceof PreparedKey) {
      PreparedKey storeKey = (PreparedKey)other;
      if (this.uiMode == storeKey.uiMode && this.key.equals(storeKey.key))
        return true; 
    } 
    return false;
  }
  
  @Override
  public final int hashCode() {
    return Hashing.value(this.key, this.uiMode);
  }
  
  @Override
  public final void updateDigest(MessageDigest messageDigest) {
    this.key.updateDigest(messageDigest);
    // The mode is added as four big-endian bytes after the wrapped key's digest input.
    ByteBuffer byteBuffer = ByteBuffer.allocate(4);
    messageDigest.update(byteBuffer.putInt(this.uiMode).array());
  }
}
