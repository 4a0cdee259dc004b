/*
 * Read-only description of a versioning action as a profile exposes it: its style, type, dialog
 * texts and help topic, plus context checks for its requirements and its filtered selection.
 */
package oracle.jdeveloper.vcs.generic;

import java.util.Collection;

import oracle.ide.Context;
import oracle.jdeveloper.vcs.spi.VCSCommandStyle;
import oracle.jdeveloper.vcs.spi.VCSCommandType;

/**
 * Interface implemented by the action info instances.
 */
public interface VCSActionInfo {
	
  public VCSCommandStyle getStyle();	
  public VCSCommandType getType();
  public Boolean getToggleStatus();
  public String getDialogTitle();
  public String getDialogHint();
  public String getHelpTopicId();
  public boolean isChangeListAction();
  public boolean requirementsSatisfied(Context ctx) throws Exception;
  public Collection getFilteredSelection(Context ctx) throws Exception;
}
