/*
 * Implements four window-index lookups by rejecting null commands or timeline and then forwarding
 * the index to the matching Timeline method. The PlayerCommands argument is checked but otherwise
 * unused. All four methods are final, so subclasses cannot change this forwarding.
 */
package o;

public abstract class WindowNavigatorBase implements WindowNavigator
{
    @Override
    public final int getFirstWindowIndex(final PlayerCommands playerCommands, final Timeline timeline, final int n) {
        Preconditions.checkNotNull(playerCommands, "");
        Preconditions.checkNotNull(timeline, "");
        // The timeline's answer is returned unchanged, so any special value it uses for a missing
        // window passes straight through.
        return timeline.getFirstWindowIndex(n);
    }
    
    @Override
    public final int getLastWindowIndex(final PlayerCommands playerCommands, final Timeline timeline, final int n) {
        Preconditions.checkNotNull(playerCommands, "");
        Preconditions.checkNotNull(timeline, "");
        return timeline.getLastWindowIndex(n);
    }
    
    @Override
    public final int getNextWindowIndex(final PlayerCommands playerCommands, final Timeline timeline, final int n) {
        Preconditions.checkNotNull(playerCommands, "");
        Preconditions.checkNotNull(timeline, "");
        return timeline.getNextWindowIndex(n);
    }
    
    @Override
    public final int getPreviousWindowIndex(final PlayerCommands playerCommands, final Timeline timeline, final int n) {
        Preconditions.checkNotNull(playerCommands, "");
        Preconditions.checkNotNull(timeline, "");
        return timeline.getPreviousWindowIndex(n);
    }
}
