package com.calmezo.ui.main;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import app.SettingsPanelFragment;
import com.prirevex.alpha.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import o.ComponentProvider;
import core.CrisperManager;
import o.InjectedFragment;
import o.LibraryScreen;
import o.CameraFragment;

/**
 * The first screen: it holds the camera fragment (CameraFragment), which draws the preview and
 * the camera controls over it.
 */
public class MainFragment extends InjectedFragment implements ComponentProvider {
    public static final String TAG = "MainFragment";
    private static final String CAMERA_TAG = "CameraFragment";

    /** Set by the graph (MainFragmentBinder.bindCrisper). */
    public CrisperManager crisper;

    private FragmentComponentManager componentManager;

    @Override
    public Object generatedComponent() {
        if (componentManager == null) {
            componentManager = new FragmentComponentManager(this);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(View.generateViewId());
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentByTag(CAMERA_TAG) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(view.getId(), new CameraFragment(), CAMERA_TAG)
                    .commitNow();
        }
        // The library button, over the camera screen's bottom right
        Button libraryButton = new Button(view.getContext());
        libraryButton.setId(R.id.library_button);
        libraryButton.setText(R.string.about_chunk_5_title);
        libraryButton.setOnClickListener(button -> onLibraryButtonClicked());
        ((FrameLayout) view).addView(libraryButton, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // The settings button (MainLayoutParams.settingsButtonVisible), over the top right
        Button settingsButton = new Button(view.getContext());
        settingsButton.setId(R.id.settings_button);
        settingsButton.setText(R.string.settings);
        settingsButton.setOnClickListener(button -> onSettingsButtonClicked());
        ((FrameLayout) view).addView(settingsButton, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** Opens the settings over the camera screen (found and closed under "SettingsPanel"). */
    public void onSettingsButtonClicked() {
        SettingsPanelFragment.show(requireActivity());
    }

    /** Opens the clip library over the camera screen. */
    public void onLibraryButtonClicked() {
        LibraryScreen.show(requireActivity());
    }
}
