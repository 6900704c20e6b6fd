package o;

/** A node that FillColorConsumer and VisitorDispatch are handed; no caller uses a member of it. */
public interface setFillColor {
}
