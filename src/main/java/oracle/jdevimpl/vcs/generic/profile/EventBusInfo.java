/*
 * Keeps the event-bus node observer class and component classes given by a profile, and creates
 * their instances lazily on first request. Each MetaClass reference or list is dropped after the
 * first creation attempt, so creation happens at most once. Errors are reported through
 * FeedbackManager instead of being thrown to the caller.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import javax.ide.util.MetaClass;

import oracle.ide.feedback.FeedbackManager;
import oracle.jdeveloper.vcs.spi.VCSEBComponent;
import oracle.jdeveloper.vcs.spi.VCSSingleNodeObserver;

public final class EventBusInfo
{   
  public void setNodeObserver(
    MetaClass<VCSSingleNodeObserver> nodeObserverClass)
  {
    _nodeObserverClass = nodeObserverClass;
  }

  public VCSSingleNodeObserver getNodeObserver()
  {
    if (_nodeObserver == null && _nodeObserverClass != null)
    {
      try
      {
        _nodeObserver = _nodeObserverClass.newInstance();
      }
      catch (Exception e)
      {
        FeedbackManager.reportException(e);
      }
      // Cleared even on failure, so a failed creation is not retried and later calls return null.
      _nodeObserverClass = null;
    }
    return _nodeObserver;
  }

  public void addComponent(
    MetaClass<VCSEBComponent> componentClass)
  {
    if (_componentClasses == null)
      _componentClasses = new ArrayList<MetaClass<VCSEBComponent>>();
    _componentClasses.add(componentClass);
  }

  public Collection<VCSEBComponent> getComponents()
  {
    if (_components == null)
    {
      _components = new ArrayList<VCSEBComponent>();
      if (_componentClasses != null)
      {
        try
        {
          for (MetaClass<VCSEBComponent> componentClass : _componentClasses)
          {
            VCSEBComponent component = componentClass.newInstance();
            _components.add(component);
          }
        }
        catch (Exception e)
        {
          FeedbackManager.reportException(e);
        }
        // An exception stops the loop: components created before it are kept and the rest are
        // skipped. Components added after the first call here are never instantiated, because
        // _components is already set.
        _componentClasses = null;
      }
    }
    return Collections.unmodifiableCollection(_components);
  }
  
  private Collection<VCSEBComponent> _components;
  private Collection<MetaClass<VCSEBComponent>> _componentClasses;
  private VCSSingleNodeObserver _nodeObserver;
  private MetaClass<VCSSingleNodeObserver> _nodeObserverClass;
}
