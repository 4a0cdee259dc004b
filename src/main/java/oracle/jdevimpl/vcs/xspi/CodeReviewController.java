/*
 * Drives the code review action for the pending changes window. update enables the action only
 * when the context view is a ChangeListWindow whose change list is non-empty. For that view,
 * handleEvent collects the change list's Locatable elements and shows an information dialog if the
 * ALMCommitManager reports no connection. Otherwise it asks the manager to create a code review.
 * For any other view it returns false, leaving the event unhandled.
 */
package oracle.jdevimpl.vcs.xspi;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLFilter;
import oracle.javatools.dialogs.MessageDialog;
import oracle.jdeveloper.vcs.changelist.ChangeList;
import oracle.jdeveloper.vcs.changelist.ChangeListWindow;
import oracle.jdeveloper.vcs.res.Bundle;

@Deprecated
public class CodeReviewController implements Controller {
  public CodeReviewController() {
      super();
  }

  public boolean handleEvent(IdeAction action, Context context) { 
    if (context.getView() instanceof ChangeListWindow) {
      ChangeListWindow view = (ChangeListWindow)context.getView();
      ChangeList cList = view.getContextChangeList();

      // A null filter accepts every Locatable element, so directories count too.
      Locatable[] locs = getLocatables(cList.getElements(), null);
      // With no Locatable elements, the event is consumed without any dialog or review.
      if (locs.length == 0) {
        return true;
      }
      if (!ALMCommitManager.getALMCommitManager().isConnectedToALM()) {
          MessageDialog.information(Ide.getMainWindow(),
                                    Bundle.get("CODE_REVIEW_NO_TPC_LOGIN"),
                                    Bundle.get("CODE_REVIEW_NO_TPC_TITLE"),
                                    null);
        return true;
      }

      // The boolean result is ignored, and the event is reported as handled either way.
      ALMCommitManager.getALMCommitManager().createCodeReview("pending changes window");
      return true;
    }
    return false;
  }

  public boolean update(IdeAction action, Context context) {
        if (context.getView() instanceof ChangeListWindow) {
      ChangeListWindow view = (ChangeListWindow)context.getView();
      ChangeList cList = view.getContextChangeList();
      // Enablement checks only the change list's count, so the action can be enabled while
      // handleEvent finds no Locatable elements and silently does nothing.
      action.setEnabled(cList.getCount() > 0 );
    } else {
    action.setEnabled(false);
    }
    return true;
  }

     
 /**
  * Keeps elements in their original order, testing each Locatable's URL against the filter when
  * one is given.
  */
 private Locatable[] getLocatables(Element[] elements, URLFilter filter) {
    Collection<Locatable> loc = new ArrayList<Locatable>();
    Element[] arr = elements;
     for(Element elm : arr) {
      if (elm instanceof Locatable && (filter == null || 
                                      filter.accept(((Locatable)elm).getURL()))) {
        loc.add((Locatable)elm);
      }
    }

    return loc.toArray(new Locatable[0]);

  }

    private static class URLFilesFilter implements URLFilter
    {
      public URLFilesFilter() { }

      public boolean accept(URL url) {
        return !URLFileSystem.isDirectory(url);
      }
    }

}
