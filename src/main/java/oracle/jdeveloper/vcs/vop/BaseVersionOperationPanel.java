package oracle.jdeveloper.vcs.vop;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.TableCellRenderer;

import oracle.ide.model.Element;
import oracle.jdeveloper.vcs.spi.VCSHashURL;

/**
 * VersionOperationPanel. Provides a view component
 * with which to display a VersionOperation information.
 * 
 */
public abstract class BaseVersionOperationPanel extends JPanel
{
  /**
   * Creates a new VersionOperationPanel - called from subclasses
   * to construct a new panel. Internally calls the following
   * methods in the following order:
   * <pre>
   * createComponents() to create the UI components
   * getScrollPane() to obtain the scroll pane
   * initializePreferredSize() to set up the preferred size
   * layoutComponents() to lay the components out in this panel
   * attachSelectionListener() to attach a listener for
   *                    selection changes
   * </pre>
   */
  protected BaseVersionOperationPanel()
  {
    // The abstract hooks below run before any subclass field initializer or constructor body, so
    // they can rely only on state they create themselves. createComponents must run before
    // getScrollPane, and the scroll pane must be non-null before layoutComponents adds it to this
    // panel.
    // layout the components inside this panel
    setLayout(new BorderLayout());

    // create the table
    createComponents();
    
    // obtain the scroll pane from which the nice table
    // implementation will take the scroll pane as its own
    // and delegate all method calls to
    _scrollPane = getScrollPane();
    
    // set up the preferred size for the nice table
    initializePreferredSize();
    
    // layout the views other components
    layoutComponents();
    
    // attach listeners
    attachSelectionListener();
  }
  
  /**
   * Auto size all columns to fit the column headings (note, not all data)
   * @deprecated call reapplySort() to automatically size columns 
   */
  @Deprecated
  public void autoSizeColumnsToFit()
  {
  }

  /**
   * Reapplies the last sort order if any, no-op if no sorting has been 
   * applied
   */
  @Deprecated
  public void reapplySort()
  {
  }

  /**
   * Enable autoresize mode (from JTabled constant) 
   * @deprecated call reapplySort() to automatically size columns 
   * @see javax.swing.table.JTable
   * @param autoResizeMode one of: JTable.AUTO_RESIZE_OFF,
   *   JTable.AUTO_RESIZE_NEXT_COLUMN, JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS, 
   *   JTable.AUTO_RESIZE_LAST_COLUMN, 
   *   JTable.AUTO_RESIZE_ALL_COLUMNS
   */
  @Deprecated
  public void setColumnAutoResizeMode(int autoResizeMode)
  {
  }
  
  /**
   * Creates the UI Components - ensures that _scroll is non-null
   * once returned.
   */
  protected abstract void createComponents();
  
  /**
   * Gets the scrollpane created inside createComponents() and assigns it to 
   * _scrollPane
   */
  protected abstract JScrollPane getScrollPane();

  /**
   * Called from the constructor after the scroll pane is assigned and before the first layout.
   */
  protected abstract void initializePreferredSize();
  
  /**
   * Attaches a listener to the table to listen for
   * 'selection-changed' events to communicate to any
   * third-party listeners [added via 
   * VersionOperationPanel.addSelectionListener(ChangeListener)] that a
   * selection has changed.
   */
  protected abstract void attachSelectionListener();
  
  /**
   * Adds a MouseListener. Called from super class' addMouseListener
   * @param ml MouseListener - the MouseListener to add
   */
  protected abstract void addMouseListenerImpl(MouseListener ml);
  
  /**
   * 
   * @param ml MouseListener - adds the MouseListener ml to the component
   * on which autosizing is performed.
   */
  @Override
  public final void addMouseListener(MouseListener ml)
  {
    // Listeners go to the scroll pane and, through the subclass, to its internal component. They
    // are never registered on this panel itself, and this cannot be used before the constructor
    // has assigned the scroll pane.
    _scrollPane.addMouseListener(ml);
    addMouseListenerImpl(ml);
  }
  

  /**
   * 
   * @param ml MouseListener - removes the MouseListener ml from the 
   * component on which autosizing is performed.
   */
  protected abstract void removeMouseListenerImpl(MouseListener ml);
  
  /**
   * Removes a MouseListener by calling super.removeMouseListener
   * @param ml MouseListener - the MouseLIstener to remove
   */
  @Override
  public final void removeMouseListener(MouseListener ml)
  {
    // Mirrors addMouseListener so the listener leaves both components it was added to.
    _scrollPane.removeMouseListener(ml);
    removeMouseListenerImpl(ml);
  }
  
