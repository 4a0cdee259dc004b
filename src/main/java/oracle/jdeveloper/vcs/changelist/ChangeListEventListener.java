/*
 * A base listener whose two change-list event callbacks do nothing unless overridden.
 */
package oracle.jdeveloper.vcs.changelist;

public class ChangeListEventListener
{
    public void eventDispatched(ChangeListEvent cle) {
    }

    public void eventProcessed(ChangeListEvent cle) {
    }
}
