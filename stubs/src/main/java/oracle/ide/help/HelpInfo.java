// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.help;

/** A help topic id (help topics are not shown here). */
public class HelpInfo {
  private final String _topicId;

  public HelpInfo(String topicId) { _topicId = topicId; }

  public HelpInfo() { this(null); }

  public String getHelpTopicID() { return _topicId; }
}
