/*
 * Plays one recorded clip full-screen in an ExoPlayer and lets the user trim it, adjust its
 * colour, downsample, share, and copy or move it. onResume builds the player and slides the
 * container in. Only when that slide ends are the other fragments hidden, activity rendering
 * paused and the media prepared; the exit animator reverses these steps and releases the player.
 * An mState level (-1 not set up, 0 player, 1 colour buttons, 2 seekbar) decides what the exit
 * button does. ClipEditor runs each edit on the pool executor and hands its output to newClip on
 * the UI thread, while a background task fills the 19 trim-bar frames.
 */
package com.calmezo.Core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmezo.CustomViews.ExoPlayerSeekBar;
import com.calmezo.CustomViews.CalmezoDialog;
import com.calmezo.CustomViews.FramesView;
import com.calmezo.CustomViews.PixelUtil;
import com.calmezo.CustomViews.TimeRangeView;
import com.calmezo.CustomViews.TrimSeekBar;
import com.calmezo.CustomViews.VerticalSeekBar;
import com.calmezo.ExoMediaPlayer.CalmezoExoPlayer;
import com.calmezo.ExoMediaPlayer.CalmezoExoPlayerView;
import com.calmezo.ExoMediaPlayer.editors.ClipEditor;
import com.calmezo.IO.OutputFileManager;
import com.calmezo.Profiles.AppProfile;
import com.calmezo.State.FilterStateControl;
import com.calmezo.Utils.Animations;
import com.calmezo.Utils.Loading;
import com.prirevex.alpha.R;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Expects its host to be a CalmezoActivity, and expects the fragment manager to hold a
 * MainFragment and a LibraryFragment under their TAG values. The enter and exit slides, the button
 * handlers and the clip-saved callbacks all cast or look these up without a null check.
 */
public class PlayerFragment extends Fragment {
    /**
     * The values 0 to 4 match the setting numbers handled by the image-control switches: 0
     * exposure, 1 contrast, 2 temperature, 3 saturation, 4 tint. The switches use the literal
     * numbers, parsed from each colour button's tag, so a tag and its constant must agree.
     */
    private static final int CONTRAST_SETTING_SELECTED = 1;
    private static final int EXPOSURE_SETTING_SELECTED = 0;
    private static final int NONE = -1;
    private static final int SATURATION_SETTING_SELECTED = 3;
    /**
     * These match the mState levels the code assigns. onResume sets 0 once setup is done,
     * showImageControlButtons sets 1 and showSeekbar sets 2, while -1 (the value of NONE) means
     * the view has not been set up yet.
     */
    private static final int STATE_IMAGE_CONTROL = 1;
    private static final int STATE_IMAGE_SEEKBAR = 2;
    private static final int STATE_PLAYER = 0;
    private static final int TEMPREATURE_SETTING_SELECTED = 2;
    private static final int TINT_SETTING_SELECTED = 4;
    /**
     * Both are passed to the Animations helpers as duration factors: 0.2 for each step of the
     * staggered button fades and 0.7 for the full-height slide in and out.
     */
    public static final float ANIM_DURATION_FACTOR = 0.2f;
    private static final float ENTER_EXIT_ANIM_DURATION_FACTOR = 0.7f;
    /**
     * These argument keys are written by newInstance and read back in onResume.
     */
    public static final String PATH_KEY = "path";
    public static final String THUMB_PATH_KEY = "thumbPath";
    public static final String TAG = PlayerFragment.class.getSimpleName();
    private Uri contentUri;
    /**
     * Holds the resting Y of the bottom menu container. The landscape play slide moves the menu
     * back to this Y, and the pause slide moves it to this Y plus the seek-bar height. It stays 0
     * until the first ready or ended event that arrives while the thumbnail is still visible.
     */
    private int mBottomMenuYPos;
    /**
     * Holds the setting number parsed from the tapped colour button's tag, or -1 when no seekbar
     * is open. With -1, the reset button restores all five settings instead of one.
     */
    private int mCurrentSelectedSetting;
    /**
     * Set only by newClip. When the exit slide ends, the library reloads its clips only if this
     * flag is true.
     */
    private boolean mNewClipSaved;
    /**
     * Holds the file path of the clip on screen. newClip replaces it after each edit, so the next
     * trim, commit, downsample, share or save works on the newest output.
     */
    private String mPath;
    /**
     * onCreateView sets this to -1 so that onResume runs its one-time setup for each new view. The
     * exit button and the hide methods then read the level to pick their step.
     */
    private int mState;
    /**
     * Marked volatile, and replaced by a fresh copy after each extracted frame rather than
     * appended to. A reader on the UI thread therefore gets a list the worker no longer touches,
     * and the list is complete once its size reaches 19.
     */
    private volatile ArrayList<Bitmap> mTrimBitmapList = new ArrayList();
    /**
     * Kept so that newClip can run the same extraction Runnable again. The Runnable reads mPath
     * when it runs, so it picks up the new file.
     */
    private Runnable mTrimFramesTask;
    private CalmezoExoPlayer player;
    /**
     * Created in onResume on the main thread, so it is tied to that thread's looper. It is passed
     * to every ClipEditor that this fragment starts.
     */
    private Handler handler;

    /**
     * Packs both paths into the argument bundle. If the thumbnail path is absent, onResume's new
     * File(null) throws a NullPointerException, which is caught and logged there.
     */
    public static PlayerFragment newInstance(String path, String thumbnailPath) {
        PlayerFragment player = new PlayerFragment();
        Bundle args = new Bundle();
        args.putString(PATH_KEY, path);
        args.putString(THUMB_PATH_KEY, thumbnailPath);
        player.setArguments(args);
        return player;
    }

