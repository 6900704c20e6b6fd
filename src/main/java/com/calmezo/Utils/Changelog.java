/*
 * Shows a changelog dialog at most once per installed version code unless the caller forces it,
 * remembering the last version shown in the activity's private preferences.
 */
package com.calmezo.Utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.calmezo.Core.CalmezoActivity;
import com.calmezo.CustomViews.CalmezoDialog;
import com.prirevex.alpha.R;

public class Changelog {
    private static final String CHANGELOG_KEY_PREFERENCE = "changelogpreference";
    private static final String DEBUG_PRO_PACKAGE_NAME = "com.prirevex.alpha";

    public static void showChangeLog(final CalmezoActivity activity, boolean overrideVersionCheck) {

        //Initializing Shared Preference
        final SharedPreferences sharedPref = activity.getPreferences(Context.MODE_PRIVATE);

        // Defaults to 0, so on first run the dialog appears for any non-zero version code.
        int versionApp = sharedPref.getInt(CHANGELOG_KEY_PREFERENCE, 0);
        PackageInfo pInfo = null;
        try {
            pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package info can't be read, the error is logged and no dialog is shown or
            // version stored.
            Crashlytics.logException(e);
            return;
        }
        int versionCode = pInfo.versionCode;
        if (versionCode != versionApp || overrideVersionCheck) {

            LayoutInflater li = activity.getLayoutInflater();
            View view = li.inflate(R.layout.changelog, null);
            TextView tv = (TextView) view.findViewById(R.id.textView);

            // Makes links inside the changelog text respond to taps.
            tv.setMovementMethod(LinkMovementMethod.getInstance());

            CalmezoDialog ad = new CalmezoDialog(activity, R.style.CalmezoAlertDialogStyle);
            ad.setTitle(R.string.changelog_title);
            ad.setPositiveButton(R.string.ok, null);
            ad.setNegativeButton(R.string.watch_tutorial, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/mtBcmLV24KI")));
                }
            });
            // The dialog can only be closed through its buttons. The positive button has no
            // listener, while the negative one opens a tutorial video in whatever app handles the
            // view intent.
            ad.setCancelable(false);

            //set changelog text
            if (activity.getPackageName().equalsIgnoreCase(DEBUG_PRO_PACKAGE_NAME)) {
                //debug new changelog
                tv.setText(R.string.changelog_beta);
            } else {
                tv.setText(R.string.changelog_prod);
            }

            // The version is stored right after show, so it counts as seen whichever button is
            // pressed.
            ad.setView(view);
            ad.show();

            //Write latest version after alert.show()
            sharedPref.edit().putInt(CHANGELOG_KEY_PREFERENCE, versionCode).apply();
        }
    }
}
