/*
 * Feeds a list of preset rows. Position 0 is a reset-to-defaults item, positions 1 to n are the
 * presets from PresetManager, and the last position is a save-current-values item. Each row's
 * gesture detector and buttons are wired once when the row is inflated. They read the row through
 * a ViewHolder that getView refreshes whenever the view is reused. Taps open dialogs that reset,
 * apply or save presets through PresetManager and the settings manager and then reload the camera.
 * Long presses and the swipe-revealed buttons delete or rename a preset, and
 * mCurrentSelectedPreset decides which row shows the selection mark.
 */
package com.calmezo.CustomViews;

import android.content.DialogInterface;
import android.os.Build;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.crashlytics.android.Crashlytics;
import com.calmezo.Core.CameraThread;
import com.calmezo.Core.CalmezoActivity;
import com.calmezo.Core.CalmezoApp;
import com.calmezo.utils.CalmezoException;
import com.calmezo.Core.SettingFragment;
import com.calmezo.Settings.PresetManager;
import com.calmezo.Utils.Animations;
import com.calmezo.cloud.Models.Preset;
import com.calmezo.cloud.Tasks.DeletePresetTask;
import com.prirevex.alpha.R;

import java.util.List;

public class PresetAdapter extends BaseAdapter {
    /**
     * Sentinel meaning the selected preset is not yet known; getView then looks it up from
     * PresetManager's current preset.
     */
    private static final int NO_PRESET_SELECTED = -1001;

    private List<Preset> mPresetList;
    /**
     * The restore item is always first; savePosition is one past the last preset, so with 3
     * presets it is 4 and getCount returns 5.
     */
    private int restorePosition = 0;
    private int savePosition = 1;
    private CalmezoActivity mActivity;
    /**
     * Holds a preset ID, not a list position.
     */
    private int mCurrentSelectedPreset;

    public PresetAdapter(CalmezoActivity activity) {
        mActivity = activity;
        // Loads the list before the selection is set; updatePresets also notifies any attached
        // list.
        updatePresets();

        mCurrentSelectedPreset = NO_PRESET_SELECTED;
    }

    private void updatePresets() {
        // The list is replaced on each call, and savePosition is recomputed to keep the save item
        // last.
        mPresetList = PresetManager.getInstance().getPresets(false);

        savePosition = mPresetList.size() + 1;

        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPresetList.size() + 2; // +2 for the restore default and save current items
    }

    @Override
    public Object getItem(int i) {
        // Rows are not backed by item objects; getView reads mPresetList directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView;
        if (position > savePosition)
        {
            rowView = null;

            return rowView;
        }

        // Lazy lookup of the current preset by ID. If the list has no match, the field stays at
        // the sentinel and the next getView tries again.
        if (mCurrentSelectedPreset == NO_PRESET_SELECTED) {
            Preset currPreset = PresetManager.getInstance().getCurrentPreset();
            if (currPreset != null) {
                for (Preset p: mPresetList) {
                    if (p.getPresetID() == currPreset.getPresetID()) {
                        mCurrentSelectedPreset = p.getPresetID();
                        break;
                    }
                }
            }
        }

        final ViewHolder holder;
        // A new row gets its listeners once, in setButtons. Recycled rows keep those listeners,
        // which read holder.position and holder.preset, so both must be reset below on every call.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(mActivity);
            rowView = layoutInflater.inflate(R.layout.settings_preset_row, null);
            holder = new ViewHolder();
            holder.presetInnerRow = (RelativeLayout) rowView.findViewById(R.id.preset_inner_row);
            holder.presetName = (CustomFontTextView) rowView.findViewById(R.id.preset_name);
            holder.deletePreset = (CustomFontTextView) rowView.findViewById(R.id.delete_preset);
            holder.renamePreset = (CustomFontTextView) rowView.findViewById(R.id.rename_preset);
            holder.selectedPreset = (SelectImage) rowView.findViewById(R.id.preset_selected);
            rowView.setTag(holder);
            setButtons(rowView);

        } else {
            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();
        }

        holder.position = position;

        //always re-init
        holder.presetInnerRow.setX(0);

        if (position == restorePosition) { //restore item
            holder.preset = null;
            holder.presetName.setText(mActivity.getString(R.string.reset_to_default_settings));
            holder.selectedPreset.setVisibility(View.GONE);

        } else if (position == savePosition) {
            holder.preset = null;
            holder.presetName.setText(mActivity.getString(R.string.save_current_values_to_preset));
            holder.selectedPreset.setVisibility(View.GONE);

        } else { // custom preset rows
            // For example, position 1 shows mPresetList.get(0).
            Preset p = mPresetList.get(position - 1); // -1 to skip the restore item at the top
            holder.position = position;
            holder.preset = p;
            holder.presetName.setText(p.getPresetName());
            holder.selectedPreset.setVisibility(p.getPresetID() == mCurrentSelectedPreset ? View.VISIBLE : View.GONE);
        }

