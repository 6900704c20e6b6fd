package com.calmezo.Features;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import java.io.File;

import kotlin.Metadata;

@Metadata(d2 = {"<anonymous>", "", "run"}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", mv = {1, 1, 15})
public final class Record$TimeCodeUpdateTask implements Runnable {
    public static final Record$TimeCodeUpdateTask instance = new Record$TimeCodeUpdateTask();

    Record$TimeCodeUpdateTask() {
    }

    @Override
    public final void run() {
        if (Record.shouldUpdateTimeCode()) {
            Record.setElapsedTime(Record.getElapsedTime() + 1L);
            Record.setElapsedTime(Record.getElapsedTime());
            long elapsedTime = Record.getElapsedTime();
            // A recording file that stops growing means the recording is failing.
            if (elapsedTime - Storage.lastFileCheckTime > Storage.fileCheckInterval && Storage.recordingFile != null) {
                File file = Storage.recordingFile;
                long length = file.length();
                if (Storage.lastFileLength == length) {
                    if (!Storage.recordingFailingReported) {
                        ((MutableLiveData) Storage.storageState.getValue()).postValue(Storage.StorageState.RECORDING_FAILING);
                        Storage.recordingFailingReported = true;
                    }
                } else {
                    Storage.lastFileLength = length;
                }
                Storage.lastFileCheckTime = elapsedTime;
            }
            if (!Record.checkFirstFrameReceived()) {
                Record.stopRecording();
                Record.recordState.recordingFailed = true;
                Record.recordStateLiveData.postValue(Record.recordState);
            }
            LiveData continuousRecording = Record.continuousRecording$delegate;
            if (!(Boolean) continuousRecording.getValue()) {
                LiveData countDownSeconds = Record.countDownSeconds$delegate;
                long longValue = ((Number) countDownSeconds.getValue()).longValue();
                if (longValue - Record.getElapsedTime() <= 0L) {
                    Record.getRecordState().countDownReached = true;
                    Record.forceStopRecording();
                }
            }
        }
    }
}
