/*
 * Abstract hasLiveAnalytics subtype adding only a public no-argument constructor.
 */
package o;

public abstract class FrameIoSingleCommand extends hasLiveAnalytics
{

    public FrameIoSingleCommand()
    {
    }
}
