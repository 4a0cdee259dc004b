/*
 * Lists a directory's ancillary entries as the removed entries reported by the named VCS profile's
 * removed-entry lister, with the profile looked up once from the registry at construction. A null
 * id, a missing profile or lister, or a failed listing gives null, and a failure is reported only
 * to the feedback manager when it is on.
 */
package oracle.jdevimpl.vcs.util;

import java.net.URL;

import oracle.ide.feedback.FeedbackManager;
import oracle.jdeveloper.vcs.generic.RemovedEntryLister;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.generic.VCSProfileRegistry;

public class ProfileFileSystemLister extends FileSystemLister {
  
  private final VCSProfile _profile;

    public ProfileFileSystemLister(String vcsId) {
      _profile = vcsId != null ? VCSProfileRegistry.getInstance().getProfile(vcsId) : null;
    }
  
    protected URL[] listAncillary(URL directoryUrl) {
      RemovedEntryLister removedEntryLister = _profile != null ? _profile.getRemovedEntryLister() : null;

      try {
        return removedEntryLister != null ? removedEntryLister.listRemovedEntries(directoryUrl) : null; 
      } catch(Exception e) {
        // report to feedback only, without alerting the user
        if (FeedbackManager.isOn()) {
          FeedbackManager.reportException(e);
        }
      }
      return null;
    }

}
