package oracle.jdeveloper.vcs.spi;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * CompositeOptionsCustomizer is a VCSOptionsCustomizer that contains multiple
 * VCSOptionsCustomizers.
 * 
 * Internally, CompositeOptionsCustomizer delegates calls to the composite
 * VCSOptionsCustomizers. These method calls are in turn dispatched to each of
 * the composite VCSOptionsCustomizers.
 */
public class VCSCompositeOptionsCustomizer extends VCSOptionsCustomizerAdapter
{
    /**
     * Creates a new object facading the provided VCSOptionsCustomizers.
     */
    public VCSCompositeOptionsCustomizer(VCSOptionsCustomizer[] delegateCustomizers)
    {
        super();
        // The array is kept as passed. Its order decides the layout order, which delegate supplies
        // initial focus, and which value wins on duplicate option keys.
        _delegateCustomizers = delegateCustomizers;
    }

    @Override
    public Component getComponent()
    {
        // Built once, on first use. Later calls return the same panel, so each delegate's
        // getComponent is called only once through this class.
        if (_component == null)
        {
            Component[] components = new Component[_delegateCustomizers.length];

            for (int i = 0; i < _delegateCustomizers.length; i++)
            {
                components[i] = _delegateCustomizers[i].getComponent();
            }

            _component = layoutComponents(components);
        }

        return _component;
    }

    @Override
    public void setOptions(Map<?,?> options)
    {
        // Makes sure every delegate's getComponent has run before its options are set.
        getComponent();

        for (int i = 0; i < _delegateCustomizers.length; i++)
        {
            _delegateCustomizers[i].setOptions(options);
        }
    }
    
    @Override
    public Map<Object,Object> getOptions()
    {
        // Same as in setOptions: components are built before options are read.
        getComponent();
        Map<Object,Object> options = new HashMap<Object,Object>();
        
        for (int i = 0; i < _delegateCustomizers.length; i++)
        {
            // When keys repeat, a later delegate's value overwrites an earlier one's.
            options.putAll(_delegateCustomizers[i].getOptions());
        }
        
        return options;
    }

    @Override
    public void validateOptions()
        throws VCSException

    {
        // The first delegate that throws stops validation, and the delegates after it are not
        // checked.
        for (int i = 0; i < _delegateCustomizers.length; i++)
        {
            _delegateCustomizers[i].validateOptions();
        }
    }

    @Override
    public Component getInitialFocusComponent()
    {
        // The first delegate, in array order, that returns a non-null component wins. If none
        // does, the adapter's default is used.
        for (int i = 0; i < _delegateCustomizers.length; i++)
        {
            Component c;
            if ((c = _delegateCustomizers[i].getInitialFocusComponent()) != null)
                return c;
        }
        
        return super.getInitialFocusComponent();
    }
    
    /**
     * Layout the array of customized components into a composite Swing copmonent
     * for display.
     * 
     * @param components Array of customized components to layout
     * @return Layed out component
     */
    protected Component layoutComponents(Component[] components)
    {
        // Stacks the components at the top with a 10-pixel gap between neighbours and none before
        // the first. The glue in CENTER takes the extra height, so the stack is not stretched. An
        // empty array gives an empty box.
        JPanel panel = new JPanel(new BorderLayout());
        Box box = new Box(BoxLayout.Y_AXIS);

        for (int i = 0; i < components.length; i++)
        {
            if (i > 0)
                box.add(Box.createVerticalStrut(10));

            box.add(components[i]);
        }

        panel.add(box, BorderLayout.NORTH);
        panel.add(Box.createVerticalGlue(), BorderLayout.CENTER);
        return panel;
    }

    private final VCSOptionsCustomizer[] _delegateCustomizers;
}
