// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ideimpl.cmd;

import java.net.URL;

import oracle.ide.Context;

/**
 * The settings of a new project, kept as properties of a context.
 */
public class NewProjectContext {
  public static final String PROJECT_DIRECTORY = "NewProjectContext.directory";
  public static final String PROJECT_NAME = "NewProjectContext.name";
  public static final String RESET_URL_CACHE = "NewProjectContext.resetURLCache";
  public static final String SUPPORTS_AUTO_FILL = "NewProjectContext.supportsAutoFill";

  public static void setProjectDirectory(Context context, URL directory) { context.setProperty(PROJECT_DIRECTORY, directory); }

  public static void setProjectName(Context context, String name) { context.setProperty(PROJECT_NAME, name); }

  public static void setResetURLCache(Context context, boolean reset) { context.setProperty(RESET_URL_CACHE, reset); }

  public static void setSupportsAutoFill(Context context, boolean autoFill) { context.setProperty(SUPPORTS_AUTO_FILL, autoFill); }
}
