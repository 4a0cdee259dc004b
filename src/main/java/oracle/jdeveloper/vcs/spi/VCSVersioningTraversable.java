package oracle.jdeveloper.vcs.spi;

import java.awt.Component;

import javax.swing.JLabel;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.javatools.ui.layout.VerticalFlowLayout;
import oracle.jdeveloper.resource.VCSArb;

/**
 * The top "Versioning" page of the preferences dialog. It only points to the
 * pages of the version systems below it.
 */
public class VCSVersioningTraversable extends DefaultTraversablePanel
{
    private boolean _built;

    public VCSVersioningTraversable()
    {
        super();
    }

    @Override
    public Component getComponent()
    {
        if (!_built)
        {
            _built = true;
            setLayout(new VerticalFlowLayout(0, 5, 0, true, false));
            add(new JLabel(VCSArb.get(VCSArb.VERSIONING_TRAVERSABLE_HINT)));
        }
        return this;
    }
}
