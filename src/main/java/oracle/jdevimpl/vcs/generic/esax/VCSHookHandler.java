/*
 * Builds the in-memory VCS profile model from extension manifest XML in this hook's namespace. The
 * base hook walks the elements, and the resolver registered in the constructor maps each element's
 * local name to the class to create. handleComplexElementStart stamps the extension ID and pushes
 * each XML attribute into a String setter by reflection, and the pre/post initialize callbacks
 * hand each object to InitializableProfileObject hooks. Text-only elements with an rskey are
 * translated: the start callback records this on a stack, and the matching attachData pops it and
 * swaps the raw text for the translated string.
 */
package oracle.jdevimpl.vcs.generic.esax;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import javax.ide.extension.DynamicHook;
import javax.ide.extension.ElementContext;
import javax.ide.extension.ElementEndContext;
import javax.ide.extension.ElementName;
import javax.ide.extension.ElementStartContext;
import javax.ide.extension.I18NStringVisitor;
import javax.ide.extension.spi.Stack;

import oracle.jdeveloper.vcs.generic.ActionRequirement;
import oracle.jdevimpl.vcs.generic.ProfileInfoRegistry;
import oracle.jdevimpl.vcs.generic.profile.ActionAffectsInfo;
import oracle.jdevimpl.vcs.generic.profile.ActionInfo;
import oracle.jdevimpl.vcs.generic.profile.ActionRequiresInfo;
import oracle.jdevimpl.vcs.generic.profile.ActionsInfo;
import oracle.jdevimpl.vcs.generic.profile.AutomaticActionInfo;
import oracle.jdevimpl.vcs.generic.profile.BaseInfo;
import oracle.jdevimpl.vcs.generic.profile.ChangeListInfo;
import oracle.jdevimpl.vcs.generic.profile.ClientInfoInfo;
import oracle.jdevimpl.vcs.generic.profile.EventBusInfo;
import oracle.jdevimpl.vcs.generic.profile.FileSystemHelperInfo;
import oracle.jdevimpl.vcs.generic.profile.FileSystemInfo;
import oracle.jdevimpl.vcs.generic.profile.HistoryGraphProviderInfo;
import oracle.jdevimpl.vcs.generic.profile.HistoryPropertyInfo;
import oracle.jdevimpl.vcs.generic.profile.HistoryProviderInfo;
import oracle.jdevimpl.vcs.generic.profile.InitializableProfileObject;
import oracle.jdevimpl.vcs.generic.profile.MenusInfo;
import oracle.jdevimpl.vcs.generic.profile.PendingChangesInfo;
import oracle.jdevimpl.vcs.generic.profile.ProfileInfo;
import oracle.jdevimpl.vcs.generic.profile.PropertyInfo;
import oracle.jdevimpl.vcs.generic.profile.PropertyProviderInfo;
import oracle.jdevimpl.vcs.generic.profile.RefreshActionInfo;
import oracle.jdevimpl.vcs.generic.profile.SectionInfo;
import oracle.jdevimpl.vcs.generic.profile.SectionsInfo;
import oracle.jdevimpl.vcs.generic.profile.SimpleIdentifiableInfo;
import oracle.jdevimpl.vcs.generic.profile.StatusInfo;
import oracle.jdevimpl.vcs.generic.profile.StatusesInfo;
import oracle.jdevimpl.vcs.generic.profile.VCSHookInfo;
import oracle.jdevimpl.vcs.generic.util.DelegatingURLFilter;
import oracle.jdevimpl.vcs.generic.util.SimpleStatusFilter;

public class VCSHookHandler extends DynamicHook {
  private static final String VCS_HOOK_NAMESPACE = "http://xmlns.oracle.com/jdeveloper/vcshook";