        return rowView;
    }

    private void setButtons(View rowView) {
        final ViewHolder holder = (ViewHolder) rowView.getTag();

        // One detector per inflated row. It captures the holder, so it acts on whichever row the
        // view currently shows.
        final GestureDetector presetDetector = new GestureDetector(mActivity, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent motionEvent) {
                return true; //true means OnFling will be executed
            }

            @Override
            public void onShowPress(MotionEvent motionEvent) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                // load selected preset
                CalmezoDialog dialog = new CalmezoDialog(mActivity, R.style.CalmezoAlertDialogStyle);
                dialog.setTitle(R.string.load_preset);
                // Restore and preset rows get a confirmation dialog; the save row returns just
                // below and opens the naming dialog instead.
                if (holder.position == restorePosition) { // restore current
                    dialog.setMessage(R.string.reset_to_default_settings);

                } else {
                    if (holder.position == savePosition) {
                        savePreset();
                        return true;
                    }
                    dialog.setMessage(R.string.loading_another_preset_will_cause_the_immediate_loss_of_your_current_settings_configuration_if_not_s);
                }

                dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            if (holder.position == restorePosition) { // restore current
                                CalmezoApp.getInstance().getSettingsManager().restoreDefaultSettings();
                                PresetManager.getInstance().restoreDefaultSettings();
                                // Sets 0 rather than the sentinel, so getView will not look the
                                // selection up again from PresetManager.
                                mCurrentSelectedPreset = 0;

                            } else {
                                // The settings manager records the chosen ID before PresetManager
                                // applies the preset; the selection mark moves only after both
                                // succeed.
                                CalmezoApp.getInstance().getSettingsManager().saveSelectedPreset(holder.preset.getPresetID());
                                PresetManager.getInstance().applyPreset(holder.preset.getPresetID());
                                mCurrentSelectedPreset = holder.preset.getPresetID();
                            }

                            // Reloads the camera and refreshes the settings fragment, if it is
                            // present, so the applied values take effect and show;
                            // notifyDataSetChanged then redraws the selection mark.
                            mActivity.reloadCamera(false, CameraThread.getCamera());
                            SettingFragment settingFragment = (SettingFragment) mActivity.getFragmentManager().findFragmentByTag(SettingFragment.TAG);
                            if (settingFragment != null) {
                                settingFragment.checkUI();
                            }

                            notifyDataSetChanged();

                        } catch (CalmezoException e) {
                            Crashlytics.logException(e);
                            e.printStackTrace();
                        }
                    }
                });
                dialog.setNegativeButton(R.string.cancel, null);
                if (holder.position != savePosition) {
                    dialog.show();
                } else {
                    notifyDataSetChanged();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent motionEvent) {
                // Long press deletes only real preset rows.
                if (holder.position != restorePosition && holder.position != savePosition) {
                    deletePresetDialog(holder.preset);
                }
            }

            @Override
            public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
                // A fling to the left (negative x velocity) slides the inner row left by the
                // combined width of the delete and rename buttons to reveal them, for example
                // -(120+140)=-260. A fling to the right slides it back to 0.
                if (holder.position != restorePosition && holder.position != savePosition) {
                    Animations.translateAnimation(holder.presetInnerRow,
                            (int)holder.presetInnerRow.getX(),
                            v < 0 ? -(holder.deletePreset.getWidth() + holder.renamePreset.getWidth()) : 0,
                            0, 0, true).start();

                }
                return true;
            }
        });

        holder.presetInnerRow.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Every touch on the row goes to the detector. Its onDown returns true, so the row
                // keeps receiving the rest of the gesture.
                return presetDetector.onTouchEvent(event);
            }
        });

        holder.deletePreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts on the holder's current preset, which is null on the restore and save rows.
                deletePresetDialog(holder.preset);
            }
        });

        holder.renamePreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renamePresetDialog(holder);
            }
        });
    }

    private void renamePresetDialog(final ViewHolder holder) {
        // Reached only from a preset row's rename button; holder.preset is null on the other rows.
        String presetName = holder.preset.getPresetName();

        final CalmezoDialog alertDialog = new CalmezoDialog(mActivity, R.style.CalmezoAlertDialogStyle);
        alertDialog.setTitle(R.string.renaming_preset);

        final CustomFontEditText newPresetET = new CustomFontEditText(mActivity);
        // Context.getColor exists from API 23; older devices use Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            newPresetET.setTextColor(mActivity.getColor(R.color.black));
        } else {
            newPresetET.setTextColor(mActivity.getResources().getColor(R.color.black));
        }
        newPresetET.setText(presetName);
        alertDialog.setView(newPresetET);
        alertDialog.setShowKeyboard(newPresetET);
        alertDialog.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String newName = newPresetET.getText().toString();
                        try {
                            // The rename goes to PresetManager first, and the local Preset object
                            // changes only if that succeeds, so the row text matches stored data.
                            PresetManager.getInstance().renamePreset(holder.preset.getPresetID(), newName);
                            holder.preset.setPresetName(newName);
                            notifyDataSetChanged();
                        } catch (CalmezoException e) {
                            e.printStackTrace();
                        }
                        // Runs whether or not the rename succeeded.
                        Animations.translateAnimation(holder.presetName,
                                (int)holder.presetName.getX(),
                                0, 0, 0, true).start();
                    }
                });
        alertDialog.setNegativeButton(R.string.cancel, null);
        alertDialog.show();
    }

    /**
     * position and preset are rewritten on every getView, so listeners created once still see the
     * row the view currently shows.
     */
    private class ViewHolder {
        Preset preset;
        int position;
        RelativeLayout presetInnerRow;
        CustomFontTextView presetName;
        CustomFontTextView deletePreset;
        CustomFontTextView renamePreset;
        SelectImage selectedPreset;
    }

    private void deletePresetDialog(final Preset preset) {
        CalmezoDialog removeDialog = new CalmezoDialog(mActivity, R.style.CalmezoAlertDialogStyle);
        removeDialog.setTitle(R.string.delete);
        removeDialog.setMessage(mActivity.getString(R.string.delete_preset) + " " + preset.getPresetName());
        // With a cloud API, the positive button deletes only locally, the negative button deletes
        // locally and in the cloud, and cancel moves to the neutral button. Without one, the
        // dialog offers plain delete and cancel.
        removeDialog.setPositiveButton((CalmezoApp.getInstance().getCloudAPI() != null) ? R.string.delete_local : R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                PresetManager.getInstance().deletePreset(preset.getPresetID());
                // Reloads the list from PresetManager, which recomputes savePosition and refreshes
                // the rows.
                updatePresets();
            }
        });

        if (CalmezoApp.getInstance().getCloudAPI() != null) {
            removeDialog.setNegativeButton(R.string.delete_local_and_cloud, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The cloud delete runs as a task. The local preset is deleted and the list
                    // reloaded only in onSuccess; on error nothing changes locally.
                    DeletePresetTask task = new DeletePresetTask(mActivity,
                            CalmezoApp.getInstance().getCloudAPI(),
                            new DeletePresetTask.Callback() {
                                @Override
                                public void onSuccess() {
                                    PresetManager.getInstance().deletePreset(preset.getPresetID());
                                    updatePresets();
                                }

                                @Override
                                public void onError(Exception ex) {
                                    ex.printStackTrace();
                                }
                            });
                    task.execute(preset.getPresetID());
                }
            });
            removeDialog.setNeutralButton(R.string.cancel, null);

        } else {
            removeDialog.setNegativeButton(R.string.cancel, null);
        }

        removeDialog.show();
    }

    private void savePreset() {
        // Not cancelable, so only OK or Cancel closes it.
        final CalmezoDialog alertDialog = new CalmezoDialog(mActivity, R.style.CalmezoAlertDialogStyle);
        alertDialog.setTitle(R.string.enter_a_name_for_your_preset);

        final CustomFontEditText presetName = new CustomFontEditText(mActivity);
        presetName.setHint(R.string.preset_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            presetName.setTextColor(mActivity.getColor(R.color.black));
        } else {
            presetName.setTextColor(mActivity.getResources().getColor(R.color.black));
        }
        alertDialog.setView(presetName);
        alertDialog.setShowKeyboard(presetName);
        alertDialog.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        try {
                            // Saves the current settings under the typed name, and the new preset
                            // becomes the selected row.
                            Preset savedPreset = PresetManager.getInstance().saveCurrentSettings(presetName.getText().toString());
                            mCurrentSelectedPreset = savedPreset.getPresetID();
                        } catch (CalmezoException e) {
                            e.printStackTrace();
                        }
                        // The list is reloaded even when saving failed.
                        updatePresets();
                        notifyDataSetChanged();
                    }
                });
        alertDialog.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                    }
                });
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
