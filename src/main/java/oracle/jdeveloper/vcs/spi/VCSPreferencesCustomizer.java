/*
 * Builds and drives a Swing preferences page for VCS settings, showing only the options whose
 * property keys this customizer handles and copying values between that page and a VCSPreferences
 * object. Construction fixes the handled keys, the extension id and the resource source; getPage
 * then builds the panel once from a bit mask of handled options, and loadPreferences and
 * savePreferences read and write those same options by key. The operation timeout is stored as
 * seconds but edited as a quantity plus a seconds, minutes or hours radio choice, converted both
 * ways by three helpers. Auto-checkout and auto-add checkboxes gate their dependent options, both
 * through action listeners and by hand when values are loaded.
 */
package oracle.jdeveloper.vcs.spi;

import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Collection;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.bali.ewt.text.NumberTextField;
import oracle.ide.panels.TraversalException;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.columnlayout.LayoutBuilder;
import oracle.javatools.data.PropertyStorage;
import oracle.jdeveloper.resource.VCSArb;

/**
 * VCSPreferencesCustomizer handles VCSPreferences items for a VCS extension
 */
public class VCSPreferencesCustomizer
        extends VCSPreferencesTraversable<VCSPreferences>
{
    /**
     * Selects which preferences instance getPreferences returns; the javadoc below allows null for
     * the container shared by all VCS providers.
     */
    private final String _extensionId;

    /**
     * Scale ids used only for equality tests in the timeout helpers and in load and save; only
     * their distinctness matters.
     */
    private static final int TIMEOUT_SCALE_SECONDS = 1;
    private static final int TIMEOUT_SCALE_MINUTES = 2;
    private static final int TIMEOUT_SCALE_HOURS = 3;

    /**
     * Null until the first getPage call, which builds it once; loadPreferences and savePreferences
     * dereference it only after forcing the page to exist.
     */
    private CustomizerUI _customizerUI;
    /**
     * Null means every property is handled; otherwise a key is handled only when it matches an
     * entry exactly.
     */
    private final Collection<String> _propertyKeys;
    /**
     * Never null after construction, because the constructor substitutes a default proxy for a
     * null argument.
     */
    private final ResourceProxy _resourceProxy;
    
    
    // resource IDs looked up through the ResourceProxy
    public static final String RES_ID_USE_OVERLAYS_CHECKBOX_TEXT = "USE_OVERLAYS_CHECKBOX_TEXT";
    public static final String RES_ID_USE_OVERLAYS_CHECKBOX_MNEMONIC = "USE_OVERLAYS_CHECKBOX_MNEMONIC";
    public static final String RES_ID_SILENTLY_SAVE_CHECKBOX_TEXT = "SILENTLY_SAVE_CHECKBOX_TEXT";
    public static final String RES_ID_SILENTLY_SAVE_CHECKBOX_MNEMONIC = "SILENTLY_SAVE_CHECKBOX_MNEMONIC";
    public static final String RES_ID_AUTO_CHECKOUTS_CHECKBOX_TEXT = "AUTO_CHECKOUTS_CHECKBOX_TEXT";
    public static final String RES_ID_AUTO_CHECKOUTS_CHECKBOX_MNEMONIC = "AUTO_CHECKOUTS_CHECKBOX_MNEMONIC";
    public static final String RES_ID_USE_LABEL_DECORATIONS_TEXT = "USE_LABEL_DECORATIONS_TEXT";
    public static final String RES_ID_USE_LABEL_DECORATIONS_MNEMONIC = "USE_LABEL_DECORATIONS_MNEMONIC";
    public static final String RES_ID_AUTO_CHECKOUTS_COMMENT_TEXT = "AUTO_CHECKOUTS_COMMENT_TEXT";
    public static final String RES_ID_AUTO_CHECKOUTS_COMMENT_MNEMONIC = "AUTO_CHECKOUTS_COMMENT_MNEMONIC";
    public static final String RES_ID_AUTO_ADDFILE_TEXT = "AUTO_ADDFILE_TEXT";
    public static final String RES_ID_AUTO_ADDFILE_MNEMONIC     = "AUTO_ADDFILE_MNEMONIC";
    public static final String RES_ID_AUTO_PROGRESS_ON_CHECKOUT_TEXT     = "AUTO_PROGRESS_ON_CHECKOUT_TEXT";
    public static final String RES_ID_AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC     = "AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC";
    public static final String RES_ID_AUTO_LOG_MESSAGE_TEXT     = "AUTO_LOG_MESSAGE_TEXT";
    public static final String RES_ID_AUTO_LOG_MESSAGE_MNEMONIC     = "AUTO_LOG_MESSAGE_MNEMONIC";
    /**
     * These four keys use a different spelling from the entries above; the proxy looks each one up
     * exactly as written, so a bundle supplying them must use the same form.
     */
    public static final String RES_ID_AUTO_CHECKOUTS_EXTEND_MESSAGE_TEXT = "auto-checkouts-extend-text";
    public static final String RES_ID_AUTO_CHECKOUTS_EXTEND_MNEMONIC = "auto-checkouts-extend-mnemonic";
    public static final String RES_ID_AUTO_ADD_EXTEND_MESSAGE_TEXT = "auto-add-extend-text";
    public static final String RES_ID_AUTO_ADD_EXTEND_MNEMONIC     = "auto-add-extend-mnemonic";

    /**
     * Constructs a customizer for a specific subset of VCS preferences
     * properties.
     *
     * @param extensionId uniquely identifies your extension, or NULL for a
     * public (all VCS providers) container
     * @param propertyKeys the supported properties; pass NULL to support all
     * properties
     */
    public VCSPreferencesCustomizer(String extensionId, String[] propertyKeys)
    {
        // Passing a null proxy makes the three-argument constructor fall back to the default
        // bundle-backed ResourceProxy.
        this(extensionId, propertyKeys, null);
    }

    /**
     * Constructs a customizer for a specific subset of VCS preferences
     * properties with optional resource proxy.
     *
     * @param extensionId uniquely identifies your extension, or NULL for a
     * public (all VCS providers) container
     * @param propertyKeys the supported properties; pass NULL to support all
     * properties
     * @param resourceProxy resource proxy
     */
    public VCSPreferencesCustomizer(String extensionId, String[] propertyKeys, ResourceProxy resourceProxy)
    {
        super();

        _extensionId = extensionId;
        // Arrays.asList gives a fixed-size list view over the caller's array, so contains checks
        // in isHandlingProperty read that array.
        _propertyKeys = (propertyKeys != null ? Arrays.asList(propertyKeys) : null);
        // The default proxy reads texts and mnemonics from the VCSArb bundle; a subclass passed
        // here can override getString and getMnemonic to supply other texts.
        _resourceProxy = (resourceProxy != null ? resourceProxy : new ResourceProxy());
    }

    @Override
    protected VCSPreferences getPreferences(PropertyStorage prefs)
    {
        // Each call performs a fresh lookup keyed by the extension id held since construction.
        return VCSPreferences.getInstance(prefs, _extensionId);
    }

    @Override
    protected Component getPage()
    {
        // The panel is built only once, so the display mask is computed from the handled keys at
        // that moment and every later load and save works on the same component set.
        if (_customizerUI == null)
        {
            // Each handled key sets one CustomizerUI bit; for example, keys {"useOverlays",
            // "operationTimeout"} give 0x1 | 0x8 = 0x9, and a null key list sets every bit listed
            // below.
            int displayFlags = 0x0;
            if (isHandlingProperty("useOverlays"))
            {
                displayFlags |= CustomizerUI.DISPLAY_USE_OVERLAYS_CHECKBOX;
            }
            if (isHandlingProperty("autoCheckouts"))
            {
                displayFlags |= CustomizerUI.DISPLAY_AUTO_CHECKOUTS_CHECKBOX;
            }
            if (isHandlingProperty("autoAddFiles")) {
                displayFlags |= CustomizerUI.DISPLAY_AUTO_ADD_FILES_CHECKBOX;
            }
            if (isHandlingProperty("autoAddExtended")) {
                displayFlags |= CustomizerUI.DISPLAY_AUTO_ADD_EXTENDED;
            }
            if (isHandlingProperty("operationTimeout"))
            {
                displayFlags |= CustomizerUI.DISPLAY_OPERATION_TIMEOUT_CONTROL;
            }
            if (isHandlingProperty("useLabelDecorations")) {
                displayFlags |= CustomizerUI.DISPLAY_USE_LABEL_DECORATIONS_CHECKBOX;
            }
            if (isHandlingProperty("autoCheckoutComment")) {
                displayFlags |= CustomizerUI.DISPLAY_AUTO_CHECKOUT_COMMENT_FIELD;
            }
            if (isHandlingProperty("autoProgressOnCheckout")) {
                displayFlags |= CustomizerUI.DISPLAY_AUTO_PROGRESS_ON_CHECKOUT;
            }
            if (isHandlingProperty("autoCheckoutExtended")) {
                displayFlags |= CustomizerUI.DISPLAY_AUTO_CHECKOUT_EXTENDED;
            }
            if (isHandlingProperty("autoLogMessages")) {
                displayFlags |= CustomizerUI.DISPLAY_AUTO_LOG_MESSAGES;
            }
            // The proxy is handed to the UI so all checkbox texts and mnemonics come from it,
            // while the fixed labels for environment settings and timeout still come directly from
            // VCSArb.
            _customizerUI = new CustomizerUI(displayFlags, _resourceProxy);
        }
        return _customizerUI;
    }

    @Override
    protected void loadPreferences(VCSPreferences preferences)
    {
        getComponent(); // ensure page created...

        // Each block runs only for a handled key, so controls for unhandled properties keep their
        // construction-time state and are never filled from preferences.
        if (isHandlingProperty("useOverlays"))
        {
            _customizerUI.getUseOverlaysCheckBox().
                    setSelected(preferences.getUseOverlays());
        }

        if (isHandlingProperty("autoCheckouts"))
        {
            _customizerUI.getAutoCheckoutsCheckBox().
                    setSelected(preferences.getAutoCheckouts());
            // setSelected does not fire ActionEvents, so the listener from addListener never runs
            // during load. An unchecked parent must therefore disable its dependent checkboxes
            // here by hand, and a checked parent enables those whose properties are handled.
            _customizerUI.getAutoProgessOnCheckoutCheckBox().setEnabled(
                    preferences.getAutoCheckouts() && isHandlingProperty("autoProgressOnCheckout"));
            _customizerUI.getAutoCheckoutExtended().setEnabled(
                    preferences.getAutoCheckouts() && isHandlingProperty("autoCheckoutExtended"));
        }

        if (isHandlingProperty("autoAddFiles")) {
            _customizerUI.getAutoAddFilesCheckBox().
                    setSelected(preferences.getAutoAddFiles());
            // Same reason as for auto checkouts: no action event fires on load, so a false value
            // has to disable the extended add option directly, and a true value enables it if
            // handled.
            _customizerUI.getAutoAddExtended().setEnabled(
                    preferences.getAutoAddFiles() && isHandlingProperty("autoAddExtended"));
        }

        // The selected state is set independently of the enabled state fixed above, so a disabled
        // dependent checkbox still shows its stored value.
        if (isHandlingProperty("autoAddExtended")) {
            _customizerUI.getAutoAddExtended().
                    setSelected(preferences.getAutoAddExtended());
        }

        if (isHandlingProperty("useLabelDecorations")) {
            _customizerUI.getUseLabelDecorationsCheckBox().
                    setSelected(preferences.getUseLabelDecorations());
        }

        if (isHandlingProperty("autoProgressOnCheckout")) {
            _customizerUI.getAutoProgessOnCheckoutCheckBox().
                    setSelected(preferences.getAutoProgressOnCheckout());
        }

        if (isHandlingProperty("autoCheckoutExtended")) {
            _customizerUI.getAutoCheckoutExtended().
                    setSelected(preferences.getAutoCheckoutExtended());
        }

        if (isHandlingProperty("operationTimeout"))
        {
            // Worked trace: 7200 seconds gives the hours scale and a quantity of 2, 120 gives
            // minutes and 2, and 90 gives seconds and 90 because 90 is not a whole number of
            // minutes.
            int seconds = preferences.getOperationTimeout();
            int scale = calculateTimeoutScale(seconds);
            _customizerUI.getOperationTimeoutQuantity().
                    setNumber(Integer.valueOf(calculateTimeoutQuantity(seconds,
                                                                       scale)));

            // calculateTimeoutScale returns exactly one of the three ids, so exactly one of these
            // branches runs and one radio button ends up selected.
            if (scale == TIMEOUT_SCALE_HOURS)
            {
                _customizerUI.getOperationTimeoutHours().setSelected(true);
            }
            if (scale == TIMEOUT_SCALE_MINUTES)
            {
                _customizerUI.getOperationTimeoutMinutes().setSelected(true);
            }
            if (scale == TIMEOUT_SCALE_SECONDS)
            {
                _customizerUI.getOperationTimeoutSeconds().setSelected(true);
            }
        }

        // The comment text is placed verbatim into the field, and savePreferences writes the field
        // text back the same way.
        if (isHandlingProperty("autoCheckoutComment")) {
            _customizerUI.getAutoCheckoutCommentField().
                    setText(preferences.getAutoCheckoutComment());
        }
        
        if (isHandlingProperty("autoLogMessages")) {
            _customizerUI.getAutoLogMessagesField().
                    setSelected(preferences.getAutoLogMessages());
        }
    }

    @Override
    protected void savePreferences(VCSPreferences preferences)
    {
        getComponent(); // ensure page created...

        // Saving mirrors loading key by key, so properties that are not handled are left untouched
        // in the preferences object.
        if (isHandlingProperty("useOverlays"))
        {
            preferences.setUseOverlays(_customizerUI.getUseOverlaysCheckBox().
                    isSelected());
        }

        if (isHandlingProperty("autoCheckouts"))
        {
            // Each checkbox is saved from isSelected alone, so a dependent option that is disabled
            // because its parent is unchecked still stores whatever selection it shows.
            preferences.setAutoCheckouts(_customizerUI.getAutoCheckoutsCheckBox().
                    isSelected());
        }

        if (isHandlingProperty("useLabelDecorations")) {
            preferences.setUseLabelDecorations(_customizerUI.
                    getUseLabelDecorationsCheckBox().isSelected());
        }

        if (isHandlingProperty("autoAddFiles")) {
            preferences.setAutoAddFiles(_customizerUI.getAutoAddFilesCheckBox().
                    isSelected());
        }
        
        if (isHandlingProperty("autoAddExtended")) {
            preferences.setAutoAddExtended(_customizerUI.getAutoAddExtended().
                    isSelected());
        }

        if (isHandlingProperty("autoProgressOnCheckout"))
        {
            preferences.setAutoProgressOnCheckout(_customizerUI.
                            getAutoProgessOnCheckoutCheckBox().
                            isSelected());
        }

        if (isHandlingProperty("autoCheckoutExtended"))
        {
            preferences.setAutoCheckoutExtended(_customizerUI.getAutoCheckoutExtended().isSelected());
        }

        if (isHandlingProperty("operationTimeout"))
        {
            // Seconds is the fallback scale; the hours and minutes buttons override it, and
            // because they share a ButtonGroup at most one of them is selected.
            int scale = VCSPreferencesCustomizer.TIMEOUT_SCALE_SECONDS;
            if (_customizerUI.getOperationTimeoutHours().isSelected())
            {
                scale = VCSPreferencesCustomizer.TIMEOUT_SCALE_HOURS;
            }
            if (_customizerUI.getOperationTimeoutMinutes().isSelected())
            {
                scale = VCSPreferencesCustomizer.TIMEOUT_SCALE_MINUTES;
            }

            // The cast relies on the field's data type being set to Integer in the CustomizerUI
            // constructor; getNumber yields null when no number is entered.
            Integer quantity = (Integer)_customizerUI.
                    getOperationTimeoutQuantity().getNumber();
            // Example: a quantity of 3 with minutes selected yields 180 seconds. The product uses
            // int arithmetic, so a value above Integer.MAX_VALUE wraps, which first happens at
            // 596524 hours.
            Integer timeoutSeconds =
                    (quantity != null
                     ? Integer.valueOf(calculateTimeoutSeconds(quantity.intValue(),
                                                               scale))
                     : null);
            // An empty quantity field writes nothing, leaving the previously stored timeout in
            // place rather than storing zero.
            if (null != timeoutSeconds)
            {
                preferences.setOperationTimeout(timeoutSeconds);
            }
        }

        if (isHandlingProperty("autoCheckoutComment")) {
            preferences.setAutoCheckoutComment(_customizerUI.getAutoCheckoutCommentField().getText());
        }

        if (isHandlingProperty("autoLogMessages")) {
            preferences.setAutoLogMessages(_customizerUI.getAutoLogMessagesField().isSelected());
        }
        
    }

    /**
     * Performs no checks and never throws, so page traversal is never blocked by this customizer.
     */
    @Override
    protected void validatePreferences()
            throws TraversalException
    {
    }

    /**
     * Calculates the timeout scale (id) from the given number of seconds as
     * best as possible.
     *
     * @param seconds the total number of seconds
     * @return the maximum suitable timeout scale (id) such that the remainder
     * is 0
     */
    private int calculateTimeoutScale(int seconds)
    {
        // The seconds > 0 guards send zero and negative values to the seconds scale. Hours are
        // tried before minutes so the largest exact unit wins: 3600 gives hours, whereas 3660 is
        // not a whole hour but is a whole number of minutes.
        if (seconds > 0 && (seconds % 3600) == 0)
        {
            return TIMEOUT_SCALE_HOURS;
        }
        if (seconds > 0 && (seconds % 60) == 0)
        {
            return TIMEOUT_SCALE_MINUTES;
        }
        return TIMEOUT_SCALE_SECONDS;
    }

    /**
     * Calculates a timeout quantity for the given scale (id) based in the
     * given number of seconds.
     *
     * @param seconds the total number of seconds
     * @param scale the timeout scale (id)
     * @return the timeout quantity for the given scale
     */
    private int calculateTimeoutQuantity(int seconds, int scale)
    {
        // Integer division is exact when the scale came from calculateTimeoutScale, since that
        // scale is chosen only when the remainder is 0; with any other scale a remainder would be
        // truncated.
        if (scale == TIMEOUT_SCALE_HOURS)
        {
            return seconds / 3600;
        }
        if (scale == TIMEOUT_SCALE_MINUTES)
        {
            return seconds / 60;
        }
        return seconds;
    }

    /**
     * Calculates a timeout total seconds for the given quantity and scale (id)
     *
     * @param quantity the timeout quantity for the given scale
     * @param scale the timeout scale (id)
     * @return the total number of seconds
     */
    private int calculateTimeoutSeconds(int quantity, int scale)
    {
        // Inverse of calculateTimeoutQuantity: for example, 2 at the hours scale gives 7200. Any
        // id other than hours or minutes is treated as seconds.
        if (scale == TIMEOUT_SCALE_HOURS)
        {
            return quantity * 3600;
        }
        if (scale == TIMEOUT_SCALE_MINUTES)
        {
            return quantity * 60;
        }
        return quantity;
    }

    /**
     * Whether or not we're configured to handle this property.
     *
     * @param key the key for the property.
     * @return true if we're configured to handle this property, otherwise
     * false.
     */
    private boolean isHandlingProperty(String key)
    {
        // Delegates to the static overload with the list fixed at construction.
        return isHandlingProperty(_propertyKeys, key);
    }

    /**
     * Whether or not we're configured to handle the requiredKey property.
     *
     * @param keys the collection of keys we handle
     * @param requiredKey the key we need to handle
     * @return true if we handler requiredKey, otherwise false.
     */
    private static final boolean isHandlingProperty(Collection keys,
                                                    String requiredKey)
    {
        // A null collection means every key is handled; otherwise the match uses contains, which
        // compares by equals, so keys are case-sensitive.
        return (keys == null || keys.contains(requiredKey));
    }

    /**
     * Resource proxy class.
     */
    public static class ResourceProxy {
        
        /**
         * Returns the bundle value for a present key and null otherwise, so a missing key leaves
         * the component text null instead of throwing.
         */
        protected String getString(String key)
        {
            if (VCSArb.getBundle().containsKey(key))
            {
                return VCSArb.get(key);
            }
            return null;
        }
        
        /**
         * Uses the first character of the bundle value as the mnemonic and expects that value to
         * be non-empty. A missing key yields '\0', which sets no visible mnemonic.
         */
        protected int getMnemonic(String key)
        {
            if (VCSArb.getBundle().containsKey(key))
            {
                return VCSArb.get(key).charAt(0);
            }
            return '\0';
        }

    }
    
    /**
     * The panel holding every control; the display mask decides which rows are laid out and which
     * controls stay enabled, and getters give the outer class access to the controls.
     */
    private static class CustomizerUI
            extends JPanel
    {
        /**
         * Single-bit masks combined with bitwise OR in getPage and tested with bitwise AND here
         * and in layoutComponents.
         */
        private static final int DISPLAY_USE_OVERLAYS_CHECKBOX = 0x1;
        private static final int DISPLAY_SILENTLY_SAVE_CHECKBOX = 0x2;
        private static final int DISPLAY_AUTO_CHECKOUTS_CHECKBOX = 0x4;
        private static final int DISPLAY_OPERATION_TIMEOUT_CONTROL = 0x8;
        private static final int DISPLAY_USE_LABEL_DECORATIONS_CHECKBOX = 0x10;
        private static final int DISPLAY_AUTO_CHECKOUT_COMMENT_FIELD = 0x20;
        private static final int DISPLAY_AUTO_ADD_FILES_CHECKBOX = 0x40;
        private static final int DISPLAY_AUTO_PROGRESS_ON_CHECKOUT = 0x80;
        private static final int DISPLAY_AUTO_LOG_MESSAGES = 0x100;
        private static final int DISPLAY_AUTO_CHECKOUT_EXTENDED = 0x200;
        private static final int DISPLAY_AUTO_ADD_EXTENDED = 0x400;

        /**
         * Created at field initialisation along with the overlays checkbox; every other control is
         * created in the constructor before it is configured.
         */
        private JLabel _environmentSettingsLabel = new JLabel();
        private JCheckBox _useOverlaysCheckBox = new JCheckBox();
        private JCheckBox _silentlySaveCheckBox;
        private JCheckBox _autoCheckoutsCheckBox;
        private JCheckBox _useLabelDecorationsCheckBox;
        private JCheckBox _autoAddFilesCheckBox;
        private JCheckBox _autoProgressOnCheckBox;
        private JCheckBox _autoLogMessagesCheckBox;
        private JCheckBox _autoCheckOutBoxExtended;
        private JCheckBox _autoAddBoxExtended;

        private JLabel _operationTimeoutLabel;
        private JRadioButton _operationTimeoutSeconds;
        private JRadioButton _operationTimeoutMinutes;
        private JRadioButton _operationTimeoutHours;
        private NumberTextField _operationTimeoutQuantity;
        
        private JLabel _autoCheckoutCommentLabel;
        private JTextField _autoCheckoutCommentField;

        /**
         * Configures texts, then disables controls whose bits are clear, then lays out the rows
         * and adds listeners. This order ensures the enabled state is settled before listeners
         * exist.
         */
        CustomizerUI(int displayFlags, ResourceProxy resourceProxy)
        {
            super();

            // Command the proxy for resources
            _useOverlaysCheckBox.setText(resourceProxy.getString(RES_ID_USE_OVERLAYS_CHECKBOX_TEXT));
            _useOverlaysCheckBox.setMnemonic(resourceProxy.getMnemonic(RES_ID_USE_OVERLAYS_CHECKBOX_MNEMONIC));
            
            _silentlySaveCheckBox = new JCheckBox();
            _silentlySaveCheckBox.setText(resourceProxy.getString(RES_ID_SILENTLY_SAVE_CHECKBOX_TEXT));
            _silentlySaveCheckBox.setMnemonic(resourceProxy.getMnemonic(RES_ID_SILENTLY_SAVE_CHECKBOX_MNEMONIC));
            
            _autoCheckoutsCheckBox = new JCheckBox();
            _autoCheckoutsCheckBox.setText(resourceProxy.getString(RES_ID_AUTO_CHECKOUTS_CHECKBOX_TEXT));
            _autoCheckoutsCheckBox.setMnemonic(resourceProxy.getMnemonic(RES_ID_AUTO_CHECKOUTS_CHECKBOX_MNEMONIC));

            _autoAddFilesCheckBox = new JCheckBox();
            _autoAddFilesCheckBox.setText(resourceProxy.getString(RES_ID_AUTO_ADDFILE_TEXT));
            _autoAddFilesCheckBox.setMnemonic(resourceProxy.getMnemonic(RES_ID_AUTO_ADDFILE_MNEMONIC));

            _useLabelDecorationsCheckBox = new JCheckBox();
            _useLabelDecorationsCheckBox.setText(resourceProxy.getString(RES_ID_USE_LABEL_DECORATIONS_TEXT));
            _useLabelDecorationsCheckBox.setMnemonic(resourceProxy.getMnemonic(RES_ID_USE_LABEL_DECORATIONS_MNEMONIC));

            _autoCheckoutCommentLabel = new JLabel(); 
            _autoCheckoutCommentLabel.setText(resourceProxy.getString(RES_ID_AUTO_CHECKOUTS_COMMENT_TEXT));
            _autoCheckoutCommentLabel.setDisplayedMnemonic(resourceProxy.getMnemonic(RES_ID_AUTO_CHECKOUTS_COMMENT_MNEMONIC));

            _autoProgressOnCheckBox = new JCheckBox();
            _autoProgressOnCheckBox.setText(resourceProxy.getString(RES_ID_AUTO_PROGRESS_ON_CHECKOUT_TEXT));
            _autoProgressOnCheckBox.setMnemonic(resourceProxy.getMnemonic(RES_ID_AUTO_PROGRESS_ON_CHECKOUT_MNEMONIC));

            _autoLogMessagesCheckBox = new JCheckBox();
            _autoLogMessagesCheckBox.setText(resourceProxy.getString(RES_ID_AUTO_LOG_MESSAGE_TEXT));
            _autoLogMessagesCheckBox.setMnemonic(resourceProxy.getMnemonic(RES_ID_AUTO_LOG_MESSAGE_MNEMONIC));

            _autoCheckOutBoxExtended = new JCheckBox();
            _autoCheckOutBoxExtended.setText(resourceProxy.getString(RES_ID_AUTO_CHECKOUTS_EXTEND_MESSAGE_TEXT));
            _autoCheckOutBoxExtended.setMnemonic(resourceProxy.getMnemonic(RES_ID_AUTO_CHECKOUTS_EXTEND_MNEMONIC));

            _autoAddBoxExtended = new JCheckBox();
            _autoAddBoxExtended.setText(resourceProxy.getString(RES_ID_AUTO_ADD_EXTEND_MESSAGE_TEXT));
            _autoAddBoxExtended.setMnemonic(resourceProxy.getMnemonic(RES_ID_AUTO_ADD_EXTEND_MNEMONIC));
            
            _operationTimeoutLabel = new JLabel();
            _operationTimeoutSeconds = new JRadioButton();
            _operationTimeoutMinutes = new JRadioButton();
            _operationTimeoutHours = new JRadioButton();
            _operationTimeoutQuantity = new NumberTextField();
            
            _autoCheckoutCommentField = new JTextField(); 
            
            // Links the label to the comment field, so the label's displayed mnemonic moves focus
            // to the field.
            _autoCheckoutCommentLabel.setLabelFor(_autoCheckoutCommentField);

            // The label is its own target, so its mnemonic has no separate component to focus.
            ResourceUtils.resLabel(_environmentSettingsLabel, _environmentSettingsLabel, VCSArb.get("ENVIRONMENT_SETTINGS")); 
            
            // Makes the timeout label's mnemonic focus the quantity field.
            ResourceUtils.resLabel(_operationTimeoutLabel,
                                   _operationTimeoutQuantity,
                                   VCSArb.get("OPERATION_TIMEOUT"));

            ResourceUtils.resButton(
                    _operationTimeoutSeconds,
                    VCSArb.get("OPERATION_TIMEOUT_SECONDS"));
            ResourceUtils.resButton(
                    _operationTimeoutMinutes,
                    VCSArb.get("OPERATION_TIMEOUT_MINUTES"));
            ResourceUtils.resButton(_operationTimeoutHours,
                                    VCSArb.get("OPERATION_TIMEOUT_HOURS"));

            // Grouping makes the three scale buttons mutually exclusive. Each button's model keeps
            // a reference to the group, so dropping the local reference below does not undo the
            // grouping.
            ButtonGroup operationTimeoutButtonGroup = new ButtonGroup();
            operationTimeoutButtonGroup.add(_operationTimeoutSeconds);
            operationTimeoutButtonGroup.add(_operationTimeoutMinutes);
            operationTimeoutButtonGroup.add(_operationTimeoutHours);

            operationTimeoutButtonGroup = null;

            // Ten columns wide, unsigned, with Integer as the data type; the Integer setting is
            // what lets savePreferences cast getNumber to Integer.
            _operationTimeoutQuantity.setColumns(10);
            _operationTimeoutQuantity.setDecimal(true);
            _operationTimeoutQuantity.setSigned(false);
            _operationTimeoutQuantity.setDataType(Integer.class);

            // The AND result is either 0 or the positive bit, so <= 0 means the bit is clear. A
            // control with a clear bit stays disabled, and some are still laid out, such as the
            // overlays checkbox.
            if ((displayFlags & DISPLAY_USE_OVERLAYS_CHECKBOX) <= 0)
            {
                _useOverlaysCheckBox.setEnabled(false);
            }

            if ((displayFlags & DISPLAY_SILENTLY_SAVE_CHECKBOX) <= 0)
            {
                _silentlySaveCheckBox.setEnabled(false);
            }

            if ((displayFlags & DISPLAY_AUTO_CHECKOUTS_CHECKBOX) <= 0)
            {
                _autoCheckoutsCheckBox.setEnabled(false);
            }

            if ((displayFlags & DISPLAY_AUTO_ADD_FILES_CHECKBOX) <= 0) {
                _autoAddFilesCheckBox.setEnabled(false);
            }

            if ((displayFlags & DISPLAY_USE_LABEL_DECORATIONS_CHECKBOX) <= 0) {
                _useLabelDecorationsCheckBox.setEnabled(false);
            }

            if ((displayFlags & DISPLAY_AUTO_PROGRESS_ON_CHECKOUT) <= 0) {
                _autoProgressOnCheckBox.setEnabled(false);
            }

            if ((displayFlags & DISPLAY_AUTO_CHECKOUT_EXTENDED) <= 0) {
                _autoCheckOutBoxExtended.setEnabled(false);
            }

            if ((displayFlags & DISPLAY_AUTO_ADD_EXTENDED) <= 0) {
                _autoAddBoxExtended.setEnabled(false);
            }

            // The whole timeout group is disabled together so the label, quantity and scale
            // buttons never disagree.
            if ((displayFlags & DISPLAY_OPERATION_TIMEOUT_CONTROL) <= 0)
            {
                _operationTimeoutLabel.setEnabled(false);
                _operationTimeoutSeconds.setEnabled(false);
                _operationTimeoutMinutes.setEnabled(false);
                _operationTimeoutHours.setEnabled(false);
                _operationTimeoutQuantity.setEnabled(false);
            }

            // The environment heading is greyed out only when all four of these checkboxes are
            // disabled; the other checkboxes do not affect it.
            if (!_useOverlaysCheckBox.isEnabled() &&
                !_useLabelDecorationsCheckBox.isEnabled() &&
                !_silentlySaveCheckBox.isEnabled() &&
                !_autoCheckoutsCheckBox.isEnabled())
            {
                _environmentSettingsLabel.setEnabled(false);
            }

            // Layout reads only the mask; addListener comes last so that disabling above cannot
            // trigger listener logic.
            layoutComponents(displayFlags);

            addListener();
        }

        /**
         * Public accessors used by the outer class during load and save; each returns the same
         * instance for the panel's lifetime.
         */
        public JCheckBox getUseOverlaysCheckBox()
        {
            return _useOverlaysCheckBox;
        }

        public JCheckBox getSilentlySaveCheckBox()
        {
            return _silentlySaveCheckBox;
        }

        public JCheckBox getAutoCheckoutsCheckBox()
        {
            return _autoCheckoutsCheckBox;
        }

        public JCheckBox getAutoAddFilesCheckBox() {
            return _autoAddFilesCheckBox;
        }

        public JCheckBox getUseLabelDecorationsCheckBox() {
            return _useLabelDecorationsCheckBox;
        }

        public JRadioButton getOperationTimeoutSeconds()
        {
            return _operationTimeoutSeconds;
        }

        public JRadioButton getOperationTimeoutMinutes()
        {
            return _operationTimeoutMinutes;
        }

        public JRadioButton getOperationTimeoutHours()
        {
            return _operationTimeoutHours;
        }

        public NumberTextField getOperationTimeoutQuantity()
        {
            return _operationTimeoutQuantity;
        }

        public JTextField getAutoCheckoutCommentField() {
          return _autoCheckoutCommentField;
        }

        /**
         * Builds one grid row per control, each starting with a horizontal gap and spanning the
         * remaining columns. Rows appear in a fixed order: overlays, then the add group, log
         * messages, the checkout group, comment and silent save, with the timeout block at the
         * bottom.
         */
        private void layoutComponents(int displayFlags)
        {
            // INSET2 gives uniform 2-pixel padding, and IDENT_INSETS adds a 30-pixel left inset
            // that indents dependent options under their parent checkbox.
            Insets INSET2 = new Insets(2, 2, 2, 2);
            Insets IDENT_INSETS = new Insets(2, 30, 2, 2);
            
            LayoutBuilder layoutBuilder = new LayoutBuilder();

            // Seven columns leave room for the timeout row's gap, quantity, three radio buttons
            // and filler; without the timeout block, two columns (gap plus control) suffice.
            int columns = (displayFlags & DISPLAY_OPERATION_TIMEOUT_CONTROL) > 0 ? 7 : 2;

            // 18 is the north-west anchor
            layoutBuilder.setDefaultAnchor(18);
            layoutBuilder.add(_environmentSettingsLabel, INSET2, columns, false, true);
            layoutBuilder.nl();

            layoutBuilder.setDefaultAnchor(18);
            layoutBuilder.addHGap();
            // The overlays checkbox is added regardless of its bit; a clear bit only leaves it
            // disabled by the constructor.
            layoutBuilder.add(_useOverlaysCheckBox, INSET2, columns-1, false, true);
            layoutBuilder.nl();

            if ((displayFlags & DISPLAY_USE_LABEL_DECORATIONS_CHECKBOX) > 0)
            {
                layoutBuilder.addHGap();
                layoutBuilder.add(_useLabelDecorationsCheckBox, INSET2, columns-1, false, true);
                layoutBuilder.nl();
            }

            if ((displayFlags & DISPLAY_AUTO_ADD_FILES_CHECKBOX) > 0) {
                layoutBuilder.addHGap();
                layoutBuilder.add(_autoAddFilesCheckBox, INSET2, columns-1, false, true);
                layoutBuilder.nl();
            }

            if ((displayFlags & DISPLAY_AUTO_ADD_EXTENDED) > 0) {
                layoutBuilder.addHGap();
                // Indented with IDENT_INSETS to show it depends on the auto-add checkbox above.
                layoutBuilder.add(_autoAddBoxExtended, IDENT_INSETS, columns-1, false, true);
                layoutBuilder.nl();
            }

            // The log-messages checkbox is laid out when its bit is set, but the constructor has
            // no branch that disables it.
            if ((displayFlags & DISPLAY_AUTO_LOG_MESSAGES) > 0) {
                layoutBuilder.addHGap();
                layoutBuilder.add(_autoLogMessagesCheckBox, INSET2, columns-1, false, true);
                layoutBuilder.nl();
            }

            if ((displayFlags & DISPLAY_AUTO_CHECKOUTS_CHECKBOX) > 0)
            {
                layoutBuilder.setDefaultAnchor(18);
                layoutBuilder.addHGap();
                layoutBuilder.add(_autoCheckoutsCheckBox, INSET2, columns-1, false, true);
                layoutBuilder.nl();
            }

            if ((displayFlags & DISPLAY_AUTO_CHECKOUT_EXTENDED) > 0) {
                layoutBuilder.addHGap();
                // Indented like the auto-progress row below, marking both as dependents of the
                // auto-checkouts checkbox.
                layoutBuilder.add(_autoCheckOutBoxExtended, IDENT_INSETS, columns-1, false, true);
                layoutBuilder.nl();
            }

            if ((displayFlags & DISPLAY_AUTO_PROGRESS_ON_CHECKOUT) > 0) {
                layoutBuilder.addHGap();
                layoutBuilder.add(_autoProgressOnCheckBox, IDENT_INSETS, columns-1, false, true);
                layoutBuilder.nl();
            }
            
            if ((displayFlags & DISPLAY_AUTO_CHECKOUT_COMMENT_FIELD) > 0) {
                layoutBuilder.addHGap();
                layoutBuilder.add(_autoCheckoutCommentLabel, INSET2, columns-1, false, true);
                layoutBuilder.nl();
                layoutBuilder.addHGap();
                layoutBuilder.add(_autoCheckoutCommentField, INSET2, columns-1, false, true);
                layoutBuilder.nl();
            }
            
            if ((displayFlags & DISPLAY_SILENTLY_SAVE_CHECKBOX) > 0)
            {
                layoutBuilder.setDefaultAnchor(18);

                layoutBuilder.addHGap();
                layoutBuilder.add(_silentlySaveCheckBox, INSET2, columns-1, false, true);
                layoutBuilder.nl();
            }

            // A vertical gap separates the checkbox rows from the timeout block.
            layoutBuilder.setDefaultAnchor(18);
            layoutBuilder.addVGap();
            layoutBuilder.nl();

            layoutBuilder.setDefaultAnchor(18);
            if ((displayFlags & DISPLAY_OPERATION_TIMEOUT_CONTROL) > 0)
            {
                layoutBuilder.add(_operationTimeoutLabel, INSET2, columns, false, true);
                layoutBuilder.nl();
                
                layoutBuilder.addHGap();
                // The quantity field and the three scale buttons take one column each on the same
                // row, and the filler absorbs the leftover width.
                layoutBuilder.add(_operationTimeoutQuantity, INSET2, 1, false, true);
                layoutBuilder.add(_operationTimeoutSeconds, INSET2, 1, false, false);
                layoutBuilder.add(_operationTimeoutMinutes, INSET2, 1, false, false);
                layoutBuilder.add(_operationTimeoutHours, INSET2, 1, false, false);
                layoutBuilder.addHFiller();
                layoutBuilder.nl();
                
                layoutBuilder.addVGap();
                layoutBuilder.nl();
            }

            // Only here do the built rows become children of this panel; before this call the
            // panel is empty.
            layoutBuilder.addToPanel(this);
        }

        /**
         * These accessors are private, but the enclosing class can still call them because Java
         * permits access to a nested class's private members.
         */
        private JCheckBox getAutoProgessOnCheckoutCheckBox() {
            return _autoProgressOnCheckBox;
        }
        
        private JCheckBox getAutoLogMessagesField() {
            return _autoLogMessagesCheckBox;
        }

        private JCheckBox getAutoCheckoutExtended() {
            return _autoCheckOutBoxExtended;
        }

        private JCheckBox getAutoAddExtended() {
            return _autoAddBoxExtended;
        }

        /**
         * Clicking a parent checkbox keeps its dependents' enabled state in step with its
         * selection. These listeners fire only on user actions, not on setSelected, which is why
         * loadPreferences also sets the enabled state by hand.
         */
        private void addListener() {
            _autoCheckoutsCheckBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    JCheckBox checkBox = (JCheckBox)e.getSource();
                    // Both dependents follow the parent: unchecking auto-checkouts disables
                    // auto-progress and extended checkout but leaves their selection unchanged.
                    _autoProgressOnCheckBox.setEnabled(checkBox.isSelected());
                    _autoCheckOutBoxExtended.setEnabled(checkBox.isSelected());
                }
            });

            _autoAddFilesCheckBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    JCheckBox checkBox = (JCheckBox)e.getSource();
                    // The extended add option is enabled only while auto-add files is checked.
                    _autoAddBoxExtended.setEnabled(checkBox.isSelected());
                }
            });
        }
    }
}
