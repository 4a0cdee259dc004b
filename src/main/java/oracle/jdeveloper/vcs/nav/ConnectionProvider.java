package oracle.jdeveloper.vcs.nav;

import java.net.URL;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Observable;

import oracle.ide.layout.ViewId;
import oracle.ide.model.Element;
import oracle.ide.view.View;
import oracle.ideimpl.vcscore.VersioningRegistration;
import oracle.ideimpl.vcscore.VersioningRegistrations;
import oracle.ideimpl.vcscore.nav.ConnectionProviderRegistry;

/**
 * This class should be extended by all classes that can create a collection
 * of sub-projects from the current connection list without forcing an
 * exhaustive listing of all the information contained in the connection.
 */
public abstract class ConnectionProvider extends oracle.ideimpl.vcscore.nav.ConnectionProvider {
  protected ConnectionProvider() {
    super();
  }

  /**
   * Throws UnsupportedOperationException when the registration for this system id has no VCS type.
   */
  public String getALMTeamSourceControlType() {
    VersioningRegistration registration = VersioningRegistrations.getInstance().lookup(this.getSystemId());

    if (registration.getVcsType() != null) {
      return registration.getVcsType();
    }

    throw new UnsupportedOperationException();
  }

  /**
   * Creates a list of connections represented by the incoming parameter, "criteria".
   *
   * @param criteria The list of connections to display.
   * @return The node object to display.
   */
  public Element createConnectionListNode(final Collection<Map<String, String>> criteria) {
    // Never creates connections.
    return createConnectionListNode(criteria, false);
  }

  /**
   * Subclasses must override this. BaseConnectionProvider does.
   */
  public Element createConnectionListNode(final Collection<Map<String, String>> criteria, boolean createConnections) {
    throw new UnsupportedOperationException();
  }

  public Observable getConnectionObservable() {
    throw new UnsupportedOperationException();
  }

  /**
   * Some of the connection creation functions (i.e. createConnectionListNode) can be more expensive than others
   * at times.  This method can be used to convert the criteria being passed into one that will be used with the
   * matchConnectionToCriteria method.
   * 
   * This allows you to convert a single criteria to one that is better tested (for example, convert url to 
   * method/host/port/path).
   * 
   * @param criteria
   */
  protected Map<String, String> createTestCriteria(Map<String, String> criteria) {
    return criteria;
  }

  public Map<String, String> getConnectionCriteria(URL url) {
    throw new UnsupportedOperationException();
  }

  /**
   * Given a collection of criteria, this method returns the criteria that matches the incoming connection.
   *
   * @param criteria The list of connections criteria to search.
   * @param connection The connection we want matched to its criteria.
   * @return The connection criteria that matches the incoming connection.
   */
  public Map<String, String> matchConnectionToCriteria(Collection<Map<String, String>> criteria,
                                                       Map<String, String> connection) {
    String[] criteriaKeys = getConnectionCriteriaKeys();
    Collection<Object> connectionValues = getValuesFromCriteria(criteriaKeys, connection);

    // A connection holding none of the keys matches nothing.
    if (connectionValues.isEmpty()) {
      return null;
    }

    for (Map<String, String> criteria1 : criteria) {
      Collection<Object> criteriaValues = getValuesFromCriteria(criteriaKeys, criteria1);

      if (connectionValues.equals(criteriaValues)) {
        return criteria1;
      }
    }

    return null;
  }

  private final Collection<Object> getValuesFromCriteria(String[] criteriaKeys, Map<String, String> criteria) {
    final Collection<Object> values = new ArrayList<Object>();

    for (String criteriaKey : criteriaKeys) {
      // A key that is present with a null value still adds an entry holding a null.
      if (criteria.containsKey(criteriaKey)) {
        values.add(new AbstractMap.SimpleEntry<String, String>(criteriaKey, criteria.get(criteriaKey)));
      }
    }

    return values;
  }

  /**
   * Returns the keys used in the criteria maps to identify a connection.  These are the keys
   * compared when matching connections to criteria.
   *
   * @return List of keys used to identify a connection for this ConnectionProvider.
   */
  protected String[] getConnectionCriteriaKeys() {
    throw new UnsupportedOperationException();
  }

  /**
   * Whether the version viewer can be opened for the given criteria.
   *
   * @param criteria The criteria of the repository that contains the file.
   * @return true if the version viewer can be opened, false otherwise.
   */
  public boolean canOpenVersionViewer(Map<String, String> criteria) {
    return false;
  }

  /**
   * This method is called to open the version viewer.
   *
   * @param criteria The criteria of the repository that contains the file.
   * @param path The path to open.
   * @param revision The revision to show.
   */
  public void openVersionViewer(Map<String, String> criteria, String path, String revision) throws Exception {
    throw new UnsupportedOperationException();
  }

  /**
   * Does nothing.
   */
  @Deprecated
  public final static void registerProvider(String vcsId, ConnectionProvider provider) {
  }

  public static final ConnectionProvider lookupProvider(String vcsId) {
    // Returns null when nothing is registered under vcsId or the registered object is of another
    // type.
    Object provider = ConnectionProviderRegistry.getInstance().lookupProvider(vcsId);

    return provider instanceof ConnectionProvider ? ((ConnectionProvider)provider) : null;
  }

  public static final boolean isVersioningConnectionView(View view) {
    if (view == null) {
      return false;
    }

    // Only the view type is compared. Two types count as versioning views.
    final ViewId viewId = new ViewId(view.getId());

    return
        viewId.getType().equals("VersioningNavigatorWindow") || 
        viewId.getType().equals("oracle-jdeveloper-vcsaccordion-VCS_ACCORDION_VIEW_TYPE");
  }
}
