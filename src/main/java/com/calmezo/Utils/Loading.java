/*
 * Shows and hides a loading overlay inflated into the main layout and updates its progress image,
 * percentage and file text. The other methods look up views that exist only after inflation, so
 * progressLoading(activity, true) must run first; progressLoading(activity, false) removes the
 * overlay again.
 */
package com.calmezo.Utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.alpha.R;

public class Loading {

	/**
	 * Hiding looks the overlay up with no null check, so it needs an earlier show.
	 */
	private static void standardLoading(Activity activity, boolean show) {
		final RelativeLayout mainLayout = (RelativeLayout) activity.findViewById(R.id.main_layout);

		if (show) {
			activity.getLayoutInflater().inflate(R.layout.loading, mainLayout, true);
			RelativeLayout pb = (RelativeLayout) activity.findViewById(R.id.loading_progress_bar_layout);
			// The empty listener makes the overlay clickable, so taps on it are consumed instead
			// of reaching views underneath.
			pb.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			pb.setVisibility(View.VISIBLE);
			pb.bringToFront();
		} else {
			RelativeLayout pb = (RelativeLayout) activity.findViewById(R.id.loading_progress_bar_layout);
			pb.setOnClickListener(null);
			pb.setVisibility(View.GONE);
			mainLayout.removeView(pb);
		}
	}

	public static void progressLoading(Activity activity, boolean show) {
		standardLoading(activity, show);

		if (show) {
			// Swaps the plain progress bar for the level image, starting at level 0, and the
			// percentage text.
			activity.findViewById(R.id.loading_progress_bar).setVisibility(View.GONE);
			ImageView iv = (ImageView) activity.findViewById(R.id.loading_image_view);
			iv.setVisibility(View.VISIBLE);
			iv.setImageLevel(0);
			activity.findViewById(R.id.loading_text_view).setVisibility(View.VISIBLE);
		}
	}

	public static void setProgress(Activity activity, float progress) {
		ImageView iv = (ImageView) activity.findViewById(R.id.loading_image_view);
		// Progress is a fraction: 0.42 sets image level 4200 of the 0 to 10000 drawable level
		// range and text "42%"; both casts truncate, so 0.999 shows 99%.
		iv.setImageLevel((int) (10000f * progress));

		TextView tv = (TextView) activity.findViewById(R.id.loading_text_view);
		tv.setText((int) (100f * progress) + "%");
	}

	public static void setFileText(Activity activity, String fileText) {
		TextView tv = (TextView) activity.findViewById(R.id.loading_files_text_view);
		tv.setText(fileText);
	}
}
