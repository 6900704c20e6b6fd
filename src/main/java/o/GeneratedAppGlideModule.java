/*
 * Generic contract that reports its B and P classes and builds a P from a Glide<B>.
 */
package o;

import java.security.GeneralSecurityException;

public interface GeneratedAppGlideModule<B, P> {
    Class<P> SuppressLint();

    P SuppressLint(Glide<B> glide) throws GeneralSecurityException;

    Class<B> TargetApi();
}
