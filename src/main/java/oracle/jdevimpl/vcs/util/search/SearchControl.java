/*
 * Runs a search on a background thread and shows its results in a dockable window whose table
 * hides the optional columns the user switched off. The constructor reads each column's visibility
 * from client settings and then builds the window, actions, panel and controller. refresh posts
 * refreshImpl to the Swing event thread, which either queues the arguments while a search is
 * running or docks the window, builds the table model on the first run and starts a worker. The
 * worker fills the shared SearchTableModel and posts every panel change back to the event thread,
 * where its finally task clears the busy state and starts any queued refresh.
 */
package oracle.jdevimpl.vcs.util.search;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.SwingUtilities;

import oracle.ide.config.ClientSetting;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.DockingParam;
import oracle.ide.help.HelpInfo;
import oracle.ide.view.View;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.javatools.util.Copyable;

public final class SearchControl
{
  /**
   * Arguments of the latest started search; the panel and the controller re-run with them, and
   * they are null until the first refresh.
   */
  private Map _args = null;
  private volatile Thread _thread = null;
  /**
   * Only the latest waiting arguments are kept, so a second refresh during a search overwrites the
   * first one queued.
   */
  private Map _pendingArgs = null;
  private boolean _pending = false;
  private final SearchLister _lister;
  private final SearchSetup _setup;
  private final Object[] _optionalKeys;
  /**
   * Flag i belongs to _optionalKeys[i] and to table column i+1.
   */
  private boolean[] _columnVisible;
  private SearchWindow _window;
  private SearchPanel _panel;
  private SearchTableModel _tableModel;
  private final SearchActions _actions;
  private final String _extensionId;

  public SearchControl( SearchLister lister, String extensionId )
  {
    _lister = lister;
    _setup = lister.getSearchSetup();
    _optionalKeys = _setup.getOptionalResultKeys();
    _columnVisible = new boolean[ _optionalKeys.length ];
    _extensionId = extensionId;
    for (int i=0; i<_columnVisible.length; i++)
    {
      // Get the client setting for the column visibility. In order to
      // maintain the visibility state for the columns, these client settings
      // are going to be re-used for every instance of these controls. To 
      // 'fake-out' SearchWindow/SearchTable and make it 'think' it has 
      // separate state for different column visibility we will use a key
      // that involves the controlID and the name of the optional column.
      String persistKey = 
        _setup.getControlId()+"_"+
        _optionalKeys[ i ].toString();
      // For control id "c" and optional key "k" the setting key is "c_k"; with no stored value the
      // column starts visible.
      BooleanCopyable bc = (BooleanCopyable)
        ClientSetting.findOrCreate(_extensionId).getData( persistKey );
      if (bc != null)
      {
        _columnVisible[ i ] = bc.getValue();
      } else {
        _columnVisible[ i ] = true;
      }
    }
    if (_lister == null || _setup == null)
      throw new IllegalArgumentException();
    _window = createSearchWindow( _setup.getControlId() );
    // Must exist before SearchController is created below, because its constructor registers on
    // the refresh action taken from getActions().
    _actions = new SearchActions( getSearchView() );
    _panel = new SearchPanel( _actions.getActionArray() )
    {
      protected final void refresh()
      {
        // Re-runs with the arguments of the last search, which are null if refresh was never
        // called.
        SearchControl.this.refresh( SearchControl.this.getArguments() );
      }
    };
    String topic = _setup.getHelpTopic();
    // If createSearchWindow returns null, there is no panel hookup, help or controller, and
    // setVisible and close skip the window.
    if (_window != null)
    {
      _window.initPanel( _panel );
      if (topic != null) _window.setHelpInfo( new HelpInfo( topic ) );
      _window.setController( new SearchController( this ) );
    }
  }

