package com.calmezo.Features;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.calmezo.Activity.CalmezoActivity;
import com.calmezo.persistence.PropertyManager;
import com.calmezo.utils.thread.ThreadPool;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import o.Aux;
import o.FileRecord;
import o.FileRecordStore;
import com.calmezo.Core.CalmezoApp;
import o.PropertyLiveData;
import o.SambaAccount;
import o.SambaController;
import o.StreamService;
import o.con;
import o.u127;
import o.u237;
import o.u26bu4cf;
import o.u279;
import o.u394;
import o.u399u264;
import o.u3b5u3b9;
import o.u3b9u25b;
import o.u3b9u3ba;
import o.u415;
import o.u456;
import o.u4c0;
import o.u527u406;
import o.u550;

@u527u406(ˋ = {"Lcom/calmezo/Features/SambaFeature;",
        "Lcom/calmezo/samba/controller/StreamService$StreamServiceListener;",
        "Landroid/arch/lifecycle/LifecycleObserver;", "()V", "DEFAULT_FOLDER", "", "UpdateProgressLD",
        "Landroid/arch/lifecycle/MutableLiveData;", "Lcom/calmezo/Features/SambaFeature$UpdateProgress;",
        "getUpdateProgressLD", "()Landroid/arch/lifecycle/MutableLiveData;", "accessDenied", "", "getAccessDenied",
        "<set-?>", "autoArchiveTarget", "getAutoArchiveTarget", "()Z", "setAutoArchiveTarget", "(Z)V",
        "autoArchiveTarget$delegate", "Lcom/calmezo/persistence/PropertyLiveData;", "autoArchiveTargetLiveData",
        "Lcom/calmezo/persistence/PropertyLiveData;", "getAutoArchiveTargetLiveData",
        "()Lcom/calmezo/persistence/PropertyLiveData;", "enabledLiveData", "getEnabledLiveData", "enablingServerTick",
        "", "errorLD", "getErrorLD", "errorMessageLD", "getErrorMessageLD", "folder", "getFolder",
        "()Ljava/lang/String;", "setFolder", "(Ljava/lang/String;)V", "folder$delegate", "folderLiveData",
        "getFolderLiveData", "host", "getHost", "setHost", "host$delegate", "hostLiveData", "getHostLiveData",
        "isEnabled", "setEnabled", "isEnabled$delegate", "numOfFilesPending", "", "pwd", "getPwd", "setPwd",
        "pwd$delegate", "pwdLiveData", "getPwdLiveData", "remoteFolderLD",
        "Lcom/calmezo/Features/SambaFeature$RemoteFolder;", "getRemoteFolderLD", "value", "running", "getRunning",
        "setRunning", "sambaController", "Lcom/calmezo/samba/controller/SambaController;", "sambaStateObserver",
        "Landroid/arch/lifecycle/Observer;", "getSambaStateObserver", "()Landroid/arch/lifecycle/Observer;",
        "sambaStateObserver$delegate", "Lkotlin/Lazy;", "stopServerWhenPossible", "setStopServerWhenPossible",
        "userLiveData", "getUserLiveData", "workGroupList", "", "getWorkGroupList", "disableSambaServer", "",
        "enableSambaServer", "activity", "Lcom/calmezo/Activity/CalmezoActivity;", "forceStopSambaServer", "goToPath",
        "path", "isDefaultFolder", "listFiles", "onAccessDenied", "onCancelUploadFile", "onError", "error",
        "onProgressUpdated", "currentFilePath", "currentFileNum", "totalNumOfFiles", "progress",
        "onRemoteFolderUpdated", "newFolders", "", "currentRemoteFolder", "canWrite", "onUploadFile",
        "onWorkGroupListed", "workGroups", "([Ljava/lang/String;)V", "release", "resetSelectedFolder", "resetValues",
        "selectCurrentFolder", "start", "owner", "Landroid/arch/lifecycle/LifecycleOwner;", "stopSambaServer",
        "uploadFile", "RemoteFolder", "UpdateProgress", "app_productionRelease"}, ˎ = "\0\u0080\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\t\n\u0002\b\u0016\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010\u0011\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0010#\n\u0002\b\f\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u00c6\u0002\u0018\u00002\u00020\u00012\u00020\u0002:\u0002vwB\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0003J\u0006\u0010Q\u001a\u00020RJ\u000e\u0010S\u001a\u00020R2\u0006\u0010T\u001a\u00020UJ\u0006\u0010V\u001a\u00020RJ\u000e\u0010W\u001a\u00020R2\u0006\u0010X\u001a\u00020\u0005J\u0006\u0010Y\u001a\u00020\fJ\u000e\u0010Z\u001a\u00020R2\u0006\u0010T\u001a\u00020UJ\b\u0010[\u001a\u00020RH\u0016J\u000e\u0010\\\u001a\u00020R2\u0006\u0010X\u001a\u00020\u0005J\u0012\u0010]\u001a\u00020R2\b\u0010^\u001a\u0004\u0018\u00010\u0005H\u0016J(\u0010_\u001a\u00020R2\u0006\u0010`\u001a\u00020\u00052\u0006\u0010a\u001a\u0002042\u0006\u0010b\u001a\u0002042\u0006\u0010c\u001a\u000204H\u0016J&\u0010d\u001a\u00020R2\f\u0010e\u001a\b\u0012\u0004\u0012\u00020\u00050f2\u0006\u0010g\u001a\u00020\u00052\u0006\u0010h\u001a\u00020\fH\u0016J\u000e\u0010i\u001a\u00020R2\u0006\u0010X\u001a\u00020\u0005J\u001b\u0010j\u001a\u00020R2\f\u0010k\u001a\b\u0012\u0004\u0012\u00020\u00050OH\u0016\u00a2\u0006\u0002\u0010lJ\u0006\u0010m\u001a\u00020RJ\u0006\u0010n\u001a\u00020RJ\b\u0010o\u001a\u00020RH\u0002J\u0006\u0010p\u001a\u00020RJ\u0010\u0010q\u001a\u00020R2\u0006\u0010r\u001a\u00020sH\u0003J\u0006\u0010t\u001a\u00020RJ\u000e\u0010u\u001a\u00020R2\u0006\u0010X\u001a\u00020\u0005R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082T\u00a2\u0006\u0002\n\0R\u0017\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0017\u0010\u000b\u001a\b\u0012\u0004\u0012\u00020\f0\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\nR+\u0010\u000f\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\f8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b\u0014\u0010\u0015\u001a\u0004\b\u0010\u0010\u0011\"\u0004\b\u0012\u0010\u0013R\u0017\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\f0\u0017\u00a2\u0006\b\n\0\u001a\u0004\b\u0018\u0010\u0019R\u0017\u0010\u001a\u001a\b\u0012\u0004\u0012\u00020\f0\u0017\u00a2\u0006\b\n\0\u001a\u0004\b\u001b\u0010\u0019R\u000e\u0010\u001c\u001a\u00020\u001dX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0017\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\f0\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u001f\u0010\nR\u0017\u0010 \u001a\b\u0012\u0004\u0012\u00020\u00050\u0007\u00a2\u0006\b\n\0\u001a\u0004\b!\u0010\nR+\u0010\"\u001a\u00020\u00052\u0006\u0010\u000e\u001a\u00020\u00058F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b'\u0010\u0015\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&R\u0017\u0010(\u001a\b\u0012\u0004\u0012\u00020\u00050\u0017\u00a2\u0006\b\n\0\u001a\u0004\b)\u0010\u0019R+\u0010*\u001a\u00020\u00052\u0006\u0010\u000e\u001a\u00020\u00058F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b-\u0010\u0015\u001a\u0004\b+\u0010$\"\u0004\b,\u0010&R\u0017\u0010.\u001a\b\u0012\u0004\u0012\u00020\u00050\u0017\u00a2\u0006\b\n\0\u001a\u0004\b/\u0010\u0019R+\u00100\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\f8F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b2\u0010\u0015\u001a\u0004\b0\u0010\u0011\"\u0004\b1\u0010\u0013R\u000e\u00103\u001a\u000204X\u0082\u000e\u00a2\u0006\u0002\n\0R+\u00105\u001a\u00020\u00052\u0006\u0010\u000e\u001a\u00020\u00058F@FX\u0086\u008e\u0002\u00a2\u0006\u0012\n\u0004\b8\u0010\u0015\u001a\u0004\b6\u0010$\"\u0004\b7\u0010&R\u0017\u00109\u001a\b\u0012\u0004\u0012\u00020\u00050\u0017\u00a2\u0006\b\n\0\u001a\u0004\b:\u0010\u0019R\u0017\u0010;\u001a\b\u0012\u0004\u0012\u00020<0\u0007\u00a2\u0006\b\n\0\u001a\u0004\b=\u0010\nR$\u0010?\u001a\u00020\f2\u0006\u0010>\u001a\u00020\f@BX\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b@\u0010\u0011\"\u0004\bA\u0010\u0013R\u000e\u0010B\u001a\u00020CX\u0082\u000e\u00a2\u0006\u0002\n\0R!\u0010D\u001a\b\u0012\u0004\u0012\u00020\f0E8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\bH\u0010I\u001a\u0004\bF\u0010GR\u001e\u0010J\u001a\u00020\f2\u0006\u0010>\u001a\u00020\f@BX\u0082\u000e\u00a2\u0006\b\n\0\"\u0004\bK\u0010\u0013R\u0017\u0010L\u001a\b\u0012\u0004\u0012\u00020\u00050\u0017\u00a2\u0006\b\n\0\u001a\u0004\bM\u0010\u0019R\u001d\u0010N\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00050O0\u0007\u00a2\u0006\b\n\0\u001a\u0004\bP\u0010\n\u00a8\u0006x", ˏ = {1,
        1, 15})
