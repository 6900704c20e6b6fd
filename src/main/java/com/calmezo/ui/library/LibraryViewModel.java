package com.calmezo.ui.library;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;

import com.calmezo.Activity.CalmezoActivity;
import com.calmezo.utils.thread.ThreadPool;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import o.ClassMetadata;
import o.ClipDeleter;
import o.ClipShare;
import o.LazyHolder;
import o.LockedLazy;
import o.MetaData;
import o.MetaDataAdapter;
import o.MetaDataRepository;
import o.ParameterChecks;
import o.PropertyInfo;
import o.PropertyRef1;
import o.ReflectionHelper;
import o.ValueFactory;

@ClassMetadata(
        strings = {"Lcom/calmezo/ui/library/LibraryViewModel;", "Landroid/arch/lifecycle/AndroidViewModel;", "application", "Landroid/app/Application;", "(Landroid/app/Application;)V", "metadataListLD", "Landroid/arch/lifecycle/LiveData;", "", "Lcom/calmezo/manager/metadata/db/MetaData;", "getMetadataListLD", "()Landroid/arch/lifecycle/LiveData;", "metadataListLD$delegate", "Lkotlin/Lazy;", "copyOrMoveFiles", "", "calmezoActivity", "Lcom/calmezo/Activity/CalmezoActivity;", "clipList", "Ljava/util/ArrayList;", "Lcom/calmezo/ui/library/MetaDataAdapter$MetaDataWrapper;", "move", "", "deleteClip", "activity", "Landroid/app/Activity;", "metaDataWrapper", "onClipFavored", "metaData", "shareClips", "context", "Landroid/content/Context;", "clipPaths", "", "title", "app_productionRelease"},
        data = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J$\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\f\u0010\u0011\u001a\b\u0012\u0004\u0012\u00020\u00130\u00122\u0006\u0010\u0014\u001a\u00020\u0015J\u0016\u0010\u0016\u001a\u00020\u000e2\u0006\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u0013J\u000e\u0010\u001a\u001a\u00020\u000e2\u0006\u0010\u001b\u001a\u00020\bJ$\u0010\u001c\u001a\u00020\u000e2\u0006\u0010\u001d\u001a\u00020\u001e2\f\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020 0\u00122\u0006\u0010!\u001a\u00020 R'\u0010\u0005\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\b0\u00070\u00068FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\n\u00a8\u0006\"",
        version = {1, 1, 15}
)
public final class LibraryViewModel extends AndroidViewModel {
    public final LazyHolder metadataListLDDelegate;

    // Registers the property reference backing the lazily loaded metadataListLD
    static {
        (new PropertyInfo[1])[0] = (PropertyInfo) ReflectionHelper.toProperty(new PropertyRef1(ReflectionHelper.kotlinClass(LibraryViewModel.class), "metadataListLD", "getMetadataListLD()Landroid/arch/lifecycle/LiveData;"));
    }

    public LibraryViewModel(Application application) {
        super(application);
        ParameterChecks.checkNotNull(application, "application");
        ValueFactory initializer = (ValueFactory)LibraryViewModel$3.INSTANCE;
        ParameterChecks.checkNotNull(initializer, "initializer");
        this.metadataListLDDelegate = (LazyHolder)(new LockedLazy(initializer, (byte)0));
    }

    public static void copyOrMoveFiles(CalmezoActivity calmezoActivity, ArrayList<MetaDataAdapter.MetaDataWrapper> metaDataWrapperArrayList, boolean move) {
        ParameterChecks.checkNotNull(calmezoActivity, "calmezoActivity");
        ParameterChecks.checkNotNull(metaDataWrapperArrayList, "clipList");
        ArrayList srcPaths = (ArrayList)(new ArrayList());
        Iterator wrapperIterator = ((Iterable)metaDataWrapperArrayList).iterator();

        // Collect the paths of the selected clips only
        while(wrapperIterator.hasNext()) {
            MetaDataAdapter.MetaDataWrapper it = (MetaDataAdapter.MetaDataWrapper)wrapperIterator.next();
            if (it.selected) {
                srcPaths.add(it.metaData.path);
            }
        }

        if (srcPaths.size() != 0) {
            String[] pathArray = new String[srcPaths.size()];
            int pathCount = ((Collection)srcPaths).size();

            for(int i = 0; i < pathCount; ++i) {
                pathArray[i] = (String)srcPaths.get(i);
            }

            calmezoActivity.copyOrMoveClips(pathArray, move);
        }
    }

    public static void deleteClip(final Activity activity, final MetaDataAdapter.MetaDataWrapper metaDataWrapper) {
        ParameterChecks.checkNotNull(activity, "activity");
        ParameterChecks.checkNotNull(metaDataWrapper, "metaDataWrapper");
        Runnable runnable = new  Runnable() {
            public final void run() {

                ClipDeleter clipDeleter = ClipDeleter.INSTANCE;
                ClipDeleter.deleteClip(activity, metaDataWrapper.metaData);
            }
        };
        ThreadPool pool = ThreadPool.INSTANCE;
        ThreadPool.schedule(runnable, 0L, TimeUnit.SECONDS);
    }

    public static void onClipFavored(final MetaData metaData) {
        ParameterChecks.checkNotNull(metaData, "metaData");
        Runnable runnable = new  Runnable() {
            public final void run() {
                metaData.favorite ^= true;
                MetaDataRepository repository = MetaDataRepository.INSTANCE;
                MetaDataRepository.updateMetaData(metaData);
            }
        };
        ThreadPool pool = ThreadPool.INSTANCE;
        ThreadPool.schedule(runnable, 0L, TimeUnit.SECONDS);
    }

    public static void shareClips(Context context, ArrayList<String> clipPaths, String title) {
        ParameterChecks.checkNotNull(context, "context");
        ParameterChecks.checkNotNull(clipPaths, "clipPaths");
        ParameterChecks.checkNotNull(title, "title");
        ClipShare.shareClips(context, clipPaths, title);
    }
}
