package o;

import kotlin.reflect.KDeclarationContainer;

public class ShowGeoRemote extends CallableRef {
    public ShowGeoRemote(KDeclarationContainer owner, String str, String str2) {
        // owner must also be a ClassHolder, or the cast throws. The last argument is 0 only
        // for a WhiteBalanceFeature.
        super(NO_RECEIVER, ((ClassHolder) owner).getJavaClass(), str, str2, !(owner instanceof WhiteBalanceFeature) ? 1 : 0);
    }

    public ShowGeoRemote(Class cls, String str, String str2, int i) {
        super(NO_RECEIVER, cls, str, str2, i);
    }

    @Override
    public Object get(Object obj) {
        return value().call(obj);
    }
}