public final class SambaFeature implements StreamService.StreamServiceListener, u456 {
    private static boolean stopServerWhenPossible;
    public static boolean running;
    public static long startTime;
    public static final u415[] delegatedProperties;
    public static final SambaFeature INSTANCE;
    private static final PropertyLiveData<Boolean> enabledPref;
    private static final PropertyLiveData<Boolean> autoArchivePref;
    private static final PropertyLiveData<String> hostPref;
    private static final PropertyLiveData<String> userPref;
    private static final PropertyLiveData<String> pwdPref;
    public static final PropertyLiveData<String> folderLiveData;
    public static final PropertyLiveData enabledLiveData;
    public static final PropertyLiveData autoArchiveTargetLiveData;
    private static final u550 sambaStateObserverLazy;
    public static SambaController sambaController;
    // -1 while no upload is pending
    public static int numOfFilesPending;
    private static final u279<String[]> workGroupList;
    private static final u279<Boolean> accessDenied;
    public static final u279<Boolean> errorLD;
    private static final u279<String> errorMessageLD;
    private static final u279<SambaFeature.RemoteFolder> remoteFolderLD;
    private static final u279<SambaFeature.UpdateProgress> updateProgressLD;
    
    public static final void startServer() {
        setRunning(true);
    }
    
    public static PropertyLiveData<Boolean> getEnabledLiveData() {
        return enabledPref;
    }
    
