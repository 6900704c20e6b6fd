/*
 * Adapts a generic DataListener callback to the satellite camera view model. Each onData payload
 * is handed to SatelliteCameraListViewModel.updateCameraList along with the model given at
 * construction.
 */
package o;

import com.calmezo.remote.viewmodel.SatelliteCameraListViewModel;

import java.util.List;

public final class MetadataEntryListener implements DataListener {
	private static int counter = 1;
	private static int savedCounter;

	private SatelliteCameraListViewModel model;

	public MetadataEntryListener(SatelliteCameraListViewModel model) {
		this.model = model;
	}

	@Override
	public void onData(Object list) {
		// obfuscation counters; an odd result ends in a deliberate NullPointerException
		savedCounter = (counter + 59) % 128;
		// This is an unchecked cast: a payload that is not a List throws ClassCastException here,
		// and element types are never checked.
		SatelliteCameraListViewModel.updateCameraList(model, (List) list);
		int i = counter + 45;
		savedCounter = i % 128;
		if (i % 2 != 0) {
			((Object) null).hashCode();
		}
	}

}
