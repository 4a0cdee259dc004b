package oracle.jdeveloper.vcs.nav;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.Node;

/**
 * Provider that matches criteria maps against the ConnectionNode children of
 * getConnectionListNode() by host, path prefix and, on ties, method.
 */
public abstract class BaseConnectionProvider extends ConnectionProvider {

  public BaseConnectionProvider() {
    super();
  }

  public abstract Node getConnectionListNode();

  /**
   * Creates a list of connections represented by the incoming parameter "criteria".
   *
   * @param criteria The list of connections to display.
   * @param createConnections Create connections if none exist.
   * @return Node object to display the connection list.
   */
  public Element createConnectionListNode(final Collection<Map<String, String>> criteria, boolean createConnections) {
    // Criteria that resolve to the same connection are grouped, so each connection appears once
    // with all of its directories.
    final Map<ConnectionNode, Collection<String>> nodeToPathsMap =
      new HashMap<ConnectionNode, Collection<String>>();
    final Collection<Element> placeholderNodes = new ArrayList<Element>();

    for (Map<String, String> testCriteria : criteria) {
      testCriteria = createTestCriteria(testCriteria);

      try {
        // The list node is opened on every pass. If it fails, the whole call returns null and no
        // list node is built.
        getConnectionListNode().open();
      } catch (IOException ioe) {
        ioe.printStackTrace();
        return null;
      }

      // Unless createTestCriteria is overridden, the caller's map is used as is.
      ConnectionNode connectionNode = findConnectionNode(testCriteria);

      // In this class createConnectionNodeSilently always returns null, so createConnections only
      // has an effect in a subclass that overrides it.
      if (connectionNode == null && createConnections) {
        connectionNode = createConnectionNodeSilently(testCriteria);
      }

      if (connectionNode == null) {
        // Each unmatched criteria map gets its own placeholder, so duplicate unmatched entries
        // give duplicate placeholders.
        placeholderNodes.add(createConnectionPlaceholderNode(testCriteria));
      } else {
        Collection<String> directoryPaths = nodeToPathsMap.get(connectionNode);

        if (directoryPaths == null) {
          directoryPaths = new ArrayList<String>();
          nodeToPathsMap.put(connectionNode, directoryPaths);
        }

        // A null directory is stored as is. The filter then accepts every path, because
        // isPathFromMutualParent returns true for a null first path.
        directoryPaths.add(getCriteriaDirectory(testCriteria));
      }
    }

    final ConnectionListFilterNode listNode = createConnectionListFilterNode();

    // Connection order follows HashMap iteration, not the order of the criteria.
    for (final Map.Entry<ConnectionNode, Collection<String>> entry : nodeToPathsMap.entrySet()) {
      final Collection<String> directoryPaths = entry.getValue();

      Element connectionFilterNode = createConnectionFilterNode(entry.getKey(), new ConnectionFilter() {
        public boolean accept(final String path) {
          for (String directoryPath : directoryPaths) {
            if (isPathFromMutualParent(directoryPath, path)) {
              return true;
            }
          }
  
          return false;
        }
      });

      ConnectionNodeDecorator connectionDecoratorNode = new ConnectionNodeDecorator(connectionFilterNode);
      connectionDecoratorNode.setConnectionNode(entry.getKey());

      listNode.addConnectionNode(connectionDecoratorNode);
    }

    // Placeholders are added after all connections. ConnectionListFilterNode keeps them after the
    // connections in any case.
    for (final Element element : placeholderNodes) {
      listNode.addPlaceholderNode(element);
    }

    addOverlayClient(listNode);

    return listNode;
  }

  /**
   * Given a collection of criteria this method returns the criteria that matches the incoming connection.
   *
   * @param criteria The list of connections criteria to search.
   * @param connection The connection we want matched to its criteria.
   * @return The connection criteria that matches the incoming connection.
   */
  public Map<String, String> matchConnectionToCriteria(Collection<Map<String, String>> criteria,
                                                       Map<String, String> connection) {
    // Returns the converted criteria, not the caller's map. The whole criteria map of the found
    // connection must equal the given connection.
    for (Map<String, String> testCriteria : criteria) {
      testCriteria = createTestCriteria(testCriteria);

      try {
        getConnectionListNode().open();
      } catch (IOException ioe) {
        ioe.printStackTrace();
        return null;
      }

      ConnectionNode connectionNode = findConnectionNode(testCriteria);

      if (connectionNode != null && connectionNode.getConnectionCriteria().equals(connection)) {
        // We found a match!
        return testCriteria;
      }
    }

    return null;
  }

  /**
   * Reads the same key as getCriteriaFullPath. Overriding this changes only the paths used for
   * filtering, not those used for matching in findConnectionNode.
   */
  protected String getCriteriaDirectory(Map<String, String> criteria) {
    return criteria.get(ConnectionCriteriaKey.KEY_PATH);
  }

  protected String getCriteriaHost(Map<String, String> criteria) {
    return criteria.get(ConnectionCriteriaKey.KEY_HOST);
  }

  protected String getCriteriaFullPath(Map<String, String> criteria) {
    return criteria.get(ConnectionCriteriaKey.KEY_PATH);
  }

