package app;

import android.content.DialogInterface;

import com.calmezo.activity.CalmezoActivity;
import com.calmezo.activity.CalmezoActivityViewModel;

public final class ActivityDialogClickHandler implements DialogInterface.OnClickListener {
    private CalmezoActivity activity;
    private CalmezoActivityViewModel viewModel;

    public ActivityDialogClickHandler(CalmezoActivityViewModel viewModel, CalmezoActivity activity) {
        this.viewModel = viewModel;
        this.activity = activity;
    }

    /**
     * The dialog and button index are ignored, so every button runs the same action with the
     * stored view model and activity.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DialogActions.onDialogClick(this.viewModel, this.activity);
    }
}
