/*
 * Shows a text overlay of live camera and device readings, plus a form for mailing a report, but
 * only when the app's package name matches DEBUG_PRO_PACKAGE_NAME; otherwise isRunning stays false
 * and the methods that touch views do nothing. The constructor finds or inflates the views and
 * sets mDebugging. setPanelMessages rebuilds the text from CameraThread and VideoProfile on each
 * call. release clears the state and removes the overlay. The last text built in mMessages is also
 * appended to the mailed report.
 */
package com.calmezo.Utils;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import com.calmezo.Core.CameraThread;
import com.calmezo.Core.CalmezoActivity;
import com.calmezo.CustomViews.CustomFontTextView;
import com.calmezo.Profiles.VideoProfile;
import com.prirevex.alpha.R;

public class DebugPanel {

	/**
	 * Compared case-insensitively with the running package name, so the panel is built only when
	 * the two match.
	 */
	private static final String DEBUG_PRO_PACKAGE_NAME = "com.prirevex.alpha";
	private CustomFontTextView mPanel;
	private DebugFeatureAdapter mFeatureAdapter;
	private String mMessages;
	/**
	 * Static, so it is shared by every instance and setGLInfo can store it without a panel; the
	 * constructor resets it to empty, so a value set before construction is lost.
	 */
	private static String mGLInfo;
	/**
	 * Together with a non-null mPanel this decides isRunning.
	 */
	private boolean mDebugging = false;
	/**
	 * Held already divided by ten; see setBatteryTemperature.
	 */
	private float mBatteryTemperature;
	/**
	 * Counts calls to setPanelMessages that get past its guard, not measured time, and is reset to
	 * zero in the constructor.
	 */
	private long mSecondsSinceLaunch;