  protected String getCriteriaMethod(Map<String, String> criteria) {
    return criteria.get(ConnectionCriteriaKey.KEY_METHOD);
  }

  /**
   * Host values must be equal (two nulls count as equal), and the connection path must be a prefix
   * of the test path. For example, "/cvs/proj" matches test path "/cvs/proj/sub" because
   * "/cvs/proj/" starts "/cvs/proj/sub/".
   */
  protected ConnectionNode findConnectionNode(Map<String, String> testCriteria) {
    // Filter out any Connections that do not match our test criteria
    Collection<ConnectionNode> matches = new ArrayList<ConnectionNode>();

    for (ConnectionNode connectionNode : getConnectionNodes()) {
      Map<String, String> connectionCriteria = connectionNode.getConnectionCriteria();

      if (nullSafeEquals(getCriteriaHost(connectionCriteria), getCriteriaHost(testCriteria))) {
        // Now we need to make sure the entire path is a subpath of what we are looking for
        if (getCriteriaFullPath(connectionCriteria) != null && getCriteriaFullPath(testCriteria) != null &&
            canonicalizePath(getCriteriaFullPath(testCriteria)).
                startsWith(canonicalizePath(getCriteriaFullPath(connectionCriteria)))) {
          matches.add(connectionNode);
        }
      }
    }

    if (matches.isEmpty()) {
      // We did not find any node, so return null.
      return null;
    } else if (matches.size() == 1) {
      // We found all we need, so return the node
      return matches.iterator().next();
    }

    // if we have more than one result, we need to choose the best one
    if (getCriteriaMethod(testCriteria) != null) {
      // Among several matches, only an equal method decides. The path length plays no part.
      for (ConnectionNode connectionNode : matches) {
        Map<String, String> connectionCriteria = connectionNode.getConnectionCriteria();

        if (getCriteriaMethod(connectionCriteria) != null &&
            getCriteriaMethod(connectionCriteria).equals(getCriteriaMethod(testCriteria))) {
          // found a node with the specified method, so that is our best bet.
          return connectionNode;
        }
      }
    }

    // we could not figure out which one to use, so just return the first one we find
    return matches.iterator().next();
  }

  protected ConnectionNode createConnectionNodeSilently(Map<String, String> criteria) {
    return null;
  }

  /**
   * Only ConnectionNode children are returned. A null iterator gives an empty list.
   */
  private final Collection<ConnectionNode> getConnectionNodes() {
    Collection<ConnectionNode> connectionNodes = new ArrayList<ConnectionNode>();

    Iterator itr = getConnectionListNode().getChildren();

    if (itr != null) {
      while (itr.hasNext()) {
        Element element = (Element)itr.next();

        if (element instanceof ConnectionNode) {
          connectionNodes.add((ConnectionNode)element);
        }
      }
    }

    return connectionNodes;
  }

  protected Element createConnectionPlaceholderNode(Map<String, String> criteria) {
    return new ConnectionPlaceholderNode(criteria) {
      @Override
      protected boolean createConnection(Map<String, String> criteria, Context context) {
        // The criteria pass through createTestCriteria again before they reach the provider's
        // createConnection.
        criteria = createTestCriteria(criteria);

        return BaseConnectionProvider.this.createConnection(criteria, context);
      }
    };
  }

  protected abstract boolean createConnection(Map<String, String> criteria, Context context);

  protected abstract ConnectionListFilterNode createConnectionListFilterNode();

  protected abstract Element createConnectionFilterNode(ConnectionNode element, ConnectionFilter filter);

  protected void addOverlayClient(Node listNode) {
  }

  /**
   * True when either path is root, or when either canonical path is a prefix of the other. "/a"
   * and "/a/b" match both ways, while "/a/b" and "/a/c" do not.
   */
  protected boolean isPathFromMutualParent(String path1, String path2) {
    if (path1 == null) {
      return true;
    }

    path1 = canonicalizePath(path1);
    path2 = canonicalizePath(path2);

    if (path1.equals("/") || path2.equals("/")) {
      // Everything is a subpath of root.
      return true;
    }

    if (path2.equals(path1)) {
      return true;
    }

    if (path2.startsWith(path1)) {
      return true;
    }

    if (path1.startsWith(path2)) {
      return true;
    }

  return false;
}

  /**
   * The trailing "/" keeps "/a/b" from counting as a prefix of "/a/bc", since "/a/bc/" does not
   * start with "/a/b/".
   */
  protected String canonicalizePath(String path) {
    // Ensure all paths end with a directory separator ("/").
    return path.endsWith("/")?path:path + "/";
  }

  protected boolean nullSafeEquals(String s1, String s2) {
    if (s1 == null && s2 == null) {
      // If both are null, then they are equal.
      return true;
    }

    if (s1 == null || s2 == null) {
      // If we get here, then either s1 or s2 is not null.
      // If only one of them is not null, then they are not equal.
      return false;
    }

    return s1.equals(s2);
  }

  /**
   * Checks the current children without opening the list node.
   */
  public boolean isConnected() {
    return !getConnectionNodes().isEmpty();
  }

  public void runConnect(Context context) {
    // The empty map cannot be modified, so createConnection must not write to it.
    createConnection(Collections.<String,String>emptyMap(), context);
  }
}
