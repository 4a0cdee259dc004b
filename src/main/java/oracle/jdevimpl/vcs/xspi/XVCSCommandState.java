/*
 * Extends CommandState with typed accessors for three ALM values: the commit context, the commit
 * files and the code review files. Each pair reads and writes the inherited property store under a
 * private string key. Getters cast whatever is stored under the key, so a value placed under the
 * same key by other code would fail only when read.
 */
package oracle.jdevimpl.vcs.xspi;

import java.util.Collection;
import java.util.Map;

import oracle.jdeveloper.vcs.generic.CommandState;
import oracle.jdeveloper.vcs.spi.VCSDirectoryInvokableState;
import oracle.jdeveloper.vcs.spi.VCSFile;

/**
 * State class for VCS Commands.
 */
@Deprecated
public class XVCSCommandState extends CommandState
  {
  /**
   * Keys are prefixed with the class name to keep them apart from other property keys in the
   * inherited store.
   */
  private static final String ALM_COMMIT_CONTEXT = "XVCSCommandState.ALM_COMMIT_CONTEXT";
  private static final String ALM_COMMIT_FILES = "XVCSCommandState.ALM_COMMIT_FILES";
  private static final String ALM_CODE_REVIEW_FILES = "XVCSCommandState.ALM_CODE_REVIEW_FILES";

  public XVCSCommandState() {}

  public XVCSCommandState(VCSDirectoryInvokableState invokableState, Map timestampMap)
    {
    super(invokableState, timestampMap);
    }

  public ALMCommitContext getALMCommitContext()
    {
    return (ALMCommitContext)getProperty(ALM_COMMIT_CONTEXT);
    }

  public void setALMCommitContext(ALMCommitContext almcc)
    {
    setProperty(ALM_COMMIT_CONTEXT, almcc);
    }

  public Collection<ALMCommitFile> getALMCommitFiles()
    {
    // Unchecked cast: only the collection is cast at runtime, so a wrong element type surfaces
    // later, at the point of use.
    return (Collection<ALMCommitFile>)getProperty(ALM_COMMIT_FILES);
    }

  public void setALMCommitFiles(Collection<ALMCommitFile> almcc)
    {
    setProperty(ALM_COMMIT_FILES, almcc);
    }
    
  public Collection<VCSFile> getALMCodeReviewFile()
    {
    return (Collection<VCSFile>)getProperty(ALM_CODE_REVIEW_FILES);
    }

  public void setALMCodeReviewFile(Collection<VCSFile> almcrf)
    {
    setProperty(ALM_CODE_REVIEW_FILES, almcrf);
    }
  }
