/*
 * Describes a history provider from a profile: the class producing history entries, a filter
 * label, the HistoryPropertyInfo entries and optional classes for a version tree action and for
 * restoring a revision. Class names are bound to the extension's class loader when set. They are
 * resolved only when a getter is called, which may throw ClassNotFoundException.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;

import oracle.jdeveloper.history.RestoreFromRevisionClass;
import oracle.jdeveloper.vcs.generic.HistoryEntryProducer;

public final class HistoryProviderInfo
  extends AbstractActionInfo
{
  public HistoryProviderInfo()
  {
    super();
  }

  public void setEntryProducerClass(
    String className)
  {
    _entryProducerClass = new MetaClass(
      ExtensionRegistry.getExtensionRegistry().getClassLoader(
        getExtensionID()),
      className);
  }

  public Class<HistoryEntryProducer> getEntryProducerClass()
    throws ClassNotFoundException
  {
    return _entryProducerClass.toClass();
  }

  public void setFilterLabel(
    String label)
  {
    _filterLabel = label;
  }

  public String getFilterLabel()
  {
    return _filterLabel;
  }

  /**
   * Only HistoryPropertyInfo objects are accepted; anything else, null included, raises
   * IllegalArgumentException. Properties keep their insertion order and are exposed read-only.
   */
  public void addHistoryProperty(
    Object property)
  {
    if (!(property instanceof HistoryPropertyInfo))
      throw new IllegalArgumentException();
    _properties.add(property);
  }

  public Collection getHistoryProperties()
  {
    return Collections.unmodifiableCollection(_properties);
  }

  /**
   * A null name clears the class, after which the getter returns null.
   */
  public void setVersionTreeActionClass(String className)
  {
    _versionTreeActionClass =
        className != null
        ? new MetaClass(ExtensionRegistry.getExtensionRegistry().
                       getClassLoader(getExtensionID()),
                      className)
        : null;
  }
  
  public Class getVersionTreeActionClass()
    throws ClassNotFoundException
  {
    return _versionTreeActionClass != null
           ? _versionTreeActionClass.toClass()
           : null;
  }
  
  public void setRestoreFromRevisionClass(String className)
  {
    _restoreFromRevisionClass = new MetaClass<RestoreFromRevisionClass>(
      ExtensionRegistry.getExtensionRegistry().getClassLoader(
        getExtensionID()),
      className);
  }

  /**
   * Null is returned when no restore class name was set.
   */
  public Class<RestoreFromRevisionClass> getRestoreFromRevisionClass()
    throws ClassNotFoundException
  {
    return _restoreFromRevisionClass != null 
           ? _restoreFromRevisionClass.<RestoreFromRevisionClass>toClass()
           : null;
  }

  private MetaClass<HistoryEntryProducer> _entryProducerClass;
  private String _filterLabel;
  private final Collection _properties = new ArrayList(10);
  private MetaClass _versionTreeActionClass;
  private MetaClass<RestoreFromRevisionClass> _restoreFromRevisionClass;
}