  /**
   * Override point; the anonymous window reads its title and icon from the setup on each call
   * instead of caching them.
   */
  protected SearchWindow createSearchWindow( String id )
  {
    return new SearchWindow( id )
    {
      public final String getTabName()
      { return _setup.getWindowTitle(); }

      public final String getTitleName()
      { return _setup.getWindowTitle(); }

      public final Icon getTabIcon()
      { return _setup.getWindowIcon(); }
    };
  }

  protected View getSearchView()
  { return _window; }
  
  /**
   * Busy from the moment refreshImpl sets the thread until the event-thread task queued by the
   * worker's finally block clears it.
   * The controller disables refresh and select all while busy.
   */
  public final boolean isBusy()
  { return _thread != null; }

  public final void refresh( final Map args )
  {
    // Callable from any thread; refreshImpl always runs on the event thread, and a runtime failure
    // becomes an exception dialog over the panel.
    SwingUtilities.invokeLater( new Runnable()
    { 
      public final void run()
      { 
        try {
          SearchControl.this.refreshImpl( args );
        }
        catch (RuntimeException re)
        { 
          ExceptionDialog.showExceptionDialog( SearchControl.this.getPanel(), re, re.getMessage() ); 
        } 
      }
    } );
  }

  public final Map getArguments()
  { return _args; }

  public final void close()
  {
    // A refresh that waits for the running search is dropped, so it cannot dock the window again.
    _pending = false;
    _pendingArgs = null;
    if (_window != null)
    {
      DockStation.getDockStation().undock( _window );
      _window.close();
    }
  }

  public final void setVisible( boolean visible )
  {
    if (_window == null) return;
    // Docks with the setup's docking parameters only when showing a window that is not visible;
    // hiding never undocks.
    if (!DockStation.getDockStation().isDockableVisible( _window ) && visible) 
    {
      DockingParam dockingParam = _setup.getDockingParam();
      DockStation dockStation = DockStation.getDockStation();
      dockStation.dock( _window, dockingParam );
    }
    DockStation.getDockStation().setDockableVisible( _window, visible );
    if (visible) DockStation.getDockStation().activateDockable( _window );
  }
  
  final SearchWindow getWindow()
  { return _window; }

  final SearchPanel getPanel()
  { return _panel; }

  final SearchActions getActions()
  { return _actions; }

  // ================================================================
  // Private Services.
  // ================================================================

  private final void refreshImpl( final Map args )
  {
    // A refresh that arrives during a search is deferred, not run in parallel; the worker's
    // finally task replays it.
    if (isBusy())
    {
      _pendingArgs = args;
      _pending = true;
      return;
    }
    setVisible( true );
    _args = args;
    if (_lister == null)
      return;
    // Stays disabled until the worker's finally task re-enables it, whether the search succeeded
    // or failed.
    getPanel().setEnabled( false );
    String status = _setup != null ? 
      _setup.getStatusBusy( _args ) : null;
    getPanel().getStatusBar().setText( status );
    // Only on the first search: the decorator maps visible table columns to model columns through
    // this control's flags, and column 0 always stays visible.
    if (getPanel().getTable() == null)
    {
      _tableModel = new SearchTableModel( _setup );
      ColumnHideDecorator dec = new ColumnHideDecorator( _tableModel )
      {
        protected boolean isColumnVisible( int column )
        {
          return SearchControl.this.isColumnVisible( column );
        }
        
        protected void setColumnVisible( int column, boolean visible) 
        {
          // The flag is updated and saved first, so the reallocation in super, which calls
          // isColumnVisible, sees the new value.
          SearchControl.this.setColumnVisible( column, visible );
          super.setColumnVisible( column, visible );
        }
      };
      getPanel().setTable( new SearchTable( dec )
      { protected final boolean isViewActive() 
      { return SearchControl.this.getWindow()==null ? 
          false : SearchControl.this.getWindow().isViewActive(); }
      } );
    }
    getPanel().getTable();

    final SearchWorker worker = _lister.getSearchWorker();
    setThread( new Thread( "SearchControl" )
    {
      // Copied on the event thread, so later changes to the caller's map do not reach the running
      // search.
      private Map arguments = args != null ? new HashMap( args ) : null;
      public final void run()
      {
        try
        {
          worker.search( arguments, _tableModel );
          _tableModel.flushDirty();
          final String status = _setup != null ? 
            _setup.getStatusIdle( arguments ) : "";
          SwingUtilities.invokeLater( new Runnable()
          {
            public final void run()
            { getPanel().getStatusBar().setText( status ); }
          } );
        }
        catch (final SearchException se)
        { 
          // A SearchException puts only its message in the status bar, with no dialog.
          SwingUtilities.invokeLater( new Runnable()
          {
            public final void run()
            { getPanel().getStatusBar().setText( se.getMessage() ); }
          } );
        }
        catch (final RuntimeException re)
        {
          SwingUtilities.invokeLater( new Runnable()
          {
            public final void run()
            { ExceptionDialog.showExceptionDialog( getPanel(), re, re.getMessage() ); }
          } );
        }
        finally
        {
          // Posted after the status or error task, and invokeLater keeps that order, so the panel
          // is re-enabled only after those tasks have run.
          SwingUtilities.invokeLater( new Runnable()
          {
            public final void run()
            {
              getPanel().setEnabled( true );
              // Cleared after every search, a failed one too, so isBusy turns false and the panel
              // is re-enabled; a refresh that waited meanwhile starts now.
              setThread( null );
              if (_pending)
              {
                _pending = false;
                // refresh posts again, so the queued search starts in a later event and not inside
                // this task.
                refresh( _pendingArgs );
              }
            }
          } );
        }
      }
    } );
    // Marked before the thread starts; flushDirty runs only when the worker's search returns
    // without an exception.
    _tableModel.markDirty();
    _thread.start();
  }

