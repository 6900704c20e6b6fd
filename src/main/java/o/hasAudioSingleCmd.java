package o;

/** The command that FrameRateCommand reports removed; no caller uses a member of it. */
public interface hasAudioSingleCmd {
}
