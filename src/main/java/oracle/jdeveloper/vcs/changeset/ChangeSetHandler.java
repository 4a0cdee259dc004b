package oracle.jdeveloper.vcs.changeset;

import java.net.URL;

/**
 * Interface for logical change list handlers.
 */
public abstract class ChangeSetHandler
  {
    /**
     * Receives the URL of a change set file and a title for it.
     */
    public abstract void handle(URL csFileURL, String title);
  }
