// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.help;

public class HelpInfo {
  public HelpInfo(String a0) { }
  public Object getHelpTopicID() { return null; }
  public HelpInfo() { }
}