  /**
   * Maps an element's local name to the class created for it, and several names share a class:
   * accept-status and reject-status both yield StatusRef. A name not in the map resolves to null.
   */
  private static final Map sTypeMap = new HashMap(10);
  /**
   * Used as a set whose values are all null, so membership must be tested with containsKey, since
   * get returns null for listed and unlisted names alike.
   */
  private static final Map sIgnorableAttributes = new HashMap(10);
  /**
   * Scope-data key under which the i18n visitor hands the translated string to attachData.
   */
  private static final String sI18NStringKey =
    VCSHookHandler.class.getName() + ".i18nStringKey";
  /**
   * Holds one flag per simple element now open, TRUE when it had a non-empty rskey.
   * handleSimpleElementStart pushes and attachData pops, so the two must come in matching pairs or
   * later elements read the wrong flag.
   */
  private final Stack _rskeyElementIndicators = new Stack();
  private final I18NStringVisitor _i18nHandler =
    new I18NStringVisitor() {
      // Called by the visitor once the rskey is resolved; the string is parked in scope data
      // because attachData, not this callback, decides what data is attached.
      protected void string(ElementContext context, String translatedString) {
        context.getScopeData().put(sI18NStringKey, translatedString);
      }
    };

  static {
    sTypeMap.put("vcs-hook", VCSHookInfo.class);
    sTypeMap.put("vcs-profile", ProfileInfo.class);
    sTypeMap.put("client-info", ClientInfoInfo.class);
    sTypeMap.put("property", PropertyInfo.class);
    sTypeMap.put("file-system", FileSystemInfo.class);
    sTypeMap.put("url-filter", DelegatingURLFilter.class);
    sTypeMap.put("helper", FileSystemHelperInfo.class);
    sTypeMap.put("statuses", StatusesInfo.class);
    sTypeMap.put("cache-policy", StatusesInfo.CachePolicyInfo.class);
    sTypeMap.put("status", StatusInfo.class);
    sTypeMap.put("overlay-icon-ref", StatusInfo.OverlayIconRefInfo.class);
    sTypeMap.put("status-filter", SimpleStatusFilter.class);
    sTypeMap.put("accept-status", SimpleStatusFilter.StatusRef.class);
    sTypeMap.put("reject-status", SimpleStatusFilter.StatusRef.class);
    sTypeMap.put("event-bus", EventBusInfo.class);
    sTypeMap.put("actions", ActionsInfo.class);
    sTypeMap.put("refresh-action", RefreshActionInfo.class);
    sTypeMap.put("action", ActionInfo.class);
    sTypeMap.put("icon-ref", ActionInfo.IconRefInfo.class);
    sTypeMap.put("requires", ActionRequiresInfo.class);
    sTypeMap.put("requirement", ActionRequirement.class);
    sTypeMap.put("affects", ActionAffectsInfo.class);
    sTypeMap.put("url-filter-ref", ActionAffectsInfo.UrlFilterRef.class);
    sTypeMap.put("status-filter-ref", ActionAffectsInfo.StatusFilterRef.class);
    sTypeMap.put("automatic-action", AutomaticActionInfo.class);
    sTypeMap.put("menus", MenusInfo.class);
    sTypeMap.put("vcs-menu", SectionsInfo.class);
    sTypeMap.put("section", SectionInfo.class);
    sTypeMap.put("item", SectionInfo.ItemInfo.class);
    sTypeMap.put("history-provider", HistoryProviderInfo.class);
    sTypeMap.put("history-property", HistoryPropertyInfo.class);
    sTypeMap.put("property-provider", PropertyProviderInfo.class);
    sTypeMap.put("pending-changes", PendingChangesInfo.class);
    sTypeMap.put("change-list", ChangeListInfo.class);
    sTypeMap.put("display-property", ChangeListInfo.CLDisplayPropertyInfo.class);
    sTypeMap.put("visible-statuses", ChangeListInfo.VisibleStatusesInfo.class);
    sTypeMap.put("conflict-statuses", ChangeListInfo.ConflictStatusesInfo.class);
    sTypeMap.put("status-ref", SimpleIdentifiableInfo.class);
    
    // support aliases
    sTypeMap.put("toolbar", SectionsInfo.class);
    sTypeMap.put("context-menu", SectionsInfo.class);
    
    sTypeMap.put("history-graph-provider", HistoryGraphProviderInfo.class);

    sIgnorableAttributes.put("xmlns", null);
    sIgnorableAttributes.put("class", null);
  }

