package com.calmezo.ui.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.crashlytics.android.Crashlytics;
import com.calmezo.Core.CalmezoApp;

import java.io.File;

import shared.ClassMetadata;
import shared.LogFiles;
import shared.NullChecks;

@ClassMetadata(strings = {"<anonymous>", "", "run"}, data = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", version = {1,
        1, 15})
final class SendDebugDataTask implements Runnable {
    private MainFragmentViewModel viewModel;
    private String features;
    private Activity activity;

    @Override
    public final void run() {
        try {
            Application application = viewModel.getApplication();
            NullChecks.checkExpression(application, "getApplication<Application>()");
            PackageManager pm = application.getPackageManager();
            Application application1 = viewModel.getApplication();
            NullChecks.checkExpression(application1, "getApplication<Application>()");
            String packageName = application1.getPackageName();
            final PackageInfo pi = pm.getPackageInfo(packageName, 0);
            StringBuilder _msg_builder = new StringBuilder("App Version ").append(pi.versionName).append(" Build ").append(pi.versionCode).append(" Device ").append(Build.MODEL).append("\n");
            _msg_builder = _msg_builder.append(features).append("\n");
            _msg_builder = _msg_builder.append(MainFragmentViewModel.getDebugLines(viewModel) );
            String msg = _msg_builder.toString();
            Uri uri = Uri.fromParts("mailto", "debug-reports@support.example", null);
            final Intent emailIntent = new Intent("android.intent.action.SENDTO", uri);
            _msg_builder = new StringBuilder("[").append(Build.MANUFACTURER).append(" ").append(Build.MODEL).append("]");
            String subject = _msg_builder.toString();
            emailIntent.putExtra("android.intent.extra.SUBJECT", subject);
            emailIntent.putExtra("android.intent.extra.TEXT", msg);
            File log = LogFiles.getLogFile(CalmezoApp.getContext());
            if (log != null) {
                Uri logUri = Uri.fromFile(log);
                emailIntent.putExtra("android.intent.extra.STREAM", logUri);
            }
            Intent createChooser = Intent.createChooser(emailIntent, viewModel.getApplication().getResources().getString(2131821697));
            Activity targetActivity = activity;
            targetActivity.startActivity(createChooser);
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    SendDebugDataTask(MainFragmentViewModel viewModel, String features, Activity activity)
    {
        this.viewModel = viewModel;
        this.features = features;
        this.activity = activity;
    }
}