  private final void setThread( Thread thread )
  { _thread = thread; }

// ================================================================
// Column visibility related functions.
// ================================================================
  
  private boolean isColumnVisible( int column )
  {
    // offset of one to account for first column, 'hardcode' to always visible
    if (column == 0) return true;
    // Model column c reads flag c-1: with optional keys A and B, column 2 reads B's flag.
    return _columnVisible[ column - 1 ];
  }
  
  private void setColumnVisible( int column, boolean visible )
  {
    // offset of one to account for first column, ignore if first col
    if (column == 0) return;
    _columnVisible[ column - 1 ] = visible; 
    // Uses the same key the constructor reads, so the choice applies to every control with this
    // control id.
    ClientSetting.findOrCreate(_extensionId).putData( 
      _setup.getControlId()+"_"+
      _optionalKeys[ column - 1 ].toString(), 
      visible ? BooleanCopyable.TRUE : BooleanCopyable.FALSE );
    try {      
      ClientSetting.findOrCreate(_extensionId).save();
    }
    catch (IOException ioe)
    {
      // A failed save only prints the trace; the in-memory flag and the setting stay changed.
      ioe.printStackTrace();
    }
  }

  /**
   * Boolean value stored in client settings. TRUE and FALSE are shared instances passed to
   * putData, and copyTo writes into the given target if there is one, otherwise into a new
   * instance.
   */
  public static class BooleanCopyable implements Copyable
  {
    private boolean _value;
    static final BooleanCopyable TRUE = new BooleanCopyable( true );
    static final BooleanCopyable FALSE = new BooleanCopyable( false );
    
    public BooleanCopyable()
    { _value = false; }

    public BooleanCopyable( boolean value )
    { _value = value; }

    public boolean getValue()
    { return _value; }

    public void setValue( boolean value )
    { _value = value; }
    
    public boolean equals( Object o )
    { return (o != null && o instanceof BooleanCopyable) ? 
        ((BooleanCopyable)o)._value == _value : false; }

    public Object copyTo( Object target )
    {
      BooleanCopyable copy = (target != null) ? 
        (BooleanCopyable)target : new BooleanCopyable();
      copy._value = _value;
      return copy;
    }
  }

}
