/*
 * Supplies the version-history command for a generic profile. getAction registers the action under
 * the profile id plus ACTION_ID and attaches a controller whose createCommand builds a new
 * GenericHistoryAction bound to the current context for each use. The command takes its status
 * caches from the profile and limits availability with a lazily chained URL filter, the action
 * info's status filter, the action info requirements and a non-empty filtered selection. Action
 * info is looked up each time through the command's own name.
 */
package oracle.jdevimpl.vcs.generic;

import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.IdeAction;
import oracle.ide.net.URLFilter;
import oracle.jdeveloper.vcs.cache.StatusCache;
import oracle.jdeveloper.vcs.cache.StatusCacheBridge;
import oracle.jdeveloper.vcs.generic.VCSActionInfo;
import oracle.jdeveloper.vcs.generic.VCSProfile;
import oracle.jdeveloper.vcs.spi.VCSStatus;
import oracle.jdeveloper.vcs.spi.VCSStatusCache;
import oracle.jdeveloper.vcs.spi.VCSStatusFilter;
import oracle.jdeveloper.vcs.util.VCSURLFilters;
import oracle.jdeveloper.vcs.versionhistory.VersionHistoryCommand;
import oracle.jdeveloper.vcs.versionhistory.VersionHistoryController;

/**
 * The actual action object for the History action on generic clients.
 *
 */
public class GenericHistoryAction 
  extends VersionHistoryCommand 
{
  /**
   * Appended to the profile id to form the command name; GenericController matches history
   * commands by this suffix.
   */
  public static final String ACTION_ID = ".oracle.jdeveloper.vcs.action.HISTORY";
  
  private final VCSProfile _profile;
  private URLFilter _urlFilter;

  protected static IdeAction getAction(final VCSProfile profile) 
  {
      String cmdId = profile.getID()+ACTION_ID;
      IdeAction action = VersionHistoryCommand.getVersionHistoryAction(cmdId, profile.getID());
      action.addController(new VersionHistoryController(action.getCommandId(), profile.getID()) 
      {
        @Override
        protected Command createCommand(final IdeAction action, final Context context) 
        {
            // A fresh command per call, so the cached URL filter lives only as long as that one
            // command.
            Command commandObj = new GenericHistoryAction(profile);
            commandObj.setContext(context);
            return commandObj;
        }
      });
      
      return action;
  }

  private GenericHistoryAction(VCSProfile profile) 
  {
    // Relies on the profile id plus ACTION_ID already resolving to a command id; a null result
    // would fail on intValue.
    super(Ide.findCmdID(profile.getID() + ACTION_ID).intValue());
    _profile = profile;
  }
  
  
  @Override
  @Deprecated
  protected VCSStatusCache getStatusCache()
  {
      return _profile.getStatusCache();
  }

  @Override
  protected StatusCache<VCSStatus> getPolicyStatusCache()
  {
      return _profile.getPolicyStatusCache();
  }
  
  @Override
  protected StatusCacheBridge<VCSStatus> getStatusCacheBridge()
  {
      return _profile.getStatusCacheBridge();
  }
  
  @Override
  protected URLFilter getURLFilter() 
  {
    // Built once per command as an AND chain, so a URL passes only if the base filter, the
    // profile's default filter and the action's own filter all accept it.
    if (_urlFilter == null) 
    {
        Collection filters = new ArrayList(10);
        filters.add(super.getURLFilter());
        filters.add(_profile.getURLFilter("oracle.jdeveloper.vcs.filters.url.DEFAULT"));
        // The cast requires the profile's action info to be a VCSActionInfoImpl.
        filters.add(((VCSActionInfoImpl) getActionInfo()).getSingleURLFilter());
        _urlFilter = VCSURLFilters.createChainedANDFilter((URLFilter[])filters.toArray(new URLFilter[filters.size()]));
    }
    return _urlFilter;
  }

  @Override
  protected VCSStatusFilter getStatusFilter() 
  {
      return ((VCSActionInfoImpl) getActionInfo()).getSingleStatusFilter();
  }

  @Override
  protected boolean isAvailableImpl() 
    throws Exception 
  {
    // Evaluated left to right with short-circuiting, so the selection is filtered only after the
    // base check and requirements pass.
    return super.isAvailableImpl() && 
           getActionInfo().requirementsSatisfied(getContext()) && 
           locatablesValid();  // all locatables recognised
  }


  // central point of retrieving the action info
  private VCSActionInfo getActionInfo()
  {
    return _profile.getActionInfo(Ide.findCmdName(getId()));
  }  

  private boolean locatablesValid() 
  {
    try
    {
      Collection filtered = getActionInfo().getFilteredSelection(getContext());
      // An empty filtered selection makes the action unavailable; any non-empty one makes it
      // available.
      switch (filtered.size())
      {
        case 0:
          return false;
        default:
          return true;
      }
    }
    catch (Exception e)
    {
      // Exceptions are passed to the command's handler and treated as unavailable.
      getExceptionHandler().handleException(e);
      return false;
    }
  }
  

}
