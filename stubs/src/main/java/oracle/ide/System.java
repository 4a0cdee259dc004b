// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide;

import oracle.ide.model.Observer;

public class System {
  public void attach(Observer a0) { }
  public System() { }
}
