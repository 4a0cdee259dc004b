// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.controls;

import java.awt.Component;

public class ThrobberLabel extends Component {
  public ThrobberLabel(String a0) { }
  public ThrobberLabel() { }
}