  /**
   * Sets whether the options component should be automatically resizeable.
   * @param optionsResizeable boolean - if true, the options component will be 
   * resizeable inside the split pane, otherwise it will not
   */
  public void setOptionsResizeable(boolean optionsResizeable)
  {
    this._optionsResizeable = optionsResizeable;
    // Every relayout builds a new split pane, so a divider position set earlier is lost.
    layoutComponents();
  }
  
  /**
   * Returns true if the options are automatically set to be resizeable, 
   * false otherwise
   */
  public boolean isOptionsResizeable()
  {
    return _optionsResizeable;
  }
  
  /**
   * Sets a component to be used inside the split pane as the 
   * options/controls component. If the optionsComponent is already set, 
   * this will replace it. Any existing component will not be removed, 
   * just replaced. This component is laid out according to whether it is 
   * being displayed inside a resizeable split pane or not.
   * @param c Component - optionsComponent Any component to populate
   * the lower split pane or simply added to the panel if not resizeable.
   * @see #SOUTH
   * @see #NORTH
   */
  public void setOptionsComponent(Component c)
  {
    this._optionsComponent = c;
    
    // The previous component is not removed here; removeAll in layoutComponents drops it. Passing
    // null leaves only the table.
    layoutComponents();
  }
  
  /**
   * Retrieves the component set in setOptionsComponent
   */
  public Component getOptionsComponent()
  {
    return this._optionsComponent;
  }
  
  
  /**
   * Sets the location of the options pane.
   * @param location int - SOUTH to display below the viewer table, 
   *                 NORTH to display above the viewer table
   * @see #SOUTH
   * @see #NORTH
   */
  public void setOptionsLocation(int location)
  {
    // Any value other than NORTH places the options below the table, because the layout tests only
    // for NORTH.
    if(this._optionsLocation != location)
    {
      this._optionsLocation = location;
      
      if(_optionsComponent!=null)
      {
        // setOptionsComponent is reused only to trigger a relayout with the new location.
        setOptionsComponent(_optionsComponent);
      }
    }
  }
  
  /**
   * Toggles the visibility of the optionsComponent. The
   * options component will only be shown if it has not been
   * established itself that it should not be visible, ie. if
   * setVisoble has been called with false.
   */
  public final void setOptionsVisible(boolean isVisible)
  {
    // Does nothing, and fires no event, when there is no options component. A hidden component is
    // left out of the layout entirely.
    if(_optionsComponent!=null)
    {
      _optionsComponent.setVisible(isVisible);
      layoutComponents();
      // The old value is always the opposite of the new one, so listeners are notified even if the
      // visibility did not actually change.
      firePropertyChange("optionsVisible", !isVisible, isVisible);
    }
  }
  
  /**
   * Answers whether the optionsComponent should be visible 
   */
  public final boolean isOptionsVisible()
  {
    if(_optionsComponent!=null)
    {
      return _optionsComponent.isVisible();
    }

    return false;
  }
  
  /**
   * Retrieves the internal model, which is the
   * VersionOperationModel attached to this VersionOperationPanel.
   * <strong>You should not Overide this Method</strong>.
   */
  public VersionOperationModel getModel()
  {
    return _model;
  }
  
  /**
   * Sets the border look
   * @param look one of:
   * <pre>BORDER_LOOK_NOT_FLAT
   * BORDER_LOOK_FLAT_CHANGELIST
   * BORDER_LOOK_FLAT_HISTORY</pre>
   * @see #BORDER_LOOK_NOT_FLAT
   * @see #BORDER_LOOK_FLAT_CHANGELIST
   * @see #BORDER_LOOK_FLAT_HISTORY
   */
  public void setBorderLook(int look)
  {
    // Values other than the three BORDER_LOOK constants leave the current border unchanged.
    switch(look)
    {
    case BORDER_LOOK_NOT_FLAT:
      _scrollPane.setBorder(UIManager.getBorder("Table.scrollPaneBorder"));
      break;
      
    case BORDER_LOOK_FLAT_CHANGELIST:
      // Draws a 2-pixel line along the top edge only, in the controlShadow color.
      _scrollPane.setBorder(BorderFactory.createMatteBorder(2, 0, 0, 0, 
                                                            UIManager.getColor("controlShadow")));
      break;
      
    case BORDER_LOOK_FLAT_HISTORY:
      _scrollPane.setBorder(BorderFactory.createEmptyBorder());
      break;
    }
  }
  
