/*
 * Collects requirement classes while parsing, turns them into instances the first time
 * getRequirements is called, and then serves that same list.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ide.util.MetaClass;

import oracle.ide.feedback.FeedbackManager;
import oracle.jdeveloper.vcs.generic.ActionRequirement;

public final class ActionRequiresInfo {
  private List<ActionRequirement> _requirements;
  private Collection<MetaClass<ActionRequirement>> _requirementClasses;

  public void addRequirement(MetaClass<ActionRequirement> dc) {
    if (_requirementClasses == null)
      _requirementClasses = new ArrayList<MetaClass<ActionRequirement>>();
    
    _requirementClasses.add(dc);
  }

  /**
   * Every addRequirement call must come before the first call here; classes added later are never
   * instantiated, because _requirements is already built.
   */
  public List getRequirements() {
    if (_requirements == null) {
      _requirements = new ArrayList<ActionRequirement>(10);
      if (_requirementClasses != null) {
        try {
          // If one constructor throws, the loop stops. With three classes and the second failing,
          // the list keeps only the first, and the rest are never retried because the class list
          // is dropped below.
          for (MetaClass<ActionRequirement> dc : _requirementClasses)
            _requirements.add((ActionRequirement) dc.newInstance());
        }
        catch (Exception e) {
          FeedbackManager.reportException(e);
        }
        // one-off call
        _requirementClasses = null;
      }
    }

    return Collections.unmodifiableList(_requirements);
  }
}