	public DebugPanel(final CalmezoActivity activity) {
		if (activity.getPackageName().equalsIgnoreCase(DEBUG_PRO_PACKAGE_NAME)) {
			mSecondsSinceLaunch = 0;
			// A fresh object has a null mPanel, so isRunning is false and this branch always runs
			// during construction.
			if (!isRunning()) {
				mMessages = "";
				mGLInfo = "";
				final RelativeLayout mainLayout = (RelativeLayout) activity.findViewById(R.id.screen_content_container);
				// Reuses a debug_panel already in the layout and inflates the layout into the
				// content container only when none is found.
				mPanel = (CustomFontTextView) activity.findViewById(R.id.debug_panel);
				if (mPanel == null) {
					activity.getLayoutInflater().inflate(R.layout.debug_panel, mainLayout, true);
					mPanel = (CustomFontTextView) activity.findViewById(R.id.debug_panel);
				}
				activity.findViewById(R.id.debug_panel_button).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Each tap flips the overlay between visible and gone.
						mPanel.setVisibility(mPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
					}
				});

				final RelativeLayout markerLayout = mainLayout;
				activity.findViewById(R.id.debug_contact_button).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A tap inflates a contact panel unless one is already open, and OK or
						// Cancel removes it again.
						if (activity.findViewById(R.id.debug_contact_panel) != null) {
							return;
						}
						activity.getLayoutInflater().inflate(R.layout.debug_contact_panel, markerLayout, true);
						// Get a a reference to the list
						ListView features = (ListView) activity.findViewById(R.id.debug_contact_list);
						// Define the adapter that populates the list
						mFeatureAdapter = new DebugFeatureAdapter(activity, activity.getResources().getStringArray(R.array.debug_features));
						features.setAdapter(mFeatureAdapter);
						activity.findViewById(R.id.debug_contact_ok_button).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								try {
									PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
									// The report joins version name and code, device model, the
									// features from the adapter and the last panel text; after
									// release mMessages is null, which string concatenation prints
									// as "null".
									String message = "App Version " + pInfo.versionName + " Build " + pInfo.versionCode + " Device " + android.os.Build.MODEL + "\n"
											+ mFeatureAdapter.getFeatures() + "\n" + mMessages;
									// The form is removed before the chooser opens, so it is gone
									// when the user returns.
									markerLayout.removeView(activity.findViewById(R.id.debug_contact_panel));
									Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "debug-reports@feedback.example", null));
									emailIntent.putExtra(Intent.EXTRA_TEXT, message);
									activity.startActivity(Intent.createChooser(emailIntent, activity.getResources().getString(R.string.send)));

								} catch (PackageManager.NameNotFoundException e) {
									e.printStackTrace();
									Crashlytics.logException(e);
								}
							}
						});
						activity.findViewById(R.id.debug_contact_cancel_button).setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								markerLayout.removeView(activity.findViewById(R.id.debug_contact_panel));
							}
						});
					}
				});
				mDebugging = true;
			}
		}
	}

	public void orientationChanged(CalmezoActivity activity) {
		if (isRunning()) {
			// Only the contact form is adjusted: left and right padding are re-read from
			// side_padding for the current configuration, and top and bottom are kept.
			RelativeLayout debugPanel = (RelativeLayout) activity.findViewById(R.id.debug_contact_panel);
			if (debugPanel != null) {
				debugPanel.setPadding((int) activity.getResources().getDimension(R.dimen.side_padding), debugPanel.getPaddingTop(),
						(int) activity.getResources().getDimension(R.dimen.side_padding), debugPanel.getPaddingBottom());
			}
		}
	}

	public boolean isRunning() {
		return mPanel != null && mDebugging;
	}

	public void setPanelMessages(int previewFrameCount) {
		// Both guards must pass, so the counter also stops advancing while the camera is closed.
		if (isRunning() && CameraThread.isCameraOpened()) {
			try {
				// Rebuilt from scratch each call, line by line: device, GL info, surface and
				// recorder sizes, capture rate with the caller's preview frame count, focus,
				// exposure, ISO with shutter, then battery and counter.
				mMessages = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + "\n";
				mMessages = mMessages + mGLInfo + "\n";
				mMessages = mMessages + "CS: " + VideoProfile.getVideoRecorderSurfaceSize() + " RS: " + VideoProfile.getVideoRecorderSize() + "\n";
				mMessages = mMessages + "SF: " + VideoProfile.getCaptureRate() + " PF: " + previewFrameCount + "\n";
				String AFState = "FS: ";
				if (CameraThread.isCameraStateAvailable()) {
					// auto focus state codes
					switch (CameraThread.getAutoFocusState()) {
					// A code without a case leaves the label as "FS: " with nothing after it, and
					// when no camera state is available the focus code is not read at all.
					case 0:
						AFState = AFState + "I";
						break;
					case 2:
						AFState = AFState + "PF";
						break;
					case 1:
						AFState = AFState + "PS";
						break;
					case 6:
						AFState = AFState + "PU";
						break;
					case 3:
						AFState = AFState + "AS";
						break;
					case 4:
						AFState = AFState + "FL";
						break;
					case 5:
						AFState = AFState + "NFL";
						break;
					default:
						break;
					}
				}
				mMessages = mMessages + AFState + "-FD: " + CameraThread.getFocusDistance() + "\n";
				String AEState = "AE: ";
				// auto exposure state codes
				switch (CameraThread.getAutoExposureState()) {
				case 0:
					AEState = AEState + "I";
					break;
				case 1:
					AEState = AEState + "S";
					break;
				case 2:
					AEState = AEState + "C";
					break;
				case 3:
					AEState = AEState + "L";
					break;
				case 4:
					AEState = AEState + "FR";
					break;
				case 5:
					AEState = AEState + "P";
					break;
				default:
					// Unlike the focus switch, an unknown exposure code is shown as U.
					AEState = AEState + "U";
					break;
				}
				mMessages = mMessages + AEState + " " + CameraThread.getExposureMode() + " EV: " + CameraThread.getCameraController().getCameraState().getExposureCompensation() + "\n";
				// Integer division of 1,000,000,000 by the exposure time: 20,000,000 gives 1/50
				// and 30,000,000 gives 1/33. A zero exposure time throws ArithmeticException,
				// which the catch below absorbs.
				mMessages = mMessages + "ISO: " + CameraThread.getISO() + " SS: 1/" + 1000000000L / CameraThread.getExposureTime() + "\n";
				mSecondsSinceLaunch++;
				mMessages = mMessages + "BT: " + mBatteryTemperature + " S: " + mSecondsSinceLaunch;
				if (VideoProfile.isMoondogAdapterEnabled()) {
					mMessages = mMessages + " MG ";
				}
				if (VideoProfile.is35mmLensAdapterEnabled()) {
					mMessages = mMessages + " 35mm ";
				}
				mPanel.setText(mMessages);
				// Raised above views added later so the overlay stays on top.
				mPanel.bringToFront();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
	}

	public void panelVisibility(boolean visible) {
		if (isRunning()) {
			mPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	public void release(CalmezoActivity activity) {
		if (isRunning()) {
			// Cleared first, so isRunning turns false at once.
			mDebugging = false;
			if (mMessages != null) {
				mMessages = null;
			}
			if (mPanel != null) {
				// Removes the overlay from the view with id main_layout and drops the reference,
				// which also keeps isRunning false.
				RelativeLayout mainLayout = (RelativeLayout) activity.findViewById(R.id.main_layout);
				mainLayout.removeView(mPanel);
				mPanel = null;
			}
		}
	}

	public void setBatteryTemperature(float temperature) {
		// A reading of 312 is stored and shown as 31.2.
		mBatteryTemperature = temperature / 10f;
	}

	public static void setGLInfo(String aGLInfo) {
		// Static and unguarded, so it can be called before a panel exists or when none will be
		// built.
		mGLInfo = aGLInfo;
	}

}
