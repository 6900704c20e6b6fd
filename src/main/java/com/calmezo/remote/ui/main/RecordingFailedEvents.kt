package com.calmezo.remote.ui.main

import com.calmezo.remote.ui.main.viewmodels.RemoteControlFragmentViewModel

// Collecting the shared flow never completes normally; this only ends by cancellation.
internal suspend fun collectRecordingFailedEvents(
    fragment: RemoteControlFragment,
    model: RemoteControlFragmentViewModel,
) = model.recordingFailedEventFlow.collect(RecordingFailedCollector(fragment))
