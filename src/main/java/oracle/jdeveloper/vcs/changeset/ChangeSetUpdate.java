/*
 * Message carrying a VCS system id, the affected URLs and a kind such as PENDING or COMMITTED. A
 * null kind throws NullPointerException, and the urls array is kept as passed. getSystemId casts
 * the message source to String.
 */
package oracle.jdeveloper.vcs.changeset;

import java.net.URL;

import oracle.jdeveloper.vcs.spi.VCSEBMessage;

public class ChangeSetUpdate extends VCSEBMessage
  {
    public static final Object PENDING = "PENDING";
    public static final Object COMMITTED = "COMMITTED";

    private final URL[] _urls;
    private final Object _what;

    public ChangeSetUpdate(String vcsId, URL[] urls, Object what)
      {
        super(vcsId);

        _urls = urls;

        if (what == null)
          throw new NullPointerException();

        _what = what;
      }

    public String getSystemId()
      {
        return (String)getSource();
      }

    public URL[] getURLs()
      {
        return _urls;
      }

    public Object getWhat()
      {
        return _what;
      }
  }
