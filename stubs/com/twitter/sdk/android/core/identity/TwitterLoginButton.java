// Stand-in for the Twitter Kit's TwitterLoginButton (no longer served): a sign-in button that the
// app declares and never shows; the sign-in service is not reached.
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.widget.Button;

public class TwitterLoginButton extends Button {
    public TwitterLoginButton(Context context) {
        super(context);
    }
}
