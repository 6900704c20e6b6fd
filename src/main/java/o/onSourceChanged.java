package o;

/** Supertype of FrameIOClient and GammaCurveQamModel, and what getShadow takes; callers use only the subtypes' members. */
public interface onSourceChanged {
}
