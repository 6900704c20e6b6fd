package com.calmezo.IO;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.UriPermission;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.StatFs;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.provider.DocumentFile;

import com.crashlytics.android.Crashlytics;
import com.calmezo.Core.CalmezoActivity;
import com.calmezo.Core.LibraryFragment;
import com.calmezo.Profiles.AudioProfile;
import com.calmezo.Profiles.VideoProfile;
import com.calmezo.Utils.Loading;
import com.calmezo.Utils.Utils;
import com.prirevex.alpha.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class OutputFileManager {

	private static final String METADATA_FILE_EXTENSION = ".fpm";

	private static File mDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

	private static File mLastFile;

	private static StatFs mStatFs;

	private static boolean mUseDateAsNameConvention = true;
	private static String mProject = "Production";
	private static String mScene = "Scene";
	private static String mTake = "1";

	private static Uri mCustomUri;

	@SuppressLint("SimpleDateFormat")
	public static File getNewVideoFile() {
		File mediaStorageDir = getCalmezoVideosDirectory();
		// Null means PrireVex or its .thumbnails folder could not be created. The lookup is tried
		// once more.
		if (mediaStorageDir == null) {
			//Get again the directory
			mediaStorageDir = getCalmezoVideosDirectory();
			if (mediaStorageDir == null) {
				throw new IllegalStateException("The videos directory cannot be created");
			}
		}

		if (mUseDateAsNameConvention) {
			String date = new SimpleDateFormat("yyyyMMdd_HHmmss").format(Calendar.getInstance().getTime());
			mLastFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + date + ".mp4");
		} else {
			int count = 0;
			mLastFile = new File(mediaStorageDir.getPath() + File.separator + mProject + "_" + mScene + "_Take_" + mTake + ".mp4");
			// Name collisions get a counter suffix starting at 0: Production_Scene_Take_1.mp4,
			// then Production_Scene_Take_1_0.mp4, Production_Scene_Take_1_1.mp4 and so on. The
			// date convention has one-second resolution and does no existence check.
			while (mLastFile.exists()) {
				mLastFile = new File(mediaStorageDir.getPath() + File.separator + mProject + "_" + mScene + "_Take_" + mTake + "_" + count + ".mp4");
				count++;
			}
		}
		return mLastFile;
	}

	/**
	 * Sets the current start/end for the file name new video files
	 * @param dateAsNameConvention use the date naming convention
	 * @param project project name
	 * @param scene scene name
	 * @param take take name
	 */
	public static void setNameConvention(boolean dateAsNameConvention, String project, String scene, String take) {
		// The flag is always replaced, but null names keep their previous values.
		mUseDateAsNameConvention = dateAsNameConvention;
		if (project != null) {
			mProject = project;
		}
		if (scene != null) {
			mScene = scene;
		}
		if (take != null) {
			mTake = take;
		}
	}

	public static boolean getNameConvention() {
		return mUseDateAsNameConvention;
	}

	public static String getProjectName() {
		return mProject;
	}
	public static String getSceneName() {
		return mScene;
	}
	public static String getTakeName() {
		return mTake;
	}

	/**
	 * This returns PrireVex under the current directory, creating it and its .thumbnails folder.
	 * It returns null if either cannot be created.
	 */
	private static File getCalmezoVideosDirectory() {
		// To be safe, you should check that the SDCard is mounted
		// using Environment.getExternalStorageState() before doing this.

		File mediaStorageDir = new File(mDirectory, "PrireVex");
		// This location works best if you want the created images to be shared
		// between applications and persist after your app has been uninstalled.

		// Create the storage directory if it does not exist
		if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
			return null;
		} else {
			File thumnailDirectory = new File(mediaStorageDir, ".thumbnails");
			// Create the thumbnails directory if it does not exist
			if (!thumnailDirectory.exists()) {
				if (!thumnailDirectory.mkdirs()) {
					//Can't create directories
					return null;
				}
			}
		}

		return mediaStorageDir;
	}

	/**
	 * Lists the PrireVex directory of every available storage, skipping the thumbnails, and orders
	 * the files using the last modified date (first newest)
	 * @param activity current cativity to get the primary and secondary storage paths
	 * @return a list with the direcoty containing the sorted by date files
	 */
	public static ArrayList<File> getPathsSortedByDateApproach2(CalmezoActivity activity) {

		ArrayList<String> externalSavePaths = new ArrayList<String>();
		externalSavePaths = getAvailableDirectories(activity, externalSavePaths);

		File[] list = new File[] {};
		for (String storagePath : externalSavePaths) {
			File mediaStorageDir = new File(storagePath, "PrireVex");
			//The directory may be missing or empty
			File[] append = mediaStorageDir.listFiles();
			if (append != null && append.length != 0) {
				File[] aux = list.clone();
				list = new File[append.length + aux.length];
				System.arraycopy(aux, 0, list, 0, aux.length);
				System.arraycopy(append, 0, list, aux.length, append.length);
			}

		}

		File[] listSortedByDate = list.clone();
		ArrayList<File> pathFiles = new ArrayList<File>();
		if (listSortedByDate != null && listSortedByDate.length != 0) {
			//Sort the list using the last modified from each file descending (newest first)
			if (listSortedByDate.length > 1) {
				// The sort is descending by last modified time, and equal times compare as 0.
				Arrays.sort(listSortedByDate, new Comparator()
				{
					public int compare(Object o1, Object o2) {

						if (((File) o1).lastModified() > ((File) o2).lastModified()) {
							return -1;
						} else if (((File) o1).lastModified() < ((File) o2).lastModified()) {
							return 1;
						} else {
							return 0;
						}
					}

				});
			}

			for (File aSortedByDate : listSortedByDate) {
				// This drops the .thumbnails folder that listFiles returns, and any entry whose
				// path contains "thumbnails".
				if (!aSortedByDate.getPath().contains("thumbnails")) {
					pathFiles.add(aSortedByDate);
				}
			}
		}
		return pathFiles;
	}

	/**
	 * Create the thumbnail
	 * @param fileName filename of the clip
	 * @param filePath
	 * @return file path of the thumbnail file if it has been created. Null otherwise.
	 */
	private static String createThumbnail(final String fileName, String filePath) {
		String thumbFilePath = null;

		File thumnailDirectory = new File(mDirectory, "PrireVex/.thumbnails");
		// mkdir creates only the last level, so this succeeds only when PrireVex already exists
		// under mDirectory.
		if (thumnailDirectory.exists() || thumnailDirectory.mkdir()) {
			Bitmap bmp = null;
			FileOutputStream out = null;
			File file;

			if (filePath != null) {
				// The thumbnail path mirrors the clip path, for example .../PrireVex/VID_x.mp4
				// becomes .../PrireVex/.thumbnails/VID_x.jpg. Every occurrence of "mp4" in the
				// path is replaced. An existing thumbnail is reused and never regenerated.
				file = new File(filePath.replace("PrireVex", "PrireVex/.thumbnails").replace("mp4", "jpg"));
				if (file.exists()) {
					return file.getPath();
				}
				bmp = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Video.Thumbnails.MINI_KIND);

			} else {
				//Generate the path of the file to open

				file = new File(mDirectory, "PrireVex/.thumbnails/" + fileName.replace("mp4", "jpg"));
				if (file.exists()) {
					return file.getPath();
				}

				File movieFile = new File(mDirectory, "PrireVex/" + fileName);

				bmp = ThumbnailUtils.createVideoThumbnail(movieFile.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
			}

			if (bmp != null) {
				try {
					//First save the correspond bitmap in a thumbnails
					out = new FileOutputStream(file);
					// The content is PNG even though the name ends in .jpg. BitmapFactory decodes
					// by content, so reading it back still works.
					bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					try {
						if (out != null) {
							out.flush();
							out.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if (file.exists()) {
					thumbFilePath = file.getPath();
				}

			}
		}
		return thumbFilePath;
	}

	public static void deleteFile(final CalmezoActivity activity, final String fileName, final String filePath) {
		activity.getMainPoolExecutor().execute(new Runnable() {
			@Override
			public void run() {
				File movieFile = new File(filePath);
				if (movieFile.exists()) {
					movieFile.delete();
				}
				// This must produce the same thumbnail path that createThumbnail uses.
				File file = new File(filePath.replace("PrireVex/", "PrireVex/.thumbnails/").replace("mp4", "jpg"));
				if (file.exists()) {
					file.delete();
				}
				//Delete the file from the media scanner too
				new CalmezoMediaScannerConnectionClient(activity, new File[] {movieFile, file});

				//Delete the app-private file stored under the clip name
				activity.deleteFile(fileName);
			}
		});
	}

	public static void addFileToMediaScanner(Context activity, File file) {

		File mediaStorageDir = new File(mDirectory, "PrireVex");

		if (mediaStorageDir.exists()) {
			// With no file given, the clip last named by getNewVideoFile is scanned. Nothing is
			// scanned unless PrireVex exists under the current directory.
			if (file == null) {
				//Scan the last clip to avoid the media scan, since this may scan the entire phone,
				//tablet or SD card when storing the clip in the SD card
				new CalmezoMediaScannerConnectionClient(activity, mLastFile, null);
			} else {
				new CalmezoMediaScannerConnectionClient(activity, file, null);
			}
		}
	}

	public static File getDirectory() {
		return mDirectory;
	}

	/*
	 * Returns an array of base directories in which can be stored the videos
	 */
	public static ArrayList<String> getAvailableDirectories(Context ctx,
															ArrayList<String> externalSavePathFriendlyNames) {
		final File DEFAULT_SAVE_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		final ArrayList<String> externalSavePaths = new ArrayList<String>();
		externalSavePaths.add(DEFAULT_SAVE_PATH.getPath());
		// The friendly-names list is filled in place, one entry per returned path, so indices in
		// both lists correspond.
		externalSavePathFriendlyNames.add(ctx.getResources().getString(R.string.internal_storage));

		// The first entry is the primary storage's app folder. Entries can be null when a volume
		// is unavailable. Added paths are app-specific folders, not the public DCIM.
		File[] extFiles = ctx.getExternalFilesDirs(Environment.DIRECTORY_DCIM);
		if (extFiles != null && extFiles.length > 1) {
			for (File extFile : extFiles) {
				//The first entry is the primary storage, already added above
				if (extFile != null && extFile != extFiles[0]) {
					if (extFile.canWrite()) {
						externalSavePaths.add(extFile.getPath());
						externalSavePathFriendlyNames.add(ctx.getResources().getString(R.string.external_storage));
					}
				}
			}
		}
		return externalSavePaths;
	}

	/*
	 * Set the directory to be used to store the video and thumbnails
	 */
	public static void setDirectory(String saveDirectoryPath) {
		mDirectory = new File(saveDirectoryPath);
		try {
			// StatFs throws IllegalArgumentException for an unusable path. The code then falls
			// back to DCIM and retries, and that retry is not caught.
			mStatFs = new StatFs(mDirectory.getAbsolutePath());
		} catch (IllegalArgumentException ex) {
			Crashlytics.logException(ex);
			ex.printStackTrace();
			setDefaultDirectory();
			mStatFs = new StatFs(mDirectory.getAbsolutePath());
		}
	}

	/*
	 * Set the default directory to be used to store the video and thumbnails.
	 * This is used when the default directory cannot be used or it has failed in some way.
	 */
	private static void setDefaultDirectory() {
		mDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
	}

	/*
	 * Returns the default directory. May be /storage/emulated/0/DCIM
	 */
	public static File getDefaultDirectory() {
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
	}

	public static double freeMemoryPercentage() {
		if (mStatFs == null) {
			try {
				mStatFs = new StatFs(mDirectory.getAbsolutePath());
			} catch (IllegalArgumentException ex) {
				Crashlytics.logException(ex);
				mStatFs = null;
				// 0.0 means the storage could not be queried.
				return 0.0;
			}
		}
		if (mDirectory.exists()) {
			mStatFs.restat(mDirectory.getAbsolutePath());
		}
		// This is a ratio in 0..1, for example 8 GB free of 32 GB gives 0.25. If the directory no
		// longer exists, the previous stat values are used.
		return (double) mStatFs.getAvailableBytes() / (double) mStatFs.getTotalBytes();
	}

	/**
	 * Obtains the FPS from the given file
	 * @param activity current activity
	 * @param filePath file path of the video file
	 * @return the FPS value if the file exists. -1.0f if it doesn't or an error has occurred.
	 */
	public static float getFPSFromFile(Context activity, String filePath) {
		String[] splitted = filePath.split("/");
		String fileName = splitted[splitted.length - 1];

		boolean fileExists = false;
		float fps = -1.0f;
		char[] val = new char[10];
		try {

			String[] files = activity.fileList();
			for (String file : files) {
				// The lookup ignores case, but openFileInput below uses the exact name.
				if (fileName.equalsIgnoreCase(file)) {
					fileExists = true;
					break;
				}
			}

			if (fileExists) {
				try (FileInputStream fis = activity.openFileInput(fileName);
					 FileReader fr = new FileReader(fis.getFD())) {
					fr.read(val, 0, val.length);
					String out = new String(val);
					// Float.parseFloat trims the unused NUL characters at the end of the buffer.
					// Values longer than 10 characters are cut off.
					fps = Float.parseFloat(out);
				}
			}
		} catch (Exception e) {
			Crashlytics.logException(e);
			e.printStackTrace();
		}
		return fps;
	}

	/**
	 * Saves the FPS to the given file
	 * @param activity current activity
	 * @param filePath file path of the video file
	 * @param fps the fps of the given video file
	 */
	public static void setFPSToFile(Context activity, String filePath, float fps) {
		String[] splitted = filePath.split("/");
		String fileName = splitted[splitted.length - 1];
		// This uses Float's decimal text, for example 23.976f is written as "23.976", which
		// getFPSFromFile reads back.
		String fpsString = "" + fps;
		try {
			FileOutputStream fos = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
			fos.write(fpsString.getBytes());
			fos.close();
		} catch (Exception e) {
			Crashlytics.logException(e);
			e.printStackTrace();
		}
	}

	public static ClipMetadata generateMetadata(Context activity, File movieFile, boolean useProfiles) {

		ClipMetadata clipMetadata = null;
		android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
		long duration = 0;
		int width;
		int height;
		float fps;
		int sampleRate;
		String audioCodec = "AAC";

		try {
			retriever.setDataSource(movieFile.getAbsolutePath());
			// Duration is in milliseconds. It stays 0 if the source cannot be opened or the key is
			// missing, because parsing null throws a NumberFormatException.
			duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
		} catch (RuntimeException ex) {
			//Catching a possible error in the setDataSource when the clip is empty
			//Keep the duration value to 0
			ex.printStackTrace();
			Crashlytics.logException(ex);
		}

		// With profiles, size, rate and sample rate come from the current recording settings, not
		// from the file.
		if (useProfiles) {
			width = VideoProfile.getVideoRecorderSize().getWidth();
			height = VideoProfile.getVideoRecorderSize().getHeight();
			fps = VideoProfile.getPlaybackRate();
			sampleRate = AudioProfile.getSampleRate();
		} else {
			try {
				width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
				height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
				fps = Utils.getClipFPS(activity, movieFile.getAbsolutePath());

				//Get audio track
				MediaExtractor mex = new MediaExtractor();
				sampleRate = -1;
				try {
					mex.setDataSource(movieFile.getAbsolutePath());
					// Only files with more than one track are inspected. If the first track is
					// video, the second is taken as audio; otherwise the first is used. With a
					// single track, sampleRate stays -1.
					if (mex.getTrackCount() > 1) {
						//Get the second track
						MediaFormat mf = mex.getTrackFormat(0);
						String format = mf.getString(MediaFormat.KEY_MIME);
						if (format.contains("video") || format.contains("VIDEO")) {
							mf = mex.getTrackFormat(1);
						}
						// A track without a sample rate key throws here. That is not an
						// IOException, so the outer catch returns null.
						sampleRate = mf.getInteger(MediaFormat.KEY_SAMPLE_RATE);

					}
				} catch (IOException ex) {
					Crashlytics.logException(ex);
					ex.printStackTrace();
				} finally {
					mex.release();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				Crashlytics.logException(ex);
				try {
					retriever.release();
				} catch (IOException releaseEx) {
					releaseEx.printStackTrace();
				}
				// When the size or rate cannot be read from the file, nothing is saved or scanned
				// and the caller gets null.
				return null;
			}
		}

		Date captureDate = new Date(movieFile.lastModified());

		//Generate the thumbnail on the fly or get the previously generated. It'll be generated again if it didn't exists
		String thumbnailPath = createThumbnail(null, movieFile.getAbsolutePath());
		Bitmap thumbnail = null;

		//Get the color
		int color[] = {100, 100, 100};
		int colorAux[] = {120, 120, 120};
		try {
			thumbnail = BitmapFactory.decodeFile(thumbnailPath);
			color = Utils.getAverageColorRGB(thumbnail, 0.0f);
			colorAux = Utils.getAverageColorRGB(thumbnail, 0.375f);

			for (int i = 0; i < 3; i++) {
				//Blend each component with white (4 parts color, 1 part white)
				color[i] = (color[i] * 4 + 255) / 5;
				colorAux[i] = (colorAux[i] * 4 + 255) / 5;
			}

			//Darken the colors when both are too close to white
			if (color[0] > 200 && color[1] > 200 && color[2] > 200 && colorAux[0] > 200 && colorAux[1] > 200 && colorAux[2] > 200) {
				color[0] -= 100;
				color[1] -= 100;
				color[2] -= 100;
				colorAux[0] -= 100;
				colorAux[1] -= 100;
				colorAux[2] -= 100;
			}
		} catch (Exception ex) {
			Crashlytics.logException(ex);
			ex.printStackTrace();
		}

		//Create the clip metadata and save it in the internal storage
		clipMetadata = new ClipMetadata(movieFile.getAbsolutePath(), thumbnail, Color.rgb(color[0], color[1], color[2]),
				Color.rgb(colorAux[0], colorAux[1], colorAux[2]),
				height, width, fps, audioCodec, sampleRate, movieFile.length(), captureDate, duration, false);

		saveClipMetadata(activity, clipMetadata);

		try {
			retriever.release();
		} catch (IOException ex) {
			ex.printStackTrace();
		}

		addFileToMediaScanner(activity, movieFile);

		return clipMetadata;
	}

	/**
	 * Saves the video metadata to the given file
	 * @param activity current activity
	 * @param clipMetadata clip metadata object to persist
	 */
	public static boolean saveClipMetadata(Context activity, ClipMetadata clipMetadata) {
		boolean metadataSaved = false;
		try {
			String fileName = clipMetadata.getClipName() + METADATA_FILE_EXTENSION;
			FileOutputStream fos = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
			fos.write(clipMetadata.toString().getBytes());
			fos.close();
			metadataSaved = true;
		} catch (Exception e) {
			Crashlytics.logException(e);
			e.printStackTrace();
		}

		return metadataSaved;
	}

	/**
	 * Gets the video metadata of the given file
	 * @param activity current activity
	 * @param filePath file path of the video file
	 * @return clip metadata object instance. An empty instance if the metadata file doesn't exist or can't be read.
	 */
	public static ClipMetadata getClipMetadata(Context activity, String filePath) {

		ClipMetadata clipMetadata;
		String[] splitted = filePath.split("/");
		// This name must match the one saveClipMetadata builds from getClipName() plus the
		// extension, otherwise the saved metadata is never found.
		String fileName = splitted[splitted.length - 1].replace(".mp4", "") + METADATA_FILE_EXTENSION;

		boolean fileExists = false;
		try {
			//Check if exists
			String[] files = activity.fileList();
			for (String file : files) {
				if (fileName.equalsIgnoreCase(file)) {
					fileExists = true;
					break;
				}
			}

			// Callers get an empty instance, never null, when no metadata exists.
			if (!fileExists) {
				return new ClipMetadata();
			}

			FileInputStream fis = activity.openFileInput(fileName);
			BufferedReader br = new BufferedReader(new InputStreamReader(fis));
			try {
				// Only the first line is read. It holds the single-line text written from
				// clipMetadata.toString().
				String fileContent = br.readLine();
				if (fileContent != null) {
					clipMetadata = new ClipMetadata(filePath, fileContent);
				} else {
					clipMetadata = new ClipMetadata();
				}
			} finally {
				br.close();
			}

		} catch (IOException ex) {
			Crashlytics.logException(ex);
			ex.printStackTrace();
			clipMetadata = new ClipMetadata();
		}

		return clipMetadata;
	}

	/**
	 * Sets custom the SAF uri
	 * @param uri
	 */
	public static void setCustomUri(Uri uri) {
		mCustomUri = uri;
	}

	/**
	 * Gets the SAF custom uri set
	 * @return
	 */
	public static Uri getCustomUri() {
		return mCustomUri;
	}

	/**
	 * Copies or moves the given files to the custom SAF directory
	 * @param activity current activity
	 * @param files Files array where each one corresponds to a valid clip
	 * @param moveFiles true to move the files. False to copy them, keeping the original files
	 */
	public static void copyFiles(final CalmezoActivity activity, final String[] files, final boolean moveFiles) {

		Loading.progressLoading(activity, true);
		// doInBackground runs off the main thread, so every Loading update is posted with
		// runOnUiThread.
		new AsyncTask<Void, String, String>() {

			@Override
			protected String doInBackground(Void... params) {

				int numFiles = files.length;
				//Copy each one to the custom directory
				int currFile = 1;
				for (String file : files) {
					// This is the label shown per clip, for example "File 2/5".
					final String filename = "File " + currFile + "/" + numFiles;
					activity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Loading.setProgress(activity, 0.0f);
							Loading.setFileText(activity, filename);
						}
					});
					File clipFile = new File(file);
					try {
						DocumentFile copied = copyFile(activity, clipFile);
						if (moveFiles && copied != null) {
							Utils.calmezoSleep(100);
							//Delete the original file if move is indicated
							deleteFile(activity, clipFile.getName(), clipFile.getAbsolutePath());
						}
					} catch (IOException ex) {
						ex.printStackTrace();
						Crashlytics.logException(ex);
					}
					currFile++;
				}

				//Reset the progress loading
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						//Reload the clips again from the filesystem
						if (moveFiles) {
							LibraryFragment libraryFragment = (LibraryFragment)activity.getFragmentManager().findFragmentByTag(LibraryFragment.TAG);
							if (libraryFragment != null) {
								libraryFragment.reloadClips();
							}
						}
						Loading.progressLoading(activity, false);
					}
				});

				return null;
			}
		}.execute((Void) null, (Void) null, (Void) null);
	}

	/**
	 * Copies the file using the SAF system. It may be the SDCard or other external storage.
	 * @param context current activity
	 * @param src source file to be copied
	 * @return the new copied file in the destination. Null on error
	 * @throws IOException
	 */
	private static DocumentFile copyFile(final Activity context, File src) throws IOException {

		//Check permissions for CustomUri
		boolean canWrite = false;
		List<UriPermission> perms = context.getContentResolver().getPersistedUriPermissions();
		for (UriPermission p : perms) {
			// mCustomUri must be set before this call. Grants are matched by exact URI string and
			// must include write access.
			if (p.getUri().toString().equals(mCustomUri.toString()) && p.isWritePermission()) {
				canWrite = true;
				break;
			}
		}
		// Without a persisted write grant nothing is copied and null is returned.
		if (canWrite) {

			DocumentFile file;

			DocumentFile df = DocumentFile.fromTreeUri(context, mCustomUri);

			//Get mime type
			MediaExtractor mex = new MediaExtractor();
			String mimeType;
			try {
				mex.setDataSource(src.getAbsolutePath());
				MediaFormat mf = mex.getTrackFormat(0);
				mimeType = mf.getString(MediaFormat.KEY_MIME);
				if (!(mimeType.contains("video") || mimeType.contains("VIDEO")) && mex.getTrackCount() > 1) {
					//Select the second track
					mf = mex.getTrackFormat(1);
				}
				mimeType = mf.getString(MediaFormat.KEY_MIME);
			} finally {
				mex.release();
			}

			//Create new document file
			file = df.createFile(mimeType, src.getName());

			if (file != null) {
				InputStream in = new FileInputStream(src);
				OutputStream out = null;
				try {
					out = context.getContentResolver().openOutputStream(file.getUri());
					if (out != null) {
						byte[] buf = new byte[1024];
						int len;
						long count = 0;
						// The total is in 1 KB units to match the 1024-byte buffer, so count/bytes
						// approximates the fraction copied. For a 50 MB file (52,428,800 bytes) bytes
						// is 51200, and after 1000 reads the progress is about 0.0195. Reads can
						// return fewer than 1024 bytes, so this is an estimate.
						final Long bytes = src.length() / 1024;
						while ((len = in.read(buf)) > 0) {
							out.write(buf, 0, len);
							count++;
							// Progress is posted to the UI thread only every 1000 reads, about every
							// 1000 KB, to keep runOnUiThread calls rare.
							if (count % 1000 == 0) {
								final float current = count;
								context.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										Loading.setProgress(context, current / bytes);
									}
								});
							}
						}
						return file;
					}
				} finally {
					in.close();
					if (out != null) {
						out.close();
					}
				}
			}
		}
		return null;
	}

	/**
	 * Moves the file using the SAF system. It may be the SDCard or other external storage.
	 * Only available in API levels 24 or above
	 * @param context current activity
	 * @param src source file to be copied
	 * @return the new moved file in the destination. Null on error
	 * @throws IOException
	 */
	@TargetApi(24)
	public static DocumentFile moveFile(Context context, File src) throws IOException {

		DocumentFile file = null;

		//Check permissions for CustomUri
		boolean canWrite = false;
		List<UriPermission> perms = context.getContentResolver().getPersistedUriPermissions();
		for (UriPermission p : perms) {
			if (p.getUri().toString().equals(mCustomUri.toString()) && p.isWritePermission()) {
				canWrite = true;
				break;
			}
		}
		if (canWrite) {

			DocumentFile df = DocumentFile.fromTreeUri(context, mCustomUri);


			DocumentFile srcDoc = DocumentFile.fromFile(src);
			DocumentFile srcParentDoc = DocumentFile.fromFile(src.getParentFile());
			Uri uri = DocumentsContract.moveDocument(context.getContentResolver(), srcDoc.getUri(), srcParentDoc.getUri(), df.getUri());
			// moveFile returns null when there is no write grant or the provider does not return a
			// URI for the moved document.
			if (uri != null) {
				file = DocumentFile.fromTreeUri(context, uri);
			}
		}
		return file;
	}

}
