// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.javatools.compare.view;

import java.util.EventObject;

import oracle.javatools.compare.ContributorKind;

/** An edit made in one text (contributor) of a compare view. */
public class ViewEditEvent extends EventObject {
    private final ContributorKind _kind;
    private final ViewEdit _edit;

    public ViewEditEvent(Object source, ContributorKind kind, ViewEdit edit) {
        super(source);
        _kind = kind;
        _edit = edit;
    }

    public ContributorKind getContributorKind() {
        return _kind;
    }

    public ViewEdit getViewEdit() {
        return _edit;
    }
}
