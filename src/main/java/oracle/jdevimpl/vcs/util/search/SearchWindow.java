package oracle.jdevimpl.vcs.util.search;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controls.Toolbar;
import oracle.ide.docking.DockStation;
import oracle.ide.docking.DockableWindow;
import oracle.ide.help.HelpInfo;
import oracle.ide.view.ViewAdapter;
import oracle.ide.view.ViewEvent;

/**
 * <code>SearchWindow</code> provides the perspective and display 
 * characteristics of the search tool.  Different instances of 
 * <code>SearchWindow</code> can be configured singly or in 
 * concert to meet custom requirements.<p>
 *
 * Each instance of the class displays as a dockable window (not
 * dialog) in the IDE.  This window is configured with the appropriate
 * display elements (icon, toolbar, label, display position) via 
 * custom implementations of {@link SearchSetup}.<p>
 */
abstract class SearchWindow extends DockableWindow
{
  /**
   * Constructs a new <code>SearchWindow</code> instance.  
   *
   * @param id is the command ID
   */
  SearchWindow( String id )
  {
    super( id );
    addViewListener(new ViewAdapter()
    {
      public final void viewActivated(ViewEvent e)
      {
        m_active = true;
        // Read into a local variable because close() sets m_panel to null.
        final SearchPanel panel = m_panel;
        
        if ( panel == null )
        {
          return;
        }

        // Repaints so the panel reflects the new activation state.
        panel.repaint();
      }
      
      public final void viewDeactivated(ViewEvent e)
      {
        m_active = false;
        SearchPanel panel = m_panel;
        
        if ( panel == null )
        {
          return;
        }

        panel.repaint();
      }
    }
    );
  }

  /**
   * {@inheritDoc}
   */
  public void close()
  {
    // After close, m_panel is null, so getGUI and getContext return null until initPanel is called
    // again.
    super.close();
    if ( m_panel != null )
    {
      m_panel.setTable( null );
      m_panel.setEnabled( false );
    }
    m_panel = null;
  }

  /**
   * Returns the GUI component associated with this view.
   */
  public Component getGUI()
  {
    return m_panel;
  }

  /**
   * Returns the window type.
   */
  public int getType()
  {
    return 1;
  }

  /**
   * Returns the <code>Context</code> for this view instance.
   *
   * @return <code>Context</code> instance; <code>null</code> 
   *  if none appropriate
   */
  public final Context getContext(EventObject e)
  {
    SearchPanel panel = m_panel;
    // Returns null once the window has been closed.
    return( panel != null ? panel.getContext( this, e ) : null );
  }

  /**
   * {@inheritDoc}
   */
  public Controller getController()
  {
    return m_controller;
  }
  
  /**
   * Returns <code>Ide.getToolbar()</code>.
   */
  public Toolbar getToolbar()
  {
    return Ide.getToolbar();
  }  

  /**
   * {@inheritDoc}
   */
  public HelpInfo getHelpInfo()
  {
    return( m_helpInfo );
  }

  /**
   * {@inheritDoc}
   */
  public void setHelpInfo( HelpInfo helpInfo )
  {
    m_helpInfo = helpInfo;
  }

  /**
   * Returns the panel in use.
   */
  final SearchPanel getPanel()
  {
    return m_panel;
  }

  /**
   * Permits update to the local panel instance.
   */
  final void initPanel( SearchPanel panel )
  {
    if ( panel != null )
    {
      // Must be installed before the panel's setTable call to reach its scroll pane. Pressing the
      // mouse on empty viewport space activates this window unless its dockable status is already
      // 16.
      panel.initActivationFixListener
        ( new MouseAdapter()
          {
            public final void mousePressed( MouseEvent e )
            {
              final DockStation ds = DockStation.getDockStation();
              
              if ( ds.getDockableStatus( SearchWindow.this ) != 16 )
              {
                ds.activateDockable( SearchWindow.this );
              }
            }
          } );
    }

    // A null panel is accepted and gets no activation listener.
    m_panel = panel;
  }

  final boolean isViewActive()
  {
    return( m_active );
  }

  final void setController( Controller controller )
  {
    m_controller = controller;
  }
  
  private Controller m_controller;
  private boolean m_active;
  private SearchPanel m_panel;
  private HelpInfo m_helpInfo;
}
