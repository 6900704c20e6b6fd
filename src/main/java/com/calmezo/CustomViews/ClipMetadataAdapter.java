/*
 * Binds a list of recorded clip metadata to library rows, and turns touches on those rows into
 * opening, multi-selecting, favoriting, swiping to reveal a delete button, and deleting clips.
 * getView inflates a row only once and caches its child views in a ViewHolder stored as the row's
 * tag. It wires gesture and button handlers through setButtons, and each later bind only updates
 * the holder's position and content. The handlers read the clip at holder.position when they fire,
 * so they follow whichever clip the recycled row currently shows. Deletion passes through a
 * confirmation dialog to removeItem, which deletes the file and reports matching clips to the
 * listener; the adapter itself never takes entries out of the list.
 */
package com.calmezo.CustomViews;

import android.animation.AnimatorSet;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.text.format.DateFormat;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmezo.Core.CalmezoActivity;
import com.calmezo.IO.ClipMetadata;
import com.calmezo.IO.OutputFileManager;
import com.calmezo.Utils.Animations;
import com.calmezo.Utils.Utils;
import com.prirevex.alpha.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

public class ClipMetadataAdapter extends BaseAdapter {

    /**
     * Callbacks to the owning screen. itemsSelected receives whether at least one clip is now
     * selected, itemClicked receives the tapped row view outside multi-select mode, and
     * clipRemoved is called once per list entry whose file path matched a deleted file.
     */
    public interface ClipMetadataAdapterListener {
        void itemsSelected(boolean enabled);
        void itemClicked(View view);
        void clipRemoved(ClipMetadata clip);
    }

    private CalmezoActivity mActivity;
    /**
     * Backing list, possibly null. It is held by reference, not copied, so changes the owner makes
     * show up after the next notifyDataSetChanged.
     */
    private ArrayList<ClipMetadata> mClipMetadataList;
    private ClipMetadataAdapterListener mListener;
    /**
     * When true, a tap toggles a row's selection instead of calling itemClicked, and flings no
     * longer slide the row.
     */
    private boolean mMultiSelectEnabled;

    /**
     * Child views of one inflated row, kept as the row's tag so that recycled rows skip
     * findViewById.
     */
    public static class ViewHolder {
        RelativeLayout rowContainer;
        RelativeLayout innerRow;
        ImageView thumbnail, sdCardView;
        ProgressBar thumbnailLoading;
        TextView deleteButton;
        TextView titleView, subTitleView, dateView, dateDay, durationView, resolutionLabel, resFPSView;
        TextView sizeView, sizeLabel, audioEncoder, audioSampleRate;
        AssetStyleKitIcon starView;
        RowSelectedView selectedView;

        /**
         * Index of the clip this row was last bound to. It is rewritten on every getView and read
         * by every click and gesture handler installed on the row.
         */
        public int position;
        /**
         * File path of the bound clip, or an empty string while that clip is still processing.
         */
        public String path;
    }

    public ClipMetadataAdapter(CalmezoActivity activity, ArrayList<ClipMetadata> clipMetadata, ClipMetadataAdapterListener listener)
    {
        mActivity = activity;
        mListener = listener;
        mClipMetadataList = clipMetadata;
        mMultiSelectEnabled = false;
    }