    /**
     * Resets the state level and the shared editor filter each time the view is inflated. As a
     * result, onResume runs its full setup again and the colour controls start from default
     * values.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mState = -1;
        this.mCurrentSelectedSetting = -1;
        FilterStateControl.getEditorFilter().setDefault();
        return inflater.inflate(R.layout.player_fragment, container, false);
    }

    /**
     * Enter transitions fall back to the default animator. On exit, player_container slides in Y
     * from 0 down to the main layout's height (for example, 0 to 1080 on a 1080-pixel-tall layout)
     * at the 0.7 factor.
     */
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        if (enter) {
            return super.onCreateAnimator(transit, true, nextAnim);
        }
        Animator animator = Animations.translateAnimation((ConstraintLayout) getActivity().findViewById(R.id.player_container), "y", 0, ((RelativeLayout) getActivity().findViewById(R.id.main_layout)).getHeight(), ENTER_EXIT_ANIM_DURATION_FACTOR);
        // Looked up once, before the animation runs, so that both the start and end callbacks act
        // on the same MainFragment.
        final MainFragment mainFragment = (MainFragment) getFragmentManager().findFragmentByTag(MainFragment.TAG);
        animator.addListener(new Animator.AnimatorListener() {
            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }

            // The library and main fragments are shown as the slide begins, so they are already in
            // place under the player as it moves away.
            public void onAnimationStart(Animator animation) {
                ((LibraryFragment) PlayerFragment.this.getFragmentManager().findFragmentByTag(LibraryFragment.TAG)).show();
                mainFragment.show();
            }

            // The player is released once the slide has finished. The library reloads only
            // when a new clip was written while this fragment was open.
            public void onAnimationEnd(Animator animation) {
                // onDestroy also releases the player. Setting the field to null here makes its
                // null check skip a second release of the same instance.
                if (PlayerFragment.this.player != null) {
                    PlayerFragment.this.player.release();
                    PlayerFragment.this.player = null;
                }
                mainFragment.showSurfaces();
                if (PlayerFragment.this.mNewClipSaved) {
                    ((LibraryFragment) PlayerFragment.this.getFragmentManager().findFragmentByTag(LibraryFragment.TAG)).reloadClips();
                }
                ((CalmezoActivity) PlayerFragment.this.getActivity()).resumeRendering();
            }
        });
        return animator;
    }

    public void onResume() {
        super.onResume();
        // Setup runs only while mState is -1, which means once after each onCreateView. A resume
        // after onStop keeps the existing player, source and listeners.
        if (this.mState < 0) {
            final RelativeLayout relativeLayout;
            final FrameLayout thumbnail = (FrameLayout) getActivity().findViewById(R.id.player_thumbnail_container);
            // A missing thumbnail path makes new File(null) throw a NullPointerException. The
            // exception is logged and the rest of the setup still runs.
            try {
                ((ImageView) thumbnail.getChildAt(0)).setImageURI(Uri.fromFile(new File(getArguments().getString(THUMB_PATH_KEY, null))));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            this.mPath = getArguments().getString(PATH_KEY, null);
            // Built from the path argument. A missing path would throw here, uncaught, because
            // this call sits outside the try.
            this.contentUri = Uri.fromFile(new File(this.mPath));
            this.handler = new Handler();
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(getActivity());
            DefaultLoadControl loadControl = new DefaultLoadControl();
            CalmezoExoPlayerView calmezoExoPlayerView = (CalmezoExoPlayerView) getActivity().findViewById(R.id.player_video_frame);
            this.player = new CalmezoExoPlayer(getActivity(), trackSelector, loadControl, 0, 5000);
            calmezoExoPlayerView.setPlayer(this.player, true);
            // The source is built now but handed to the player only when the enter slide finishes,
            // in that animator's end callback.
            final MediaSource videoSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(getActivity(), Util.getUserAgent(getActivity(), TAG)), new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(this.contentUri));
            // Wiring the buttons must come after this.player is assigned, because the trim and
            // colour handlers read the field when they are clicked.
            setButtonListeners();
            final ExoPlayerSeekBar exoPlayerSeekBar = (ExoPlayerSeekBar) getActivity().findViewById(R.id.exo_progress);
            final ConstraintLayout constraintLayout = (ConstraintLayout) getActivity().findViewById(R.id.player_container);
            // In portrait, the clip plays as soon as it is prepared. In landscape, it stays paused
            // until the user starts it.
            if (!AppProfile.isLandscapeOrientation()) {
                this.player.setPlayWhenReady(true);
            }
            // Of these callbacks, only onPlayerStateChanged does anything; the others are empty.
            this.player.addListener(new Player.Listener() {
                public void onTimelineChanged(Timeline timeline, int reason) {
                }

                public void onTracksChanged(Tracks tracks) {
                }

                public void onLoadingChanged(boolean isLoading) {
                }

                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Only ExoPlayer's STATE_READY (3) and STATE_ENDED (4) move the controls; the
                    // idle and buffering states are ignored.
                    if (playbackState == 3 || playbackState == 4) {
                        int exoPlayerSeekBarHeight;
                        // In landscape, a finished clip is rewound rather than left at its end.
                        // After 500 ms the pause and previous buttons are clicked and the
                        // transport buttons are hidden.
                        if (playbackState == 4 && AppProfile.isLandscapeOrientation()) {
                            final View exoPause = PlayerFragment.this.getActivity().findViewById(R.id.exo_pause);
                            if (exoPause != null) {
                                // The 500 ms delay runs after the end event. getActivity is
                                // checked again inside because the fragment may have been detached
                                // by the time the post runs.
                                exoPause.postDelayed(new Runnable() {
                                    public void run() {
                                        if (PlayerFragment.this.getActivity() != null) {
                                            exoPause.callOnClick();
                                            View exoPrev = PlayerFragment.this.getActivity().findViewById(R.id.exo_prev);
                                            if (exoPrev != null) {
                                                exoPrev.callOnClick();
                                                exoPrev.setVisibility(View.INVISIBLE);
                                            }
                                            View exoRew = PlayerFragment.this.getActivity().findViewById(R.id.exo_rew);
                                            View exoFwd = PlayerFragment.this.getActivity().findViewById(R.id.exo_ffwd);
                                            if (exoRew != null) {
                                                exoRew.setVisibility(View.INVISIBLE);
                                            }
                                            if (exoFwd != null) {
                                                exoFwd.setVisibility(View.INVISIBLE);
                                            }
                                            // The custom seek bar is set back to 0 along with the
                                            // simulated previous-button click.
                                            exoPlayerSeekBar.setProgress(0);
                                        }
                                    }
                                }, 500);
                            }
                        } else {
                            // Reached on READY in either orientation, and on ENDED in portrait.
                            // The layout of the controls is then recomputed from the player's
                            // play-when-ready flag.
                            RelativeLayout exoPlayerSeekBarContainer = (RelativeLayout) PlayerFragment.this.getActivity().findViewById(R.id.bottom_menu_player_container);
                            if (exoPlayerSeekBar != null) {
                                exoPlayerSeekBarHeight = exoPlayerSeekBar.getHeight();
                            } else {
                                // A 100-pixel fallback, used only by the landscape pause slide to
                                // push the menu below its resting Y.
                                exoPlayerSeekBarHeight = 100;
                            }
                            RelativeLayout verticalSeekBarContainer = (RelativeLayout) PlayerFragment.this.getActivity().findViewById(R.id.right_menu_player_container);
                            if (verticalSeekBarContainer != null) {
                                // The pivot sits on the container's right edge, so the flips to
                                // 180 and back to 0 degrees turn the container about that edge.
                                verticalSeekBarContainer.setPivotX((float) verticalSeekBarContainer.getWidth());
                            }
                            // The resting Y of the bottom menu is recorded only while the
                            // thumbnail is still VISIBLE, that is, before the first fade-out.
                            // Later slides then return to that position, not to wherever the menu
                            // currently sits.
                            if (thumbnail.getVisibility() == View.VISIBLE) {
                                if (exoPlayerSeekBarContainer != null) {
                                    PlayerFragment.this.mBottomMenuYPos = (int) exoPlayerSeekBarContainer.getY();
                                }
                            }
                            AnimatorSet animatorSet = new AnimatorSet();
                            View exoPrev = PlayerFragment.this.getActivity().findViewById(R.id.exo_prev);
                            View exoRew = PlayerFragment.this.getActivity().findViewById(R.id.exo_rew);
                            View exoFwd = PlayerFragment.this.getActivity().findViewById(R.id.exo_ffwd);
                            // Rebinds the seek bar on every READY or ENDED event and sizes its
                            // animator from the player's current duration. This way it also
                            // follows a clip that newClip loaded later.
                            if (exoPlayerSeekBar != null) {
                                exoPlayerSeekBar.setPlayer(PlayerFragment.this.player);
                                exoPlayerSeekBar.setAnimatorDuration(PlayerFragment.this.player.getDuration());
                                exoPlayerSeekBar.updateAnimatorState(playWhenReady);
                            }
                            List<Animator> animations = new ArrayList();
                            // In landscape while playing: the three transport buttons fade up to
                            // full alpha, the bottom menu slides back to mBottomMenuYPos, and the
                            // right container flips to 180. Portrait gets only the thumbnail fade
                            // added further down.
                            if (playWhenReady) {
                                if (AppProfile.isLandscapeOrientation()) {
                                    if (exoPrev != null) {
                                        animations.add(Animations.alphaAnimation(exoPrev, exoPrev.getAlpha(), 1.0f, true, 1.0f));
                                    }
                                    if (exoRew != null) {
                                        animations.add(Animations.alphaAnimation(exoRew, exoRew.getAlpha(), 1.0f, true, 1.0f));
                                    }
                                    if (exoFwd != null) {
                                        animations.add(Animations.alphaAnimation(exoFwd, exoFwd.getAlpha(), 1.0f, true, 1.0f));
                                    }
                                    if (exoPlayerSeekBarContainer != null) {
                                        // Slides from the menu's current Y to the saved rest Y.
                                        // For example, a menu paused at 900 with a rest Y of 800
                                        // moves from 900 to 800.
                                        animations.add(Animations.translateAnimation(exoPlayerSeekBarContainer, "y", (int) exoPlayerSeekBarContainer.getY(), PlayerFragment.this.mBottomMenuYPos, 1.0f));
                                    }
                                    if (verticalSeekBarContainer != null) {
                                        animations.add(Animations.flipAnimation(verticalSeekBarContainer, (int) verticalSeekBarContainer.getRotationY(), 180));
                                    }
                                    animatorSet.addListener(new Animator.AnimatorListener() {
                                        public void onAnimationCancel(Animator animation) {
                                        }

                                        public void onAnimationRepeat(Animator animation) {
                                        }

                                        // The progress bar is shown as the controls
                                        // start animating back in.
                                        public void onAnimationStart(Animator animation) {
                                            if (exoPlayerSeekBar != null) {
                                                exoPlayerSeekBar.setVisibility(View.VISIBLE);
                                            }
                                        }

                                        public void onAnimationEnd(Animator animation) {
                                        }
                                    });
                                }
                            } else if (AppProfile.isLandscapeOrientation()) {
                                animations.add(Animations.alphaAnimation(thumbnail, thumbnail.getAlpha(), 0.0f, false, 1.0f));
                                if (exoPrev != null) {
                                    animations.add(Animations.alphaAnimation(exoPrev, exoPrev.getAlpha(), 0.0f, true, 1.0f));
                                }
                                if (exoRew != null) {
                                    animations.add(Animations.alphaAnimation(exoRew, exoRew.getAlpha(), 0.0f, true, 1.0f));
                                }
                                if (exoFwd != null) {
                                    animations.add(Animations.alphaAnimation(exoFwd, exoFwd.getAlpha(), 0.0f, true, 1.0f));
                                }
                                // The target is the rest Y plus the seek-bar height, for example
                                // 800 + 100 = 900, so the menu sinks by one bar height. If the
                                // container is missing, the slide starts from 0.
                                animations.add(Animations.translateAnimation(PlayerFragment.this.getActivity().findViewById(R.id.bottom_menu_player_container), "y", exoPlayerSeekBarContainer != null ? (int) exoPlayerSeekBarContainer.getY() : 0, PlayerFragment.this.mBottomMenuYPos + exoPlayerSeekBarHeight, 1.0f));
                                if (verticalSeekBarContainer != null) {
                                    animations.add(Animations.flipAnimation(verticalSeekBarContainer, (int) verticalSeekBarContainer.getRotationY(), 0));
                                }
                            }
                            // In portrait, the thumbnail fades out on every READY or ENDED event,
                            // whether or not the player is set to play.
                            if (!AppProfile.isLandscapeOrientation()) {
                                animations.add(Animations.alphaAnimation(thumbnail, thumbnail.getAlpha(), 0.0f, false, 1.0f));
                            }
                            // All animators collected by this event start together, sharing one
                            // timeline.
                            animatorSet.playTogether(animations);
                            animatorSet.start();
                        }
                    }
                }

                public void onPlayerError(PlaybackException error) {
                }

                public void onPositionDiscontinuity(int reason) {
                }
            });
            RelativeLayout mainLayout = (RelativeLayout) getActivity().findViewById(R.id.main_layout);
            // In landscape, the right menu is sized from the main layout's height: two 10 dp
            // margins are removed and the rest is split into 6 units. For example, (1080 - 2*30) /
            // 6 = 170 px when 10 dp is 30 px.
            if (AppProfile.isLandscapeOrientation()) {
                relativeLayout = (RelativeLayout) getActivity().findViewById(R.id.right_menu_player_container);
                int viewSize = (mainLayout.getHeight() - (PixelUtil.dpToPx(getActivity(), 10) * 2)) / 6;
                RelativeLayout.LayoutParams rmcParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
                rmcParams.width = viewSize;
                relativeLayout.setLayoutParams(rmcParams);
                int len = relativeLayout.getChildCount();
                for (int i = 0; i < len; i++) {
                    View view = relativeLayout.getChildAt(i);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
                    // Matches the exact class, so a subclass of either type keeps its size. Each
                    // ImageButton becomes one unit square (170 x 170 in the example), and the
                    // VerticalSeekBar becomes four units tall and half a unit wide (680 x 85).
                    if (view.getClass() == ImageButton.class) {
                        params.height = viewSize;
                        params.width = viewSize;
                    } else if (view.getClass() == VerticalSeekBar.class) {
                        params.height = viewSize * 4;
                        params.width = viewSize / 2;
                    }
                    view.setLayoutParams(params);
                }
            }
            // Slides the container in Y from the main layout's height up to 0, the reverse of the
            // exit slide.
            ObjectAnimator enterAnimator = Animations.translateAnimation(constraintLayout, "y", mainLayout.getHeight(), 0, ENTER_EXIT_ANIM_DURATION_FACTOR);
            enterAnimator.addListener(new Animator.AnimatorListener() {
                public void onAnimationCancel(Animator animation) {
                }

                public void onAnimationRepeat(Animator animation) {
                }

                public void onAnimationStart(Animator animation) {
                    constraintLayout.setVisibility(View.VISIBLE);
                }

                // Only after the container is fully in place are the main and library fragments
                // hidden, the main fragment's surfaces dropped and activity rendering paused. The
                // media is set and prepared last, so loading starts only once the slide is over.
                public void onAnimationEnd(Animator animation) {
                    MainFragment mainFragment = (MainFragment) PlayerFragment.this.getFragmentManager().findFragmentByTag(MainFragment.TAG);
                    mainFragment.hide();
                    mainFragment.hideSurfaces();
                    ((LibraryFragment) PlayerFragment.this.getFragmentManager().findFragmentByTag(LibraryFragment.TAG)).hide();
                    ((CalmezoActivity) PlayerFragment.this.getActivity()).pauseRendering();
                    PlayerFragment.this.player.setMediaSource(videoSource);
                    PlayerFragment.this.player.prepare();
                }
            });
            enterAnimator.start();
            // Extract the frames shown in the trim bar in the background
            ((CalmezoActivity) getActivity()).getMainPoolExecutor().execute(this.mTrimFramesTask = new Runnable() {
                // Runs on the activity's pool executor at raised thread priority, and sets the
                // thread back to normal priority after a normal finish.
                public void run() {
                    Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
                    // Emptied first, so that a rerun after newClip does not show the previous
                    // clip's frames while the trim view polls.
                    PlayerFragment.this.mTrimBitmapList = new ArrayList();
                    ArrayList<Bitmap> frames = new ArrayList();
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    try {
                    mediaMetadataRetriever.setDataSource(PlayerFragment.this.mPath);
                    // Each of the 19 frames gets 1/19 of trim_bar_width and the full bar height.
                    // For example, a 950-pixel bar gives 50-pixel frames.
                    int frameWidth = PlayerFragment.this.getResources().getDimensionPixelSize(R.dimen.trim_bar_width) / 19;
                    int frameHeight = PlayerFragment.this.getResources().getDimensionPixelSize(R.dimen.trim_bar_height);
                    // The metadata value is scaled by 1000 and split into 19 equal steps. Frame i
                    // is then fetched at i*offset + 1000 in getFrameAtTime's microsecond units.
                    // For example, a value of 19000 gives an offset of 1,000,000 and frame times
                    // 1000, 1,001,000 and so on up to 18,001,000.
                    long offset = (Long.parseLong(mediaMetadataRetriever.extractMetadata(9)) * 1000) / 19;
                    for (int i = 0; i < 19; i++) {
                        frames.add(Bitmap.createScaledBitmap(mediaMetadataRetriever.getFrameAtTime((((long) i) * offset) + 1000), frameWidth, frameHeight, false));
                        // A copy is published after each frame, so the trim view's 500 ms poll can
                        // show partial progress while the worker keeps its own list private.
                        PlayerFragment.this.mTrimBitmapList = new ArrayList(frames);
                    }
                    } finally {
                        try {
                            // Released in finally, so the retriever is freed even if parsing or
                            // fetching a frame throws. Errors from release itself are only logged.
                            mediaMetadataRetriever.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
                }
            });
            // Marks setup as done, so later calls to onResume skip this block until onCreateView
            // resets the level to -1.
            this.mState = 0;
        }
    }

    /**
     * Pauses rather than releases, so the player keeps its media and position across a stop and
     * start.
     */
    public void onStop() {
        if (this.player != null) {
            this.player.setPlayWhenReady(false);
        }
        super.onStop();
    }

    public void onDestroy() {
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }
        super.onDestroy();
    }

    /**
     * The exit button is wired in both orientations. The trim, image control, downsample, share
     * and save buttons get listeners only in landscape.
     */
    private void setButtonListeners() {
        getActivity().findViewById(R.id.player_exit_button).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The action depends on mState. At 0 the fragment leaves through the activity's
                // back handling. At 1 the colour buttons close, possibly after a commit dialog. At
                // 2 the seekbar closes back to the colour buttons. Any other level does nothing.
                switch (PlayerFragment.this.mState) {
                    case 0:
                        if (PlayerFragment.this.getActivity() != null) {
                            PlayerFragment.this.getActivity().onBackPressed();
                            return;
                        }
                        return;
                    case 1:
                        // If any colour value is off its default, the user must commit or drop the
                        // changes through a dialog that cannot be cancelled. Otherwise the colour
                        // buttons close at once.
                        if (PlayerFragment.this.checkDefaults(PlayerFragment.this.getActivity().findViewById(R.id.image_control_reset_button))) {
                            CalmezoDialog fixUpDialog = new CalmezoDialog(PlayerFragment.this.getActivity(), R.style.CalmezoAlertDialogStyle);
                            fixUpDialog.setTitle(R.string.commit_changes);
                            fixUpDialog.setMessage(R.string.commit_and_process_changes);
                            fixUpDialog.setCancelable(false);
                            fixUpDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The progress overlay is shown before the work is queued and
                                    // hidden again in clipSaved's UI-thread block.
                                    Loading.progressLoading(PlayerFragment.this.getActivity(), true);
                                    ((CalmezoActivity) PlayerFragment.this.getActivity()).getMainPoolExecutor().execute(new Runnable() {
                                        public void run() {
                                            // Passes 0 and 0 as the range and false as the flag.
                                            // The downsample task passes true, and the trim save
                                            // passes a microsecond range instead.
                                            new ClipEditor(PlayerFragment.this.getActivity(), PlayerFragment.this.mPath, 0, 0, new ClipEditor.Listener() {
                                                public void clipSaved(final String newPath) {
                                                    // Metadata for the new file is written on the worker
                                                    // thread, before control switches to the UI thread.
                                                    OutputFileManager.generateMetadata(PlayerFragment.this.getActivity(), new File(newPath), false);
                                                    PlayerFragment.this.getActivity().runOnUiThread(new Runnable() {
                                                        public void run() {
                                                            // The new file is loaded first; newClip also resets
                                                            // the filter. The progress overlay is hidden and the
                                                            // colour buttons are closed after that.
                                                            PlayerFragment.this.newClip(newPath);
                                                            Loading.progressLoading(PlayerFragment.this.getActivity(), false);
                                                            PlayerFragment.this.hideImageControlButtons();
                                                        }
                                                    });
                                                }
                                            }, false, PlayerFragment.this.handler);
                                        }
                                    });
                                }
                            });
                            fixUpDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Dropping the changes resets the shared filter and unselects
                                    // all five buttons, so their highlight matches the restored
                                    // defaults before the buttons close.
                                    FilterStateControl.getEditorFilter().setDefault();
                                    PlayerFragment.this.getActivity().findViewById(R.id.player_exposure_button).setSelected(false);
                                    PlayerFragment.this.getActivity().findViewById(R.id.player_saturation_button).setSelected(false);
                                    PlayerFragment.this.getActivity().findViewById(R.id.player_temperature_button).setSelected(false);
                                    PlayerFragment.this.getActivity().findViewById(R.id.player_tint_button).setSelected(false);
                                    PlayerFragment.this.getActivity().findViewById(R.id.player_contrast_button).setSelected(false);
                                    PlayerFragment.this.hideImageControlButtons();
                                }
                            });
                            fixUpDialog.show();
                            return;
                        }
                        PlayerFragment.this.hideImageControlButtons();
                        return;
                    case 2:
                        // The reset button is checked again against all five settings, because
                        // hideSeekbar clears the current setting and a later reset then applies to
                        // every setting.
                        PlayerFragment.this.checkDefaults(PlayerFragment.this.getActivity().findViewById(R.id.image_control_reset_button));
                        PlayerFragment.this.hideSeekbar();
                        return;
                    default:
                        return;
                }
            }
        });
        if (AppProfile.isLandscapeOrientation()) {
            getActivity().findViewById(R.id.player_trim_button).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    PlayerFragment.this.setTrimButtonListeners();
                }
            });
            getActivity().findViewById(R.id.player_image_control_button).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    PlayerFragment.this.setImageControlButtonListeners();
                }
            });
            getActivity().findViewById(R.id.player_downsample_button).setOnClickListener(new View.OnClickListener() {

                // Runs the downsample on the pool with the same path, the 0 to 0 range and the
                // flag set to true.
                class DownsampleTask implements Runnable {

                    class DownsampleListener implements ClipEditor.Listener {

                        /**
                         * Uses the same completion path as the colour commit, but leaves mState
                         * alone because the colour buttons are not open here.
                         */
                        public void clipSaved(final String newPath) {
                            OutputFileManager.generateMetadata(PlayerFragment.this.getActivity(), new File(newPath), false);
                            PlayerFragment.this.getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    PlayerFragment.this.newClip(newPath);
                                    Loading.progressLoading(PlayerFragment.this.getActivity(), false);
                                }
                            });
                        }
                    }

                    public void run() {
                        new ClipEditor(PlayerFragment.this.getActivity(), PlayerFragment.this.mPath, 0, 0, new DownsampleListener(), true, PlayerFragment.this.handler);
                    }
                }

                // The dialog's negative button has no listener, so cancelling only closes the
                // dialog.
                public void onClick(View view) {
                    CalmezoDialog fixUpDialog = new CalmezoDialog(PlayerFragment.this.getActivity(), R.style.CalmezoAlertDialogStyle);
                    fixUpDialog.setTitle(R.string.downsample_clip);
                    fixUpDialog.setMessage(R.string.downsampling_will_reduce_the_bitrate_and_file_size_of_the_clip);
                    fixUpDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Loading.progressLoading(PlayerFragment.this.getActivity(), true);
                            ((CalmezoActivity) PlayerFragment.this.getActivity()).getMainPoolExecutor().execute(new DownsampleTask());
                        }
                    });
                    fixUpDialog.setNegativeButton(R.string.cancel, null);
                    fixUpDialog.show();
                }
            });
            getActivity().findViewById(R.id.player_share_button).setOnClickListener(new View.OnClickListener() {

                class ShareScanListener implements MediaScannerConnection.OnScanCompletedListener {

                    /**
                     * Shares the URI returned by the media scan rather than a file URI, with type
                     * video/mp4, through a system chooser.
                     */
                    public void onScanCompleted(String path, Uri uri) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction("android.intent.action.SEND");
                        shareIntent.putExtra("android.intent.extra.STREAM", uri);
                        shareIntent.setType("video/mp4");
                        PlayerFragment.this.getActivity().startActivity(Intent.createChooser(shareIntent, PlayerFragment.this.getActivity().getResources().getText(R.string.share_title)));
                    }
                }

                // The file at mPath is scanned into the media store first, and the share intent is
                // built only in the scan's completion callback.
                public void onClick(View view) {
                    MediaScannerConnection.scanFile(PlayerFragment.this.getActivity(), new String[]{PlayerFragment.this.mPath}, new String[]{"video/mp4"}, new ShareScanListener());
                }
            });
            getActivity().findViewById(R.id.player_save_button).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // This dialog cannot be cancelled. The positive button copies (move flag
                    // false), the negative button moves (flag true), and the neutral button does
                    // nothing.
                    CalmezoDialog adb = new CalmezoDialog(PlayerFragment.this.getActivity(), R.style.CalmezoAlertDialogStyle);
                    adb.setTitle(R.string.copy_move_title);
                    adb.setMessage(R.string.copy_move_message);
                    adb.setPositiveButton(R.string.copy, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ((CalmezoActivity) PlayerFragment.this.getActivity()).copyOrMoveFiles(new String[]{PlayerFragment.this.mPath}, false);
                        }
                    });
                    adb.setNegativeButton(R.string.move, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ((CalmezoActivity) PlayerFragment.this.getActivity()).copyOrMoveFiles(new String[]{PlayerFragment.this.mPath}, true);
                        }
                    });
                    adb.setNeutralButton(R.string.cancel, null);
                    adb.setCancelable(false);
                    adb.show();
                }
            });
        }
    }

    /**
     * Order matters here. The flag and path are set first, so the rerun frame task and the later
     * exit both see the new clip. Then the player is stopped, the filter reset and the new source
     * prepared. Playback does not start here; the existing play-when-ready setting decides that.
     */
    private void newClip(String path) {
        this.mNewClipSaved = true;
        this.mPath = path;
        ((CalmezoActivity) getActivity()).getMainPoolExecutor().execute(this.mTrimFramesTask);
        this.contentUri = Uri.fromFile(new File(this.mPath));
        MediaSource videoSource = new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(getActivity(), Util.getUserAgent(getActivity(), TAG)), new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(this.contentUri));
        this.player.stop();
        // The shared filter returns to its defaults before the new clip is prepared, so the old
        // colour values are not applied to it.
        FilterStateControl.getEditorFilter().setDefault();
        this.player.setMediaSource(videoSource);
        this.player.prepare();
    }

    /**
     * Inflates a fresh trim overlay into the player container on each call. The overlay fades in
     * while the player controls fade out, and then the cancel, seek-bar, frames and save actions
     * are wired.
     */
    private void setTrimButtonListeners() {
        final ConstraintLayout constraintLayout = (ConstraintLayout) getActivity().findViewById(R.id.player_container);
        final RelativeLayout playerControllerContainer = (RelativeLayout) getActivity().findViewById(R.id.player_controller_container);
        getActivity().getLayoutInflater().inflate(R.layout.trim_view_controls, constraintLayout, true);
        final RelativeLayout trimControlContainer = (RelativeLayout) getActivity().findViewById(R.id.trim_control_container);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(new Animator[]{Animations.alphaAnimation(trimControlContainer, 0.0f, 1.0f, true, 1.0f), Animations.alphaAnimation(playerControllerContainer, 1.0f, 0.0f, false, 1.0f)});
        set.start();
        getActivity().findViewById(R.id.cancel_trim).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PlayerFragment.this.closeTrimMenu();
            }
        });
        final TimeRangeView timeRangeView = (TimeRangeView) getActivity().findViewById(R.id.trim_time_range);
        // The range label is given the player's current duration so it can turn the seek bar's
        // fractions into times.
        timeRangeView.setDuration(this.player.getDuration());
        final AnimatorSet timeRangeAnimatorSet = new AnimatorSet();
        // Holds a fade up and a fade out at a 3.0 factor, played together. The set is restarted on
        // every drag.
        timeRangeAnimatorSet.playTogether(new Animator[]{Animations.alphaAnimation(timeRangeView, timeRangeView.getAlpha(), 1.0f, true, 3.0f), Animations.alphaAnimation(timeRangeView, 1.0f, 0.0f, false, 3.0f)});
        final TrimSeekBar trimSeekBar = (TrimSeekBar) getActivity().findViewById(R.id.trim_seekbar);
        trimSeekBar.setOnTrimSeekBarListener(new TrimSeekBar.OnTrimSeekBarChangeListener() {
            public void onTrimSeekBarValuesChanged(float newRangePercentage) {
                // Seeks to the reported fraction of the duration; for example, 0.5 of 8000 ms
                // seeks to 4000 ms.
                PlayerFragment.this.player.seekTo((long) (((float) PlayerFragment.this.player.getDuration()) * newRangePercentage));
                timeRangeView.setRange(trimSeekBar.getLeftValue(), trimSeekBar.getRightValue());
                // Centres the range label over the middle of the selection: the bar's X, plus the
                // midpoint of the left and right values times the bar's width, minus half the
                // label's width. For example, X 100, left 0.2, right 0.6 and width 1000 give 500
                // minus half the label's width.
                timeRangeView.setX(trimSeekBar.getX() + (trimSeekBar.getRightValue() + trimSeekBar.getLeftValue()) * trimSeekBar.getWidth() / 2.0f - timeRangeView.getWidth() / 2);
                // Cancelling before start makes the fade begin again from the start on every
                // change.
                if (timeRangeAnimatorSet.isRunning()) {
                    timeRangeAnimatorSet.cancel();
                }
                timeRangeAnimatorSet.start();
            }
        });
        timeRangeView.setRange(trimSeekBar.getLeftValue(), trimSeekBar.getRightValue());
        final FramesView framesView = (FramesView) getActivity().findViewById(R.id.trim_frames);
        // Shows whatever frames have been extracted so far, possibly none.
        framesView.setFrames(this.mTrimBitmapList);
        // Until the list holds all 19 frames, the view is refreshed every 500 ms from the latest
        // published copy. The poll stops once a refresh sees 19 frames.
        if (this.mTrimBitmapList.size() < 19) {
            framesView.postDelayed(new Runnable() {
                public void run() {
                    framesView.setFrames(PlayerFragment.this.mTrimBitmapList);
                    if (PlayerFragment.this.mTrimBitmapList.size() < 19) {
                        framesView.postDelayed(this, 500);
                    }
                }
            }, 500);
        }
        getActivity().findViewById(R.id.trim_save_button).setOnClickListener(new View.OnClickListener() {

            class TrimSaveTask implements Runnable {

                class TrimSavedListener implements ClipEditor.Listener {

                    public void clipSaved(final String newPath) {
                        OutputFileManager.generateMetadata(PlayerFragment.this.getActivity(), new File(newPath), false);
                        PlayerFragment.this.getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                // The new clip is loaded first, then the trim overlay is closed,
                                // then the progress overlay is hidden.
                                PlayerFragment.this.newClip(newPath);
                                PlayerFragment.this.closeTrimMenu();
                                Loading.progressLoading(PlayerFragment.this.getActivity(), false);
                            }
                        });
                    }
                }

                public void run() {
                    // The range is in microseconds: each fraction times ExoPlayer's duration in
                    // ms, times 1000. For example, 0.25 and 0.75 of 8000 ms give 2,000,000 and
                    // 6,000,000. The values are read when the task runs on the pool thread.
                    new ClipEditor(PlayerFragment.this.getActivity(), PlayerFragment.this.mPath, (long) (trimSeekBar.getLeftValue() * PlayerFragment.this.player.getDuration() * 1000.0f), (long) (trimSeekBar.getRightValue() * PlayerFragment.this.player.getDuration() * 1000.0f), new TrimSavedListener(), false, PlayerFragment.this.handler);
                }
            }

            public void onClick(View view) {
                // The progress overlay is shown on the UI thread before the trim is queued, and
                // hidden once the save callback finishes.
                Loading.progressLoading(PlayerFragment.this.getActivity(), true);
                ((CalmezoActivity) PlayerFragment.this.getActivity()).getMainPoolExecutor().execute(new TrimSaveTask());
            }
        });
    }

    /**
     * Fades the trim overlay out and the player controls back in. The overlay is removed from the
     * container when the fade ends, so only the next inflated copy remains.
     */
    private void closeTrimMenu() {
        final ConstraintLayout constraintLayout = (ConstraintLayout) getActivity().findViewById(R.id.player_container);
        final RelativeLayout playerControllerContainer = (RelativeLayout) getActivity().findViewById(R.id.player_controller_container);
        final RelativeLayout trimControlContainer = (RelativeLayout) getActivity().findViewById(R.id.trim_control_container);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(new Animator[]{Animations.alphaAnimation(trimControlContainer, 1.0f, 0.0f, false, 1.0f), Animations.alphaAnimation(playerControllerContainer, 0.0f, 1.0f, true, 1.0f)});
        set.addListener(new Animator.AnimatorListener() {
            public void onAnimationCancel(Animator animation) {
            }

            public void onAnimationRepeat(Animator animation) {
            }

            public void onAnimationStart(Animator animation) {
            }

            public void onAnimationEnd(Animator animation) {
                constraintLayout.removeView(trimControlContainer);
            }
        });
        set.start();
    }

    /**
     * Sets mState to 1 through showImageControlButtons, then wires the five colour buttons to one
     * shared listener, the seekbar to the selected setting, and the reset button to the current
     * scope.
     */
    private void setImageControlButtonListeners() {
        boolean exposureChanged = true;
        showImageControlButtons();
        final Button resetButton = (Button) getActivity().findViewById(R.id.image_control_reset_button);
        checkDefaults(resetButton);
        final ImageButton contrastButton = (ImageButton) getActivity().findViewById(R.id.player_contrast_button);
        // Each button starts selected exactly when its filter value differs from the default.
        // Exposure follows the same rule through a flag that is cleared when the values are equal.
        contrastButton.setSelected(FilterStateControl.getEditorFilter().getContrast() != FilterStateControl.getEditorFilter().getDefaultContrast());
        final ImageButton saturationButton = (ImageButton) getActivity().findViewById(R.id.player_saturation_button);
        saturationButton.setSelected(FilterStateControl.getEditorFilter().getSaturation() != FilterStateControl.getEditorFilter().getDefaultSaturation());
        final ImageButton temperatureButton = (ImageButton) getActivity().findViewById(R.id.player_temperature_button);
        temperatureButton.setSelected(FilterStateControl.getEditorFilter().getTemperature() != FilterStateControl.getEditorFilter().getDefaultTemperature());
        final ImageButton tintButton = (ImageButton) getActivity().findViewById(R.id.player_tint_button);
        tintButton.setSelected(FilterStateControl.getEditorFilter().getTint() != FilterStateControl.getEditorFilter().getDefaultTint());
        final ImageButton exposureButton = (ImageButton) getActivity().findViewById(R.id.player_exposure_button);
        if (FilterStateControl.getEditorFilter().getExposure() == FilterStateControl.getEditorFilter().getDefaultExposure()) {
            exposureChanged = false;
        }
        exposureButton.setSelected(exposureChanged);
        // One listener serves all five buttons. The setting number is parsed from the clicked
        // view's tag and stored in mCurrentSelectedSetting.
        View.OnClickListener imageButtonClickListener = new View.OnClickListener() {
            public void onClick(View v) {
                int gone;
                // When the view is null, the last selected setting is kept and the seekbar is not
                // shown again.
                if (v != null) {
                    PlayerFragment.this.mCurrentSelectedSetting = Integer.parseInt(v.getTag().toString());
                }
                final VerticalSeekBar verticalSeekBar = (VerticalSeekBar) PlayerFragment.this.getActivity().findViewById(R.id.player_image_control_seekbar);
                TextView currentSeekbarSetting = (TextView) PlayerFragment.this.getActivity().findViewById(R.id.player_image_control_current_setting);
                final TextView currentSeekbarValue = (TextView) PlayerFragment.this.getActivity().findViewById(R.id.player_image_control_current_value);
                // Fills the setting label, the value text and the seekbar for the chosen setting.
                // The seekbar takes the normalized value, while the text shows the value from the
                // plain getter.
                switch (PlayerFragment.this.mCurrentSelectedSetting) {
                    case 0:
                        currentSeekbarSetting.setText(PlayerFragment.this.getActivity().getResources().getString(R.string.player_exposure));
                        currentSeekbarValue.setText(PlayerFragment.this.getActivity().getResources().getString(R.string.current_value, Float.valueOf(FilterStateControl.getEditorFilter().getExposure())));
                        verticalSeekBar.setCurrentValue(FilterStateControl.getEditorFilter().getNormalizedExposure());
                        if (exposureButton.isSelected()) {
                            gone = View.VISIBLE;
                        } else {
                            gone = View.GONE;
                        }
                        // Reset is offered only when this setting is
                        // off its default.
                        resetButton.setVisibility(gone);
                        break;
                    case 1:
                        currentSeekbarSetting.setText(PlayerFragment.this.getActivity().getResources().getString(R.string.player_contrast));
                        currentSeekbarValue.setText(PlayerFragment.this.getActivity().getResources().getString(R.string.current_value, Float.valueOf(FilterStateControl.getEditorFilter().getContrast())));
                        verticalSeekBar.setCurrentValue(FilterStateControl.getEditorFilter().getNormalizedContrast());
                        resetButton.setVisibility(contrastButton.isSelected() ? View.VISIBLE : View.GONE);
                        break;
                    case 2:
                        currentSeekbarSetting.setText(PlayerFragment.this.getActivity().getResources().getString(R.string.player_temperature));
                        currentSeekbarValue.setText(PlayerFragment.this.getActivity().getResources().getString(R.string.current_value, Float.valueOf(FilterStateControl.getEditorFilter().getTemperature())));
                        verticalSeekBar.setCurrentValue(FilterStateControl.getEditorFilter().getNormalizedTemperature());
                        if (temperatureButton.isSelected()) {
                            gone = View.VISIBLE;
                        } else {
                            gone = View.GONE;
                        }
                        resetButton.setVisibility(gone);
                        break;
                    case 3:
                        currentSeekbarSetting.setText(PlayerFragment.this.getActivity().getResources().getString(R.string.saturation));
                        currentSeekbarValue.setText(PlayerFragment.this.getActivity().getResources().getString(R.string.current_value, Float.valueOf(FilterStateControl.getEditorFilter().getSaturation())));
                        verticalSeekBar.setCurrentValue(FilterStateControl.getEditorFilter().getNormalizedSaturation());
                        if (saturationButton.isSelected()) {
                            gone = View.VISIBLE;
                        } else {
                            gone = View.GONE;
                        }
                        resetButton.setVisibility(gone);
                        break;
                    case 4:
                        currentSeekbarSetting.setText(PlayerFragment.this.getActivity().getResources().getString(R.string.player_tint));
                        currentSeekbarValue.setText(PlayerFragment.this.getActivity().getResources().getString(R.string.current_value, Float.valueOf(FilterStateControl.getEditorFilter().getTint())));
                        verticalSeekBar.setCurrentValue(FilterStateControl.getEditorFilter().getNormalizedTint());
                        if (tintButton.isSelected()) {
                            gone = View.VISIBLE;
                        } else {
                            gone = View.GONE;
                        }
                        resetButton.setVisibility(gone);
                        break;
                }
                // The listener is replaced on every button click, so seekbar moves always act on
                // the setting chosen last.
                verticalSeekBar.setOnVerticalSeekBarListener(new VerticalSeekBar.OnVerticalSeekBarChangeListener() {
                    public void onVerticalSeekBarValuesChanged(float newValue) {
                        float currentSetting = 0.0f;
                        // Any move shows the reset button, switches the exit icon to done and
                        // marks the setting's button selected, whatever the new value is.
                        resetButton.setVisibility(View.VISIBLE);
                        ((ImageView) PlayerFragment.this.getActivity().findViewById(R.id.player_exit_button)).setImageResource(R.drawable.ic_done);
                        switch (PlayerFragment.this.mCurrentSelectedSetting) {
                            case 0:
                                FilterStateControl.getEditorFilter().setNormalizedExposure(newValue);
                                currentSetting = FilterStateControl.getEditorFilter().getExposure();
                                exposureButton.setSelected(true);
                                break;
                            case 1:
                                FilterStateControl.getEditorFilter().setNormalizedContrast(newValue);
                                currentSetting = FilterStateControl.getEditorFilter().getContrast();
                                contrastButton.setSelected(true);
                                break;
                            case 2:
                                FilterStateControl.getEditorFilter().setNormalizedTemperature(newValue);
                                currentSetting = FilterStateControl.getEditorFilter().getTemperature();
                                temperatureButton.setSelected(true);
                                break;
                            case 3:
                                FilterStateControl.getEditorFilter().setNormalizedSaturation(newValue);
                                currentSetting = FilterStateControl.getEditorFilter().getSaturation();
                                saturationButton.setSelected(true);
                                break;
                            case 4:
                                FilterStateControl.getEditorFilter().setNormalizedTint(newValue);
                                currentSetting = FilterStateControl.getEditorFilter().getTint();
                                tintButton.setSelected(true);
                                break;
                        }
                        currentSeekbarValue.setText(PlayerFragment.this.getActivity().getResources().getString(R.string.current_value, Float.valueOf(currentSetting)));
                    }
                });
                if (v != null) {
                    PlayerFragment.this.showSeekbar();
                }
            }
        };
        getActivity().findViewById(R.id.player_exposure_button).setOnClickListener(imageButtonClickListener);
        getActivity().findViewById(R.id.player_contrast_button).setOnClickListener(imageButtonClickListener);
        getActivity().findViewById(R.id.player_temperature_button).setOnClickListener(imageButtonClickListener);
        getActivity().findViewById(R.id.player_saturation_button).setOnClickListener(imageButtonClickListener);
        getActivity().findViewById(R.id.player_tint_button).setOnClickListener(imageButtonClickListener);
        // Resets only the setting on screen. With -1, when no seekbar is open, all five settings
        // go back to their defaults and all buttons are unselected. The reset button then hides
        // itself.
        resetButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                VerticalSeekBar verticalSeekBar = (VerticalSeekBar) PlayerFragment.this.getActivity().findViewById(R.id.player_image_control_seekbar);
                switch (PlayerFragment.this.mCurrentSelectedSetting) {
                    case 0:
                        FilterStateControl.getEditorFilter().resetExposure();
                        verticalSeekBar.setCurrentValue(FilterStateControl.getEditorFilter().getNormalizedExposure());
                        exposureButton.setSelected(false);
                        break;
                    case 1:
                        FilterStateControl.getEditorFilter().resetContrast();
                        verticalSeekBar.setCurrentValue(FilterStateControl.getEditorFilter().getNormalizedContrast());
                        contrastButton.setSelected(false);
                        break;
                    case 2:
                        FilterStateControl.getEditorFilter().resetTemperature();
                        verticalSeekBar.setCurrentValue(FilterStateControl.getEditorFilter().getNormalizedTemperature());
                        temperatureButton.setSelected(false);
                        break;
                    case 3:
                        FilterStateControl.getEditorFilter().resetSaturation();
                        verticalSeekBar.setCurrentValue(FilterStateControl.getEditorFilter().getNormalizedSaturation());
                        saturationButton.setSelected(false);
                        break;
                    case 4:
                        FilterStateControl.getEditorFilter().resetTint();
                        verticalSeekBar.setCurrentValue(FilterStateControl.getEditorFilter().getNormalizedTint());
                        tintButton.setSelected(false);
                        break;
                    default:
                        FilterStateControl.getEditorFilter().setDefault();
                        contrastButton.setSelected(false);
                        saturationButton.setSelected(false);
                        temperatureButton.setSelected(false);
                        tintButton.setSelected(false);
                        exposureButton.setSelected(false);
                        break;
                }
                v.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns true when at least one of the five filter values differs from its default, by exact
     * float comparison. The reset button is shown in that case and hidden otherwise.
     */
    private boolean checkDefaults(View resetButton) {
        boolean isNotDefault;
        if (FilterStateControl.getEditorFilter().getContrast() == FilterStateControl.getEditorFilter().getDefaultContrast() && FilterStateControl.getEditorFilter().getSaturation() == FilterStateControl.getEditorFilter().getDefaultSaturation() && FilterStateControl.getEditorFilter().getTemperature() == FilterStateControl.getEditorFilter().getDefaultTemperature() && FilterStateControl.getEditorFilter().getTint() == FilterStateControl.getEditorFilter().getDefaultTint() && FilterStateControl.getEditorFilter().getExposure() == FilterStateControl.getEditorFilter().getDefaultExposure()) {
            isNotDefault = false;
        } else {
            isNotDefault = true;
        }
        resetButton.setVisibility(isNotDefault ? View.VISIBLE : View.GONE);
        return isNotDefault;
    }

    /**
     * Sets mState to 1, then plays eleven fades in sequence at the 0.2 factor: save, share,
     * downsample, image control, trim and the bottom menu fade out, then exposure to tint fade in.
     */
    private void showImageControlButtons() {
        this.mState = 1;
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(new Animator[]{Animations.alphaAnimation(getActivity().findViewById(R.id.player_save_button), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_share_button), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_downsample_button), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_image_control_button), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_trim_button), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.bottom_menu_player_container), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_exposure_button), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_contrast_button), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_temperature_button), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_saturation_button), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_tint_button), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR)});
        set.start();
    }

    private void hideImageControlButtons() {
        // Only state 1 steps down to 0. The fades run in reverse order: the colour buttons tint to
        // exposure fade out, then the main buttons and bottom menu fade back in.
        if (this.mState == 1) {
            this.mState--;
            getActivity().findViewById(R.id.image_control_reset_button).setVisibility(View.GONE);
            ((ImageView) getActivity().findViewById(R.id.player_exit_button)).setImageResource(R.drawable.ic_close);
            AnimatorSet set = new AnimatorSet();
            set.playSequentially(new Animator[]{Animations.alphaAnimation(getActivity().findViewById(R.id.player_tint_button), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_saturation_button), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_temperature_button), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_contrast_button), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_exposure_button), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_trim_button), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_image_control_button), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_downsample_button), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_share_button), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_save_button), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.bottom_menu_player_container), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR)});
            set.start();
        }
    }

    /**
     * Sets mState to 2. The colour buttons fade out from tint to exposure, and then the seekbar
     * and its two labels fade in.
     */
    private void showSeekbar() {
        this.mState = 2;
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(new Animator[]{Animations.alphaAnimation(getActivity().findViewById(R.id.player_tint_button), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_saturation_button), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_temperature_button), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_contrast_button), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_exposure_button), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_image_control_seekbar), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_image_control_current_setting), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_image_control_current_value), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR)});
        set.start();
    }

    private void hideSeekbar() {
        // Only state 2 steps back to 1. Clearing the setting to -1 makes the next reset restore
        // all five values.
        if (this.mState == 2) {
            this.mState--;
            this.mCurrentSelectedSetting = -1;
            AnimatorSet set2 = new AnimatorSet();
            set2.playSequentially(new Animator[]{Animations.alphaAnimation(getActivity().findViewById(R.id.player_image_control_current_value), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_image_control_current_setting), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_image_control_seekbar), 1.0f, 0.0f, false, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_exposure_button), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_contrast_button), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_temperature_button), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_saturation_button), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR), Animations.alphaAnimation(getActivity().findViewById(R.id.player_tint_button), 0.0f, 1.0f, true, ANIM_DURATION_FACTOR)});
            set2.start();
        }
    }
}
