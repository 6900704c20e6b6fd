package o;

/** Supertype of DecoderFrameLimit; no caller uses a member of it. */
public interface BaseComponent {
}
