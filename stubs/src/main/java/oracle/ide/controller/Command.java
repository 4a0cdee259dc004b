// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.controller;

import java.net.URL;
import oracle.ide.Context;

public class Command {
  public Context context;
  public Command(int a0, int a1) { }
  public Command(int a0, int a1, String a2) { }
  public Command(int a0) { }
  public int doit() throws Exception { return 0; }
  public Context getContext() { return null; }
  public Object getData() { return null; }
  public Object getId() { return null; }
  public void setContext(Context a0) { }
  public void setData(URL a0) { }
  public boolean startsWith(String a0) { return false; }
  public Command() { }
}