  /**
   * Installs the given model into the generic table, doing whatever magic
   * needs to be done to make the generic table display everything properly
   */
  public void installModel(VersionOperationModel model)
  {
    // Stored first so that getModel() already returns the new model inside installModelImpl.
    this._model = model;
    installModelImpl(model);
  }
  
  protected abstract void installModelImpl(VersionOperationModel model);

  /**
   * Adds the given listener to the list of selection change listeners
   * 
   * @param listener ChangeListener - the listener to add
   */
  public final void addSelectionListener(ChangeListener listener)
  {
    // Duplicates are allowed. A listener added twice is notified twice, and each remove drops one
    // occurrence.
    _selectionListeners.add(listener);
  }

  /**
   * Removes the given listener from the list of selection change listeners
   * 
   * @param listener ChangeListener - the listener to remove
   */
  public final void removeSelectionListener(ChangeListener listener)
  {
    _selectionListeners.remove(listener);
  }
  
  /**
   * Retrieves the selection given the get model, which should be overwritten 
   * by subclasses to allow the VersionOperationPanel class to perform its 
   * magic.
   * 
   * Null can be returned, indicating that there is no selection at all.
   */
  public abstract Element[] getSelection();
  
  
  public abstract void selectAll();

  /**
   * Returns true if an item is displayed at the given point of the panel's internal component.
   */
  public abstract boolean isItemAtPosition(Point p);
  
  
  
  /**
   * Moves the selection to where the mouse was right-clicked.
   */
  protected abstract void selectOnRightClick(MouseEvent me);
  
  
  /**
   * Sets whether the JTable used to display version history 
   * data should move selection upon right click.
   * 
   */
  public void setSelectOnRightClick(boolean isSet)
  {
    // if the values differ then update the property
    if(isSet)
    {
      // This guard keeps a single listener installed, so repeated calls with true do not stack
      // listeners.
      if(_rightClickListener==null)
      {
        _rightClickListener = 
            new MouseAdapter()
           {
             // The popup trigger can come with the press or with the release depending on the
             // platform, so all three events are checked.
             public void mouseReleased(MouseEvent me)
             {
               if(me.isPopupTrigger())
               {
                 selectOnRightClick(me);
               }
             }

             public void mousePressed(MouseEvent me)
             {

               if(me.isPopupTrigger())
               {
                 selectOnRightClick(me);
               }
             }

             public void mouseClicked(MouseEvent me)
             {

               if(me.isPopupTrigger())
               {
                 selectOnRightClick(me);
               }
             }
           };
        this.addMouseListener(_rightClickListener);
      }
    }
    else
    {
      if(_rightClickListener!=null)
      {
        this.removeMouseListener(_rightClickListener);
        // Cleared so that enabling the option again installs a fresh listener.
        _rightClickListener=null;
      }
    }
  }
  
  /**
   * Lays out the components inside this panel
   */
  private void layoutComponents()
  {
    // remove all components
    removeAll();

    try
    {
      // The split pane is used only when the options are resizeable, present and visible.
      // Otherwise the table fills the centre and any visible options sit above or below it.
      if(!_optionsResizeable ||
         _optionsComponent==null ||
         !_optionsComponent.isVisible())
      {
        // no split pane is in use for this layout
        this._splitPane = null;

        // add the scrollpane to the panel
        add(_scrollPane, BorderLayout.CENTER);

        // add the options to the panel
        if(_optionsComponent != null && _optionsComponent.isVisible())
        {
          add(_optionsComponent, _optionsLocation == NORTH ? BorderLayout.NORTH :
                                 BorderLayout.SOUTH);
        }
        // Returning here still runs the finally block, so both layouts get validated.
        return;
      }

      // Create a new JPanel to encapsulate the table, so we have something to drop into the split pane
      JPanel tablePanel = new JPanel(new BorderLayout());

      // readd the scrollpane to this new panel to be droppable into the split pane below
      tablePanel.add(_scrollPane, BorderLayout.CENTER);

      // Lay out the view
      tablePanel.setMinimumSize(new Dimension(0, 0));

      // The zero minimum size set above lets the divider collapse the table completely. With NORTH
      // the options become the top component.
      if(_optionsLocation == NORTH)
      {
        this._splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, 
                                         _optionsComponent, tablePanel);
      } 
      else
      {
        this._splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, tablePanel,
                                         _optionsComponent);
      }

