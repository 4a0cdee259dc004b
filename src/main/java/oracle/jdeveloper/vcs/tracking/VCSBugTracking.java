package oracle.jdeveloper.vcs.tracking;

import java.awt.Component;
import java.net.URL;
import java.util.Collection;

/**
 * This class provides the access to the Bug Tracking interface for each
 * version control system. The VCS Extension will have to implements
 * this class and handles the different methods for each type of bug
 * tracking system supported for tha corresponding VCS.
 */
public abstract class VCSBugTracking {
    /**
     * Returns a component to add the proper way to select the Bug Tracking
     * information.
     *
     * @param context a refence to a {@link VCSBugTrackingContext} that will
     * be used to get information to initialize (e.g. the host url).
     * @return a reference to a component that will provide the Bug Tracking
     * task for this context.
     */
    public abstract Component getBugComponent(VCSBugTrackingContext context);

    /**
     * Update the task into the Bug Tracking system and link those task
     * to the version specified.
     *
     * @param context     a reference to a {@link VCSBugTrackingContext} that will
     *                    be used to get information to initialize (e.g. the host url).
     * @param roots       {@link java.util.Collection} of {@link java.net.URL} contains the
     *                    selected files to be commited
     * @param user      The VCS user
     * @param message   The checkin comment
     * @param version   The version to be tracked
     * @param timeStamp The time the commit was done
     * @return return <p>True,</p> if the Commit was successfully done into the
     *         Bug Tracking system.
     */
    public abstract boolean updateOnCommit(VCSBugTrackingContext context, Collection<URL> roots, String user,
                                           String message, String version, long timeStamp);

    /**
     * Update the task into the Bug Tracking system and link those task
     * to the version specified.
     *
     * @param commits     {@link java.util.Collection} of {@link String} contains the
     *                    commit messages.
     * @return return <p>True,</p> if the Commit was successfully done into the
     *         Bug Tracking system.
     */
    public abstract boolean updateOnPush(Collection<String> commits);
    
    /**
     * Removes occurrences of the specified commit messages/task(s) from the Bug Tracking system.
     *
     * @param commitMessages
     *            The collection of commit messages/specific tasks that should be removed from the
     *            Bug Tracking system.
     * @return A value of "true" is returned if the recorded items are successfully removed from the
     *         Bug Tracker.
     */
    public abstract boolean removeCommits(Collection<String> commitMessages);

    /**
     * Returns a component to add the proper way to select the Bug Tracking
     * attach patch information.
     *
     * @param context a refence to a {@link VCSBugTrackingContext} that will
     * be used to get information to initialize (e.g. the host url).
     * @return a reference to a component that will provide the Bug Tracking
     * entity for this context.
     */
    public abstract Component getPatchComponent(VCSBugTrackingContext context);

    /**
     * Attach a patch to the bug tracking system.
     *
     * @param context ia refence to a {@link VCSBugTrackingContext} that will
     * be used to get information to initialize (e.g. the host url).
     * @param root the actual root url that should be used to create the
     * zip patch to attach to the systems.
     * @return return <p>True,</p> if the patch file was successfully attach
     * to the Bug Tracking system.
     */
    public abstract boolean attachPatch(VCSBugTrackingContext context, URL root);

    /**
     * This method should perform the validation of the patch panel
     * to ensure that there are no errors before committing files.
     *
     * @param context ia refence to a {@link VCSBugTrackingContext} that will
     * be used to get information to initialize (e.g. the host url).
     * @return <p>True</p>, if there is no changes are needed on the
     * content of the patch panel.
     * @throws Exception a generic exception that will define
     * the error message to display to the screen.
     */
    public abstract boolean validatePatch(VCSBugTrackingContext context) throws Exception;
}
