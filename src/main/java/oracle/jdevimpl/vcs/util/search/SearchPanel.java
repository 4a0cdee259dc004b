/*
 * Builds a search panel with a toolbar of IDE actions on top, a scrolling result table in the
 * middle and a status bar below. setTable swaps in a table and attaches the popup, double-click
 * and drag listeners, while setEnabled keeps the table and every non-null action in step with
 * whether a table is present. A Context built from the selected table elements drives the
 * navigator's context menu, its default action and drag transfers. initActivationFixListener has
 * to be called before setTable for its listener to reach the new scroll pane's viewport.
 */
package oracle.jdevimpl.vcs.util.search;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.InvalidDnDOperationException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.EventObject;
import java.util.Iterator;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

import oracle.bali.ewt.util.MenuUtils;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.StatusBar;
import oracle.ide.controls.StatusBarControl;
import oracle.ide.controls.ToggleMenuItem;
import oracle.ide.controls.Toolbar;
import oracle.ide.datatransfer.TransferableContext;
import oracle.ide.model.Element;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.view.View;
import oracle.javatools.dialogs.ExceptionDialog;

/**
 * Abstract base panel class for use within a 
 * <code>SearchWindow</code>.
 */
abstract class SearchPanel extends JPanel
{
  /**
   * Constructor
   *
   * @param actions is the array of actions to be deployed in the
   *  panel's toolbar.  Actions with null values are taken as
   *  toolbar separators.
   */
  SearchPanel( IdeAction[] actions )
  {
    // m_toolbar is created where it is declared, so it already exists here, before the constructor
    // body runs.
    m_toolbar.setBorder( null );
    m_panel = new JPanel( new BorderLayout() );
    m_statusbar = new StatusBarControl();
    m_actions = actions;
    setLayout( new BorderLayout() );
    add( m_toolbar, BorderLayout.NORTH );
    add( m_panel, BorderLayout.CENTER );
    add( m_statusbar.getGUI(), BorderLayout.SOUTH );
    // Toolbar items are built in array order, so separators land exactly where the null entries
    // sit.
    createToolbarActions();
    // m_actions is assigned above, so setEnabled can loop over it; with no table yet, every action
    // starts disabled.
    setEnabled( false );
  }

  /**
   * Sets table component in use.
   *
   * @param table is the table component in use, or null when 
   *  no table is to be used
   */
  final void setTable( SearchTable table )
  {
    // Clears the previous scroll pane, so at most one table is shown at a time.
    m_panel.removeAll();
    m_table = table;
    
    if ( m_table != null )
    {
      JScrollPane scrollpane = new JScrollPane( m_table );
      m_panel.add( scrollpane, BorderLayout.CENTER );
      PopupListener pl = new PopupListener();
      m_table.addMouseListener( pl );
      m_table.getTableHeader().addMouseListener( pl );

      // Only a listener set earlier through initActivationFixListener is attached; setting one
      // later does not reach the scroll pane already built.
      if ( m_activationFixListener != null )
      {
        scrollpane.getViewport().addMouseListener( m_activationFixListener );
      }
      
      // Each table gets its own drag gesture recognizer, which reports gestures to a new
      // DragListener.
      DragSource dragSource = DragSource.getDefaultDragSource();
      dragSource.createDefaultDragGestureRecognizer( m_table,
                                                     DnDConstants.ACTION_COPY_OR_MOVE,
                                                     new DragListener() );
    }

    // Reapplies the current state so the actions follow the new table: after setTable(null) they
    // stay disabled even while the panel is enabled.
    setEnabled( isEnabled() );
    m_panel.validate();
    repaint();
  }

  /**
   * Gets table component in use (may be null).
   */
  final SearchTable getTable()
  {
    return m_table;
  }
  
  /**
   * Returns the status bar component.
   */
  final StatusBar getStatusBar()
  {
    return( m_statusbar );
  }

  /**
   * Implementing classes should auto-run their search attribute 
   * reset logic<i> (still implementation-specific) </i> 
   * and then the standard search logic. 
   */
  protected abstract void refresh();

  /**
   * {@inheritDoc}
   */
  public final void setEnabled( boolean enabled )
  {
    super.setEnabled( enabled );
    if ( m_table != null )
    {
      m_table.setEnabled( enabled );
    }
    
    // m_actions must be non-null, because setEnabled is called from the constructor.
    for ( int i = 0;  i < m_actions.length; i++ )
    {
      // An action is enabled only while the panel is enabled and a table is present. Null entries
      // are toolbar separators and are skipped.
      if ( m_actions[ i ] != null )
      {
        m_actions[ i ].setEnabled( enabled && m_table != null );
      }
    }

    if ( !enabled )
    {
      // On disable, focus moves to the panel itself.
      grabFocus();
    }
  }
  
