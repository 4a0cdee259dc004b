package oracle.jdeveloper.vcs.spi;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import oracle.bali.share.nls.StringUtils;
import oracle.ide.Ide;
import oracle.ide.config.Preferences;
import oracle.ide.util.IdeUtil;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.controls.completionfield.CompletionTextArea;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.ui.RichHintLabel;
import oracle.javatools.util.SwingUtils;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.changeset.ChangeSetManager;

/**
 * Extends VCSOptionsCustomizer with a comments area.
 * Features include:
 * <ul>
 * <li> a dropdown that lists previous comments, and templates
 * <li> an option to reuse previous comments
 * </ul>
 *
 * @see VCSOptionsCustomizer
 */
public class VCSCommentsCustomizer
  implements VCSOptionsCustomizer
{
  /**
   * Recent templates and default template index preference key.
   *
   * @see VCSCommentTemplatesPrefs
   * @deprecated No longer used. See {@link #setSystemTemplate(String)}
   */
  protected static final String KEY_PROPERTY_TEMPLATES         = "templates";
  /**
   * @deprecated No longer used.
   */
  protected static final String KEY_PROPERTY_DEFAULT_TEMPLATE_INDEX =
    "defaultTemplateIndex";

  /**
   * Stored option key for the value in the comment text area.
   *
   * @value setting_comments
   */
  public static final String KEY_SETTING_COMMENTS =
    "setting_comments";
  /**
   * Stored option key for the state of the reuse comments checkbox.
   *
   * @value setting_reuse_comments
   */
  public static final String KEY_SETTING_REUSE_COMMENTS =
    "setting_reuse_comments";

  /**
   * JLabel text for link to templates preference category.
   *
   * @label Comment Templates ...
   */
  public static final String COMMENT_TEMPLATES_NAVIGABLE_LABEL =
    VCSArb.get( "VERSIONING_COMMENT_TEMPLATES_NAVIGABLE");

  private final String _extensionId;
  
  // optional delegate customizer
  private final VCSOptionsCustomizer _delegateCustomizer;

  // cached UI components
  private JPanel                 _panel;
  private VCSCommentsCustomizerUI _commentsUI;

  // local mirror of setShowReuseCommentsOption(boolean)
  private boolean _showReuseCommentsOption;
  // local mirror of setRecentCommentsModel(VCSRecentCommentsModel)
  private VCSRecentCommentsModel _commentsModel;
  // local mirror of setDefaultVisibleRows(int)
  private int _defaultRows = 3;
  // local mirror of setFlatLook()
  private boolean _flatLook;
  // local mirror of setShowTemplatesAndCommentsCombo(boolean)
  private boolean _showTemplatesAndCommentsCombo;
  // local mirror of setTemplatesAndCommentsOrientation(int)
  private int _templatesAndCommentsOrientation = SwingConstants.SOUTH;

  private String _systemTemplate;          // local mirror of setSystemTemplate(String)
  private String[] _templatesSettingsPath; // local mirror of setTemplatesSettingsPath(String[])

  private URL[] _contextUrls; // local mirror of setContextURLs(URL[])

  private boolean _suppressDefaultTemplate;

  private boolean _templateOnly = false;

  /**
   * Constructs a comments customizer for the given extension.
   *
   * @param extensionId extension id
   */
  public VCSCommentsCustomizer( String extensionId)
  {
    this( extensionId, null);
  }

  /**
   * Constructs a comments customizer with an optional delegate options customizer for the given extension.
   *
   * @param extensionId extension id
   */
  public VCSCommentsCustomizer( String extensionId, VCSOptionsCustomizer delegateCustomizer)
  {
    _extensionId = extensionId;
    _delegateCustomizer = delegateCustomizer;
  }

  /**
   * Extension Id is set during construction, hence hide from API
   */
  protected String getExtensionID()
  {
    return _extensionId;
  }    
  
  /**
   * Sets whether or not the checkbox option to reuse comments should be visible.
   *
   * @param showReuseCommentsOption true to include the opton, false otherwise.
   */
  public void setShowReuseCommentsOption( boolean showReuseCommentsOption)
  {
    _showReuseCommentsOption = showReuseCommentsOption;
  }

  /**
   * Sets the model for previous comments.
   *
   * @param commentsModel recent comments model
   */
  public void setRecentCommentsModel (VCSRecentCommentsModel commentsModel)
  {
    _commentsModel = commentsModel;
  }

  /**
   * Returns the model for previous comments or null if one has not yet been set.
   *
   * @return recent comments model
   */
  public VCSRecentCommentsModel getRecentCommentsModel ()
  {
    return _commentsModel;
  }

  /**
   * Set whether to display in line templates and recent comments dropdown.
   * This method should be called before getComponent() to be effective.
   *
   * @param b true to display in line templates and recent comments, false otherwise
   */
  public void setShowTemplatesAndCommentsCombo(boolean b)
  {
    _showTemplatesAndCommentsCombo = b;
  }

  /**
   * Returns whether the templates and comments combo is shown.
   * 
   * @return true if the templates and comments combo is shown, false otherwise
   */
  public boolean isShowTemplatesAndCommentsCombo ()
  {
    return _showTemplatesAndCommentsCombo;
  }

  /**
   * Sets the orientation of the templates and comments combo.
   * The default is SwingConstants.SOUTH.
   * <p>
   * This method should be called before getComponent() to be effective.
   *
   * @param orientation SwingConstants.SOUTH or SwingConstants.NORTH_EAST
   *
   * @see SwingConstants
   */
  public void setTemplatesAndCommentsOrientation (int orientation)
  {
    // Only these two orientations are supported; any other value is rejected and the current one
    // is kept.
    if (orientation != SwingConstants.SOUTH &&
        orientation != SwingConstants.NORTH_EAST)
      throw new IllegalArgumentException("Orientation must be SwingConstants.SOUTH or SwingConstants.NORTH_EAST");

    _templatesAndCommentsOrientation = orientation;
  }

  /**
   * Sets the default system template.
   * This method should be called before getComponent() to be effective.
   *
   * @param systemTemplate system template
   */
  public void setSystemTemplate (String systemTemplate)
  {
    _systemTemplate = systemTemplate;
  }

  /**
   * Sets the path to templates preference category path used to create
   * a hyperlink to the category.
   * This method should be called before getComponent() to be effective.
   *
   * @param path preference category path
   */
  public void setTemplatesSettingsPath (String[] path)
  {
    _templatesSettingsPath = path;
  }

  /**
   * @deprecated Popup is no longer used.
   */
  public void setSuppressContextMenu(boolean suppress)
  {
    // no longer required
  }

  /**
   * Sets the default number of rows to show in the comments area.
   * This method should be called before getComponent() to be effective.
   * 
   * @param rows the default number of rows
   */
  public void setDefaultVisibleRows(int rows)
  {
    _defaultRows = rows;
  }
  
  /**
   * @deprecated No longer used. Use {@link #setDefaultVisibleRows(int)} instead.
   * @see #setDefaultVisibleRows(int)
   */
  public void setVisiblePopupRows( int popupRows)
  {
  }

  /**
   * Make customizer Flat aka just like Untracked Panel
   * @param isFlat true to have flat look
   */
  public void setFlatLook(final boolean isFlat)
  {
    _flatLook = isFlat;
  }

  /**
   * Sets the URLs of the context into which the changes will be committed or rolledback.
   * This method should be called before getComponent() to be effective.
   * 
   * @param urls context URLs
   */
  public final void setContextURLs(URL[] urls)
  {
    _contextUrls = urls;
  }
  
  /**
   * Sets whether or not the default template should be ignored.
   * 
   * @param suppress true to suppress the default template, false otherwise
   */
  public final void setSuppressDefaultTemplate(boolean suppress)
  {
    _suppressDefaultTemplate = suppress;
  }
  
  /**
   * Set whether only Template is relevant and not recent Comments
   * 
   * @param template true if only templates are relevant
   */
  public final void setTemplateOnly(boolean template)
  {
    _templateOnly = template;
  }
  
  /**
   * Returns the panel which holds an optional component provided by the delegate customizer (if present) and
   * the comment list and text area.
   *
   * @return the customizer's UI
   */
  public Component getComponent()
  {
    // The UI is built once and cached; later setter calls do not rebuild it.
    if( _panel == null)
    {
      // cache the component
      _panel = new JPanel();
      // create overall UI
      _commentsUI = new VCSCommentsCustomizerUI();
      // The default template is placed before setOptions can run, so a non-null stored comment
      // passed to setOptions later replaces it.
      _commentsUI.initializeDefaultTemplate();
      // initialize the UI for this customizer and its delegate
      initializeUI();
      // layout UI
      layoutContainer( _panel, _commentsUI, _delegateCustomizer != null ? _delegateCustomizer.getComponent() : null);
    }

    return _panel;
  }

  /**
   * Returns the component to which initial focus should be set in the given container by the VCS system.
   * If the delegate customizer provides a component then the delegate component is returned otherwise
   * the comments area is returned.
   * 
   * @return component to which initial focus should be set
   */
  public Component getInitialFocusComponent()
  {
    Component delegateFocusComponent = null;
    if( _delegateCustomizer != null && _delegateCustomizer.getInitialFocusComponent() != null)
      delegateFocusComponent = _delegateCustomizer.getInitialFocusComponent();

    if( delegateFocusComponent == null)
    {
      // Building the UI first guarantees _commentsUI is non-null.
      getComponent();
      // default is to set focus to the comments area
      return _commentsUI.getCommentsArea();
    }
    else
    {
      return delegateFocusComponent;
    }
  }

  /**
   * Depending upon whether the user checked the reuse comments checkbox
   * in the last session, either updates the list or sets the comments to the previous comments.
   *
   * @param optionsObject the options
   */
  public void setOptions( Map<?, ?> optionsObject)
  {
    getComponent();
    // The values must be a String and a Boolean; another type throws ClassCastException.
    String s = (String) optionsObject.get( KEY_SETTING_COMMENTS );
    if( s != null)
    {
      _commentsUI.getCommentsArea().setText( s);
    }
    
    // A stored reuse state is ignored while the checkbox is hidden, so it stays unchecked and the
    // comments stay enabled.
    if( _showReuseCommentsOption)
    {
      Boolean b = (Boolean) optionsObject.get( KEY_SETTING_REUSE_COMMENTS );
      if( b != null)
      {
        _commentsUI.getReuseCommentsCheckBox().setSelected( b.booleanValue());
      }
    }
    // This runs even when the listener was never installed, so the enabled state always matches
    // the checkbox after options load.
    updateStateForReuseComments();
    
    if( _delegateCustomizer != null)
    {
      _delegateCustomizer.setOptions( optionsObject);
    }
  }

  /**
   * Gets the comments from the text area and the state from the reuse comments checkbox.
   */
  public Map<?, ?> getOptions()
  {
    // ensure the component is cached
    getComponent();
    
    Map<Object, Object> m = new HashMap<Object, Object>();
    
    // When reuse is checked the map gets no comment key, so the current text is not recorded as
    // the previous comment.
    boolean reuseComments = _commentsUI.getReuseCommentsCheckBox().isSelected();
    if( !reuseComments)
    {
      // save the current comment as the previous comment
      m.put( KEY_SETTING_COMMENTS, _commentsUI.getCommentsArea().getText());
    }
    if( _showReuseCommentsOption)
    {
      // save the state of the reuse comments checkbox
      m.put( KEY_SETTING_REUSE_COMMENTS, reuseComments);
    }
    
    if( _delegateCustomizer != null)
    {
      // Delegate options are added last, so a delegate key equal to one of these keys replaces the
      // comments value.
      m.putAll( _delegateCustomizer.getOptions());
    }
    
    return m;
  }

  /**
   * Validates the delegate options and adds the current comment, if any,
   * to the recent comments model.
   * 
   * @throws VCSException if the delegate options aren't valid
   */
  public void validateOptions() throws VCSException
  {
    if( _delegateCustomizer != null)
    {
      // The delegate is validated first; if it throws, the comment is not added to the recent
      // comments model.
      _delegateCustomizer.validateOptions();
    }

    if( _commentsModel != null)
    {
      // This needs the UI built by getComponent(); the comment is recorded only while reuse is
      // unchecked.
      if( !_commentsUI.getReuseCommentsCheckBox().isSelected())
      {
        String comment = _commentsUI.getCommentsArea().getText();
        // Only the empty string is skipped; whitespace-only text is still added.
        if( !comment.equals( ""))
          _commentsModel.addComment( comment);
      }
    }  
  }

  /**
   * By default the state of the comments components is synchronized with the reuse comments checkbox.
   * This method allows the comments components to have their enabled state overridden.
   * Affects the comments label, the comments area, and the recent comments combo.
   *
   * @param b true if comments area and label should be enabled, false otherwise
   */
  public void setCommentsComponentsEnabled( boolean b)
  {
    // This requires getComponent() to have run, since it reads _commentsUI directly.
    _commentsUI.getCommentsLabel().setEnabled( b);
    _commentsUI.getCommentsArea().setEnabled( b);
    // Opacity follows the enabled state, so a disabled area shows the background behind it.
    _commentsUI.getCommentsArea().setOpaque( b);
    if( _commentsUI.getRecentCommentsCombo() != null)
      _commentsUI.getRecentCommentsCombo().setEnabled( b);
  }

  /**
   * Updates recent comments and templates lists.
   * Will only update user interface if something changed.
   * This method must be called by external clients if the templates
   * or the recent comments have changed.
   * @see #setRecentCommentsModel
   */
  protected final void updateTemplatesAndComments()
  {
    getComponent();    
    _commentsUI.updateTemplatesAndComments();
  }

  /**
   * Lays out the customizer component.
   */
  protected void layoutContainer( Container container, Component commentsUI, Component delegateUI)
  {
    // The delegate UI goes NORTH and the comments CENTER, so extra height goes to the comments
    // area.
    container.setLayout( new BorderLayout());

    JPanel container2 = null;
    if( _delegateCustomizer != null)
    {
      container2 = new JPanel( new BorderLayout());
      container2.add( delegateUI, BorderLayout.CENTER);
      // add some space between the delegate UI and the comments UI
      container2.add( Box.createVerticalStrut( 5), BorderLayout.SOUTH);
    }
    
    if( container2 != null)
      container.add( container2, BorderLayout.NORTH);
      
    container.add( commentsUI, BorderLayout.CENTER);
  }

  /**
   * Returns the text component.
   * 
   * @return the text component
   */
  protected JTextComponent getTextComponent()
  {
    getComponent();
    return _commentsUI.getCommentsArea();
  }
  
  // sets up the UI based on the member fields
  private void initializeUI()
  {
    if( _commentsUI == null)
      return;

    _commentsUI.getReuseCommentsCheckBox().setVisible( _showReuseCommentsOption);
    if( _flatLook)
    {
      _commentsUI._commentsScrollPane.setBorder( BorderFactory.
                                                  createMatteBorder( 1, 1, 1, 1, UIManager.getColor( "controlShadow")));
    }

    _commentsUI.getCommentsArea().setRows( _defaultRows);
    _commentsUI.getCommentsArea().setColumns( 80);

    // Without the reuse option no listener is added, and the comments components stay enabled
    // unless set otherwise.
    if( !_showReuseCommentsOption)
      return;

    _commentsUI.getReuseCommentsCheckBox().addActionListener
      (new ActionListener()
      {
        public final void actionPerformed( ActionEvent e)
        {
          updateStateForReuseComments();
        }
      });

    updateStateForReuseComments();
  }

  // sets the state of the comments components to reflect whether the reuse comments
  // checkbox is checked
  private void updateStateForReuseComments()
  {
    if( _commentsUI == null)
      return;

    // set enabled state of comments text area and recent comments combo
    setCommentsComponentsEnabled( !_commentsUI.getReuseCommentsCheckBox().isSelected());
  }

  /**
   * Assumes that comment text is edited if the current text doesn't equals any list
   * item nor is empty.
   *
   * @return true if comment text was edited, false otherwise
   */
  protected final boolean isCommentTextChanged()
  {
    String[] templatesValue = getTemplatesFromSettings();
    String text = getTextComponent().getText();
    // Templates are re-read from preferences rather than taken from the cached list, so edits made
    // in the settings dialog count immediately. The system template and change set comments are
    // not in either list, so text equal to them counts as edited.
    return !text.equals( "") &&
           (templatesValue == null || !Arrays.asList( templatesValue).contains( text)) &&
           (getRecentCommentsModel() == null || !Arrays.asList( getRecentCommentsModel().toArray()).contains( text));
  }

  /**
   * Gets current templates defined in the comment templates options panel.
   * Must retrieve them on demand as user may make a edit, and then
   * attempt to invoke action without leaving the active dialog.
   *
   * @return templates, or null
   */
  private final String[] getTemplatesFromSettings()
  {
    // Without an extension id there are no preference templates, and null is returned.
    if( _extensionId == null)
      return null;

    VCSCommentTemplatesPrefs prefs = VCSCommentTemplatesPrefs.getInstance( Preferences.getPreferences(), _extensionId);
    return prefs.getTemplates().toArray( new String[0]);
  }

  // wrapper UI for this customizer
  private class VCSCommentsCustomizerUI
    extends JPanel
  {
    private final JLabel                      _commentsLabel;
    private final CompletionTextArea          _commentsArea;
    private final JCheckBox                   _reuseCommentsCheckBox;
    private final JScrollPane                 _commentsScrollPane;
    private JLabel                            _templateOrPreviousCommentLabel;
    private JComboBox                         _recentCommentsCombo;
    private String[]                      _templates = null;
    private Object[] _comments = null;
    private int _defaultTemplateIndex;

    VCSCommentsCustomizerUI()
    {
      // This constructor reads the outer customizer's settings (orientation, combo flag, rows,
      // templates path, system template, template-only flag), so those setters take effect only if
      // called before the first getComponent().
      super( _templatesAndCommentsOrientation != SwingConstants.NORTH_EAST ?
             new BorderLayout( 4, 4) : new BorderLayout( 2, 2));

      updateTemplatesFromSettings();
      // The recent comments are a snapshot; later changes to the model appear only after
      // updateTemplatesAndComments().
      _comments = _commentsModel != null ? _commentsModel.toArray() : null;

      JPanel centerPanel = new JPanel( _templatesAndCommentsOrientation != SwingConstants.NORTH_EAST ?
                                       new BorderLayout( 4, 4) : new BorderLayout( 2, 2));

      _commentsLabel = new JLabel();
      _commentsArea = new CompletionTextArea();
      _reuseCommentsCheckBox = new JCheckBox();
      _commentsScrollPane = new JScrollPane( _commentsArea);

      JPanel northPanel = new JPanel(new BorderLayout());
      northPanel.add(_commentsLabel, BorderLayout.CENTER);
      centerPanel.add(northPanel, BorderLayout.NORTH);
      centerPanel.add( _commentsScrollPane, BorderLayout.CENTER);

      // The fixed height is 20 pixels per row, for example 3 rows gives 60; width 0 leaves the
      // width to the enclosing layout.
      _commentsScrollPane.setPreferredSize( new Dimension( 0, 20* _defaultRows));

      add( centerPanel, BorderLayout.CENTER);
      add( _reuseCommentsCheckBox, BorderLayout.NORTH);

      _commentsArea.setLineWrap( true);
      _commentsArea.setWrapStyleWord( true);
      _commentsLabel.setLabelFor( _commentsArea);
      _commentsLabel.setText( VCSArb.get( "COMMENTS_LABEL_TEXT"));
      _commentsLabel.setDisplayedMnemonic( VCSArb.get( "COMMENTS_LABEL_MNEMONIC").charAt( 0));
      _reuseCommentsCheckBox.setText( VCSArb.get( "REUSE_COMMENTS_CHECKBOX_TEXT"));
      _reuseCommentsCheckBox.setMnemonic( VCSArb.get( "REUSE_COMMENTS_CHECKBOX_MNEMONIC").charAt( 0));
      
      // With neither the combo nor the settings link, the templates panel is skipped and
      // _recentCommentsCombo stays null, which is why callers null-check it.
      if( !_showTemplatesAndCommentsCombo && _templatesSettingsPath == null)
        return;

      JComponent templatesAndCommentsPanel = Box.createVerticalBox();

      if( _showTemplatesAndCommentsCombo)
      {
        _recentCommentsCombo = new JComboBox( createCommentsComboBoxModel());
        _recentCommentsCombo.putClientProperty( "VCSCommentsCustomizer.commentsSelectionComponent", Boolean.TRUE);
        _recentCommentsCombo.addActionListener( new ActionListener()
        {
          public void actionPerformed(java.awt.event.ActionEvent ae)
          {
            Object o = _recentCommentsCombo.getSelectedItem();
            // Element 0 is the plain String prompt, so choosing it leaves the text alone.
            // TemplateCommentItem extends CommentItem, so templates and recent comments both fill
            // the area.
            if( o instanceof CommentItem)
            {
              // Text counts as edited unless it is empty or equals a settings template or recent
              // comment. Declining leaves the combo on the new item while the text stays
              // unchanged.
              if( isCommentTextChanged() &&
                  !MessageDialog.optionalConfirm( "VCS.OverwriteCommentsConfirm", 
                                                  _commentsArea,
                                                  VCSArb.get( "CONFIRM_OVERWRITE_COMMENTS"),
                                                  VCSArb.get( "CONFIRM_OVERWRITE_COMMENTS_TITLE"), 
                                                  null))
                return;
              
              _commentsArea.setText( ((CommentItem)o).getComment());
            }
          }
        });
        _recentCommentsCombo.setRenderer( new CommentListCellRenderer());

        _templateOrPreviousCommentLabel = new JLabel();
        if (!_templateOnly) 
          ResourceUtils.resLabel( _templateOrPreviousCommentLabel, 
                                  _recentCommentsCombo, 
                                  VCSArb.get( "TEMPLATE_OR_PREVIOUS_COMMENT"));
        else
          ResourceUtils.resLabel( _templateOrPreviousCommentLabel, 
                                  _recentCommentsCombo, 
                                  VCSArb.get( "TEMPLATE_ONLY"));
        
        templatesAndCommentsPanel.add( Box.createVerticalStrut( 2));

        if( _templatesAndCommentsOrientation != SwingConstants.NORTH_EAST)
        {
          templatesAndCommentsPanel.add( _templateOrPreviousCommentLabel);
          templatesAndCommentsPanel.add( Box.createVerticalStrut( 4));
          templatesAndCommentsPanel.add( _recentCommentsCombo);
        }
        else
        {
          JComponent templatesAndCommentsPanel2 = new JPanel( new BorderLayout( 2, 2));
          templatesAndCommentsPanel2.add( _templateOrPreviousCommentLabel, BorderLayout.WEST);
          templatesAndCommentsPanel2.add( _recentCommentsCombo, BorderLayout.CENTER);
          templatesAndCommentsPanel.add( templatesAndCommentsPanel2);
          // The prototype sizes the combo from the label text instead of its longest entry,
          // keeping it narrow in the east slot.
          _recentCommentsCombo.setPrototypeDisplayValue( StringUtils.stripMnemonic( VCSArb.get( "TEMPLATE_OR_PREVIOUS_COMMENT")));
        }
      }

      if( _templatesSettingsPath != null)
      {
        RichHintLabel button = new RichHintLabel();

        button.setHtmlText( VCSArb.get( "COMMENT_TEMPLATES_HYPERLINK_TEXT"));
        button.registerAction( "commentTemplatesAction",
                               new AbstractAction( VCSArb.get( "COMMENT_TEMPLATES_HYPERLINK_TEXT"))
                               {
                                 public void actionPerformed( ActionEvent ae)
                                 {
                                   Ide.getSettings().showDialog( IdeUtil.getMainWindow(), _templatesSettingsPath);

                                   // disable the recent comments combo during the UI update,
                                   // remembering its current state so it can be restored afterwards
                                   final boolean wasEnabled = _recentCommentsCombo != null && _recentCommentsCombo.isEnabled();

                                   if( _recentCommentsCombo != null)
                                     _recentCommentsCombo.setEnabled( false);

                                   // update the comments and templates after the next repaint
                                   SwingUtils.invokeAfterRepaint
                                     ( new Runnable()
                                       {
                                         public void run()
                                         {
                                           try
                                           {
                                             updateTemplatesAndComments();
                                             // The default template is reapplied only when the
                                             // user has not typed their own text, so a settings
                                             // change never overwrites an edit.
                                             if( !isCommentTextChanged())
                                               initializeDefaultTemplate();
                                           }
                                           finally
                                           {
                                             // Restoring in finally re-enables the combo even if
                                             // refreshing the templates throws.
                                             if( _recentCommentsCombo != null)
                                               _recentCommentsCombo.setEnabled( wasEnabled);
                                           }
                                         }
                                       });
                                 }
                               });

        templatesAndCommentsPanel.add( Box.createVerticalStrut( 4));
        templatesAndCommentsPanel.add( button);
      }

      if( _templatesAndCommentsOrientation == SwingConstants.NORTH_EAST)
        northPanel.add( templatesAndCommentsPanel,BorderLayout.EAST);
      else
        add( templatesAndCommentsPanel, BorderLayout.SOUTH);

      // The templates panel is a vertical Box, which positions children by alignmentX. Forcing
      // LEFT_ALIGNMENT everywhere keeps the label, combo and link flush left.
      setAlignmentXRecursively( this);
    }

    private final void setAlignmentXRecursively(Component c)
    {
      if( c instanceof JComponent)
      {
        ( ( JComponent) c).setAlignmentX( JComponent.LEFT_ALIGNMENT);
        for( Component child: ( ( JComponent) c).getComponents())
          setAlignmentXRecursively( child);
      }
    }

    /**
     * Initializes the comments area with the default template, if one is available.
     * The following factors are considered:
     * <ul>
     * <li> change set comments associated with one of the specified context URLs
     * <li> system template
     * <li> default template from settings
     * </ul>
     * Note: this method assumes that it is only called when the currently available options would not
     * change the current appearance in the UI apart from the case when the default template
     * is different. If the user has modified the comments we would not want to set the default template.
     *
     * @see #setContextURLs(URL[])
     */
    final void initializeDefaultTemplate()
    {
      if( _suppressDefaultTemplate)
        return;
      
      // The sources are tried in priority order: change set comments for the context URLs, then
      // the system template, then the default template index from settings.
      String changeSetComments =
        _contextUrls != null ? ChangeSetManager.getChangeSetManager().getChangeSetComments(_contextUrls) : null;

      if( changeSetComments != null)
      {
        _commentsArea.setText( changeSetComments);
      }
      else if( _systemTemplate != null)
      {
        _commentsArea.setText( _systemTemplate);
      }
      else if( _systemTemplate == null &&
               _templates != null && _defaultTemplateIndex >= 0 && _defaultTemplateIndex < _templates.length)
      {
        _commentsArea.setText( _templates[ _defaultTemplateIndex]);
        // update combo to reflect choice of default template
        if( _recentCommentsCombo != null)
          _recentCommentsCombo.setSelectedItem( new CommentItem( _templates[ _defaultTemplateIndex]));
      }
    }

    final void updateTemplatesAndComments()
    {
      String[] oldTemplates = _templates;
      updateTemplatesFromSettings();
      Object[] oldComments = _comments;
      _comments = _commentsModel != null ? _commentsModel.toArray() : null;
      // The model is rebuilt only when templates or comments really changed, so an unchanged
      // refresh keeps the current combo selection.
      if( nullSafeEquals( oldTemplates, _templates) && nullSafeEquals( oldComments, _comments))
        return;

      if( _recentCommentsCombo != null)
        _recentCommentsCombo.setModel( createCommentsComboBoxModel());
    }

    /**
     * Two null arrays are equal, a single null is unequal, and otherwise the arrays are compared
     * element by element.
     */
    private final boolean nullSafeEquals( Object[] oa1, Object[] oa2)
    {
      if( oa1 == null && oa2 == null)
        return true;

      if( oa1 != null && oa2 != null && Arrays.equals( oa1, oa2))
        return true;

      return false;
    }

    private void updateTemplatesFromSettings()
    {
      // With the combo hidden, no templates are loaded and the index is -1, so a default template
      // from settings is never applied; only change set comments or the system template can fill
      // the area.
      if( !_showTemplatesAndCommentsCombo)
      {
        _templates = null;
        _defaultTemplateIndex = -1;
        return;
      }

      Collection<String> templates = new ArrayList<String>();
      // The system template, when set, is always first in the list, ahead of the preference
      // templates.
      if( _systemTemplate != null)
      {
        templates.add( _systemTemplate);
      }

      String[] templatesValue = null;
      Integer defaultTemplateIndex = null;
      if( _extensionId != null)
      {
        VCSCommentTemplatesPrefs prefs = VCSCommentTemplatesPrefs.getInstance( Preferences.getPreferences(), _extensionId);
        templatesValue = prefs.getTemplates().toArray( new String[ 0]);
        defaultTemplateIndex = prefs.getDefaultTemplateIndex();
      }
      if( templatesValue != null)
      {
        templates.addAll( Arrays.asList( templatesValue));
      }

      // An empty list is stored as null, so later code can test for null alone to mean no
      // templates.
      _templates = !templates.isEmpty() ? templates.toArray( new String[ 0]) : null;
      // A missing index becomes -1, which initializeDefaultTemplate treats as no default.
      _defaultTemplateIndex = defaultTemplateIndex != null ? defaultTemplateIndex.intValue() : -1;
    }

    private ComboBoxModel createCommentsComboBoxModel()
    {
      DefaultComboBoxModel model = new DefaultComboBoxModel();
      // The prompt is added first as a plain String, so a fresh model shows it selected and it is
      // never treated as a comment.
      model.addElement( VCSArb.get( "CHOOSE_PREVIOUS_COMMENT"));
      if( _templates != null)
      {
        for( String template: _templates)
          model.addElement( new TemplateCommentItem( template));
      }
      if( _comments != null)
      {
        for( Object comment: _comments)
          model.addElement( new CommentItem( comment.toString()));
      }

      return model;
    }

    // combo box item holding a comment text
    private class CommentItem
    {
      private final String _comment;

      CommentItem( String comment)
      {
        _comment = comment;
      }

      String getComment()
      {
        return _comment;
      }

      @Override
      public String toString()
      {
        return _comment;
      }

      @Override
      public boolean equals( Object o)
      {
        // Only the text is compared, so a template and a recent comment with the same text are
        // equal; hashCode uses the same text to stay consistent.
        return o instanceof CommentItem && _comment.equals( ((CommentItem)o)._comment);
      }

      @Override
      public int hashCode()
      {
        return _comment.hashCode();
      }
    }

    private class TemplateCommentItem
      extends CommentItem
    {
      TemplateCommentItem( String comment)
      {
        super( comment);
      }

      @Override
      public String toString()
      {
        return getComment();
      }
    }

    public JLabel getCommentsLabel()
    {
      return _commentsLabel;
    }

    public CompletionTextArea getCommentsArea()
    {
      return _commentsArea;
    }

    public JCheckBox getReuseCommentsCheckBox()
    {
      return _reuseCommentsCheckBox;
    }

    public JComboBox getRecentCommentsCombo()
    {
      return _recentCommentsCombo;
    }
  }

  static class CommentListCellRenderer
    extends DefaultListCellRenderer
  {
    @Override
    public Component getListCellRendererComponent( JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
      // A null value renders as an empty cell.
      String text = value == null ? "" : value.toString();
      // The regex matches each newline and the replacement is one literal backslash, so a
      // multi-line comment renders on a single line; for example "fix\nbuild" shows as
      // "fix\build".
      text = text.replaceAll( "\\n", "\\\\");
      setText( text);
      setPreferredSize( getPreferredSize());

      return super.getListCellRendererComponent( list, text, index, isSelected, cellHasFocus);
    }
  }
}