    public static PropertyLiveData<Boolean> getAutoArchiveTargetLiveData() {
        return autoArchivePref;
    }
    
    public static PropertyLiveData<String> getFolderLiveData() {
        return folderLiveData;
    }
    
    public static u279<String[]> getWorkGroupList() {
        return workGroupList;
    }
    
    public static u279<Boolean> getAccessDenied() {
        return accessDenied;
    }
    
    public static u279<Boolean> getErrorLD() {
        return errorLD;
    }
    
    public static u279<String> getErrorMessageLD() {
        return errorMessageLD;
    }
    
    public static u279<SambaFeature.RemoteFolder> getRemoteFolderLD() {
        return remoteFolderLD;
    }
    
    public static u279<SambaFeature.UpdateProgress> getUpdateProgressLD() {
        return updateProgressLD;
    }
    
    @con(ˊ = u4c0.u131.ON_CREATE)
    private final void start(Aux owner) {
        enabledPref.removeObserver((u237) sambaStateObserverLazy.ˋ());
        enabledPref.observe(owner, (u237) sambaStateObserverLazy.ˋ());
        PropertyManager.getInstance().register(enabledPref);
        PropertyManager.getInstance().register(autoArchivePref);
        PropertyManager.getInstance().register(hostPref);
        PropertyManager.getInstance().register(userPref);
        PropertyManager.getInstance().register(pwdPref);
        PropertyManager.getInstance().register(folderLiveData);
    }
    
