/*
 * Keeps a volatile cancel flag: cancel sets it and always returns true, and other threads poll it
 * through isCanceled.
 */
package oracle.jdeveloper.vcs.commithistory;

import org.openide.util.Cancellable;

/**
 * Cancel commit history.
 */
public class CommitCancel implements Cancellable
{
    private volatile boolean _cancel = false;

    @Override
    public boolean cancel()
    {
        _cancel = true;
        return true;
    }

    public boolean isCanceled()
    {
        return _cancel;
    }
}
