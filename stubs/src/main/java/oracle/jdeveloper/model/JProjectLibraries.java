// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.model;

import java.util.ArrayList;
import java.util.List;
import oracle.ide.model.Project;
import oracle.jdeveloper.library.Library;

/** The libraries of a project; projects here have none besides an empty JDK entry. */
public class JProjectLibraries {
  private final Library _jdk = new Library();
  private final List<Library> _libraries = new ArrayList<Library>();

  public JProjectLibraries() { }

  public static JProjectLibraries getInstance(Project project) { return new JProjectLibraries(); }

  public Library getJDK() { return _jdk; }

  public List<Library> getLibraries() { return _libraries; }
}
