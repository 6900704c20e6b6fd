package o;

/**
 * Generic over the value type that C_() returns; the other members are flags and strings.
 */
public interface WhiteBalanceFeature<T> extends ZoomFeature, ReticlesFeature, $r8$lambda$OvPdW31TZS2OYKK69G7wZeDLEEU {
    T C_();

    boolean ForegroundServiceStartNotAllowedException(Object obj);

    boolean TypeReference();

    boolean containsTypeVariable();

    boolean createSpecializedTypeReference();

    String getArrayClass();

    String getComponentType();

    boolean getRawType();
}
