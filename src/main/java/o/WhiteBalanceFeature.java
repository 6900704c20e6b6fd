/*
 * Generic interface joining KDeclarationContainer, KClassifier and ReticlesFeature, and adding a T
 * accessor, two String getters, an Object test and four boolean queries.
 */
package o;

import kotlin.reflect.KClassifier;
import kotlin.reflect.KDeclarationContainer;

public interface WhiteBalanceFeature<T> extends KDeclarationContainer, ReticlesFeature, KClassifier {
    T C_();

    boolean ForegroundServiceStartNotAllowedException(Object obj);

    boolean TypeReference();

    boolean containsTypeVariable();

    boolean createSpecializedTypeReference();

    String getArrayClass();

    String getComponentType();

    boolean getRawType();
}
