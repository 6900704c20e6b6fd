package o;

/** kotlin.reflect.KClassifier under an obfuscated name: a class or a type parameter. */
public interface $r8$lambda$OvPdW31TZS2OYKK69G7wZeDLEEU extends kotlin.reflect.KClassifier {
}
