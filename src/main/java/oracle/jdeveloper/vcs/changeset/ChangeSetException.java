package oracle.jdeveloper.vcs.changeset;

/**
 * Exception thrown by ChangeSetAdapters. Wraps all <code>Exception</code>
 * objects caught in ChangeSetAdapter implementations to enable checked
 * exception behavior without forcing the client to further specify
 * subtypes of <code>Exception</code>.
 */
public final class ChangeSetException extends Exception
  {
    /**
     * Keeps the wrapped exception as the cause, so callers can reach the underlying failure.
     */
    public ChangeSetException(Exception e)
      {
        super(e);
      }
  }
