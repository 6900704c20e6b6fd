package com.calmezo.ImagingPanel;

@kotlin.Metadata(mv = {1, 1, 13}, d1 = {"\u0000\b\n\u0000\n\u0002\u0010\u0002\n\u0000\u0010\u0000\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002"}, d2 = {"<anonymous>", "", "run"})
public final class ResetHistogramTask implements java.lang.Runnable {
    private com.calmezo.ImagingPanel.ImagingPanelViewModel viewModel;
    private int histogramType;
    private android.util.Size size;
    private android.view.Surface surface;
    
    @java.lang.Override()
    public final void run() {
        ImagingPanelViewModel.setHistogram(histogramType, size, surface);
    }
    
    public ResetHistogramTask(@org.jetbrains.annotations.NotNull()
    com.calmezo.ImagingPanel.ImagingPanelViewModel viewModel, int type, @org.jetbrains.annotations.NotNull()
    android.util.Size size, @org.jetbrains.annotations.NotNull()
    android.view.Surface surface) {
        super();
        this.viewModel = viewModel;
        this.histogramType = type;
        this.size = size;
        this.surface = surface;
    }
}