    /**
     * Replaces the list by reference and redraws every visible row.
     */
    public void setClips(ArrayList<ClipMetadata> clips)
    {
        mClipMetadataList = clips;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing.
        return mClipMetadataList != null ? mClipMetadataList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View rowView, ViewGroup parent) {

        // Without data, or for an index past the end of the list, no row is produced.
        if (mClipMetadataList == null)
        {
            return null;
        }

        if (position >= mClipMetadataList.size())
        {
            return null;
        }

        // Only a fresh row is inflated and wired here; a recycled rowView already carries its
        // holder and listeners from that first pass.
        if (rowView == null) {

            LayoutInflater inflater = LayoutInflater.from(mActivity);
            rowView = inflater.inflate(R.layout.library_row, null);

            final ViewHolder holder = new ViewHolder();
            holder.rowContainer = (RelativeLayout) rowView.findViewById(R.id.row_container);
            holder.innerRow = (RelativeLayout) rowView.findViewById(R.id.clip_library_inner_row);

            holder.thumbnail = (ImageView) rowView.findViewById(R.id.thumbnail);
            holder.thumbnailLoading = (ProgressBar) rowView.findViewById(R.id.thumbnail_loading);
            holder.deleteButton = (TextView) rowView.findViewById(R.id.library_delete_button);

            holder.dateView = (TextView) rowView.findViewById(R.id.date);
            holder.dateDay = (TextView) rowView.findViewById(R.id.date_day);
            holder.titleView = (TextView) rowView.findViewById(R.id.title);
            holder.subTitleView = (TextView) rowView.findViewById(R.id.subtitle);
            holder.resFPSView = (TextView) rowView.findViewById(R.id.clip_resolution_fps);
            holder.resolutionLabel = (TextView) rowView.findViewById(R.id.clip_resolution_label);
            holder.durationView = (TextView) rowView.findViewById(R.id.duration);
            holder.audioSampleRate = (TextView) rowView.findViewById(R.id.clip_audio_samplerate_value);
            holder.audioEncoder = (TextView) rowView.findViewById(R.id.clip_audio_encoder_label);
            holder.sizeView = (TextView) rowView.findViewById(R.id.clip_size);
            holder.sizeLabel = (TextView) rowView.findViewById(R.id.clip_size_label);
            holder.sdCardView = (ImageView) rowView.findViewById(R.id.sd_card);
            // The SD card icon opens a dialog with the clip's file name in the title and its full
            // path as the message, both looked up through holder.position at click time.
            holder.sdCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CalmezoDialog alert = new CalmezoDialog(mActivity, R.style.CalmezoAlertDialogStyle);
                    ClipMetadata cm = mClipMetadataList.get(holder.position);
                    alert.setTitle(String.format(
                            mActivity.getResources().getString(R.string.sd_card_path),
                            cm.getFilename()));
                    alert.setMessage(
                            mClipMetadataList.get(holder.position).getFilePath());
                    alert.setPositiveButton(R.string.ok, null);
                    alert.show();
                }
            });
            holder.starView = (AssetStyleKitIcon) rowView.findViewById(R.id.favored);
            holder.selectedView = (RowSelectedView) rowView.findViewById(R.id.row_selected);

            // The tag must be set before setButtons runs, because setButtons reads the holder back
            // from it.
            rowView.setTag(holder);

            // Set click interaction for buttons
            setButtons(rowView);
        }

        // Get view holder
        ViewHolder holder = (ViewHolder) rowView.getTag();
        // Stored before any binding, since the handlers installed once per row depend on it to
        // find their clip.
        holder.position = position;

        if (position >= mClipMetadataList.size())
        {
            // Processing Video
            holder.path = "";
            holder.resFPSView.setText("");
            holder.thumbnail.setVisibility(View.INVISIBLE);
            holder.thumbnail.setImageBitmap(null);
            holder.thumbnailLoading.setVisibility(View.VISIBLE);
            holder.titleView.setText(R.string.processing);
            holder.audioSampleRate.setText("");
            holder.sizeView.setText("");
            holder.durationView.setText("");

            holder.rowContainer.setX(-holder.selectedView.getWidth());

            return rowView;
        }

        // The row background is a diagonal gradient from the top-left toward the bottom-right
        // corner, between the clip's top-left and top-center colors.
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[] {mClipMetadataList.get(holder.position).getTopLeftColor(),
                        mClipMetadataList.get(holder.position).getTopCenterColor()});
        holder.innerRow.setBackground(gd);

        // An empty file path marks a clip that is still processing. The row shows the spinner and
        // the processing title and hides the SD icon. The star shows the favored state but cannot
        // be clicked.
        if (mClipMetadataList.get(holder.position).getFilePath().equalsIgnoreCase("")) {
            holder.path = "";
            holder.sdCardView.setVisibility(View.INVISIBLE);
            holder.starView.setSelected(mClipMetadataList.get(holder.position).isFavored());
            holder.starView.setOnClickListener(null);
            holder.titleView.setText(R.string.processing);
            holder.thumbnail.setVisibility(View.INVISIBLE);
            holder.thumbnailLoading.setVisibility(View.VISIBLE);
        } else {

            holder.thumbnailLoading.setVisibility(View.GONE);
            holder.titleView.setText(mClipMetadataList.get(holder.position).getClipName());

            holder.path = mClipMetadataList.get(holder.position).getFilePath();
            // Shown as the height, then "p", then the frame rate cut to an integer, so 1080 and
            // 29.97 display as 1080p 29.
            holder.resFPSView.setText(mClipMetadataList.get(holder.position).getHeight() + "p " +
                    (int)mClipMetadataList.get(holder.position).getFPS());

            holder.thumbnail.setVisibility(View.VISIBLE);
            holder.thumbnail.setImageBitmap(mClipMetadataList.get(holder.position).getThumbnail());

            Date date = mClipMetadataList.get(holder.position).getCaptureDate();
            // Two fields: month, two-digit day and four-digit year, then the abbreviated weekday
            // name.
            holder.dateView.setText(DateFormat.format("MMM dd, yyyy", date));
            holder.dateDay.setText(DateFormat.format("EEE", date));

            File file = new File(mClipMetadataList.get(holder.position).getFilePath());
            // The SD icon is shown only when the file's storage volume is removable.
            boolean isExternalStorageRemovable = Environment.isExternalStorageRemovable(file);
            if (!isExternalStorageRemovable)
                holder.sdCardView.setVisibility(View.INVISIBLE);
            else
                holder.sdCardView.setVisibility(View.VISIBLE);

            holder.subTitleView.setText(mClipMetadataList.get(holder.position).getSceneTake());
            holder.resolutionLabel.setText(mClipMetadataList.get(holder.position).getResolutionLabel());
            holder.audioEncoder.setText(mClipMetadataList.get(holder.position).getAudioEncoder());
            // A sample rate of -1 leaves the field blank. Otherwise the rate is shown in
            // kilohertz, so 48000 is passed to the format string as 48.0.
            if (mClipMetadataList.get(holder.position).getAudioSampleRate() == -1)
                holder.audioSampleRate.setText("");
            else
                holder.audioSampleRate.setText(String.format(mActivity.getString(R.string.audio_samplerate),
                    mClipMetadataList.get(holder.position).getAudioSampleRate() / 1000.0f));

            holder.sizeView.setText(String.format(mActivity.getString(R.string.formated_size),
                    mClipMetadataList.get(holder.position).getSize()));
            holder.sizeLabel.setText(mClipMetadataList.get(holder.position).getSizeUnit());

            // The duration is divided by 1000 before formatting, so for example 90000 becomes 90.
            String durationStr = Utils.formatDuration(mClipMetadataList.get(holder.position).getDuration()/1000);
            holder.durationView.setText(durationStr);

            holder.starView.setSelected(mClipMetadataList.get(holder.position).isFavored());
            // The star listener is replaced on every bind and captures this bind's position. A tap
            // flips the star, stores the flag on that clip and saves the clip's metadata at once.
            holder.starView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(!v.isSelected());
                    mClipMetadataList.get(position).setFavored(v.isSelected());
                    // Update metadata
                    OutputFileManager.saveClipMetadata(mActivity, mClipMetadataList.get(position));
                }
            });

            // Parks the delete button at the row's right edge, undoing any swipe the recycled row
            // showed before.
            holder.deleteButton.setX(holder.rowContainer.getWidth());

            // The selection indicator mirrors the flag stored on the clip; binding passes false as
            // the second argument, while taps pass true.
            holder.selectedView.setSelected(
                    mClipMetadataList.get(holder.position).isSelected(), false);

            // Row scale follows the mode. Entering multi-select while the row is at full scale
            // starts scaleAnimation with 0.9f and 1f. Leaving it while still scaled starts
            // scaleAnimation with 1f and 1f. Otherwise the row is only shifted left by the
            // selection view's width.
            if (mMultiSelectEnabled && holder.rowContainer.getScaleX() == 1f) {
                Animations.scaleAnimation(holder.rowContainer, 0.9f, 1f).start();
            } else if (!mMultiSelectEnabled && holder.rowContainer.getScaleX() != 1f) {
                Animations.scaleAnimation(holder.rowContainer, 1f, 1f).start();
            } else {
                holder.rowContainer.setX(-holder.selectedView.getWidth());
            }
        }

        return rowView;
    }

    /**
     * Installs the gesture handling once per row, at inflation. The holder is captured here, but
     * each handler reads holder.position at the moment it fires.
     */
    private void setButtons(final View rowView)
    {
        final ViewHolder holder = (ViewHolder) rowView.getTag();

        final GestureDetector detectFling = new GestureDetector(mActivity, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning false here does not cut off the gesture, because the touch listener
                // below consumes every event itself.
                return false;
            }
            @Override
            public void onShowPress(MotionEvent e) {}
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Outside multi-select, a tap opens the item through the listener. Inside it, the
                // tap toggles the row's selection, copies the flag onto the clip and reports
                // whether any clip is still selected.
                if (!mMultiSelectEnabled) {
                    mListener.itemClicked(rowView);
                } else {
                    holder.selectedView.setSelected(!holder.selectedView.isSelected(), true);
                    mClipMetadataList.get(holder.position).setSelected(holder.selectedView.isSelected());
                    mListener.itemsSelected(getNumItemsSelected() > 0);
                }
                return true;
            }
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }
            @Override
            public void onLongPress(MotionEvent e) {
                // A long press asks to delete this row's clip.
                confirmRemoveDialog(holder);
            }
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Flings act only outside multi-select. A leftward fling (negative velocityX)
                // moves the row left by the thumbnail and selection view widths combined, and
                // slides the delete button in until its right edge meets the row's right edge. A
                // rightward fling returns the row to minus the selection view's width and pushes
                // the button back out. With a 1000 px row and a 200 px button, the button goes to
                // x 800 and back to 1000.
                if (!mMultiSelectEnabled) {
                    AnimatorSet animatorSet = new AnimatorSet();
                    if (velocityX < 0) {
                        animatorSet.playTogether
                                (Animations.translateAnimation(holder.rowContainer, "x",
                                        (int) holder.rowContainer.getX(), -holder.thumbnail.getWidth()
                                                - holder.selectedView.getWidth(), 1f),
                                        Animations.translateAnimation(holder.deleteButton, "x",
                                        (int) holder.deleteButton.getX(),
                                        holder.rowContainer.getWidth() -
                                                holder.deleteButton.getWidth(), 1f)
                                );
                    }
                    if (velocityX > 0) {
                        animatorSet.playTogether
                                (Animations.translateAnimation(holder.rowContainer, "x",
                                        (int) holder.rowContainer.getX(), -holder.selectedView.getWidth(), 1f),
                                        Animations.translateAnimation(holder.deleteButton, "x",
                                                (int) holder.deleteButton.getX(),
                                                holder.rowContainer.getWidth(), 1f)
                                );
                    }
                    // A zero velocityX adds no animators, so starting the empty set moves nothing.
                    animatorSet.start();
                }

                return true;
            }
        });

        // The revealed delete button goes through the same confirmation dialog as a long press.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmRemoveDialog(holder);
            }
        });

        rowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Touches on rows past the end of the list are not consumed.
                if (holder.position >= mClipMetadataList.size())
                {
                    return false;
                }

                // Every touch is fed to the detector and then consumed, whatever the detector
                // returns.
                detectFling.onTouchEvent(motionEvent);

                return true;
            }
        });
    }

    /**
     * Turning multi-select off clears every selection, which also redraws. Turning it on only
     * redraws, so the rows pick up the new mode.
     */
    public void setMultiSelect(boolean multiSelect) {
        mMultiSelectEnabled = multiSelect;
        if (!mMultiSelectEnabled) {
            unselectAll();
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the flag on each clip, tells the listener nothing is selected, then redraws.
     */
    private void unselectAll() {
        int len = mClipMetadataList != null ? mClipMetadataList.size() : 0;
        for (int d = 0; d < len; d++) {
            mClipMetadataList.get(d).setSelected(false);
        }
        mListener.itemsSelected(false);
        notifyDataSetChanged();
    }

    public void deleteSelectedItems() {
        CalmezoDialog adb = new CalmezoDialog(mActivity, R.style.CalmezoAlertDialogStyle);
        adb.setTitle(R.string.delete);

        // Names and paths of the selected clips are collected when the dialog is built. Confirming
        // therefore deletes exactly the clips that were listed, even if the selection changes
        // while the dialog is open.
        final ArrayList<String> fileNames = new ArrayList<>();
        final ArrayList<String> filePaths = new ArrayList<>();

        for (ClipMetadata clipMetadata : mClipMetadataList) {
            if (clipMetadata.isSelected()) {
                fileNames.add(clipMetadata.getFilename());
                filePaths.add(clipMetadata.getFilePath());
            }
        }
        // The list's text form with its brackets stripped, so [a.mp4, b.mp4] reads a.mp4, b.mp4.
        // With nothing selected, the message is empty.
        adb.setMessage(fileNames.toString().replace("[", "").replace("]", ""));

        adb.setNegativeButton(R.string.cancel, null);
        adb.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int len = fileNames.size();
                for (int d = 0; d < len; d++) {
                    removeItem(filePaths.get(d), fileNames.get(d));
                }
                // Counts whatever the list holds after the listener has handled the removals, and
                // reports whether any clip is still selected.
                mListener.itemsSelected(getNumItemsSelected() > 0);
            }
        });

        adb.show();
    }
    /**
     * The name and path are read when the dialog opens. Confirming removes that clip even if the
     * row has been rebound to another position before OK is pressed.
     */
    private void confirmRemoveDialog(final ViewHolder holder)
    {
        CalmezoDialog adb = new CalmezoDialog(mActivity, R.style.CalmezoAlertDialogStyle);
        adb.setTitle(R.string.delete);

        final String fileName = mClipMetadataList.get(holder.position).getFilename();
        final String filePath = mClipMetadataList.get(holder.position).getFilePath();
        adb.setMessage(fileName);

        adb.setNegativeButton(R.string.cancel, null);
        adb.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeItem(filePath, fileName);
            }
        });
        adb.show();
    }

    /**
     * Deletes the file, then notifies the listener for each list entry whose path equals the
     * deleted one, ignoring case. If deletion or a notification throws, the exception is printed
     * and the remaining steps are skipped.
     */
    private void removeItem(final String filePathToRemove, final String fileNameToRemove)
    {

        try {
            OutputFileManager.deleteFile(mActivity, fileNameToRemove, filePathToRemove);

            int len = mClipMetadataList.size();
            // Walking from the end keeps the not-yet-visited indices valid if the listener removes
            // entries from this same list.
            for (int c = len - 1; c >= 0; c--)
            {
                if (mClipMetadataList.get(c).getFilePath().equalsIgnoreCase(filePathToRemove))
                {
                    if (mListener != null)
                        mListener.clipRemoved(mClipMetadataList.get(c));
                }
            }
            notifyDataSetChanged();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Counts the clips flagged as selected. It runs after each selection change and after deletion
     * to tell the listener whether any selection remains.
     */
    private int getNumItemsSelected() {
        int num = 0;
        for (ClipMetadata clipMetadata : mClipMetadataList) {
            if (clipMetadata.isSelected()) {
                num++;
            }
        }
        return num;
    }
}
