/*
 * Carries one change-list notification: a kind fixed at construction, plus optional workspace,
 * project, URL and object arrays, a runnable, replace and update flags, a curtailed flag and a
 * linked status cache event. Every field except the kind is filled in after construction through
 * setters, so each one stays null or false until it is set. The curtailed flag only moves from
 * false to true. toString writes the kind by name, followed by the other fields.
 */
package oracle.jdeveloper.vcs.changelist;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.vcs.cache.StatusCacheEvent;

public final class ChangeListEvent {
    
    /**
     * Any information obtained from the change model should be re-obtained.
     */
    public static final int KIND_REQUERY = 0;
    /**
     * The overlay information has changed.
     */
    public static final int KIND_OVERLAY_CHANGE = 1;
    /**
     * The event is for data internal to the change model.
     */
    public static final int KIND_INTERNAL = 2;
    
    
    /**
     * Final and set only by the constructor, so an event cannot change kind once created.
     */
    private final int _kind;
    private Workspace[] _workspaces;
    private Project[]   _projects;
    private URL[]       _urls;
    private Object[]    _objects;
    private Runnable    _runnable;
    
    private boolean     _replace;
    private boolean     _update;
    
    private boolean     _curtailed;

    private StatusCacheEvent _statusCacheEvent;
    
    
    /**
     * Any int is accepted here without a range check, so a value other than the three KIND_*
     * constants is stored as given.
     */
    public ChangeListEvent(int kind) {
        _kind = kind;
    }
    
    
    /**
     * Returns the kind of event; one of the <CODE>KIND_*</CODE> kinds.
     */
    public int getKind() {
        return _kind;
    }
    
    public Workspace[] getWorkspaces() {
        return _workspaces;
    }
    
    public void setWorkspaces(Workspace[] workspaces) {
        _workspaces = workspaces;
    }
    
    public Project[] getProjects() {
        return _projects;
    }
    
    public void setProjects(Project[] projects) {
        _projects = projects;
    }
    
    public URL[] getURLs() {
        return _urls;
    }
    
    public void setURLs(URL[] urls) {
        _urls = urls;
    }

    public Object[] getObjects() {
        return _objects;
    }
    
    public void setObjects(Object[] objects) {
        _objects = objects;
    }
    
    public Runnable getRunnable() {
        return _runnable;
    }
    
    public void setRunnable(Runnable runnable) {
        _runnable = runnable;
    }
    
    
    public boolean isReplace() {
        return _replace;
    }

    public void setReplace(boolean replace) {
        _replace = replace;
    }

    public boolean isUpdate() {
        return _update;
    }
    
    public void setUpdate(boolean update) {
        _update = update;
    }


    /**
     * Starts false and becomes true only through curtail(); no method in this class sets it back
     * to false.
     */
    public boolean isCurtailed() {
        return _curtailed;
    }
    
    public void curtail() {
        _curtailed = true;
    }


    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder();
        
        buffer.append("ChangeListEvent: kind=");
        
        // A kind that matches none of the three constants hits no case and appends nothing, so the
        // text reads "kind=" followed directly by ", workspace=".
        switch (getKind())
        {
            case KIND_REQUERY:
                buffer.append("KIND_REQUERY");
            break;
            case KIND_OVERLAY_CHANGE:
                buffer.append("KIND_OVERLAY_CHANGE");
            break;
            case KIND_INTERNAL:
                buffer.append("KIND_INTERNAL");
            break;
        }
        
        // String concatenation of an array prints its type and identity hash code, not its
        // elements, so for example a URL array prints as "[Ljava.net.URL;@" followed by a hex
        // code.
        buffer.append(", workspace="+_workspaces);
        buffer.append(", project="+_projects);
        buffer.append(", urls="+_urls);
        buffer.append(", objects="+_objects);
        buffer.append(", replace="+_replace);
        buffer.append(", update="+_update);
        buffer.append(", runnable="+_runnable);

        return buffer.toString();
    }

    /**
     * The parameter has the same name as the field, so "this." is needed to store the value in the
     * field rather than back into the parameter.
     */
    public void setStatusCacheEvent(final StatusCacheEvent _statusCacheEvent) {
        this._statusCacheEvent = _statusCacheEvent;
    }

    public StatusCacheEvent getStatusCacheEvent() {
        return _statusCacheEvent;
    }
}