    public static boolean getRunning() {
        return running;
    }
    
    public static void setRunning(boolean value) {
        SambaFeature.running = value;
        if (value) {
            SambaFeature.startTime = System.currentTimeMillis();
            SambaController sambaController = SambaFeature.sambaController;
            Context applicationContext = CalmezoApp.getInstance().getApplicationContext();
            final String host = (String)SambaFeature.hostPref.getValue();
            String user = (String)SambaFeature.userPref.getValue();
            final String pwd = (String)SambaFeature.pwdPref.getValue();
            String selectedFolder = (String)SambaFeature.folderLiveData.getValue();
            final SambaAccount.Credentials user2 = new SambaAccount.Credentials(host, user, pwd, "");
            sambaController.credentials = user2;
            sambaController.selectedFolder = selectedFolder;
            if (sambaController.service == null || !sambaController.bound) {
                Context context = applicationContext;
                context.startService(new Intent(applicationContext, StreamService.class).setAction("START"));
                applicationContext.bindService(new Intent(applicationContext, StreamService.class), sambaController, 1);
            }
        }
        SambaController sambaController2 = SambaFeature.sambaController;
        SambaFeature.stopServerWhenPossible = !value;
        if (sambaController2.service != null) {
            sambaController2.service.stopWhenPossible = !value;
        }
    }
    
    public static final void enableSambaServer(final CalmezoActivity activity) {
        u399u264.ˊ(activity, "activity");
        if (!SambaFeature.enabledPref.getValue().booleanValue()) {
            SambaFeature.errorLD.postValue(false);
            final Runnable runnable = new Runnable() {
                @Override
                public final void run() {
                    SambaFeature.listFiles();
                }
            };
            u399u264.ˊ(runnable, "runnable");
            final Handler handler = activity.handler;
            if (handler != null) {
                handler.postDelayed(runnable, 1000L);
            }
            SambaFeature.enabledPref.postValue(true);
        }
        else if (!getRunning()) {
            setRunning(true);
        }
    }
    
    public static final void listFiles() {
        SambaFeature.errorLD.postValue(false);
        final String value = SambaFeature.folderLiveData.getValue();
        if (value != null && value.equalsIgnoreCase("/")) {
            SambaController controller = SambaFeature.sambaController;
            if (controller.service != null && controller.bound) {
                controller.service.handler.sendEmptyMessage(6);
            }
        }
        else {
            SambaFeature.sambaController.openFolder(SambaFeature.folderLiveData.getValue());
        }
    }
    
    public static final void resetSelectedFolder() {
        SambaFeature.errorLD.postValue(false);
        final PropertyLiveData<String> folderLiveData = SambaFeature.folderLiveData;
        final SambaController controller = SambaFeature.sambaController;
        String folder;
        if (controller.bound && controller.service != null && controller.service.currentFolder != null) {
            folder = controller.service.currentFolder;
        }
        else {
            folder = "";
        }
        folderLiveData.postValue(folder);
    }
    
