/*
 * Signs in with Facebook credentials in the background through CalmezoCloudAPI.facebookLogin. It
 * returns the AccessToken, or null with exception set, for AuthTask to report to its callback.
 */
package com.calmezo.cloud.Tasks;

import android.content.Context;

import com.calmezo.cloud.CalmezoCloudAPI;
import com.calmezo.cloud.CalmezoCloudException;
import com.calmezo.cloud.Models.AccessToken;

public class FacebookLoginTask extends AuthTask {

    public FacebookLoginTask(Context context) {
        super(context);
    }

    @Override
    protected AccessToken doInBackground(String... params) {
        AccessToken accessToken = null;
        try {
            // Exactly three strings are needed, in the order email, Facebook user ID, Facebook
            // token; any other count is reported through onError without a login call.
            if (params.length != 3) {
                throw new CalmezoCloudException("Illegal number of arguments.");
            }

            String email = params[0];
            String fbUserID = params[1];
            String fbToken = params[2];

            accessToken = CalmezoCloudAPI.facebookLogin(context, email, fbUserID, fbToken);
        } catch (CalmezoCloudException e) {
            e.printStackTrace();
            exception = e;
        }
        return accessToken;
    }

}