  private void createToolbarActions()
  {
    for ( int i = 0;  i < m_actions.length; i++ )
    {
      IdeAction action = m_actions[ i ];
      
      if ( action == null )
      {
        m_toolbar.addSeparator();
      }
      else
      {
        m_toolbar.add( action );
      }
    }
  }
  
  /**
   * Returns a new <code>Context</code> instance that corresponds
   * with the given <code>EventObject</code>.
   *
   * @return the <code>Context</code> instance if one is found; 
   *  <code>null</code> otherwise
   */
  final Context getContext( EventObject e )
  {
    return getContext( null, e );
  }

  /**
   * Returns a new <code>Context</code> instance that corresponds
   * with the given <code>EventObject</code>.
   *
   * @param view is a <code>DockableWindow</code> instance upon which
   *  the context is generated
   * @return the <code>Context</code> instance if one is found; 
   *  <code>null</code> otherwise
   */
  final Context getContext( View view, EventObject e )
  {
    Context context = null;
    SearchTable table = getTable();

    // With no table there is no selection, so the result is null.
    if ( table == null )
    {
      return( context );
    }

    Element[] selection = table.getSelectedElements();

    // With exactly one selected element, the context is built on that element; with zero or
    // several, it is built from the view and event. For example, two selected rows give
    // newIdeContext(view, e) with a two-element selection.
    if ( selection.length == 1 )
    {
      context = Context.newIdeContext( selection[0] );
      
      if ( view != null )
      {
        context.setView( view );
      }
      
      context.setEvent( e );
    }
    else
    {
      context = Context.newIdeContext( view, e );
    }
    
    // Both branches end up with the full selection array, even when it is empty.
    context.setSelection( selection );
    return( context );
  }
  
  /**
   * "Hide Columns" popup menu generation.
   */
  private JPopupMenu createColumnHeaderPopup()
  {
    JPopupMenu popup = new JPopupMenu();
    // The table's model must be a ColumnHideDecorator, or this cast throws.
    final ColumnHideDecorator decorator = 
      (ColumnHideDecorator)getTable().getModel();
    int columnCount = decorator.getBaseModel().getColumnCount();
    ActionListener listener = new ActionListener()
    {
      @Override
      public void actionPerformed(ActionEvent ae)
      {
        try
        {
          // The menu items start at base column 1, so the item at menu position 0 maps to column
          // 1, and so on.
          int index = popup.getComponentIndex( (Component) ae.getSource() ) + 1;
          decorator.setColumnVisible
            ( index, ( (JCheckBoxMenuItem) ae.getSource() ).isSelected() );
        }
        catch ( RuntimeException re )
        {
          ExceptionDialog.showExceptionDialog( SearchPanel.this, 
                                               re, 
                                               re.getMessage() );
        }
      }
    };

    // The loop starts at 1, so column 0 is never offered and can't be hidden.
    for ( int i = 1;  i < columnCount; i++ )
    {
      String colName = decorator.getBaseModel().getColumnName(i);
      // Actions are looked up by a command ID made from the column name, so columns with the same
      // name share one action.
      IdeAction a = IdeAction.get( Ide.findOrCreateCmdID( colName ), 
                                   colName, 
                                   0 );
      // Marks the action as a check item, so its menu item shows the visible state set below.
      a.putValue( "Check", Boolean.TRUE );
      ToggleMenuItem item = new ToggleMenuItem( a );
      // The check state is taken from the decorator each time the menu is built, so it always
      // reflects the current visibility.
      a.setState( decorator.isColumnVisible( i ) );
      item.addActionListener( listener );
      popup.add( item );
    }

    return popup;
  }
  
  /**
   * MouseListener to accommodate our popup menu functionality.
   */
  private final class PopupListener implements MouseListener 
  {
    /**
     * {@inheritDoc}
     */
    public final void mousePressed( MouseEvent e ) 
    {
      // The popup trigger is checked on press, release and click because platforms differ in which
      // mouse event counts as the trigger.
      checkPopup( e );
    }
    
    /**
     * {@inheritDoc}
     */
    public final void mouseClicked( MouseEvent e ) 
    {
      // The default-action check runs before the popup check for clicks.
      checkDefault( e );
      checkPopup( e );
    }
    
    /**
     * {@inheritDoc}
     */
    public final void mouseEntered( MouseEvent e ) { }
    
    /**
     * {@inheritDoc}
     */
    public final void mouseExited( MouseEvent e ) { }
    
    /**
     * {@inheritDoc}
     */
    public final void mouseReleased( MouseEvent e ) 
    {
      checkPopup( e ); 
    }
    
