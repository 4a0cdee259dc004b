package oracle.jdeveloper.vcs.spi;

import java.net.URL;

/**
 * VCSFileEventSender represents a file event sender object that will send
 * VCS to all VCS registered listeners.<p>
 * The VCS extensions do not fire those events directly.
 * They will do that indirectly through direct calling of the
 * static methods of this class that will notify all VCS listeners.<p>
 * The VCS listener mechanism of sending VCS events
 * will not be available if the corresponding file event sender has not been installed.<p>
 *
 * See {@link #setFileEventSender} method for more details.
 */
public abstract class VCSFileEventSender
{
    /**
     * Sets the VCS file event sender object that will send
     * VCS file events.
     * By calling this method a VCS client can specifies its own
     * file event sender. Please note that if you do not do this the VCS events
     * will <b>not</b> be send.<p>
     *
     * @param sender VCS file event sender. If {@code null} is passed
     * then the VCS file events are not sent
     */
    public static final void setFileEventSender(final VCSFileEventSender sender)
    {
        // One static sender serves every caller, so installing a new one redirects all later
        // events and null stops them.
        _sender = sender;
    }

    /**
     * Gets the VCS file event sender object that will send
     * VCS file events.
     *
     * @return VCS file event sender.
     * If the return value is {@code null}
     * then the VCS file events are not sent.
     */
    public static final VCSFileEventSender getFileEventSender() {
        return _sender;
    }

    /**
     * Notifies the track content provider to fire the event.<p>
     * That method has to be implemented by the developer that wants to fire the VCS
     * file events.
     *
     * @param files the files affected by the operation
     * @param eventID event ID indicating the type of the file operation
     */
    protected abstract void fireVCSEvent(URL [] files, int eventID);

    /**
     * Fires "files created" event.
     *
     * @param files the newly added files
     */
    public static final void fireFilesCreated(URL [] files)
    {
        // Event ID 1 means created; deleted, modified and structure changed use 2, 3 and 4, and
        // fireVCSEvent implementations must read them this way.
        if (_sender != null)
            _sender.fireVCSEvent(files, 1);
    }

    /**
     * Fires "files deleted" event.
     *
     * @param files the deleted files
     */
    public static final void fireFilesDeleted(URL [] files)
    {
        if (_sender != null)
            _sender.fireVCSEvent(files, 2);
    }

    /**
     * Fires "files modified" event.
     * This event indicates that the files were changed without
     * any file addition and/or deletion among them.
     *
     * @param files the modified files
     */
    public static final void fireFilesModified(URL [] files)
    {
        if (_sender != null)
            _sender.fireVCSEvent(files, 3);
    }

    /**
     * Fires "file structure changed" event.
     * This event indicates that associated files changed their history
     * in a version control system.
     *
     * @param files the files which structure changed
     */
    public static final void fireFileStructureChanged(URL [] files)
    {
        if (_sender != null)
            _sender.fireVCSEvent(files, 4);
    }

    /**
     * Null until setFileEventSender is called, so events are not sent by default.
     */
    private static VCSFileEventSender _sender;
}
