package o;

/** Supertype of ErrorMarker; no caller uses a member of it. */
public interface clearInternalStatistic {
}
