/*
 * Holds the history-graph settings: the entry producer class, bound to the extension's class
 * loader, a commit duration and a flag saying whether to persist it.
 */
package oracle.jdevimpl.vcs.generic.profile;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;

import oracle.jdeveloper.vcs.generic.HistoryGraphEntryProducer;

public class HistoryGraphProviderInfo
    extends BaseInfo 
{
  public void setEntryProducerClass(
    String className)
  {
    _entryProducerClass = new MetaClass<HistoryGraphEntryProducer>(
      ExtensionRegistry.getExtensionRegistry().getClassLoader(
        getExtensionID()),
      className);
  }

  public Class<HistoryGraphEntryProducer> getEntryProducerClass()
    throws ClassNotFoundException
  {
    return _entryProducerClass.<HistoryGraphEntryProducer>toClass();
  }
  
  /**
   * Text that is not an integer, null included, gives 60, while "30" gives 30; the getter returns
   * null until this is called.
   */
  public void setCommitDuration(String duration)
  {
    try
    {
      _duration = Integer.parseInt(duration);
    }
    catch (NumberFormatException nfe)
    {
      _duration = 60;
    }
  }
  public Integer getCommitDuration()
  {
    return _duration;
  }
  
  /**
   * Boolean.parseBoolean gives true only for "true" in any case, so null or "yes" give false;
   * before any call the value is true.
   */
  public void setPersistDuration(String persist)
  {
    try
    {
      _persist = Boolean.parseBoolean(persist);
    }
    catch (Exception e)
    {
      _persist = true;
    }
  }
  
  public Boolean getPersistDuration()
  {
    return _persist;
  }

  private MetaClass<HistoryGraphEntryProducer> _entryProducerClass;
  private Integer _duration;
  private Boolean _persist = true;
}
