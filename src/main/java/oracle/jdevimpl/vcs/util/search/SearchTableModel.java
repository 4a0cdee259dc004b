package oracle.jdevimpl.vcs.util.search;

import java.net.URL;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.util.Assert;
import oracle.javatools.controls.nicetable.NiceTableModel;
import oracle.javatools.util.ResourcePicker;

/**
 * <code>SearchTableModel</code> is the default implementation of
 * {@link javax.swing.table.TableModel} for use with the subclassable
 * search component.
 */
class SearchTableModel extends DefaultTableModel implements SearchList, NiceTableModel
{
  /**
   * Constructor.
   *
   * @param setup is the case-specific setup instance in use
   */
  SearchTableModel( SearchSetup setup )
  {
    //  Setup may be null when there are no search semantics.
    m_setup = setup; 
    
    //  Seed the inherited column identifiers vector with min keys.
    columnIdentifiers = new Vector();
    // Column 0 is always the result file key. Optional keys follow in the order the setup returns
    // them.
    columnIdentifiers.add( SearchKey.KEY_RESULT_FILE );
    if ( m_setup == null )
    {
      return;
    }
    Object[] keys = m_setup.getOptionalResultKeys();

    if ( keys == null )
    {
      return;
    }
    
    for ( int i = 0;  i < keys.length; i++ )
    {
      columnIdentifiers.add( keys[ i ] );
    }
  }

  /**
   * {@inheritDoc}
   */
  public final String getColumnName( int index )
  {
    if ( index == 0 )
    {
      return( ResourcePicker.getPicker(SearchTableModel.class).getString("NAME_KEY_RESULTS_FILE") );
    }
    
    // Without a setup, optional columns have no names.
    if ( m_setup == null )
    {
      return( null );
    }
    
    return( m_setup.getResultName( columnIdentifiers.get( index ) ) );
  }

  /**
   * {@inheritDoc}
   */
  public final boolean isCellEditable( int row, int column )
  {
    return false;
  }

  /**
   * Records that the cached data in the current model is no longer
   * valid and should be flushed.  This is accomplished on the next
   * call to addResults().
   */
  final void markDirty()
  {
    // Takes effect at the next addResults or flushDirty, which clear all rows.
    m_dirty = true;
  }
  
  public void addResults( URL url )
  {
    try
    {
      // Node creation failures are reported through Assert.fail rather than thrown to the caller.
      addResults( (Element)NodeFactory.findOrCreate( url ) );
    }
    catch ( IllegalAccessException ille )
    {
      Assert.fail( ille );
    }
    catch ( InstantiationException ie )
    {
      Assert.fail( ie );
    }
  }  
  
  /**
   * Adds an Element with the default SearchKey.KEY_RESULT_FILE key.
   * 
   * @param element The Element to add.
   */
  public void addResults( Element element )
  {
    Map m = new HashMap();
    m.put( SearchKey.KEY_RESULT_FILE, element );
    addResults( m );
  }

  /**
   * {@inheritDoc}
   */
  public final void addResults( final Map results )
  {
    // May be called from a worker thread, because row changes are deferred to the event thread.
    // The copy is made only when the task runs, so the caller's map must stay unchanged until
    // then. The copy keeps the remove below off the caller's map.
    SwingUtilities.invokeLater( new Runnable()
      {
        public final void run() 
        {
          addResultsImpl( new HashMap( results ) );
        }
      } );
  }

  /**
   * Asynchronous operation designed to return the given
   * model to a pristine state.
   */
  final void flushDirty()
  {
    SwingUtilities.invokeLater( new Runnable()
      {
        public final void run()
        {
          flushDirtyImpl();
        }
      } );
  }
  
  private final void addResultsImpl( Map results ) 
  {
    // Runs on the event thread in posting order, so a dirty model is emptied before the first
    // result of a new search is added.
    flushDirtyImpl();
    int index = this.dataVector.size();
    Vector row = new Vector();
    boolean canAdd = true;
    
    //  Validate that we have at least the SearchKey.KEY_RESULT_FILE key
    //  mapping.
    if ( !results.containsKey( SearchKey.KEY_RESULT_FILE ) )
    {
      // Thrown on the event thread, not to the caller of addResults.
      throw new IllegalArgumentException();
    }
    
    for ( int i = 0;  i < this.columnIdentifiers.size(); i++ )
    {
      // Columns with no value in the map show an empty string.
      row.add( "" );
    }
    
    Object o = results.get( SearchKey.KEY_RESULT_FILE );
    URL url = null;
    Element e = null;
    
    // A String is taken as a file path and a URL is used directly. Any other type leaves e null,
    // and the result is dropped.
    if ( o instanceof String )
    {
      url = URLFactory.newFileURL( (String)o );
    }
    else if ( o instanceof URL )
    {
      url = (URL)o;
    }
    else if ( o instanceof Element )
    {
      e = (Element) o;
    }
    
    if (url != null)
    {
      // The URL is canonicalized before the directory test and the node lookup.
      url = URLFileSystem.canonicalize( url );
      
      if ( URLFileSystem.isDirectoryPath( url ) )
      {
        e = new Node( url ) 
          {
            public Icon getIcon() 
            {
               return ResourcePicker.getPicker(SearchTableModel.class).getImage("ICON_FOLDER_NODE");
            }
          };
      }
      else
      {
        try
        {
          e = (Element)NodeFactory.findOrCreate( url );
        }
        catch (Exception ex)
        {
          Assert.fail( ex );
        }
      }
    }
    
    // The duplicate check is a linear scan of column 0, so every add costs time proportional to
    // the row count.
    if ( e == null || contains( e ) )
    {
      //  Skip missing elements and those already in the table.
      canAdd = false;
    }
    
    if ( canAdd )
    {
      //  Set the SearchKey.KEY_RESULT_FILE entry in the vector.
      row.set( 0, e );
      
      //  Remove the file entry.
      results.remove( SearchKey.KEY_RESULT_FILE );
      
      //  Set the remaining column values.
      Iterator itr = results.keySet().iterator();
      
      while ( itr.hasNext() )
      {
        Object key = itr.next();
        int i = this.columnIdentifiers.indexOf( key );
        
        // Keys that are not column identifiers are ignored.
        if ( i < 0 )
        {
          continue;
        }
        
        row.set( i, results.get( key ) );
      }
      
      dataVector.add( row );
      // index is the row count before the add; with 5 rows, the new row is index 5.
      fireTableRowsInserted( index, index );
    }
  }

  private final boolean contains( Object o )
  {
    for ( int i = 0;  i < this.dataVector.size(); i++ )
    {
      Vector row = this.dataVector.get( i );
      
      if ( row.size() > 0 && o.equals( row.get( 0 ) ) )
      {
        return true;
      }
    }
    
    return false;
  }

  private final void flushDirtyImpl()
  {
    if ( m_dirty )
    {
      dataVector.clear();
      m_dirty = false;
      // Listeners are notified only when rows were actually cleared.
      fireTableDataChanged();
    }
  }

  private final SearchSetup m_setup;
  private boolean m_dirty = false;


  public int getColumnAlignment( int i )
  {
    return SwingConstants.LEFT;
  }

  /**
   * The NiceTableModel hooks use fixed values: left alignment, sort on column 0, no comparator,
   * and every column visible.
   */
  public int getSortColumn()
  {
    return 0;
  }

  public Comparator getColumnSortComparator( int i )
  {
    return null;
  }
  
  public boolean isColumnVisible(int i)
  {
    return true;
  }

}
