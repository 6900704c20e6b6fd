package o;

/**
 * kotlin.reflect.KDeclarationContainer under an obfuscated name: the class or file that holds the
 * declarations a reference points at.
 */
public interface ZoomFeature extends kotlin.reflect.KDeclarationContainer {
}