  public VCSHookHandler() {
    // With no argument, the root of the built object tree is the shared ProfileInfoRegistry
    // instance.
    this(ProfileInfoRegistry.getInstance());
  }

  public VCSHookHandler(Object rootObject) {
    super(rootObject);
    // Only the local name is looked up, so the element's namespace prefix plays no part in
    // choosing the class.
    registerElementTypeResolver(new ElementTypeResolver(){
        public Class resolveType(ElementName elementName) {
          return (Class) sTypeMap.get(elementName.getLocalName());
        }
    });
  }

  protected String getHookNamespaceURI() {
    return VCS_HOOK_NAMESPACE;
  }

  protected void handleComplexElementStart(Object applicationObject,
                                           ElementStartContext context) {
    // The extension ID is stamped before any attribute setter runs, because setters such as
    // ActionsInfo.setControllerClass use it to pick the class loader.
    if (applicationObject instanceof BaseInfo) {
      ((BaseInfo)applicationObject).initExtensionID(context.getExtension().getID());
    }
    
    if (applicationObject instanceof ProfileInfo) {
      ProfileInfo p = (ProfileInfo) applicationObject;
      // The resource bundle class is read from the element's scope data and is null when absent;
      // the profile's ID is always its extension's ID.
      p.setRsbundleClass((String) context.getScopeData().get("rsbundleclass"));
      p.setID(context.getExtension().getID());
    }

    for (Iterator i = context.getAttributeNames().iterator(); i.hasNext(); ) {
      String attrName = (String) i.next();
      // xmlns and class attributes are never passed to setters.
      if (isIgnorableAttribute(attrName))
        continue;
      String attrValue = context.getAttributeValue(attrName);
      // Each remaining attribute goes to a method of the object that takes one String, looked up
      // by the attribute's name.
      Method m = findMethod(context, applicationObject, attrName, new Class[] { String.class });
      try {
        m.invoke(applicationObject, attrValue);
      }
      catch (InvocationTargetException ite) {
        log(context, Level.SEVERE,
            "Unable to attach data '" + attrValue + "' to " + applicationObject.toString() +
            " for attribute '" + attrName + "' using method '" + m.getName());
        ite.getTargetException().printStackTrace();
      }
      catch (Exception e) {
        log(context, Level.SEVERE,
            "Unable to attach data '" + attrValue + "' to " + applicationObject.toString() +
            " for attribute '" + attrName + "' using method '" + m.getName());
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Only a non-empty rskey starts translation, and rskey="" counts as none. A flag is pushed in
   * both cases so that attachData's pop always has a match.
   */
  protected void handleSimpleElementStart(ElementStartContext context) {
    String key = context.getAttributeValue("rskey");
    if (key != null && key.length() > 0) {
      _rskeyElementIndicators.push(Boolean.TRUE);
      _i18nHandler.start(context);
    }
    else {
      _rskeyElementIndicators.push(Boolean.FALSE);
    }
  }
  
  @Override
  protected void attachData(Object parent, String data, ElementEndContext context) {
    // The popped flag belongs to the element now ending, because nested simple elements were
    // pushed later and so are popped earlier.
    if (((Boolean) _rskeyElementIndicators.pop()).booleanValue()) {
      _i18nHandler.end(context);
      data = (String) context.getScopeData().get(sI18NStringKey);
      // Removed once read so the key does not linger in scope data after this element.
      context.getScopeData().remove(sI18NStringKey);
    }
    super.attachData(parent, data, context);
  }
  
  /**
   * Passes the parent to InitializableProfileObject targets and leaves other objects alone.
   * Exceptions are printed and swallowed, so loading goes on with the next object.
   */
  protected void invokePreInitialize(Object parent, Object target) {
    if (target instanceof InitializableProfileObject) {
      try {
        ((InitializableProfileObject)target).preInitialize(parent);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Counterpart of invokePreInitialize without the parent, with the same type filter and error
   * handling.
   */
  protected void invokePostInitialize(Object target) {
    if (target instanceof InitializableProfileObject) {
      try {
        ((InitializableProfileObject)target).postInitialize();
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private boolean isIgnorableAttribute(String attrName) {
    return sIgnorableAttributes.containsKey(attrName);
  }
}