    public static final void goToPath(final String path) {
        u399u264.ˊ(path, "path");
        SambaFeature.errorLD.postValue(false);
        SambaFeature.accessDenied.postValue(false);
        final SambaController controller = SambaFeature.sambaController;
        if (controller.bound && controller.service != null) {
            final StreamService service = controller.service;
            if (service.handler != null) {
                service.handler.sendMessage(service.handler.obtainMessage(5, path));
            }
        }
        else {
            controller.reportError("No service bound!");
        }
    }
    
    public static final void onUploadFile(final String path) {
        u399u264.ˊ(path, "path");
        if (getRunning() && SambaFeature.autoArchivePref.getValue()) {
            final SambaController controller = SambaFeature.sambaController;
            if (controller.bound && controller.service != null) {
                controller.service.uploadFile(path);
            }
            else {
                controller.reportError("Upload failed (no service bound)");
            }
        }
    }
    
    public static final void uploadFile(final String path) {
        u399u264.ˊ(path, "path");
        final SambaController controller = SambaFeature.sambaController;
        if (controller.bound && controller.service != null) {
            controller.service.uploadFile(path);
        }
        else {
            controller.reportError("Upload failed (no service bound)");
        }
    }
    
    public static final void onCancelUploadFile(final String path) {
        u399u264.ˊ(path, "path");
        final SambaController controller = SambaFeature.sambaController;
        if (controller.bound && controller.service != null) {
            final StreamService service = controller.service;
            --service.totalNumOfFiles;
            if (service.totalNumOfFiles < 0) {
                service.totalNumOfFiles = 0;
            }
            --service.currentFileNum;
            if (service.currentFileNum <= 0) {
                service.currentFileNum = 1;
            }
            service.uploadQueue.remove(path);
            if (service.listener != null) {
                service.listener.onProgressUpdated(path, service.currentFileNum, service.totalNumOfFiles, -1);
            }
        }
        else {
            controller.reportError("Cancel upload failed (no service bound)");
        }
    }
    
    public static final void resetValues() {
        SambaFeature.enabledPref.postValue(false);
        SambaFeature.errorMessageLD.postValue(null);
        SambaFeature.enabledPref.reset();
        SambaFeature.autoArchivePref.reset();
        SambaFeature.hostPref.reset();
        SambaFeature.userPref.reset();
        SambaFeature.pwdPref.reset();
        SambaFeature.folderLiveData.reset();
        if (SambaFeature.numOfFilesPending < 0) {
            SambaController sambaController = SambaFeature.sambaController;
            Context context = CalmezoApp.getInstance();
            u399u264.ˏ(context, "CalmezoApp.getInstance()");
            sambaController.stop(context.getApplicationContext());
        }
        setRunning(false);
    }
    
    public static final boolean isDefaultFolder() {
        final String value = SambaFeature.folderLiveData.getValue();
        return value != null && value.equalsIgnoreCase("/");
    }
    
    @Override
    public final void onWorkGroupListed(final String[] workGroups) {
        u399u264.ˊ(workGroups, "workGroups");
        SambaFeature.workGroupList.postValue(workGroups);
    }
    
    @Override
    public final void onProgressUpdated(final String currentFilePath, final int currentFileNum, final int totalNumOfFiles, final int progress) {
        u399u264.ˊ(currentFilePath, "currentFilePath");
        if (progress == 100) {
            final ThreadPool pool = ThreadPool.INSTANCE;
            ThreadPool.schedule((Runnable)new PathMarker(currentFilePath), 0L, TimeUnit.SECONDS);
        }
        SambaFeature.numOfFilesPending = totalNumOfFiles - currentFileNum;
        if (SambaFeature.numOfFilesPending == 0 && progress < 100 && progress >= 0) {
            SambaFeature.numOfFilesPending = 1;
        }
        if (SambaFeature.numOfFilesPending == 0 && progress == 100) {
            SambaFeature.numOfFilesPending = -1;
        }
        SambaFeature.updateProgressLD.postValue(new SambaFeature.UpdateProgress(currentFilePath, progress, currentFileNum, totalNumOfFiles));
        if (SambaFeature.stopServerWhenPossible) {
            if (SambaFeature.numOfFilesPending < 0) {
                final SambaController sambaController = SambaFeature.sambaController;
                final Context context = CalmezoApp.getInstance();
                u399u264.ˏ(context, "CalmezoApp.getInstance()");
                sambaController.stop(context.getApplicationContext());
            }
            setRunning(false);
        }
    }
    
