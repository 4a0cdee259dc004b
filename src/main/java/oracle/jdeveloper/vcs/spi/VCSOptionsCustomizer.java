package oracle.jdeveloper.vcs.spi;

import java.awt.Component;
import java.util.Map;

/**
 * During connection processing, you can define option customizers to establish 
 * additional extension options that your VCS wants to capture. 
 * VCSOptionCustomizers are part of your 
 * VCSExtensionForm and are placed on the Options page of the form.
 * <p>
 * The VCS framework collects and acts upon basic information about your VCS that is 
 * provided through the metadata file. Use VCSOptionCustomizers to collect 
 * any other information that the framework is not aware of.
 * <p> 
 * VCSOptionCustomizer has the following main tasks:
 * <li>Interface with the extension form by associating UI customized to 
 * collect additional information with  the getComponent() method.
 * <li>Set initial information into the extension form by using the setOptions() method.
 * <li>Validate the entered information so that it can be persisted by using the getOptions() method.
 * <li>Validate the additional data based on the component's presentation and by using
 * the validateOptions() method.
 * <p>
 * VCSOptionCustomizers do not directly participate in any runtime administration processes; they 
 * are exclusively used to define what additional, custom information you want to allow your 
 * customers to define. 
 * 
 * @see VCSOptionsCustomizerAdapter
 */
public interface VCSOptionsCustomizer 
{
  /**
   * Gets the option component. Called only once after the default constructor is 
   * called. The framework assumes that the returned component is not null.
   * <p>
   * @return the component, used as part of an extension form to collect additional 
   * VCS-specific options
   */
  abstract Component getComponent();
  
  /**
   * Sets components and builds its UI according to the specified values of its options at 
   * runtime. Called before the option component is shown. 
   * If the connection is edited, the map contains the saved options for that connection, 
   * otherwise it is either empty or contains the defaults for a new connection.
   * <p> 
   * @param options the connection options 
   */
  abstract void setOptions(Map<?, ?> options);
  
  /**
   * Gets the options of the option component. If a non-null value is returned, 
   * this is either stored into the connection's user options, or into the connection extension 
   * form if a null value is returned. This differentiation allow the implementation the extract 
   * some "private-only" settings (such as a server connection string) directly into the extension.
   * <p>Called after the option component is hidden in response to the user's settings in the component. 
   * @return the non-null options, as set by the user in the option component
   */
  abstract Map<?, ?> getOptions();
  
  /**
   * Validates the options entered through the form and displayed on its component.
   * <p>
   * Called when any user interface events occur within the option component.
   * @throws VCSException when the options in the component are not valid
   */
  abstract void validateOptions() throws VCSException;
  
  /**
   * Returns the first component within this optional component that should get focus 
   * when the parent option component is shown.
   * @return the initial focus component.
   */
  abstract Component getInitialFocusComponent();
}
