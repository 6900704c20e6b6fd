/*
 * Shows the saved clips as a swipe-to-refresh list and loads each clip's metadata on the
 * activity's pool executor, posting every result back to the UI thread. GetClipMetadata reads the
 * sorted file list and calls fillEmptyList to build one placeholder per file plus a new adapter.
 * It then hands each result to clipsLoaded, which copies it into the placeholder at the same
 * index. The filter methods build subsets of mClipMetadataList for the adapter and store the
 * active filter in AppProfile, so a later load applies it again. onStop releases and clears the
 * list, and onResume starts a new load whenever the list is empty.
 */
package com.calmezo.Core;

import android.animation.Animator;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import com.calmezo.CustomViews.AssetStyleKitIcon;
import com.calmezo.CustomViews.BottomBorderWithAnchor;
import com.calmezo.CustomViews.ClipMetadataAdapter;
import com.calmezo.CustomViews.CalmezoDialog;
import com.calmezo.CustomViews.CalmezoListView;
import com.calmezo.CustomViews.PixelUtil;
import com.calmezo.IO.ClipMetadata;
import com.calmezo.IO.OutputFileManager;
import com.calmezo.Profiles.AppProfile;
import com.calmezo.Utils.Animations;
import com.prirevex.alpha.R;
import com.prirevex.alpha.databinding.LibraryFragmentBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Most methods cast getActivity() to CalmezoActivity for orientation locking, the pool executor
 * and copy/move, so this fragment must be hosted by that activity.
 */
public class LibraryFragment extends Fragment {

    public final static String TAG = LibraryFragment.class.getSimpleName();

    /**
     * Every clip in the order returned by the file manager, where index i matches pathsSorted
     * index i in the loader. Entries start as empty placeholders and are filled in place by
     * cloneMetadata. Filtered lists hold these same objects, so filling an entry also updates any
     * filtered view of it.
     */
    private ArrayList<ClipMetadata> mClipMetadataList;
    /**
     * Replaced by a new adapter on each fillEmptyList and null until the first load reaches the UI
     * thread, which is why most handlers check it first.
     */
    private ClipMetadataAdapter mListAdapter;
    private CalmezoListView mListView;
    private String mClipPath;
    /**
     * Looked up in onStart and looked up again in the UI callbacks when still null. Its spinner is
     * stopped once the list is rebuilt or the first clip arrives.
     */
    private SwipeRefreshLayout mSwipeRefresLayout;

