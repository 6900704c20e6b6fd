package com.calmezo.ui.main;

import shared.ClassMetadata;
import shared.InterruptHandler;
import shared.NoResult;
import shared.UnaryFunction;

@ClassMetadata(strings = {"<anonymous>", "", "run"}, data = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", version = {1, 1, 15})
final class TopLabelHideTask implements Runnable {
    private MainFragmentViewModel viewModel;

    @Override
    public final void run() {
        // Hide the top label once two seconds have passed since its time stamp was last set
        while(System.currentTimeMillis() - viewModel.topLabelTimeStamp < 2000L) {
            UnaryFunction<InterruptedException, NoResult> interruptHandler = (UnaryFunction) InterruptHandler.HANDLER;
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                if (interruptHandler != null) {
                    interruptHandler.invoke(e);
                }
            }
        }
        viewModel.topLabelVisibilityLiveData.setPropertyValue(MainFragmentViewModel.delegatedProperties[5], false);
    }

    TopLabelHideTask(MainFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
