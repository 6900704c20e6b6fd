// Stand-in for firebase-dynamic-links' ShortDynamicLink (not served): a link that the link
// service shortened. The service is not reached, so none is ever made.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
