package o;

/** Supertype of TypeSet and FrameIOClient$WhenMappings, and what Converter converts; callers use only the subtypes' members. */
public interface getPullPointA {
}
