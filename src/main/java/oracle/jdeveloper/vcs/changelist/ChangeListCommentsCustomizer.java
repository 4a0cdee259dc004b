/*
 * Drives the comment text area of a change list: the constructor sets a flat, one-row look, and
 * the customizer refills its templates and recent comments whenever the shared recent-comments
 * model notifies it. Every editing, focus, caret and mouse method forwards to getTextComponent(),
 * so the same text component is the single holder of the comment. getDefaultTemplate reads the
 * template list and default index from this extension's preferences, and clear() uses it to reset
 * the text. getOptions copies the current text into the options map under KEY_SETTING_COMMENTS and
 * returns a copy of that map.
 */
package oracle.jdeveloper.vcs.changelist;

import java.awt.event.FocusListener;
import java.awt.event.MouseListener;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretListener;
import javax.swing.text.BadLocationException;

import oracle.ide.config.Preferences;
import oracle.javatools.data.StructureChangeEvent;
import oracle.javatools.data.StructureChangeListener;
import oracle.jdeveloper.vcs.spi.VCSCommentTemplatesPrefs;
import oracle.jdeveloper.vcs.spi.VCSCommentsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSRecentCommentsModel;
import oracle.jdeveloper.vcs.util.VCSConfigUtils;

public class ChangeListCommentsCustomizer extends VCSCommentsCustomizer {
    public static final String KEY_SETTING_COMMENTS = "setting_comments";

    /**
     * Holds the map given to setOptions, or null until getOptions creates one; getOptions puts the
     * current comment text into it on each call, so a map passed to setOptions is changed in
     * place.
     */
    Map        m_optionsMap;

    /**
     * The templates and recent-comments control is placed NORTH_EAST, and the text area starts one
     * row high.
     */
    public ChangeListCommentsCustomizer(String extensionID) {
        super(extensionID);
        setFlatLook(true);
        setDefaultVisibleRows(1);
        setTemplatesAndCommentsOrientation(SwingConstants.NORTH_EAST);
    }

    private Observer _commentsModelObserver;
    private VCSRecentCommentsModel _commentsModel;
    private StructureChangeListener _templatesChangeListener;

    @Override
    public void setRecentCommentsModel(VCSRecentCommentsModel commentsModel) {
        // Detaches the observer from the previous model before attaching a new one, so only the
        // current model refreshes this customizer. Calling it twice with the same model removes
        // and re-adds the observer, leaving one registration; commentsModel must not be null,
        // since addObserver is called on it.
        super.setRecentCommentsModel(commentsModel);        
        if (_commentsModel != null && _commentsModelObserver != null) {
            _commentsModel.deleteObserver(_commentsModelObserver);
        }
        _commentsModelObserver = createCommentsModelObserver(this);
        commentsModel.addObserver(_commentsModelObserver);
        _commentsModel = commentsModel;
    }

