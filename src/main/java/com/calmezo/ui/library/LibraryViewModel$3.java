package com.calmezo.ui.library;

import o.ClassMetadata;
import o.LambdaBase;
import o.MetaDataRepository;
import o.ValueFactory;

@ClassMetadata(
        strings = {"<anonymous>", "Landroid/arch/lifecycle/LiveData;", "", "Lcom/calmezo/manager/metadata/db/MetaData;", "invoke"},
        data = "\0\u0010\n\0\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0010\0\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00030\u00020\u0001H\n\u00a2\u0006\u0002\b\u0004",
        version = {1, 1, 15}
)
final class LibraryViewModel$3 extends LambdaBase implements ValueFactory {
    public static final LibraryViewModel$3 INSTANCE = new LibraryViewModel$3();

    @Override
    public Object invoke() {
        MetaDataRepository repository = MetaDataRepository.INSTANCE;
        return MetaDataRepository.getMetadataList();
    }

    LibraryViewModel$3() {
        super(0);
    }
}
