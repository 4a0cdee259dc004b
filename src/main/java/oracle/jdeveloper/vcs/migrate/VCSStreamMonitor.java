package oracle.jdeveloper.vcs.migrate;

import oracle.ide.runner.RunProcess;

/**
 * Enables monitoring an event created for an output string from a stream.
 */
public abstract class VCSStreamMonitor
{
    /**
     * The status event when the pattern was matched in the output
     */
    public static final int EVENT_PATTERN_MATCH = 1;

    /**
     * The status event when a new line has been created for the output
     */
    public static final int EVENT_LINE_STREAMED = 2;

    /**
     * Fixed at construction. null means no pattern event is used.
     */
    private final String _pattern;

    /**
     * Constructor.
     */
    public VCSStreamMonitor()
    {
        // No pattern, so this monitor only receives line events.
        this(null);
    }

    /**
     * Constructor.
     * @param pPattern The pattern to set.
     */
    public VCSStreamMonitor(String pPattern)
    {
        _pattern = pPattern;
    }

    /**
     * Retrieves the pattern this monitor will look for.
     *
     * The pattern is one of the events this monitor is looking for. However,
     * if the pattern was <code>null</code> when created, it will not be used
     * as an event.
     */
    public String getPattern()
    {
        return _pattern;
    }

    /**
     * Sends an event to the monitor. The monitor will distribute the event to
     * the appropriate method call for further handling.
     *
     * @param pEventType one of the recognized event types
     * @param pData the streamed line of output
     * @param pProcess process that is sending the event.
     * @exception Exception any exception that will stop the process
     * @see #EVENT_PATTERN_MATCH
     * @see #EVENT_LINE_STREAMED
     */
    public void dispatchEvent(int pEventType, String pData,
                              RunProcess pProcess)
        throws Exception
    {
        // Only the two known codes are handled. Any other value is ignored silently.
        if(pEventType == EVENT_PATTERN_MATCH)
        {
            patternMatched(pProcess);
        }
        if(pEventType == EVENT_LINE_STREAMED)
        {
            // pData is passed on only for line events. A pattern match passes just the process.
            streamLine(pData, pProcess);
        }
    }

    /**
     * Called when the pattern was matched.
     *
     * @param pProcess process that is sending the event
     * @exception Exception any exception that will stop the process
     */
    protected void patternMatched(RunProcess pProcess)
        throws Exception
    {
    }

    /**
     * Called for every new stream line.
     *
     * @param pLine one line of output stream
     * @param pProcess process that is sending the event
     * @exception Exception any exception that will stop the process
     */
    protected void streamLine(String pLine,
                              RunProcess pProcess)
        throws Exception
    {
    }

}