    private final void checkDefault( MouseEvent e )
    {
      try
      {
        // Only double (or higher-count) clicks go on to the default action.
        if ( e.getClickCount() <= 1 )
        {
          return;
        }

        // Double clicks on the column header don't open anything.
        if ( e.getSource() == SearchPanel.this.getTable().getTableHeader() )
        {
          return;
        }

        Context context = SearchPanel.this.getContext( e );

        if ( context == null )
        {
          return;
        }

        if ( SearchPanel.this.getTable() == null || 
             !SearchPanel.this.getTable().isEnabled() )
        {
          return;
        }

        // Fires the navigator's default action on the built context.
        NavigatorManager.getApplicationNavigatorManager()
          .getNavigatorWindow()
          .getContextMenu()
          .fireDefaultAction( context );
      }
      catch ( RuntimeException re )
      {
        // Failures are shown in a dialog instead of escaping into the event thread.
        ExceptionDialog.showExceptionDialog( SearchPanel.this, 
                                             re, re.getMessage() );
      }
    }
    
    private final void checkPopup( MouseEvent e )
    {
      try
      {
        // Events that are not the platform's popup trigger end here.
        if ( !e.isPopupTrigger() )
        {
          return;
        }
        
        // On the header, the popup is the column visibility menu, not the navigator context menu.
        if ( e.getSource() == SearchPanel.this.getTable().getTableHeader() )
        {
          MenuUtils.showPopupMenu( SearchPanel.this.createColumnHeaderPopup(),
                                   (Component) e.getSource(),
                                   e.getX(),
                                   e.getY() );
          return;
        }

        Context context = SearchPanel.this.getContext( e ); 
      
        if ( context == null )
        {
          return;
        }
        
        if ( SearchPanel.this.getTable() == null || 
             !SearchPanel.this.getTable().isEnabled() )
        {
          return;
        }
        
        // The navigator window's context menu is shown for the table selection.
        NavigatorManager.getApplicationNavigatorManager()
          .getNavigatorWindow()
          .getContextMenu()
          .show( context );
      }
      catch ( RuntimeException re )
      {
        ExceptionDialog.showExceptionDialog( SearchPanel.this, 
                                             re, re.getMessage() );
      }
    }
  }
  
  /**
   * This class handles events triggered during drag gestures.
   */
  private final class DragListener implements DragGestureListener
  {
    /**
     * This class handles events triggered during drag sourcing.
     */
    private final class SourceListener implements DragSourceListener
    {
      /**
       * {@inheritDoc}
       */
      public void dragEnter( DragSourceDragEvent e )
      {
      }

      /**
       * {@inheritDoc}
       */
      public void dropActionChanged( DragSourceDragEvent e )
      {
      }

      /**
       * {@inheritDoc}
       */
      public void dragDropEnd( DragSourceDropEvent e )
      {
      }

      /**
       * {@inheritDoc}
       */
      public void dragExit( DragSourceEvent e )
      {
      }

      /**
       * {@inheritDoc}
       */
      public void dragOver( DragSourceDragEvent e )
      {
      }
    }
    
    /**
     * {@inheritDoc}
     */
    public void dragGestureRecognized( DragGestureEvent e )
    {
      // Ignore gestures that include a mouse-exited event.
      Iterator iterator = e.iterator();
      // Walks the mouse events that make up the gesture; the gesture is dropped if the pointer
      // left the component during it.
      while( iterator.hasNext() )
      {
        // Every event in the gesture is taken to be a MouseEvent.
        MouseEvent mouseEvent = (MouseEvent)iterator.next();
        if( mouseEvent.getID() == MouseEvent.MOUSE_EXITED )
          return;
      }

      // Goes through the one-argument getContext, so the context carries no view.
      Context context = getContext( e );
    
      if ( context == null )
      {
        return;
      }
      
      // A disabled table or a missing table starts no drag, matching the popup and double-click
      // handlers.
      if ( getTable() == null || 
           !getTable().isEnabled() )
      {
        return;
      }
    
      // The context, including its selection, is what a drop target receives.
      Transferable transferable = new TransferableContext( context );
      DragSource dragSource = DragSource.getDefaultDragSource();
    
      try
      {
        // A null cursor leaves the drag cursor to the drag source; SourceListener ignores every
        // drag callback.
        dragSource.startDrag( e, null, transferable, 
                              new SourceListener() );
      }
      catch ( InvalidDnDOperationException ex )
      {
      }
    }
  }

  /**
   * Created when the object is built, so it is ready before the constructor adds it to the layout.
   */
  private Toolbar m_toolbar = new Toolbar();
  private StatusBarControl m_statusbar;
  private JPanel m_panel;
  private SearchTable m_table;
  private IdeAction[] m_actions;
  /**
   * Null unless initActivationFixListener has been called; it is then added to each new table's
   * viewport.
   */
  private MouseListener m_activationFixListener;
  
  /**
   * Only stores the listener; it takes effect on the next setTable call with a non-null table.
   */
  final void initActivationFixListener( MouseListener listener )
  {
    m_activationFixListener = listener;
  }
}
