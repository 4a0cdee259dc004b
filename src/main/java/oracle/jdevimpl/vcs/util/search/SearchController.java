/*
 * Routes the IDE refresh and select-all commands to one SearchControl. handleEvent and update act
 * only when the context view is a SearchWindow. Refresh re-runs the last arguments, select all
 * selects every row once a table exists, and update disables both while the control is busy.
 */
package oracle.jdevimpl.vcs.util.search;

import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

public class SearchController implements Controller
{
  private final SearchControl _control;

  public SearchController( SearchControl control )
  {
    _control = control;
    SearchActions searchActions = _control.getActions();
    // Registers on the view-local refresh copy; chainMeTo also adds the global actions and skips
    // an id that IdeAction.find does not resolve.
    searchActions.getRefreshAction().addController( this );
    // 51: refresh, 22: select all
    chainMeTo( 51 );
    chainMeTo( 22 );
  }

  public boolean handleEvent( IdeAction action, Context context )
  {
    _control.getActions();
    if (context.getView() == null) return false;
    if (!(context.getView() instanceof SearchWindow)) return false;
    if (action.getCommandId() == 51)
    {
      _control.refresh( _control.getArguments() );
      return true;
    }
    else if ( action.getCommandId() == 22 )
    {
      SearchPanel panel = _control.getPanel();
      SearchTable table = null;
      if (panel != null) table = panel.getTable();
      if (table != null) table.selectAll();
      return true;
    }
    return false;
  }
  
  public boolean update( IdeAction action, Context context )
  {
    _control.getActions();
    if (context.getView() == null) return false;
    if (!(context.getView() instanceof SearchWindow)) return false;
    if (action.getCommandId() == 51 ||
        action.getCommandId() == 22)
    {
      action.setEnabled( !_control.isBusy() );
      return true;
    }
    return false;
  }

  private void chainMeTo( int cmdId )
  {
    IdeAction action = IdeAction.find( cmdId );
    if (action != null) action.addController( this );
  }
}