    @Override
    public final void onRemoteFolderUpdated(final Set<String> newFolders, final String currentRemoteFolder, final boolean canWrite) {
        u399u264.ˊ(newFolders, "newFolders");
        u399u264.ˊ(currentRemoteFolder, "currentRemoteFolder");
        SambaFeature.remoteFolderLD.postValue(new SambaFeature.RemoteFolder(currentRemoteFolder, canWrite, newFolders));
    }
    
    @Override
    public final void onError(final String error) {
        SambaFeature.errorLD.postValue(true);
        SambaFeature.errorMessageLD.postValue(error);
        resetValues();
    }
    
    @Override
    public final void onAccessDenied() {
        SambaFeature.accessDenied.postValue(true);
    }
    
    private SambaFeature() {
    }
    
    static {
        delegatedProperties = new u415[] { (u415)o.u3b9u3ba.ˏ(new u3b5u3b9(o.u3b9u3ba.ˋ(SambaFeature.class), "isEnabled", "isEnabled()Z")), (u415)o.u3b9u3ba.ˏ(new u3b5u3b9(o.u3b9u3ba.ˋ(SambaFeature.class), "autoArchiveTarget", "getAutoArchiveTarget()Z")), (u415)o.u3b9u3ba.ˏ(new u3b5u3b9(o.u3b9u3ba.ˋ(SambaFeature.class), "host", "getHost()Ljava/lang/String;")), (u415)o.u3b9u3ba.ˏ(new u3b5u3b9(o.u3b9u3ba.ˋ(SambaFeature.class), "pwd", "getPwd()Ljava/lang/String;")), (u415)o.u3b9u3ba.ˏ(new u3b5u3b9(o.u3b9u3ba.ˋ(SambaFeature.class), "folder", "getFolder()Ljava/lang/String;")), (u415)o.u3b9u3ba.ॱ(new o.u3b9u25b(o.u3b9u3ba.ˋ(SambaFeature.class), "sambaStateObserver", "getSambaStateObserver()Landroid/arch/lifecycle/Observer;")) };
        INSTANCE = new SambaFeature();
        enabledPref = new PropertyLiveData<Boolean>("samba_enabled", false, (byte) 0);
        autoArchivePref = new PropertyLiveData<Boolean>("samba_auto_archive", false, (byte) 0);
        hostPref = new PropertyLiveData<String>("samba_host", "", (byte) 0);
        userPref = new PropertyLiveData<String>("samba_user", "", (byte) 0);
        pwdPref = new PropertyLiveData<String>("samba_pwd", "", (byte) 0);
        folderLiveData = new PropertyLiveData<String>("samba_folder", "/", (byte) 0);
        enabledLiveData = SambaFeature.enabledPref;
        autoArchiveTargetLiveData = SambaFeature.autoArchivePref;
        sambaStateObserverLazy = (u550) new u127<>((u26bu4cf) SambaStateObserverInitializer.INSTANCE, (byte) 0);
        SambaFeature.sambaController = new SambaController((StreamService.StreamServiceListener)SambaFeature.INSTANCE);
        SambaFeature.numOfFilesPending = -1;
        workGroupList = new u279<String[]>();
        accessDenied = new u279<Boolean>();
        errorLD = new u279<Boolean>();
        errorMessageLD = new u279<String>();
        remoteFolderLD = new u279<SambaFeature.RemoteFolder>();
        updateProgressLD = new u279<SambaFeature.UpdateProgress>();
    }
    
