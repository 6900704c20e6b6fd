package com.calmezo.ui.main;

import shared.BaseLambda;
import shared.ClassMetadata;
import com.calmezo.ui.utils.DelegatedLiveData;
import shared.ValueFactory;

@ClassMetadata(strings = {"<anonymous>", "Lcom/calmezo/ui/utils/DelegatedLiveData;", "", "invoke"}, data = "\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001H\n\u00a2\u0006\u0002\b\u0003", version = {1, 1, 15})
final class TopLabelInitializer extends BaseLambda implements ValueFactory {
    public static final TopLabelInitializer INSTANCE = new TopLabelInitializer();

    @Override
    public final Object invoke() {
        return new DelegatedLiveData<Boolean>(Boolean.FALSE);
    }

    TopLabelInitializer() {
        super(0);
    }
}
