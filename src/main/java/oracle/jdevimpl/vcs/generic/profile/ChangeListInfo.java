/*
 * Holds the settings of one change list as read from a profile: labels, display properties,
 * visible and conflict status groups, toolbar and context-menu sections, UI feature flags and the
 * classes that supply overlays, events and the change list itself. Setters take Strings or untyped
 * Objects and cast them, so an object of the wrong kind fails with a ClassCastException when it is
 * set rather than when it is read. Class names are wrapped in MetaClass objects bound to the
 * extension's class loader. They are resolved to Class objects only by the getters, which may
 * throw ClassNotFoundException.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.ide.Identifiable;
import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;

import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListEventQueue;
import oracle.jdeveloper.vcs.changelist.ChangeListStatus;
import oracle.jdeveloper.vcs.spi.VCSOverlayItemProducer;
import oracle.jdevimpl.vcs.generic.util.AbstractIdentifiable;

public final class ChangeListInfo
  extends AbstractIdentifiable
{   
  public void setDisplayName(
    String displayName)
  {
    _displayName = displayName;
  }

  public String getDisplayName()
  {
    return _displayName;
  }

  public void setBusyMessage(
    String message)
  {
    _busyMessage = message;
  }

  public String getBusyMessage()
  {
    return _busyMessage;
  }

  /**
   * Only CLDisplayPropertyInfo instances are accepted; the cast rejects any other object, and
   * properties keep the order they were added in.
   */
  public void addDisplayProperty(
    Object property)
  {
    _displayProperties.add((CLDisplayPropertyInfo)property);
  }

  /**
   * Callers get a read-only view, so properties can only be added through addDisplayProperty.
   */
  public Collection getDisplayProperties()
  {
    return Collections.unmodifiableCollection(_displayProperties);
  }

  public void setVisibleStatuses(
    Object statuses)
  {
    _visibleStatuses = (VisibleStatusesInfo)statuses;
  }

  public VisibleStatusesInfo getVisibleStatuses()
  {
    return _visibleStatuses;
  }

  public void setConflictStatuses(
    Object statuses)
  {
    _conflictStatuses = (ConflictStatusesInfo)statuses;
  }

  public ConflictStatusesInfo getConflictStatuses()
  {
    return _conflictStatuses;
  }
  
  /**
   * The class loader is looked up from the extension ID when this runs, so that ID must already be
   * set; the class itself is not loaded until getOverlayProducerClass is called.
   */
  public void setOverlayProducerClass(
    String opClass)
  {
    _overlayProducerClass = new MetaClass<VCSOverlayItemProducer>(
      ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
      opClass);
  }

  /**
   * Returns null when no class name was ever set; otherwise loads the class, throwing
   * ClassNotFoundException if the loader cannot find it.
   */
  public Class<VCSOverlayItemProducer> getOverlayProducerClass()
    throws ClassNotFoundException
  {
    return _overlayProducerClass != null
           ? _overlayProducerClass.<VCSOverlayItemProducer>toClass()
           : null;
  }

  public void setEventQueueClass(
    String eqClass)
  {
    _eventQueueClass = new MetaClass<ChangeListEventQueue>(
      ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
      eqClass);
  }

  /**
   * Same rule as the overlay producer: null if never set, otherwise the class is loaded now.
   */
  public Class<ChangeListEventQueue> getEventQueueClass()
    throws ClassNotFoundException
  {
    return _eventQueueClass != null
           ? _eventQueueClass.<ChangeListEventQueue>toClass()
           : null;
  }
  /**
   * Boolean.valueOf gives true only for "true" in any letter case; null or any other text gives
   * false, which is also the value before this is called.
   */
  public void setCommentsUi(
    String trueFalse)
  {
    _commentsUi = Boolean.valueOf(trueFalse);
  }

  public boolean includeCommentsUI()
  {
    return _commentsUi;
  }
  
  public void setChangeSetsUi(
    String trueFalse)
  {
    _changeSetsUi = Boolean.valueOf(trueFalse);
  }

  public boolean includeChangeSetsUI()
  {
    return _changeSetsUi;
  }
  
  public void setCodeReview(
    String trueFalse)
  {
    _codeReview = Boolean.valueOf(trueFalse);
  }

  public boolean includeCodeReview()
  {
    return _codeReview;
  }
  
  public void setConflictFilter(
    String trueFalse)
  {
    _conflictFilter = Boolean.valueOf(trueFalse);
  }

  public boolean includeConflictFilter()
  {
    return _conflictFilter;
  }
  
  public void setToolbar(
    Object toolbar)
  {
    _toolbar = (SectionsInfo)toolbar;
  }

  public SectionsInfo getToolbar()
  {
    return _toolbar;
  }
  
  public void setContextMenu(
    Object contextMenu)
  {
    _contextMenu = (SectionsInfo)contextMenu;
  }

  public SectionsInfo getContextMenu()
  {
    return _contextMenu;
  }

  public void setChangeListClass(
    String changeListClass)
  {
    _changeListClass = new MetaClass<ChangeList>(
      ExtensionRegistry.getExtensionRegistry().getClassLoader(getExtensionID()),
      changeListClass);
  }

  public Class<ChangeList> getChangeListClass()
    throws ClassNotFoundException
  {
    return _changeListClass != null
           ? _changeListClass.<ChangeList>toClass()
           : null;
  }
  
  public void setTabToggleKey(
    String tabToggleKey)
  {
    _tabToggleKey = tabToggleKey;
  }

  public String getTabToggleKey()
  {
    return _tabToggleKey;
  }

  //--------------------------------------------------------------------------
  public static final class VisibleStatusesInfo
  {
    /**
     * Stores only the ID of the referenced Identifiable, not the object itself; a reference that
     * is not Identifiable fails the cast.
     */
    public void addStatusRef(
      Object statusRef)
    {
      _statusReferences.add(((Identifiable)statusRef).getID());
    }

    public Collection getStatusRefs()
    {
      return Collections.unmodifiableCollection(_statusReferences);
    }

    private final Collection _statusReferences = new ArrayList(10);
  }

  //--------------------------------------------------------------------------
  public static final class ConflictStatusesInfo
  {
    /**
     * As in VisibleStatusesInfo, only IDs are kept, in insertion order.
     */
    public void addStatusRef(
      Object statusRef)
    {
      _statusReferences.add(((Identifiable)statusRef).getID());
    }

    public Collection getStatusRefs()
    {
      return Collections.unmodifiableCollection(_statusReferences);
    }

    private final Collection _statusReferences = new ArrayList(10);
  }

  //--------------------------------------------------------------------------
  public static final class CLDisplayPropertyInfo
    extends DisplayPropertyInfo
  {
    /**
     * For change-list status types the prototype stays the raw profile string instead of being
     * converted through a valueOf method as the base class does. If the type cannot be loaded, the
     * trace is printed and the base conversion is used, which in that case also ends with the raw
     * string.
     */
    public Object getPrototype()
    {
      Object proto;
      
      try
      {
        if (ChangeListStatus.class.isAssignableFrom(getType()))
          proto = getPrototypeDirectly();
        else
          proto = super.getPrototype();
      }
      catch (ClassNotFoundException cnfe)
      {
        cnfe.printStackTrace();
        proto = super.getPrototype();
      }
      
      return proto;
    }
  }

  //--------------------------------------------------------------------------
  private String _displayName;
  private String _busyMessage;
  private final Collection _displayProperties = new ArrayList(10);
  private VisibleStatusesInfo _visibleStatuses;
  private ConflictStatusesInfo _conflictStatuses;
  private MetaClass<VCSOverlayItemProducer> _overlayProducerClass;
  private MetaClass<ChangeListEventQueue> _eventQueueClass;
  private boolean _commentsUi;
  private boolean _changeSetsUi;
  private boolean _codeReview;
  private boolean _conflictFilter;
  private SectionsInfo _toolbar;
  private SectionsInfo _contextMenu;
  private MetaClass<ChangeList> _changeListClass;
  private String _tabToggleKey;
}
