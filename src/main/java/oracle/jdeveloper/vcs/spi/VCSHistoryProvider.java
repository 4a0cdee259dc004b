package oracle.jdeveloper.vcs.spi;

import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.history.HistoryProvider;

/**
 * This class binds HistoryProvider and version history action.
 */
public class VCSHistoryProvider
{
    /**
     * Constructs instance of a versioning system provider.
     */
    public VCSHistoryProvider()
    {
        // Leaves all four fields null.
        this(null);
    }

    /**
     * Constructs instance of a versioning system provider with specified history
     * provider.
     * @param historyProvider a history provider
     */
    public VCSHistoryProvider(final HistoryProvider historyProvider)
    {
        // Every constructor chains to the three-argument one; no constructor sets the version tree
        // action, only setVersionTreeAction does.
        this(historyProvider, null, null);
    }

    /**
     * Constructs instance of a versioning system provider with specified history
     * provider and {@code versionHistoryAction}.
     *
     * @param historyProvider a history provider
     * @param versionHistoryAction version history action
     */
    public VCSHistoryProvider(final HistoryProvider historyProvider, final IdeAction versionHistoryAction)
    {
        this(historyProvider, versionHistoryAction, null);
    }

    /**
     * Constructs instance of a versioning system provider and initializes it
     * with a specified history provider, version history action and
     * versioning user filter substitutions.
     * @param historyProvider a history provider
     * @param versionHistoryAction version history action
     * @param userSubstitution user filter substitutions
     */
    public VCSHistoryProvider(final HistoryProvider historyProvider, final IdeAction versionHistoryAction,
                              final VCSUserFilterSubstitution userSubstitution)
    {
        // Nothing is validated, so any argument may be null and stays null until its setter is
        // called.
        _historyProvider      = historyProvider;
        _versionHistoryAction = versionHistoryAction;
        _userSubstitution     = userSubstitution;
    }

    /**
     * Specifies a history provider value.
     * @param historyProvider a history provider
     * @see #getHistoryProvider()
     */
    public void setHistoryProvider(final HistoryProvider historyProvider)
    {
        _historyProvider = historyProvider;
    }

    /**
     * Returns a history provider
     * @return a history provider
     * @see #setHistoryProvider(oracle.jdeveloper.history.HistoryProvider historyProvider)
     */
    public HistoryProvider getHistoryProvider()
    {
        return _historyProvider;
    }

    /**
     * Specifies the action that returns version history for the file.
     * @param versionHistoryAction version history action
     * @see #getVersionHistoryAction()
     */
    public void setVersionHistoryAction(final IdeAction versionHistoryAction)
    {
        _versionHistoryAction = versionHistoryAction;
    }

    /**
     * Returns the action that returns version history for the file.
     * @return version history action
     * @see #setVersionHistoryAction(oracle.ide.controller.IdeAction versionHistoryAction)
     */
    public IdeAction getVersionHistoryAction()
    {
        return _versionHistoryAction;
    }

    /**
     * Sets the user substitution strings to be added to the
     * "Filter by User" filter before the filter is executed.
     * @param userSubstitution versioning user filter substitutions
     * @see #getVersioningUserSubstitution()
     */
    public void setVersioningUserSubstitution(final VCSUserFilterSubstitution userSubstitution)
    {
        _userSubstitution = userSubstitution;
    }

    /**
     * Returns the user substitution strings to be added to the
     * "Filter by User" filter before the filter is executed.<br>
     *
     * @return versioning user filter substitutions
     * @see #setVersioningUserSubstitution(oracle.jdeveloper.vcs.spi.VCSUserFilterSubstitution userSubstitution)
     */
    public VCSUserFilterSubstitution getVersioningUserSubstitution()
    {
        return _userSubstitution;
    }

    /**
     * Specifies the action that returns version tree for the file.
     * @param value version tree action
     * @see #getVersionTreeAction()
     */
    public void setVersionTreeAction(IdeAction value) {
        _versionTreeAction = value;
    }

    /**
     * Returns the action that returns version tree for the file.
     * @return version tree action
     * @see #setVersionTreeAction(oracle.ide.controller.IdeAction value)
     */
    public IdeAction getVersionTreeAction() {
        return _versionTreeAction;
    }

    /**
     * Plain mutable holder; each field is independent and may be null.
     */
    private HistoryProvider _historyProvider;
    private IdeAction       _versionHistoryAction;
    private VCSUserFilterSubstitution _userSubstitution;
    /**
     * Null unless setVersionTreeAction is called.
     */
    private IdeAction _versionTreeAction;
}