    // Constants used for filtering
    public final static int NO_FILTER = -1;
    /**
     * These values are saved with AppProfile.setLibraryFilterStatus and matched in filterClips to
     * rebuild the same filter after a reload. NO_FILTER (-1) means the adapter is given
     * mClipMetadataList itself.
     */
    public final static int FILTER_BY_RESOLUTION = 0;
    public final static int FILTER_BY_FPS = 1;
    public final static int FILTER_BY_FAVORED = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.library_fragment,
                container, false);

        // Gives the layout's binding expressions this fragment, so they can refer to its public
        // view handlers.
        LibraryFragmentBinding bindings = DataBindingUtil.bind(rootView);
        bindings.setFragment(this);
        return rootView;
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // Entering uses the default animation. Leaving fades the library container from alpha 1 to
        // 0.
        if (enter) {
            return super.onCreateAnimator(transit, enter, nextAnim);
        } else {
            return Animations.alphaAnimation(
                    getActivity().findViewById(R.id.library_fragment_container), 1.0f, 0.0f,
                    false, 1.0f);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        ((CalmezoActivity)getActivity()).lockOrientation();


        // A fresh empty list on every start; onResume uses its size of zero as the signal to load.
        mClipMetadataList = new ArrayList<>();
        mSwipeRefresLayout = (SwipeRefreshLayout)getActivity().
                findViewById(R.id.library_list_container);
        mSwipeRefresLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh clears the adapter and reloads. When there is no adapter or executor
                // yet, the spinner is stopped at once so it does not keep spinning with no load to
                // end it.
                if (mListAdapter != null &&
                        ((CalmezoActivity)getActivity()).getMainPoolExecutor() != null)  {
                    mListAdapter.setClips(null);
                    ((CalmezoActivity)getActivity()).getMainPoolExecutor().execute(
                            new GetClipMetadata());
                } else {
                    mSwipeRefresLayout.setRefreshing(false);
                }
            }
        });

        RelativeLayout screenContentLayout = (RelativeLayout)getActivity().
                findViewById(R.id.screen_content);
        AssetStyleKitIcon libraryButton = (AssetStyleKitIcon) getActivity().
                findViewById(R.id.library_button);
        RelativeLayout container = (RelativeLayout) getActivity().
                findViewById(R.id.library_fragment_container);
        RelativeLayout.LayoutParams lvcParams = (RelativeLayout.LayoutParams) container.getLayoutParams();
        BottomBorderWithAnchor anchor = (BottomBorderWithAnchor) getActivity().
                findViewById(R.id.library_ui_anchor);
        // The anchor is the container width plus 5dp, minus the distance from the library button's
        // centre to the right edge of the screen content. For example, with a 600px container, 5dp
        // giving 10px, a 1080px-wide screen and an 80px button at x=980: distance = 1080-980-40 =
        // 60, so the anchor is 600+10-60 = 550.
        anchor.setAnchorPosition((int)(lvcParams.width + PixelUtil.dpToPx(getActivity(), 5) -
                (screenContentLayout.getWidth() - libraryButton.getX() -
                        (0.5f * libraryButton.getWidth()))));

        // Fades the container from alpha 0 to 1 each time the fragment starts.
        Animations.alphaAnimation(getActivity().
                        findViewById(R.id.library_fragment_container), 0.0f, 1.0f, true,
                1.0f).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the list is empty, which is the case after onStart has made a new one. A
        // resume without a stop in between keeps the clips already loaded.
        if (mClipMetadataList.size() == 0
                && ((CalmezoActivity)getActivity()).getMainPoolExecutor() != null) {
            ((CalmezoActivity)getActivity()).getMainPoolExecutor().execute(new GetClipMetadata());
        }
    }

    @Override
    public void onStop() {
        // The adapter is emptied before the entries are released, so the list view never redraws
        // released entries.
        if (mListAdapter != null) {
            mListAdapter.setClips(null);
            mListAdapter.notifyDataSetChanged();
        }

        // Each entry is released, then the list is cleared, so the next start begins empty and
        // clipsLoaded ignores late results whose index is now out of range.
        if (mClipMetadataList != null && mClipMetadataList.size() > 0) {
            for (ClipMetadata clipMetadata : mClipMetadataList) {
                clipMetadata.release();
            }
            mClipMetadataList.clear();
        }

        // isRemoving is true only when the fragment is leaving for good, not when the activity is
        // just going to the background.
        if (isRemoving()) {
            ((CalmezoActivity)getActivity()).unlockOrientation();
        }
        super.onStop();
    }

    /**
     * Only hides the container view; the fragment, its list and its adapter stay as they are.
     */
    public void hide() {
        getActivity().findViewById(R.id.library_fragment_container).setVisibility(View.GONE);
    }

    public void show() {
        // Makes the container visible again with whatever list was last loaded.
        getActivity().findViewById(R.id.library_fragment_container).setVisibility(View.VISIBLE);
    }

    /**
     * Creates one empty placeholder per file so clipsLoaded can fill results by position, in any
     * order. It is called on the loader thread, while the list and adapter are built on the UI
     * thread. The adapter only receives the list directly when no filter is active.
     */
    private void fillEmptyList(final int size) {
        // This is posted from the loader thread before any clipsLoaded runnable, and posts from
        // one thread run in order. The placeholders therefore exist before any result is copied
        // into them.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mClipMetadataList.clear();
                for (int i = 0; i < size; i++) {
                    mClipMetadataList.add(new ClipMetadata());
                }

                // While a filter is active, the adapter starts with no list, and filterClips
                // supplies the subset after the load.
                mListAdapter = new ClipMetadataAdapter((CalmezoActivity) getActivity(),
                        AppProfile.getLibraryFilterStatus() == NO_FILTER
                                ? mClipMetadataList
                                : null,
                        new ClipMetadataAdapter.ClipMetadataAdapterListener() {
                    @Override
                    public void itemClicked(View v) {
                        // A player opens only when none is already shown, so repeated taps cannot
                        // stack two players.
                        if (getActivity().getFragmentManager().findFragmentByTag(PlayerFragment.TAG)
                                == null) {
                            ClipMetadataAdapter.ViewHolder holder =
                                    (ClipMetadataAdapter.ViewHolder) v.getTag();
                            if (holder.path != null) {
                                // Transform clip path to video path
                                mClipPath = holder.path.replace("/.thumbnails", "")
                                        .replace("jpg","mp4");
                                // After replace the path cannot be null, so in practice only the
                                // empty-string check can stop the player from opening.
                                if (mClipPath != null && !mClipPath.equalsIgnoreCase("")) {
                                    PlayerFragment playerFragment =
                                            PlayerFragment.newInstance(mClipPath,
                                                    mClipMetadataList.get(holder.position).
                                                            getThumbnailPath());
                                    // Change fragment
                                    FragmentTransaction transaction = getActivity()
                                            .getFragmentManager().beginTransaction();
                                    // The player is added over main_layout rather than replacing
                                    // it, so the library stays underneath, and the back stack
                                    // entry lets Back remove the player.
                                    transaction.add(R.id.main_layout, playerFragment,
                                            PlayerFragment.TAG);
                                    transaction.addToBackStack(null);
                                    transaction.commit();
                                }
                            }
                        }
                    }

                    @Override
                    public void itemsSelected(boolean moreThanOne) {
                        // All three action buttons follow the adapter's moreThanOne flag, so
                        // share, delete and copy/move look selected only while it is true.
                        getActivity().findViewById(R.id.share).setSelected(moreThanOne);
                        getActivity().findViewById(R.id.trash_can).setSelected(moreThanOne);
                        getActivity().findViewById(R.id.camera_reel).setSelected(moreThanOne);
                    }

                    @Override
                    public void clipRemoved(ClipMetadata clipMetadata) {
                        // Keeps the full list in step with deletions made in the adapter, so later
                        // filters, shares and copies no longer see the removed clip.
                        mClipMetadataList.remove(clipMetadata);
                    }
                });

                if (getActivity() != null) {
                    mListView = (CalmezoListView) getActivity().findViewById(R.id.library_list);
                    if (mListView != null) {
                        mListView.setAdapter(mListAdapter);
                        mListView.setItemsCanFocus(true);
                        // The field may still be null if this runs before onStart has set it, so
                        // it is looked up here.
                        if (mSwipeRefresLayout == null) {
                            mSwipeRefresLayout = (SwipeRefreshLayout)getActivity().findViewById(
                                    R.id.library_list_container);
                        }
                        // The list has been rebuilt, so a refresh started by a swipe is over.
                        if (mSwipeRefresLayout.isRefreshing()) {
                            mSwipeRefresLayout.setRefreshing(false);
                        }
                        if (AppProfile.getLibraryFilterStatus() == NO_FILTER) {
                            // Filtered mode skips this; the adapter only gets the filtered subset
                            // that filterClips posts later.
                            mListAdapter.setClips(mClipMetadataList);
                        }
                    }
                }
            }
        });
    }

    /**
     * Empties the adapter and schedules a full reload 500 ms later. mListAdapter must already
     * exist, because it is used here without a null check.
     */
    public void reloadClips() {
        if (((CalmezoActivity)getActivity()).getMainPoolExecutor() != null) {
            mListAdapter.setClips(null);
            ((CalmezoActivity)getActivity()).getMainPoolExecutor().schedule(new GetClipMetadata(),
                    500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Copies the result into the existing placeholder instead of replacing it, so the adapter and
     * any filtered list keep valid references.
     */
    private void clipsLoaded(final ClipMetadata clipMetadata, final int pos) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An index past the end is dropped, for example when onStop cleared the list while
                // the loader was still running.
                if (pos < mClipMetadataList.size()) {
                    mClipMetadataList.get(pos).cloneMetadata(clipMetadata);
                    if (mListAdapter != null) {
                        if (mSwipeRefresLayout == null) {
                            mSwipeRefresLayout = (SwipeRefreshLayout)getActivity().findViewById(
                                    R.id.library_list_container);
                        }
                        if (mSwipeRefresLayout != null && mSwipeRefresLayout.isRefreshing()) {
                            mSwipeRefresLayout.setRefreshing(false);
                        }
                        if (AppProfile.getLibraryFilterStatus() == NO_FILTER) {
                            // In filtered mode the adapter keeps its subset. The subset holds the
                            // same objects, so notifyDataSetChanged still shows the new data.
                            mListAdapter.setClips(mClipMetadataList);
                        }
                        mListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    public void onLibraryButtonClicked(View v) {
        if (mListAdapter != null) {
            // Actions are chosen by the view's tag, compared without regard to case: "select",
            // "trashCan" or "cameraReel". Any other tag does nothing, and nothing happens at all
            // until an adapter exists.
            if (v.getTag().toString().equalsIgnoreCase("select")) {
                // Toggles the select button, and its new state switches the adapter's multi-select
                // mode on or off.
                v.setSelected(!v.isSelected() ? true : false);
                mListAdapter.setMultiSelect(v.isSelected());
            } else if (v.getTag().toString().equalsIgnoreCase("trashCan")) {
                mListAdapter.deleteSelectedItems();
            } else if (v.getTag().toString().equalsIgnoreCase("cameraReel")) {
                CalmezoDialog adb = new CalmezoDialog(getActivity(), R.style.CalmezoAlertDialogStyle);
                adb.setTitle(R.string.copy_move_title);
                adb.setMessage(R.string.copy_move_message);
                adb.setPositiveButton(R.string.copy, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Copy passes move=false and Move passes true. Cancel has no listener, and
                        // the dialog cannot be dismissed by tapping outside, so the user must pick
                        // one.
                        copyOrMoveFiles(false);
                    }
                });
                adb.setNegativeButton(R.string.move, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        copyOrMoveFiles(true);
                    }
                });
                adb.setNeutralButton(R.string.cancel, null);
                adb.setCancelable(false);
                adb.show();
            }
        }
    }

    /**
     * Collects selected clips from the full list, so selections hidden by the current filter are
     * still included. Nothing is sent when no clip is selected.
     */
    private void copyOrMoveFiles(boolean move) {
        ArrayList<String> paths = new ArrayList<>();
        for (ClipMetadata clipMetadata : mClipMetadataList) {
            if (clipMetadata.isSelected()) {
                paths.add(clipMetadata.getFilePath());
            }
        }
        if (paths.size() != 0) {
            String[] pathList = new String[paths.size()];
            for (int i = 0; i < paths.size(); i++) {
                pathList[i] = paths.get(i);
            }
            ((CalmezoActivity)getActivity()).copyOrMoveFiles(pathList, move);
        }
    }

    public void onFilterButtonClicked(View v) {
        CalmezoDialog adb = new CalmezoDialog(getActivity(), R.style.CalmezoAlertDialogStyle);
        adb.setTitle(R.string.filter_by);
        adb.setItems(R.array.filter_by_entries, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // "which" is the position in filter_by_entries: 0 opens the resolution options, 1
                // the frame rate options, 2 applies favourites and 3 clears the filter.
                switch (which) {
                    case 0: {
                        CalmezoDialog adbr = new CalmezoDialog(getActivity(), R.style.CalmezoAlertDialogStyle);
                        adbr.setTitle(R.string.options);
                        adbr.setItems(R.array.filter_by_resolution_entries, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                filterByResolution(which);
                            }
                        });
                        adbr.show();
                    }
                    break;
                    case 1: {
                        CalmezoDialog adbf = new CalmezoDialog(getActivity(), R.style.CalmezoAlertDialogStyle);
                        adbf.setTitle(R.string.options);
                        adbf.setItems(R.array.filter_by_fps_entries, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                filterByFPS(which);
                            }
                        });
                        adbf.show();
                    }
                    break;
                    case 2: {
                        filterByFavored();
                    }
                    break;
                    case 3: {
                        // Clearing the filter hands the adapter the full list again.
                        AppProfile.setLibraryFilterStatus(NO_FILTER);
                        if (mListAdapter != null) {
                            mListAdapter.setClips(mClipMetadataList);
                        }
                    }
                    break;
                }
            }
        });
        adb.show();
    }

    private void filterByResolution(int resolution) {
        // The status and value are saved before filtering, so filterClips can apply the same
        // choice again after a reload.
        AppProfile.setLibraryFilterStatus(FILTER_BY_RESOLUTION);
        AppProfile.setLibraryFilterValue(resolution);
        ArrayList<ClipMetadata> filteredClips = new ArrayList<>();

        for (ClipMetadata clipMetadata : mClipMetadataList) {
            switch (resolution) {
                case 0: { // 720p
                    // A clip matches if either dimension matches. For example, 1280x536 counts as
                    // 720p because of its width, but a portrait 720x1280 clip matches neither test
                    // and is left out. Values other than 0 to 2 give an empty list.
                    if (clipMetadata.getWidth() == 1280 || clipMetadata.getHeight() == 720) {
                        filteredClips.add(clipMetadata);
                    }
                }
                break;
                case 1: { // 1080p
                    if (clipMetadata.getWidth() == 1920 || clipMetadata.getHeight() == 1080) {
                        filteredClips.add(clipMetadata);
                    }
                }
                break;
                case 2: { // 4k
                    if (clipMetadata.getWidth() == 3840 || clipMetadata.getHeight() == 2160) {
                        filteredClips.add(clipMetadata);
                    }
                }
                break;
            }
        }

        if (mListAdapter != null) {
            mListAdapter.setClips(filteredClips);
        }
    }

    private void filterByFPS(int fps) {
        AppProfile.setLibraryFilterStatus(FILTER_BY_FPS);
        AppProfile.setLibraryFilterValue(fps);
        ArrayList<ClipMetadata> filteredClips = new ArrayList<>();

        for (ClipMetadata clipMetadata : mClipMetadataList) {
            switch (fps) {
                case 0: { // up to 30fps
                    // The bands are ≤30, above 30 and below 120, and ≥120. For example, 30 falls
                    // in band 0, 60 in band 1 and 120 in band 2.
                    if (clipMetadata.getFPS() <= 30) {
                        filteredClips.add(clipMetadata);
                    }
                }
                break;
                case 1: { // above 30fps and below 120fps
                    if (clipMetadata.getFPS() > 30 && clipMetadata.getFPS() < 120) {
                        filteredClips.add(clipMetadata);
                    }
                }
                break;
                case 2: { // 120fps and above
                    if (clipMetadata.getFPS() >= 120) {
                        filteredClips.add(clipMetadata);
                    }
                }
                break;
            }
        }

        if (mListAdapter != null) {
            mListAdapter.setClips(filteredClips);
        }
    }

    private void filterByFavored() {
        // Takes no value, so the last saved filter value stays in AppProfile unchanged.
        AppProfile.setLibraryFilterStatus(FILTER_BY_FAVORED);
        ArrayList<ClipMetadata> filteredClips = new ArrayList<>();

        for (ClipMetadata clipMetadata : mClipMetadataList) {
            if (clipMetadata.isFavored()) {
                filteredClips.add(clipMetadata);
            }
        }

        if (mListAdapter != null) {
            mListAdapter.setClips(filteredClips);
        }
    }

    private void filterClips() {
        // Posted to the UI thread because the loader calls it. It lands after the placeholders and
        // the clipsLoaded posts already queued. An unknown status, including NO_FILTER, does
        // nothing.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (AppProfile.getLibraryFilterStatus()) {
                    case FILTER_BY_RESOLUTION: {
                        filterByResolution(AppProfile.getLibraryFilterValue());
                    }
                    break;
                    case FILTER_BY_FPS: {
                        filterByFPS(AppProfile.getLibraryFilterValue());
                    }
                    break;
                    case FILTER_BY_FAVORED: {
                        filterByFavored();
                    }
                    break;
                }
            }
        });
    }

    public void onShareButtonClicked(View v) {
        final ArrayList<String> paths = new ArrayList<>();
        final ArrayList<Uri> uris = new ArrayList<>();
        for (ClipMetadata clipMetadata : mClipMetadataList) {
            if (clipMetadata.isSelected()) {
                paths.add(clipMetadata.getFilePath());
            }
        }
        if (paths.size() != 0) {
            String[] pathList = new String[paths.size()];
            String[] mymeTypes = new String[paths.size()];
            for (int i = 0; i < paths.size(); i++) {
                pathList[i] = paths.get(i);
                mymeTypes[i] = "video/mp4";
            }
            // Scanning each file gives its content URI through a callback per file. The intent is
            // built only when the number of URIs collected equals the number of selected paths.
            MediaScannerConnection.scanFile(getActivity(), pathList, mymeTypes,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                            uris.add(uri);
                            if (uris.size() == paths.size()) {
                                Intent shareIntent = new Intent();
                                // One clip is shared with ACTION_SEND and a single stream extra;
                                // two or more use ACTION_SEND_MULTIPLE with the URI list.
                                shareIntent.setAction(uris.size() > 1
                                        ? Intent.ACTION_SEND_MULTIPLE
                                        : Intent.ACTION_SEND);
                                shareIntent.setType("video/mp4");
                                if (uris.size() > 1) {
                                    shareIntent.putParcelableArrayListExtra(
                                            Intent.EXTRA_STREAM, uris);
                                } else {
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                }
                                getActivity().startActivity(Intent.createChooser(shareIntent,
                                        getActivity().getResources().
                                                getText(R.string.share_title)));
                            }
                        }
            });
        }
    }

    public void onCloseLibraryClicked(View view) {
        // Closing goes through the activity's Back handling rather than removing the fragment
        // directly.
        getActivity().onBackPressed();
    }

    /**
     * Runs on the pool executor. Slot 0 gets special handling: if its stored metadata has no
     * thumbnail path, it is skipped in the loop, checked again on each later pass, and after the
     * loop checked once more or retried every 500 ms by getFirstClipMD.
     */
    private class GetClipMetadata implements Runnable {
        ArrayList<File> pathsSorted;
        private boolean firstNew;
        private int firstNewCountIntents;
        /**
         * Each retry reads the stored metadata again. From the 15th attempt on (counter above 14),
         * it generates the metadata itself instead of waiting. It keeps rescheduling itself every
         * 500 ms for as long as no thumbnail path is found.
         */
        private Runnable getFirstClipMD = new Runnable() {
            @Override
            public void run() {
                ClipMetadata clipMetadata = OutputFileManager.getClipMetadata(getActivity(),
                        pathsSorted.get(0).getAbsolutePath());
                firstNewCountIntents++;
                if (firstNewCountIntents > 14) {
                    clipMetadata = OutputFileManager.generateMetadata(getActivity(),
                            pathsSorted.get(0), false);
                }
                if (clipMetadata == null || clipMetadata.getThumbnailPath() == null ||
                        clipMetadata.getThumbnailPath().equalsIgnoreCase("")) {
                    ((CalmezoActivity)getActivity()).getMainPoolExecutor().
                            schedule(this, 500, TimeUnit.MILLISECONDS);
                } else {
                    clipMetadata.setThumbnail(BitmapFactory.decodeFile(
                            clipMetadata.getThumbnailPath()));
                    clipsLoaded(clipMetadata, 0);
                    firstNew = false;
                }
            }
        };

        @Override
        public void run() {
            // The attempt counter starts again for each load.
            firstNewCountIntents = 0;
            pathsSorted = OutputFileManager.getPathsSortedByDateApproach2(
                    (CalmezoActivity)getActivity());
            // With no files nothing is posted, so the list and adapter stay as they were.
            if (pathsSorted.size() != 0) {
                fillEmptyList(pathsSorted.size());
                firstNew = false;
                for (int i = 0, len = pathsSorted.size(); i < len; i++) {
                    try {
                        // While slot 0 is still pending, each later pass checks its stored
                        // metadata again and fills it as soon as a thumbnail path appears.
                        if (firstNew) {
                            // Retrieve stored metadata from the first clip
                            ClipMetadata clipMetadata = OutputFileManager.getClipMetadata(
                                    getActivity(), pathsSorted.get(0).getAbsolutePath());
                            if (clipMetadata.getThumbnailPath() != null &&
                                    !clipMetadata.getThumbnailPath().equalsIgnoreCase("")) {
                                clipMetadata.setThumbnail(BitmapFactory.decodeFile(
                                        clipMetadata.getThumbnailPath()));
                                clipsLoaded(clipMetadata, 0);
                                firstNew = false;
                            }
                        }

                        // Retrieve stored metadata
                        ClipMetadata clipMetadata = OutputFileManager.getClipMetadata(
                                getActivity(), pathsSorted.get(i).getAbsolutePath());
                        // Only index 0 with a null path is put off. An empty path, or any other
                        // index, falls through to generating the metadata here.
                        if (i == 0 && clipMetadata.getThumbnailPath() == null) {
                            firstNew = true;
                            continue;
                        }
                        // Generate metadata when no thumbnail is stored
                        if (clipMetadata.getThumbnailPath() == null ||
                                clipMetadata.getThumbnailPath().equalsIgnoreCase("")) {
                            clipMetadata = OutputFileManager.generateMetadata(
                                    getActivity(), pathsSorted.get(i), false);
                        }

                        // If generation returns null, that slot stays an empty placeholder. An
                        // exception for one file is logged to Crashlytics and the loop continues
                        // with the next index.
                        if (clipMetadata != null) {
                            clipMetadata.setThumbnail(BitmapFactory.decodeFile(
                                    clipMetadata.getThumbnailPath()));
                            clipsLoaded(clipMetadata, i);
                        }
                    } catch (Exception e) {
                        Crashlytics.logException(e);
                    }
                }

                // If slot 0 is still pending after the loop, it is filled now when its thumbnail
                // path has appeared. Otherwise getFirstClipMD takes over the retries.
                if (firstNew) {
                    // Retrieve stored metadata from the first clip
                    ClipMetadata clipMetadata = OutputFileManager.getClipMetadata(getActivity(),
                            pathsSorted.get(0).getAbsolutePath());
                    if (clipMetadata.getThumbnailPath() == null ||
                            clipMetadata.getThumbnailPath().equalsIgnoreCase("")) {
                        ((CalmezoActivity)getActivity()).getMainPoolExecutor().
                                schedule(getFirstClipMD, 500, TimeUnit.MILLISECONDS);
                    } else {
                        clipMetadata.setThumbnail(BitmapFactory.decodeFile(
                                clipMetadata.getThumbnailPath()));
                        clipsLoaded(clipMetadata, 0);
                    }
                }

                // The saved filter is applied again after every slot has been posted. Slots filled
                // later by getFirstClipMD update the same objects the filtered list holds.
                if (AppProfile.getLibraryFilterStatus() != NO_FILTER) {
                    filterClips();
                }
            }
        }
    }
}
