package o;

/** The state that ProxyState extends; no file declares members for it. */
public class BaseState {
}
