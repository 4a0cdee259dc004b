/*
 * Indexes a profile's menu sections by their ID and holds an optional DynamicCommandChooser class
 * bound to the extension's class loader.
 */
package oracle.jdevimpl.vcs.generic.profile;

import java.util.HashMap;
import java.util.Map;

import javax.ide.extension.ExtensionRegistry;
import javax.ide.util.MetaClass;

import oracle.jdeveloper.vcs.generic.DynamicCommandChooser;

public final class MenusInfo
  extends BaseInfo
{
  /**
   * A section whose ID is already present replaces the earlier one; an object that is not a
   * SectionsInfo fails the cast.
   */
  public void addVcsMenu(
    Object menu)
  {
    _menus.put(((SectionsInfo)menu).getID(), menu);
  }

  /**
   * Returns null for an unknown ID.
   */
  public SectionsInfo getMenu(
    String menuId)
  {
    return (SectionsInfo)_menus.get(menuId);
  }

  public void setDynamicChooserClass(
    String className)
  {
    _dcClass = new MetaClass<DynamicCommandChooser>(
      ExtensionRegistry.getExtensionRegistry().getClassLoader(
        getExtensionID()),
      className);
  }

  public Class<DynamicCommandChooser> getDynamicChooserClass()
    throws ClassNotFoundException
  {
    return _dcClass != null
           ? _dcClass.<DynamicCommandChooser>toClass()
           : null;
  }

  private MetaClass<DynamicCommandChooser> _dcClass;
  private final Map _menus = new HashMap(10);
}
