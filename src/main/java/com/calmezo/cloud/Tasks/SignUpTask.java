/*
 * Registers a new account in the background through CalmezoCloudAPI.register and returns the
 * resulting AccessToken for AuthTask to report.
 */
package com.calmezo.cloud.Tasks;

import android.content.Context;

import com.calmezo.cloud.CalmezoCloudAPI;
import com.calmezo.cloud.CalmezoCloudException;
import com.calmezo.cloud.Models.AccessToken;

public class SignUpTask extends AuthTask {

    public SignUpTask(Context context) {
        super(context);
    }

    @Override
    protected AccessToken doInBackground(String... params) {
        AccessToken accessToken = null;
        try {
            // Exactly six strings are needed, in the order email, password, password confirmation,
            // first, middle and last name. Arguments are matched only by position, so every slot
            // must be passed; any other count goes to onError without a register call.
            if (params.length != 6) {
                throw new CalmezoCloudException("Illegal number of arguments.");
            }

            String email = params[0];
            String password = params[1];
            String passwordConfirm = params[2];
            String firstName = params[3];
            String middleName = params[4];
            String lastName = params[5];

            accessToken = CalmezoCloudAPI.register(context, email, password, passwordConfirm, firstName, middleName, lastName);
        } catch (CalmezoCloudException e) {
            e.printStackTrace();
            // Recorded so AuthTask.onPostExecute calls onError; the returned token stays null.
            exception = e;
        }
        return accessToken;
    }

}