      this._splitPane.setOneTouchExpandable(true);
      add(_splitPane, BorderLayout.CENTER);
    }
    finally
    {
      // validate and invalidate both the internal component and this panel
      // so the re-populated layout is applied completely
      getInternalComponent().validate();
      // Runs from the constructor too, so getInternalComponent must already return non-null once
      // createComponents has finished.
      getInternalComponent().invalidate();
      this.validate();
      this.invalidate();
      repaint();
    }
  }
  
  /**
   * Retrieves the divider location from the \JSplitPane inside, or -1 if there
   * is no such component inside (no options component)
   */
  public final int getOptionsDividerLocation()
  {
    // -1 means no split pane is in the current layout.
    return this._splitPane!=null ? this._splitPane.getDividerLocation() : -1; 
  }
  
  /**
   * Sets the divider location for the \JSplitPane inside, if there is one 
   * inside
   */
  public final void setOptionsDividerLocation(int location)
  {
    if(this._splitPane!=null)
    {
      // The location is in pixels and lasts only until the next relayout replaces the split pane.
      this._splitPane.setDividerLocation(location);
    }
  }

  abstract protected Component getInternalComponent();
  /**
   * Notifies listeners of an action that the selection has changed. Called in 
   * response to changes from selectionChanged()-implementation.
   */
  protected final void fireSelectionChange()
  {
    ChangeEvent ce = new ChangeEvent(this);

    // Listeners are called in registration order on the calling thread. Adding or removing a
    // listener during this loop would throw ConcurrentModificationException.
    for(ChangeListener l : _selectionListeners)
    {
      l.stateChanged(ce);
    }
  }

  public Component getFocusComponent() {
    // By default, returns the inner component. Override 
    // if any of the sub panels may contain a focus component, for
    // example the StatusPanel (Generate Differences), diff panel, etc
    return getInternalComponent();
  }
  
  /** The scroll pane provided by the subclass that holds the internal
   * component.
   */
  private final JScrollPane _scrollPane;
  
  /** The component to use as an options component, can be either null or
   * an existing JComponent. The setOptionsComponent method must be called
   * if an existing component gets added or removed, so a new Layout can 
   * be created.
   * @see #setOptionsComponent(Component)
   */
  private Component _optionsComponent;
  
  private VersionOperationModel _model;
  
  private  MouseListener _rightClickListener;
  
  /**
   * Options appear below the table unless set otherwise.
   */
  private  int _optionsLocation = SOUTH;
  
  private  boolean _optionsResizeable;
  
  // Stores a reference to the split pane for retrieval of the
  // options divider location.
  private JSplitPane _splitPane;
  
  // The list of change listeners listening for selection changes
  private List<ChangeListener> _selectionListeners = 
    new ArrayList<ChangeListener>();
    
  public static final int BORDER_LOOK_NOT_FLAT       = 0;
  public static final int BORDER_LOOK_FLAT_CHANGELIST= 1;
  public static final int BORDER_LOOK_FLAT_HISTORY   = 2;  
  
  /**
   * Place the options below the VersionOperationPanel
   * @see #setOptionsLocation(int)
   */
  private static final int SOUTH = 3;
  
  /**
   * Place the options above the VersionOperationPanel
   * @see #setOptionsLocation(int)
   */
  private static final int NORTH = 1;

  /**
   * Sets the categorizer used to group the items of the model into
   * categories. Has no effect by default.
   * @see #setDefaultCategory
   * @see VersionOperationModel#getCategory(Displayable)
   */
  public void setCategorizer(VersionOperationCategorizer categorizer) {
  }

  /**
   * Sets a cache mapping URLs to category names. Has no effect by default.
   */
  public void setCategoryCache(Map<VCSHashURL, String> cache) {
  }
  
  /**
   * Causes items to be re-grouped into categories. Has no effect by default.
   * @see #setCategorizer(VersionOperationCategorizer)
   * @see #setCategoryCache(Map) 
   */
  public void fireCategoriesChanged() {
  }
  
  /**
   * Sets the default category name. Has no effect by default.
   *
   * @param catName the default category name
   * @see #setCategorizer
   */
  public void setDefaultCategory(String catName) {
  }
  
  /**
   * Depersists the visual settings for this panel - by default,
   * no settings are read.
   */
  public Object depersistVisualSettings(String propertyPrefix)
  {
    // null means no stored settings were read.
    return null;
  }

  /**
   * Persists the visual settings for this panel - by default nothing
   * is done.
   */
  public void persistVisualSettings(String propertyPrefix)
  {
  }
  
  /**
   * @deprecated do not use
   */
  @Deprecated
  public void setDefaultRenderer(Class<?> columnClass, TableCellRenderer renderer)
  {
  }

}
