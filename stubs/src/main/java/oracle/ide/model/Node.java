// Stand-in for the host IDE's API: a plain replacement so the extension builds and runs here.
package oracle.ide.model;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import oracle.ide.net.URLFileSystem;

/**
 * A document of the IDE at a URL. It is opened (loaded) and closed, can be dirty, and is saved.
 * Listeners are told of open, close, save, revert, rename and dirty changes; listeners can be added
 * per node or for every node of a class ({@link #addNodeListenerForTypeHierarchy}).
 */
public class Node implements Element, Locatable, Subject {
  private static final Map<Class<?>, List<NodeListener>> TYPE_LISTENERS = new ConcurrentHashMap<Class<?>, List<NodeListener>>();

  private URL _url;
  private volatile boolean _open;
  private long _timestamp;
  private final Attributes _attributes = new Attributes();
  private final List<NodeListener> _listeners = new CopyOnWriteArrayList<NodeListener>();
  private final IdeSubject _subject = new IdeSubject();

  public Node() { }

  public Node(URL url) { _url = url; }

  public static void addNodeListenerForTypeHierarchy(Class type, NodeListener l) {
    TYPE_LISTENERS.computeIfAbsent(type, k -> new CopyOnWriteArrayList<NodeListener>()).add(l);
  }

  public static void removeNodeListenerForTypeHierarchy(Class type, NodeListener l) {
    List<NodeListener> list = TYPE_LISTENERS.get(type);
    if (list != null) list.remove(l);
  }

  public void addNodeListener(NodeListener l) { _listeners.add(l); }
  public void removeNodeListener(NodeListener l) { _listeners.remove(l); }

  /** Calls {@code call} on the node's own listeners and on those registered for its classes. */
  protected void fireNodeEvent(java.util.function.BiConsumer<NodeListener, NodeEvent> call) {
    NodeEvent e = new NodeEvent(this);
    for (NodeListener l : _listeners) call.accept(l, e);
    for (Map.Entry<Class<?>, List<NodeListener>> en : TYPE_LISTENERS.entrySet()) {
      if (en.getKey().isInstance(this)) for (NodeListener l : en.getValue()) call.accept(l, e);
    }
  }

  public URL getURL() { return _url; }

  /** Moves the node to another URL; listeners get nodeRenamed. */
  public void setURL(URL url) {
    URL old = _url;
    _url = url;
    if (old != null && url != null && !URLFileSystem.equals(old, url)) {
      NodeFactory.recache(old, url, this);
      fireNodeEvent((l, e) -> l.nodeRenamed(e, old, url));
    }
  }

  public Attributes getAttributes() { return _attributes; }

  public String getShortLabel() { return _url == null ? String.valueOf(_url) : URLFileSystem.getFileName(_url); }
  public String getLongLabel() { return _url == null ? getShortLabel() : URLFileSystem.getPlatformPathName(_url); }
  public String getToolTipText() { return getLongLabel(); }
  public String toString() { return getShortLabel(); }

  public boolean isOpen() { return _open; }

  public synchronized void open() throws IOException {
    if (_open) return;
    openImpl();
    _open = true;
    _timestamp = _url == null ? 0 : URLFileSystem.lastModified(_url);
    fireNodeEvent(NodeListener::nodeOpened);
    UpdateMessage.fireObjectMessage(this, UpdateMessage.OBJECT_OPENED);
  }

  /** Loads the node's data; nothing to load here. */
  protected void openImpl() throws IOException { }

  public synchronized void close() throws IOException {
    if (!_open) return;
    UpdateMessage.fireObjectMessage(this, UpdateMessage.OBJECT_CLOSING);
    closeImpl();
    _open = false;
    _attributes.unset(ElementAttributes.DIRTY);
    fireNodeEvent(NodeListener::nodeClosed);
  }

  /** Drops the node's data; nothing to drop here. */
  protected void closeImpl() throws IOException { }

  /** Writes the node to its URL; listeners get nodeWillBeSaved and nodeSaved. */
  public void save() throws IOException {
    fireNodeEvent(NodeListener::nodeWillBeSaved);
    saveImpl();
    _timestamp = _url == null ? 0 : URLFileSystem.lastModified(_url);
    markDirty(false);
    fireNodeEvent(NodeListener::nodeSaved);
    UpdateMessage.fireObjectMessage(this, UpdateMessage.OBJECT_SAVED);
  }

  /** Writes the node's data; nothing to write here. */
  protected void saveImpl() throws IOException { }

  /** Loads the node again from its URL, dropping unsaved changes; listeners get nodeReverted. */
  public void revert() throws IOException {
    if (_open) {
      closeImpl();
      openImpl();
    }
    _timestamp = _url == null ? 0 : URLFileSystem.lastModified(_url);
    markDirty(false);
    fireNodeEvent(NodeListener::nodeReverted);
    UpdateMessage.fireObjectMessage(this, UpdateMessage.OBJECT_RELOADED);
  }

  public boolean isDirty() { return _attributes.isSet(ElementAttributes.DIRTY); }

  public void markDirty(boolean dirty) {
    if (dirty == isDirty()) return;
    Attributes before = _attributes.copy();
    if (dirty) _attributes.set(ElementAttributes.DIRTY); else _attributes.unset(ElementAttributes.DIRTY);
    UpdateMessage.fireAttributeChanged(this, before);
    fireNodeEvent((l, e) -> l.nodeDirtyStateChanged(e, dirty));
  }

  public boolean isReadOnly() { return _url != null && URLFileSystem.isReadOnly(_url); }

  public boolean setReadOnly(boolean readOnly) { return _url != null && URLFileSystem.setReadOnly(_url, readOnly); }

  /** The file time when the node was last loaded or saved. */
  public long getUnmodifiedTimestamp() { return _timestamp; }

  public void attach(Observer observer) { _subject.attach(observer); }
  public void detach(Observer observer) { _subject.detach(observer); }
  public void notifyObservers(Object observed, UpdateMessage change) { _subject.notifyObservers(observed, change); }
}
