package com.calmezo.ui.main;

import com.calmezo.Features.Storage;
import com.calmezo.settings.VideoSettings;

import shared.ClassMetadata;
import shared.SettableLiveData;
import shared.StorageMonitor;

@ClassMetadata(strings = {"<anonymous>", "", "run"}, data = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", version = {1, 1, 15})
final class StorageUpdateTask implements Runnable {
    private MainFragmentViewModel viewModel;

    @Override
    public final void run() {
        Storage storage = Storage.INSTANCE;
        StorageMonitor monitor = StorageMonitor.INSTANCE;
        Storage.storagePercent = (int)(StorageMonitor.getAvailableStorageFraction() * 100.0);

        StorageMonitor monitor2 = StorageMonitor.INSTANCE;
        long availStorageBytes = StorageMonitor.getAvailableBytes();
        VideoSettings videoSettings = VideoSettings.INSTANCE;
        // Minutes of recording left at the current video bitrate
        Storage.estimatedMinutes = availStorageBytes / (VideoSettings.getVideoBitrate() * 125000) / 60L;
        if (Storage.estimatedMinutes <= 1) {
            SettableLiveData state = (SettableLiveData)Storage.storageStateLiveData.getValue();
            state.postValue(Storage.StorageState.LOW_STORAGE);
        }
        SettableLiveData storageState = (SettableLiveData)viewModel.storageStateDelegate.getValue();
        Storage storage1 = Storage.INSTANCE;
        int remainingMinutes = Storage.getRemainingMinutes();
        Storage storage3 = Storage.INSTANCE;
        storageState.postValue(new Storage.AvailableStorage(remainingMinutes, Storage.getFreeBytes()));
    }

    StorageUpdateTask(MainFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
