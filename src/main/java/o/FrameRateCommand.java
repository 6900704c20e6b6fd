/*
 * Holds one hasAudioSingleCmd and prints it as Removed[...]; a null command prints as
 * Removed[null].
 */
package o;

final class FrameRateCommand
{

    public final hasAudioSingleCmd command;

    public FrameRateCommand(hasAudioSingleCmd cmd)
    {
        command = cmd;
    }

    @Override
    public final String toString()
    {
        String s = String.valueOf(command);
        return (new StringBuilder("Removed[")).append(s).append(']').toString();
    }
}
