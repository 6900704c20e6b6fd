package com.calmezo.ui.main;

import shared.BaseLambda;
import shared.ClassMetadata;
import shared.MergedLiveData;
import shared.ValueFactory;
import com.calmezo.ui.main.VideoState;

@ClassMetadata(strings = {"<anonymous>", "Landroid/arch/lifecycle/MediatorLiveData;", "Lcom/calmezo/ui/main/VideoState;", "invoke"}, data = "\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001H\n\u00a2\u0006\u0002\b\u0003", version = {1, 1, 15})
final class VideoStateInitializer extends BaseLambda implements ValueFactory {
    public static final VideoStateInitializer INSTANCE = new VideoStateInitializer();

    @Override
    public final Object invoke() {
        return new MergedLiveData<VideoState>();
    }

    VideoStateInitializer() {
        super(0);
    }
}
