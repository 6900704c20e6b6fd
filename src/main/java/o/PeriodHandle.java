package o;

/**
 * Subtype of PositionedLayout adding no members, implemented by PeriodCount.
 */
public interface PeriodHandle extends PositionedLayout {}
