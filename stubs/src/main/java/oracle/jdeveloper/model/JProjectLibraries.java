// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.jdeveloper.model;

import java.util.List;
import oracle.ide.model.Project;
import oracle.jdeveloper.library.Library;

public class JProjectLibraries {
  public static JProjectLibraries getInstance(Project a0) { return null; }
  public Library getJDK() { return null; }
  public List<Library> getLibraries() { return null; }
  public JProjectLibraries() { }
}
