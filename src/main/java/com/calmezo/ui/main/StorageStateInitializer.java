package com.calmezo.ui.main;

import com.calmezo.Features.Storage;

import shared.BaseLambda;
import shared.ClassMetadata;
import shared.SettableLiveData;
import shared.ValueFactory;

@ClassMetadata(strings = {"<anonymous>", "Landroid/arch/lifecycle/MutableLiveData;", "Lcom/calmezo/Features/Storage$AvailableStorage;", "invoke"}, data = "\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0010\0\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001H\n\u00a2\u0006\u0002\b\u0003", version = {1, 1, 15})
final class StorageStateInitializer extends BaseLambda implements ValueFactory {
    public static final StorageStateInitializer INSTANCE = new StorageStateInitializer();

    @Override
    public final Object invoke() {
        return new SettableLiveData<Storage.AvailableStorage>();
    }

    StorageStateInitializer() {
        super(0);
    }
}
