package o;

/** The base of a translation; it holds no state. */
class BaseTranslation {
}
