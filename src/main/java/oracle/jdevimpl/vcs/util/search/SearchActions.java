package oracle.jdevimpl.vcs.util.search;

import oracle.ide.controller.IdeAction;
import oracle.ide.view.View;

/**
 * SearchActions creates and tracks the most important IdeActions used in this
 * framework.
 * 
 */
class SearchActions
{
  private IdeAction m_refreshAction;

  SearchActions( View view )
  {
    // Refresh
    IdeAction refreshAction = IdeAction.find( 51 );
    // The refresh action starts with the enabled state of the shared action whose command id the
    // controller treats as refresh.
    m_refreshAction = refreshAction.newLocalAction( view );
    m_refreshAction.setEnabled( refreshAction.isEnabled() );    
  }
  
  IdeAction getRefreshAction()
  {
    return m_refreshAction;                
  }

  IdeAction[] getActionArray()
  {
    // Refresh is the only action; this array becomes the panel's action set.
    return new IdeAction[]{ getRefreshAction() };
  }
}
