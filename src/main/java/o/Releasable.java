package o;

public interface Releasable
{
    /**
     * One method; what it frees is up to each implementer.
     */
    void release();
}
