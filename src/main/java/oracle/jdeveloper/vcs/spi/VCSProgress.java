package oracle.jdeveloper.vcs.spi;

/**
 * Progress reporting and cancellation for bulk version control operations,
 * such as making a set of files writable.
 *
 * @see VCSExtension#setReadWrite(java.net.URL[], VCSProgress)
 */
public abstract class VCSProgress
{
    /**
     * Returns whether the operation has been cancelled; an implementation
     * should stop its work and return when it has.
     */
    public abstract boolean isCancelled();

    /**
     * Increments the progress by the specified amount.
     *
     * @param amount the number of units of work just completed.
     */
    public abstract void incrementProgress(int amount);

    /**
     * Increments the progress by one unit of work.
     */
    public void incrementProgress()
    {
        incrementProgress(1);
    }

    /**
     * Returns a progress that is never cancelled and ignores increments, for
     * callers that report progress nowhere.
     */
    public static VCSProgress createNullInstance()
    {
        return new VCSProgress()
        {
            @Override
            public boolean isCancelled()
            {
                return false;
            }

            @Override
            public void incrementProgress(int amount)
            {
            }
        };
    }
}