    /**
     * The observer holds the customizer only weakly, so the shared model does not keep a discarded
     * customizer and its components alive; it removes itself once the customizer is gone.
     */
    private static Observer createCommentsModelObserver(ChangeListCommentsCustomizer customizer) {
        final WeakReference<ChangeListCommentsCustomizer> ref = new WeakReference<>(customizer);
        return new Observer() {
            @Override
            public void update(Observable o, Object arg) {
                // Removal is lazy: once the customizer has been collected, the next notification
                // unregisters the observer.
                if (ref.get() == null) {
                    o.deleteObserver(this);
                    return;
                }
                // The refresh is posted to the Swing event thread, and the reference is checked
                // again there because the customizer can be collected between posting and running.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        ChangeListCommentsCustomizer c = ref.get();
                        if (c != null) {
                            c.updateTemplatesAndComments();
                        }
                    }
                });
            }
        };
    }

    private final void maybeAttachToSettings() {
        if (_templatesChangeListener != null) return;
        if (getExtensionID() != null) {
            VCSCommentTemplatesPrefs prefs =
                VCSCommentTemplatesPrefs.getInstance(Preferences.getPreferences(), getExtensionID());
            _templatesChangeListener = new StructureChangeListener() {
                @Override
                public void structureValuesChanged(StructureChangeEvent e) {
                    if (!VCSConfigUtils.isSignificantStructureChange(e)) return;
                    //refresh comments from recent comments model
                    updateTemplatesAndComments();
                    if (isCommentTextChanged()) return;
                    //replace comment text with default template
                    String defaultTemplate = getDefaultTemplate();
                    if (defaultTemplate != null && !defaultTemplate.equals("")) getTextComponent().setText(defaultTemplate);
                }
            };
            prefs.getTemplates().addStructureChangeListener(_templatesChangeListener);
        }
    }

    
    /**
     * Returns null when there is no extension ID, no default index, or a negative index; for
     * example, templates {"A","B"} with index 1 give "B".
     */
    public final String getDefaultTemplate() {
        if (getExtensionID() != null) {
            VCSCommentTemplatesPrefs prefs =
                VCSCommentTemplatesPrefs.getInstance(Preferences.getPreferences(), getExtensionID());        
            // Passing a String[0] makes toArray return a String[], so the cast holds.
            String[] templatesValue = (String[])prefs.getTemplates().toArray(new String[0]);
            Integer defaultTemplateIndex = prefs.getDefaultTemplateIndex();
            if (templatesValue != null && defaultTemplateIndex != null) {
                if (defaultTemplateIndex.intValue() < 0) return null;                
                return templatesValue[defaultTemplateIndex.intValue()];
            }
            return null;
        }
        return null;
    }

    public void addMouseListener(MouseListener ml) {
        getTextComponent().addMouseListener(ml);
    }

    public void removeMouseListener(MouseListener ml) {
        getTextComponent().removeMouseListener(ml);
    }

    @Override
    public void setOptions(Map optionsMap) {
        m_optionsMap = optionsMap;
    }

    @Override
    public Map getOptions() {
        getComponent();
        if(m_optionsMap == null) {
            m_optionsMap = new HashMap();
        }
        m_optionsMap.put(KEY_SETTING_COMMENTS, getTextComponent().getText());
        // The stored map keeps the text written on the line above, but callers get a separate
        // HashMap, so their edits do not reach m_optionsMap.
        return new HashMap(m_optionsMap);
    }

    boolean hasFocus() {
        return getTextComponent().hasFocus();
    }

    void requestFocus() {
        getTextComponent().requestFocus();
    }

    void addFocusListener(FocusListener fl) {
        getTextComponent().addFocusListener(fl);
    }

    void removeFocusListener(FocusListener fl) {
        getTextComponent().removeFocusListener(fl);
    }

    void addCaretListener(CaretListener cl) {
        getTextComponent().addCaretListener(cl);
    }

    void removeCaretListener(CaretListener cl) {
        getTextComponent().removeCaretListener(cl);
    }

    boolean isEmpty() {
        // Checks raw document length, so text made only of spaces or line breaks counts as not
        // empty.
        return getTextComponent().getDocument().getLength() == 0;
    }

    boolean isTextSelected() {
        int start = getTextComponent().getSelectionStart();
        int end = getTextComponent().getSelectionEnd();
        // A bare caret gives equal start and end, so only a real selection of one or more
        // characters returns true.
        return end - start > 0;
    }

    /**
     * Removes just the selected range and does nothing without a selection; a BadLocationException
     * from the document goes to the caller, which ChangeListController shows in a dialog.
     */
    void delete() throws BadLocationException {
        int start = getTextComponent().getSelectionStart();
        int end = getTextComponent().getSelectionEnd();
        if(end - start > 0) {
            getTextComponent().getDocument().remove(start, end - start);
        }
    }

    /**
     * Resets to the default template rather than to blank text, and to an empty string only when
     * getDefaultTemplate returns null.
     */
    public void clear() {
        String template = getDefaultTemplate();        
        getTextComponent().setText(template != null ? template : "");
    }

    public void setCommentText(String text) {
        getTextComponent().setText(text);
    }
    
    public String getCommentText() {
        return getTextComponent().getText();
    }

    void cut() {
        getTextComponent().cut();
    }

    void copy() {
        getTextComponent().copy();
    }

    void paste() {
        getTextComponent().paste();
    }

    void selectAll() {
        getTextComponent().selectAll();
    }
}