    // Creates the observer that starts the server once Samba gets enabled
    @u527u406(ˋ = {"<anonymous>", "Landroid/arch/lifecycle/Observer;", "", "invoke"}, ˎ = "\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001H\n\u00a2\u0006\u0002\b\u0003", ˏ = {1,
            1, 15})
    static final class SambaStateObserverInitializer extends u394 implements u26bu4cf {
        public static final SambaStateObserverInitializer INSTANCE = new SambaStateObserverInitializer();
        
        @Override
        public final Object E_() {
            return (u237) SambaStateObserver.INSTANCE;
        }
        
        SambaStateObserverInitializer() {
            super(0);
        }
    }
    
    @u527u406(ˋ = {"<anonymous>", "", "enabled", "", "onChanged", "(Ljava/lang/Boolean;)V"}, ˎ = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005", ˏ = {1,
            1, 15})
    static final class SambaStateObserver implements u237 {
        public static final SambaStateObserver INSTANCE = new SambaStateObserver();
        
        @Override
        public final void onChanged(Object value) {
            Boolean enabled = (Boolean) value;
            if (enabled != null && enabled) {
                SambaFeature.startServer();
            }
        }
    }
    
    // Flags the stored record of a fully uploaded file
    @u527u406(ˋ = {"<anonymous>", "", "run"}, ˎ = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", ˏ = {1,
            1, 15})
    static final class PathMarker implements Runnable
    {
        @Override
        public final void run() {
            final FileRecordStore store = FileRecordStore.INSTANCE;
            final FileRecord record = FileRecordStore.findByPath(this.path);
            if (record != null) {
                record.uploaded = true;
                final FileRecordStore store2 = FileRecordStore.INSTANCE;
                FileRecordStore.save(record);
            }
        }
        
        PathMarker(final String path) {
            this.path = path;
        }
        
        private String path;
    }
    
    @u527u406(ˋ = {"Lcom/calmezo/Features/SambaFeature$UpdateProgress;", "", "path", "", "progress", "",
            "currentFileNum", "totalNumOfFiles", "(Ljava/lang/String;III)V", "getCurrentFileNum", "()I", "getPath",
            "()Ljava/lang/String;", "getProgress", "getTotalNumOfFiles", "app_productionRelease"}, ˎ = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\n\u0018\u00002\u00020\u0001B%\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0005\u0012\u0006\u0010\u0007\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\bR\u0011\u0010\u0006\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\nR\u0011\u0010\u0007\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000e\u0010\n\u00a8\u0006\u000f", ˏ = {1,
            1, 15})
    public static final class UpdateProgress
    {
        public final String path;
        public final int progress;
        public final int currentFileNum;
        public final int totalNumOfFiles;
        
        public UpdateProgress(final String path, final int progress, final int currentFileNum, final int totalNumOfFiles) {
            u399u264.ˊ(path, "path");
            this.path = path;
            this.progress = progress;
            this.currentFileNum = currentFileNum;
            this.totalNumOfFiles = totalNumOfFiles;
        }
    }
    
    @u527u406(ˋ = {"Lcom/calmezo/Features/SambaFeature$RemoteFolder;", "", "path", "", "canWrite", "", "folders", "",
            "(Ljava/lang/String;ZLjava/util/Set;)V", "getCanWrite", "()Z", "getFolders", "()Ljava/util/Set;", "getPath",
            "()Ljava/lang/String;", "app_productionRelease"}, ˎ = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\"\n\u0002\b\b\u0018\u00002\u00020\u0001B#\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00030\u0007\u00a2\u0006\u0002\u0010\bR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\t\u0010\nR\u0017\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00030\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u000f", ˏ = {1,
            1, 15})
    public static final class RemoteFolder
    {
        public final String path;
        public final boolean canWrite;
        public final Set<String> folders;
        
        public RemoteFolder(final String path, final boolean canWrite, final Set<String> folders) {
            u399u264.ˊ(path, "path");
            u399u264.ˊ(folders, "folders");
            this.path = path;
            this.canWrite = canWrite;
            this.folders = folders;
        }
    }
}
