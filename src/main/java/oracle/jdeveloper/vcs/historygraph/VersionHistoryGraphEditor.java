package oracle.jdeveloper.vcs.historygraph;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Line2D;
import java.net.URL;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.EventObject;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.ToolButton;
import oracle.ide.controls.Toolbar;
import oracle.ide.editor.Editor;
import oracle.ide.hover.Hover;
import oracle.ide.hover.HoverFlavor;
import oracle.ide.hover.Hoverable;
import oracle.ide.hover.HoverableRegistry;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.UpdateMessage;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.editor.PopupManager;
import oracle.javatools.ui.calendar.CalendarPanel;
import oracle.javatools.ui.calendar.CalendarPopupButton;
import oracle.javatools.ui.infotip.InfoTipHover;
import oracle.javatools.ui.infotip.InfoTipOrientation;
import oracle.javatools.ui.infotip.InfoTipStyles;
import oracle.javatools.ui.search.SearchEvent;
import oracle.javatools.ui.search.SearchField;
import oracle.javatools.ui.search.SearchListener;
import oracle.jdeveloper.resource.VCSArb;
import oracle.jdeveloper.vcs.res.Bundle;
import oracle.jdeveloper.vcs.spi.VCSException;
import oracle.jdeveloper.vcs.spi.VCSExceptionHandler;
import oracle.jdeveloper.vcs.spi.VCSExtension;
import oracle.jdeveloper.vcs.spi.VCSHistoryGraphProvider;
import oracle.jdeveloper.vcs.util.VCSExtensionUtils;

/**
 * Provides history graph for selected file and applies filter to it.
 */
public class VersionHistoryGraphEditor extends Editor implements PopupManager{

	private final static int    STARTX      = 100;
	private final static int    XWIDTH      = 100;
	private final static int    GAPWIDTH    = 2;
	private final static int    YHEIGHT     = 25;
	private final static int    STARTY      = 20;
	private final static int    BOTTOMMARGIN= 20;
	private final static int    SEARCHFIELD_WIDTH = 270;
	private final static int    COMMITDATEFIELD_WIDTH = 200;

	private GraphToolbar        _toolbar;
	private GraphController     _controller;
	private ContextMenu         _contextMenu;
	private URL                 _root;
	private GraphPanel          _panel;
	private Map<GraphNode, DrawNode> _drawNodes = Collections.emptyMap();
	private Map<GraphNode, DrawNode> _layoutNodes = Collections.emptyMap();
	private List<DrawLabel>     _labels = Collections.emptyList();
	private Collection<DrawConnector> _drawConnector = Collections.synchronizedCollection(new ArrayList<>());
	private List<TimeDrawNode>  _timeNodes = Collections.synchronizedList(new ArrayList<>());
	private int                 _height;
	private List<Color>         _colors = new ArrayList<>();
	private VCSHistoryGraphProvider   _provider;
	private GraphContextMenuListener _menuListener;
	private VCSExceptionHandler _exceptionHandler;
	private Collection<GraphUpdateListener> _listener = new ArrayList<>();

	/**
	 * Toolbar button refreshing the graph, with its own tooltip.
	 */
	private static class RefreshToolButton extends ToolButton {
		private RefreshToolButton(IdeAction ideAction) {
			super(ideAction);
		}

		/**
		 * @inheritDoc
		 */
		@Override
		protected void configurePropertiesFromAction(Action a) {
			super.configurePropertiesFromAction(a);
			// Replace the action's tooltip with the graph refresh tooltip
			setToolTipText(VCSArb.get("GRAPH_BUTTON_TOOLTIP_REFRESH"));
		}
	}

	/**
	 * Editor call back method to open an editor window.
	 */
	public void open() {
		Node node = getContext().getNode();
		if(node instanceof VersionHistoryGraphNode) {
			_root = VersionHistoryGraphURLHelper.getFileURL(node.getURL());
		}
	}

	/**
	 * Editor call back method to close an open editor window.
	 */
	public void close() {
		// Clears all drawn data and disposes panel and toolbar. _toolbar is nulled, so a later
		// getToolbar() builds a new one.
		_drawNodes.clear();
		_drawConnector.clear();
		_timeNodes.clear();
		_labels.clear();
		_panel.dispose();
		_toolbar.removeAll();
		_toolbar.dispose();
		_toolbar = null;
	}

	/**
	 * Return the user interface component for this editor.
	 * @return the component to display.
	 */
	public Component getGUI() {
		// The panel is built once. The first call also starts the first refresh.
		if(_panel == null) {
			_panel = new GraphPanel();
			_panel.addPopupManager(this);
			refresh();
		}

		return _panel;
	}

	/**
	 * Return the toolbar used for this editor. The toolbar is included
	 * in the same window as the GUI returned by getGUI().
	 * @return the toolbar.
	 * @see #getGUI
	 */
	public Toolbar getToolbar() {
		if(_toolbar == null) {
			_toolbar = new GraphToolbar();
		}

		return _toolbar;
	}

	/**
	 * Returns the context-action controller for this editor.
	 * @return a controller, which will typically be connected
	 * to the actions in the toolbar.
	 * @see #getToolbar
	 */
	public Controller getController() {
		if(_controller == null) {
			_controller = new GraphController();
		}

		return _controller;
	}

	/**
	 * Return the context menu for nodes displayed in this editor.
	 * @return the menu shown when nodes are right-clicked.
	 */
	public ContextMenu getContextMenu() {
		if(_contextMenu == null) {
			_contextMenu = new ContextMenu();
			_contextMenu.addContextMenuListener(getContextMenuListener());
		}

		return _contextMenu;
	}

	/**
	 * The fixed top component is displayed directly below any tabs
	 * for the editor and above the content component returned
	 * from getGUI(). It is out of the scope of scrolling or reformatting.
	 * @return the component to display in the fixed top margin area.
	 */
	public Component getFixedTopMargin() {
		return getToolbar();
	}
	
	public void update(Object observed, UpdateMessage change) {
	}

	/**
	 * Return some editor attribute.
	 * @param attribute the text identifying the attribute being
	 * queried, e.g. "vertical unit scroll" or "horizontal block scroll"
	 * or another category defined by your particular editor.
	 * @return the attribute's value, or null if not defined.
	 */
	public Object getEditorAttribute(String attribute) {
		// One unit scroll moves one row (25 px); a block scroll moves two rows (50 px).
		if (attribute == "vertical_unit_increment") {
			return YHEIGHT;
		}
		if (attribute == "vertical_block_increment") {
			return YHEIGHT*2;
		}
		return super.getEditorAttribute(attribute);
	}

	/**
	 * Compute the current context, which includes the domain, node,
	 * selection and any editor custom properties.
	 * @param ev the event object that caused the context change.
	 * @return a new Context reflecting the current context.
	 */
	public Context getContext(EventObject ev) {
		// Besides the file node for _root, the first highlighted graph node is exposed as the
		// "version-history-graph-node" property. Exceptions are printed and the context is still
		// returned.
		Context context = super.getContext(ev);
		if(context == null || _root ==null) return context;

		try {
			context.setNode(NodeFactory.findOrCreate(_root));
			for(GraphNode gNode: _drawNodes.keySet()) {
				DrawNode dNode = _drawNodes.get(gNode);
				if(dNode.isHighLight()) {
					context.setProperty("version-history-graph-node", gNode);
					break;
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		return context;
	}

	/**
	 * Clear highlighted selections.
	 */
	public void clearSelection() {
		// Only the first highlighted node is cleared; the method returns after one repaint.
		for(GraphNode gNode: _drawNodes.keySet()) {
			DrawNode dNode = _drawNodes.get(gNode);
			if(dNode.isHighLight()) {
				dNode.clearHighLight();
				_panel.repaint();
				return;
			}
		}
	}

	/**
	 * BasicEditorPane calls this to display a popup menu.
	 * @param pane the component calling this request.
	 * @param e the event object that caused this request.
	 */
	public void showPopup(BasicEditorPane pane, MouseEvent e) {
		if(getContextMenu() != null) {
			getContextMenu().show(getContext(e));
		}
	}

	/**
	 * PopupManager to hide a previously displayed menu.
	 * @param pane the component calling this request.
	 */
	public void hidePopup(BasicEditorPane pane) {
	}

	/**
	 * Refresh view.
	 */
	public void refresh() {
		SwingWorker worker = new SwingWorker() {

			@Override
			protected Object doInBackground() throws Exception {
				String commitLabel = null;
				// This runs off the event thread. It rebuilds the connector, timeline and colour
				// data and lays out new nodes, which done() publishes before the repaint.
				_drawConnector.clear();
				_timeNodes.clear();
				_colors.clear();

				GraphNode[] nodes = getProvider().getEntries(_root);
				// _layoutNodes must be assigned before getConnectors and getBranchLabels.
				// passThroughNodes and the label lookup read the field, not the local result.
				_layoutNodes = getDrawNodes(nodes);
				_drawConnector.addAll(getConnectors(_layoutNodes));
				_timeNodes.addAll(getCommitTimeNode(_layoutNodes));
				_labels = getBranchLabels(nodes);
				commitLabel = getProvider().getCommitLabel(_root);
				// Orders the timeline top to bottom by y. Entries that are not TimeDrawNode
				// compare as equal.
				Collections.sort(_timeNodes, new Comparator() {
					public int compare(Object o1, Object o2) {
						TimeDrawNode t1 = null;
						TimeDrawNode t2 = null;
						if(o1 instanceof TimeDrawNode) {
							t1 = (TimeDrawNode) o1;
						}
						if(o2 instanceof TimeDrawNode) {
							t2 = (TimeDrawNode) o2;
						}
						if(t1 != null && t2 != null) {
							if(t1.getY() < t2.getY())
								return -1;
							else if(t1.getY() > t2.getY())
								return 1;
							else
								return 0;
						}
						return 0;
					}
				});
				return commitLabel;
			}

			@Override
			protected void done() {
				_drawNodes = _layoutNodes;
				Dimension dim = _panel.getPreferredSize();
				// Width is fixed at 1000. Height is the last node row plus a 20 px margin.
				// Revalidation happens only when that height changed, so the scroll pane picks up
				// the new extent.
				_panel.setPreferredSize(new Dimension(1000,  _height + BOTTOMMARGIN));
				if(dim.height != _height + BOTTOMMARGIN)
					_panel.revalidate();
				_panel.repaint();
				_panel.setFocusable(true);
				notifyListeners();
				try {
					((GraphToolbar) getToolbar()).updateLabel((String) this.get());
				} catch(Exception e) {
					getExceptionHandler().handleException(e);
				}
			}
		};
		worker.execute();
	}

	private void notifyListeners() {
		_listener.stream().forEach(e->e.update());
	}

	private void addUpdateListener(GraphUpdateListener listener) {
		if(!_listener.contains(listener)) {
			_listener.add(listener);
		}
	}

	private void removeUpdateListener(GraphUpdateListener listener) {
		if(_listener.contains(listener)) {
			_listener.remove(listener);
		}
	}

	private VCSExceptionHandler getExceptionHandler() {
		if(_exceptionHandler == null) {
			_exceptionHandler = new VCSExceptionHandler();
		}
		return _exceptionHandler;
	}

	/**
	 * Toolbar components use this API to acquire a local instance
	 * of the action for the editor instance.
	 * @param globalAction be the action instance found in the action framework.
	 * @return the local action instance.
	 */
	private final IdeAction createLocalAction(IdeAction globalAction) {
		return globalAction.newLocalAction(this);
	}

	private final IdeAction getLocalAction(IdeAction globalAction) {
		return createLocalAction(globalAction);
	}

	private final IdeAction getLocalAction(int cmdId) {
		return getLocalAction(IdeAction.find(cmdId));
	}

	/**
	 * Acquire VCS extension to extract VCSHistoryGraphProvider.
	 * @return VCSHistoryGraphProvider.
	 */
	private VCSHistoryGraphProvider getProvider() {
		// The provider is looked up once, from the extension active for _root, and cached. _root
		// is set in open(), which must run first.
		if(_provider ==null) {

			VCSExtension vcs = VCSExtensionUtils.getActiveExtension(_root);
			_provider =  vcs.getHistoryGraphProvider();
		}

		return _provider;
	}

	/**
	 * Find free column for the node.
	 * @param node the graph node.
	 * @param colIndex map of indexes for already allocated columns.
	 */
	private int findColumn(GraphNode node, Map<Integer, GraphNode> colIndex) {
		// Reuses the column whose current resident lists this node as a parent, so the node
		// continues that line. Otherwise it opens the lowest column number not tracked now.
		for(Integer col : colIndex.keySet()) {
			GraphNode resident = colIndex.get(col);
			if(resident.getParents().contains(node)) {
				return col;
			}
		}
		int col = 0;
		while(colIndex.containsKey(col))
			col++;
		return col;
	}

	/**
	 * Remove column index for the node as an another one has started
	 * from this.
	 * @param node the graph node.
	 * @param colIndex map of indexes for already allocated columns.
	 */
	private void deleteFromColumn(GraphNode node, Map<Integer, GraphNode> colIndex) {
		// Frees at most one column: the first whose resident has exactly one parent, equal to this
		// node. Returning right after the remove also keeps the loop from going on over the
		// changed key set.
		for(Integer col : colIndex.keySet()) {
			GraphNode resident = colIndex.get(col);
			if(resident != null) {
				Collection<GraphNode> parents = resident.getParents();
				if(parents.size() == 1) {
					for(GraphNode parent: parents) {
						if(parent != null && parent.equals(node)) {
							colIndex.remove(col);
							return;
						}
					}
				}
			}
		}
	}

	/**
	 * Return a map of drawable vertices.
	 * @param nodes array of history graph nodes.
	 * @return map of mapping between history graph node and drawable node.
	 */
	private Map<GraphNode, DrawNode> getDrawNodes(GraphNode[] nodes) {
		Map<Integer, GraphNode> colIndex = new LinkedHashMap<>();
		Map<GraphNode, DrawNode> mapNodes = new LinkedHashMap<>();
		// Starting at -YHEIGHT/5 (-5) puts the first node at y = 20 once its row is added, since
		// the first node always lands in column 0 and gets YHEIGHT added.
		int y = 0 - YHEIGHT/5;
		int maxCol = 0;
		int pCol = 0;
		for(GraphNode node: nodes) {
			// Node positions: a node in the same column as the previous one moves down a row of
			// 25. A node in another column stays on the current row unless that spot is already
			// taken. x is 100 + col*100, so column 2 is at x = 300.
			int col = findColumn(node, colIndex);
			if(pCol == col) {
				y += YHEIGHT;
			} else if(col != pCol) {
				if(isOccupied(STARTX + col * XWIDTH, y, mapNodes))
					y += YHEIGHT;
			}
			DrawNode drNode = new DrawNode(STARTX + col * XWIDTH, y, node, col);
			pCol = col;
			mapNodes.put(node, drNode);
			colIndex.put(col, node);
			// This runs after the put, so the column just given to this node has this node as its
			// resident. It is not dropped by its own entry, only by a branch whose sole parent is
			// this node.
			deleteFromColumn(node, colIndex);
			maxCol = Math.max(maxCol, col);
			drNode.setColor(Color.black);
		}

		setColorDrawNodes(maxCol, mapNodes);
		_height =  y;
		return mapNodes;
	}

	/**
	 * Set color for draw node.
	 * @param num maximum number of columns in the graph.
	 * @param nodes map of mapping between history graph node and drawable node.
	 */
	private void setColorDrawNodes(int num, Map<GraphNode, DrawNode> nodes) {
		// Column 0 is always black, and columns 1..num get the base colour with alpha falling by
		// alphaDelta, never below 25. For num = 4, alphaDelta = 57, so alphas are 255, 198, 141,
		// 84. For num = 100, 230/100 = 2 is raised to 5.
		Color color = new Color(0x7bee);
		_colors.add(Color.black);
		if(num == 0)
			return;
		int alphaDelta = Math.max(5, 230/num);
		for(int c =1; c<= num; c++) {
			_colors.add(color);
			color = new Color(color.getRed(), color.getGreen(), color.getBlue(), Math.max(25, color.getAlpha() - alphaDelta));
		}

		for(GraphNode gNode: nodes.keySet()) {
			DrawNode dNode = nodes.get(gNode);
			// _colors holds num + 1 entries and num is the largest column, so every column index
			// here has a colour.
			dNode.setColor(_colors.get(dNode.getColumn()));
		}
	}

	/**
	 * Return a collection of connectors along history graph nodes.
	 * @param nodes map of mapping between history graph node and drawable node.
	 * @return collection of connectors along history graph nodes.
	 */
	private Collection<DrawConnector> getConnectors(Map<GraphNode, DrawNode> nodes) {
		Collection<DrawConnector> drawConn = new  ArrayList<>();

		for(GraphNode node: nodes.keySet()) {
			DrawNode drChild = nodes.get(node);
			for(GraphNode parent: node.getParents()) {
				DrawNode drParent = nodes.get(parent);
				// A parent absent from the map gets no connector.
				if(drParent == null)
					continue;
				Collection<DrawNode> exclude = new ArrayList<>();
				exclude.add(drParent);
				exclude.add(drChild);
				Point par = drParent.getCentre();
				Point ch = drChild.getCentre();
				List<Point> pts = new ArrayList<>();

				// Routing: y grows downward and a connector starts from the parent. The end point
				// sits GAPWIDTH (2 px) beyond the child's edge so the line does not touch the node
				// outline.
				if(drChild.getColumn() == drParent.getColumn()) { // vertical line as point in same column

					pts.add(new Point(par.x, par.y - drParent.getHeight()/2));
					pts.add(new Point(ch.x, ch.y + drChild.getHeight()/2 + GAPWIDTH));

				}else if(ch.x > par.x) { // child is right of parent

					Point st = new Point(par.x, par.y);
					Point end = new Point(ch.x - drChild.getWidth()/2 - GAPWIDTH, ch.y);

					// A straight horizontal line is used only when both nodes share a row and no
					// other node lies between them.
					if(par.y ==ch.y  && !passThroughNodes(st, end, exclude)) { // shallow child to parent connection

						pts.add(st);
						pts.add(end);

					} else {// deeper child to parent connection
						st = new Point(par.x, par.y);
						end = new Point(ch.x, ch.y + drChild.getHeight()/2 + GAPWIDTH);
						Point mid = new Point(end.x, st.y);
						// L-shape: horizontal from the parent centre to the child's x, then up to
						// just below the child. Used only when the horizontal leg crosses no other
						// node.
						if(!passThroughNodes(st, mid, exclude)) { // connect R-L

							pts.add(st);
							pts.add(mid);
							pts.add(end);

						} else { // connect bottom-up

							// Fallback route: up from the parent's top to the child's bottom line,
							// then right, ending 6 px (3*GAPWIDTH) left of the child centre.
							st = new Point(par.x, par.y - drParent.getHeight()/2);
							pts.add(st);
							end = new Point(ch.x - 3*GAPWIDTH, ch.y + drChild.getHeight()/2 + GAPWIDTH);
							mid = new Point(par.x, end.y);
							pts.add(mid);
							pts.add(end);
						}               
					}

				} else {  // child to parent front left connect

					// Child left of parent: up from the parent's top, then left, ending 6 px right
					// of the child centre.
					pts.add(new Point(par.x , par.y - drParent.getHeight()/2)); 
					pts.add(new Point(par.x, ch.y + drChild.getHeight()/2 + GAPWIDTH));
					pts.add(new Point(ch.x + 3*GAPWIDTH, ch.y + drChild.getHeight()/2 + GAPWIDTH));
				}

				// A connector takes the colour of the higher of its two columns. The bound check
				// leaves it uncoloured if _colors is shorter.
				DrawConnector dc = new DrawConnector(pts.toArray(new Point[0]), Math.max(drChild.getColumn(), drParent.getColumn()));
				if(dc.getColumn() < _colors.size()) {
					dc.setColor(_colors.get(dc.getColumn()));
				}
				drawConn.add(dc);
			}
		}

		return drawConn;

	}

	/**
	 * Check if line segment passes through nodes.
	 * @param st the starting point.
	 * @param end the ending pont.
	 * @param exclude collection of nodes to exclude the validation against.
	 * @return true if line segment passes through a node,
	 * else false.
	 */
	private  boolean passThroughNodes(Point st, Point end, Collection<DrawNode> exclude) {
		for(GraphNode gNode: _layoutNodes.keySet()) {
			DrawNode dNode = _layoutNodes.get(gNode);
			dNode.getCentre();

			if(exclude.contains(dNode)) continue;

			if(lineIntersectRectangle(st, end, dNode.getRectangle())) {
				return true;
			}
		}
		return false;
	}

	private boolean lineIntersectRectangle(Point pointA, Point pointB, Rectangle rect) {
		Line2D line = new Line2D.Float(pointA.x, pointA.y, pointB.x, pointB.y);
		return line.intersects(rect);
	}
	/**
	 * Return a collection of timeline node.
	 * @param dataNodes map of mapping between history graph node and drawable node.
	 * @return collection of timeline node.
	 */
	private Collection<TimeDrawNode> getCommitTimeNode(Map<GraphNode, DrawNode> dataNodes) {
		Collection<TimeDrawNode> mapTime = new ArrayList<>();

		for(GraphNode node: dataNodes.keySet()) {
			TimeDrawNode tNode = new TimeDrawNode(node.getCommitTime(), 30, 
					dataNodes.get(node).getY());
			mapTime.add(tNode);
		}

		return mapTime;
	}

	/**
	 * Return list of label with branch name for the root.
	 * @param nodes array of history graph nodes.
	 * @return list of label with branch name for the root.
	 */
	private List<DrawLabel> getBranchLabels(GraphNode[] nodes) throws VCSException {
		List<DrawLabel> labels = new ArrayList<>();
		List<GraphNode> tobelabel = new ArrayList<>();
		for(GraphNode gNode: nodes) {
			tobelabel.add(gNode);
		}
		// Nodes that are nobody's parent are the tips. Each tip gets a branch label from the
		// provider, drawn at its node position.
		for(GraphNode gNode: nodes) {
			Collection<GraphNode> pNodes = gNode.getParents();
			pNodes.stream().forEach(e-> tobelabel.remove(e));
		}

		for(GraphNode lnode: tobelabel) {
			String label = getProvider().getBranchLabelFor(_root, lnode);
			DrawNode dNode = _layoutNodes.get(lnode);
			if(dNode != null) {
				DrawLabel dlabel = new DrawLabel(label, dNode.getX(), dNode.getY());
				labels.add(dlabel);
			}
		}
		return labels;
	}

	/**
	 * Provider context menu listener.
	 * @return ContextMenuListener.
	 */
	private ContextMenuListener getContextMenuListener() {
		if(_menuListener == null) {
			_menuListener = new GraphContextMenuListener(getProvider().getContextMenuListener());
		}

		return _menuListener;
	}

	private boolean isOccupied(int x, int y, Map<GraphNode, DrawNode> nodes) {
		Collection<DrawNode> dnodes = nodes.values();
		// Tests whether any placed node already covers the position a new node would take.
		return dnodes.stream().anyMatch(e-> e.contains(new Point(x, y)));
	}

	/**
	 * Component to display calendar and search control
	 */
	private class GraphToolbar extends Toolbar {
		private SearchControl _fldSearch;
		private CalendarPopupButton _calendar;
		private JComboBox _cmbCommit;
		private JLabel _lblLabel;
		private boolean _selectingDate;

		GraphToolbar() {
			initialize();
		}

		private void initialize() {
			_lblLabel = new JLabel();
			_cmbCommit = createCommitCombo(getProvider().getDateDuration(_root));
			Dimension preferredSize = _cmbCommit.getPreferredSize();
			// Equal minimum and maximum widths pin the combo at 200 px in the toolbar.
			_cmbCommit.setMinimumSize(new Dimension(COMMITDATEFIELD_WIDTH, preferredSize.height));
			_cmbCommit.setMaximumSize(new Dimension(COMMITDATEFIELD_WIDTH, preferredSize.height));
			_fldSearch = new SearchControl();
			addUpdateListener(_fldSearch);
			add(_fldSearch.getUI());
			addSeparator();
			add(new RefreshToolButton(getLocalAction(51)));
			add(_cmbCommit);
			add(getCalendarPopup());
			addSeparator();
			add(_lblLabel);
		}

		private String dateString(LocalDate lDate) {
			DateTimeFormatter format = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(getDefaultLocale());
			return lDate.format(format);
		}

		private CalendarPopupButton getCalendarPopup() {
			if(_calendar == null) {
				_calendar = new CalendarPopupButton();
				CalendarPanel panel = _calendar.getCalendarPanel();
				LocalDate lDate = getProvider().getStartDate(_root);
				panel.getModel().setSelectedDate(lDate);
				panel.getModel().setMaxDate(LocalDate.now());
				panel.getModel().setVisibleDate(lDate);
				_calendar.getModel().addItemListener(new ItemListener() {

					@Override
					public void itemStateChanged(ItemEvent e) {
						if(e.getStateChange() == ItemEvent.DESELECTED) {
							ZonedDateTime date = _calendar.getCalendarPanel().getModel().getSelectedDate();
							if(date == null) return;
							// The calendar stores the start date with true; the combo listener
							// passes false.
							getProvider().setStartDate(_root, date.toLocalDate(), true);
							// Index 3 is the user-entered date item, because getDateItems adds it
							// fourth. Reordering that list breaks this lookup.
							CommitDateItem item = (CommitDateItem) _cmbCommit.getItemAt(3);
							item.setLabel(VCSArb.format("GRAPH_COMMIT_FROM", dateString(getProvider().getStartDate(_root))));
							item.setDate(date.toLocalDate());
							_selectingDate = true;
							_cmbCommit.setSelectedItem(item);
							_selectingDate = false;
							SwingUtilities.invokeLater(new Runnable() {
								@Override
								public void run() {
									_cmbCommit.repaint();
								}
							});
							VersionHistoryGraphEditor.this.refresh();
						}
					}
				});
			}

			return _calendar;
		}

		public void updateLabel(String txt) {
			_lblLabel.setText(txt);
		}

		private Collection<CommitDateItem> getDateItems() {
			LocalDate now = LocalDate.now();
			Collection<CommitDateItem> items = new ArrayList<>();
			// The order here fixes the combo indexes: 30, 60 and 90 days ago, then the
			// user-entered date at index 3.
			items.add(new CommitDateItem(VCSArb.get("GRAPH_COMMIT_FROM_30"), now.minusDays(30)));
			items.add(new CommitDateItem(VCSArb.get("GRAPH_COMMIT_FROM_60"), now.minusDays(60)));
			items.add(new CommitDateItem(VCSArb.get("GRAPH_COMMIT_FROM_90"), now.minusDays(90)));
			items.add(new CommitDateItem(VCSArb.format("GRAPH_COMMIT_FROM", dateString(getProvider().getUserEnteredDate(_root))), getProvider().getUserEnteredDate(_root)));
			return items;
		}

		private JComboBox<CommitDateItem> createCommitCombo(int duration) {
			Collection<CommitDateItem> items = getDateItems();
			JComboBox<CommitDateItem> combo = new JComboBox<>(items.toArray(new CommitDateItem[0]));
			CommitDateItem defItem = getDefaultItem(items, duration);
			combo.setSelectedItem(defItem);
			combo.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if(_selectingDate) return;
					JComboBox cmb = (JComboBox) e.getSource();
					CommitDateItem item = (CommitDateItem) cmb.getSelectedItem();
					getProvider().setStartDate(_root, item._date, false);
					VersionHistoryGraphEditor.this.refresh();
				}
			});
			return combo;
		}

		private CommitDateItem getDefaultItem(Collection<CommitDateItem> items, int duration) {
			for(CommitDateItem item : items) {
				int dDays = (int) ChronoUnit.DAYS.between(item._date, LocalDate.now());
				if(dDays == duration )
					return item;
			}
			// With no preset matching the provider's duration, the last item, the user-entered
			// date, is the default. For example, duration 60 selects the second item.
			return items.toArray(new CommitDateItem[0])[items.size()-1];
		}

		private class CommitDateItem {
			private String _label;
			private LocalDate _date;
			CommitDateItem(String label, LocalDate date) {
				_label = label;
				_date = date;
			}

			void setLabel(String label) {
				_label = label;
			}

			void setDate(LocalDate ldate) {
				_date = ldate;
			}

			public String toString() {
				return _label;
			}
		}
	}

	private class SearchControl implements GraphUpdateListener{
		private SearchField _fldSearch;
		private JCheckBoxMenuItem _author;
		private JCheckBoxMenuItem _description;
		private JCheckBoxMenuItem _commit;
		private int searchIndex = -1;
		private List <DrawNode> _searchIndexes = new ArrayList<>();

		SearchControl() {
			initSearch();
		}

		private SearchField getUI() {
			return _fldSearch;
		}

		private void clear() {
			_searchIndexes.clear();
		}

		private void initSearch() {
			_fldSearch = new SearchField();
			_fldSearch.setPrompt(Bundle.get("HISTORY_GRAPH_PROMPT"));

			_fldSearch.setStyle(SearchField.Style.FIND);
			_fldSearch.addCategoryMenuItem(getAuthorMenu());
			_fldSearch.addCategoryMenuItem(getDescMenu());
			_fldSearch.addCategoryMenuItem(getCommitMenu());

			_fldSearch.addSearchListener(new SearchListener() {
				public void searchPerformed(SearchEvent se) {
					if(se.getDirection() == SearchEvent.Direction.FORWARD) {
						forwardSearch();
					} else
						backwardSearch();
				}

				public void searchCategoryChanged(SearchEvent se) {}
			});

			_fldSearch.getTextField().getDocument().addDocumentListener(new DocumentListener() {
				@Override
				public void insertUpdate(DocumentEvent e) {
					locateAndUpdateSearch();
				}

				@Override
				public void removeUpdate(DocumentEvent e) {
					locateAndUpdateSearch();
				}

				@Override
				public void changedUpdate(DocumentEvent e) {}
			});

			Dimension preferredSize = _fldSearch.getPreferredSize();
			// The search field is held at 270 px wide.
			_fldSearch.setMaximumSize(new Dimension(SEARCHFIELD_WIDTH, preferredSize.height));
			_fldSearch.setMinimumSize(new Dimension(SEARCHFIELD_WIDTH, preferredSize.height));
			_fldSearch.setPreferredSize(new Dimension(Math.max(preferredSize.width, SEARCHFIELD_WIDTH), preferredSize.height));
		}

		private DrawNode getSelectedNode() {
			if(searchIndex > -1 && searchIndex < _searchIndexes.size()) {
				return _searchIndexes.get(searchIndex);
			}
			return null;
		}

		private void locateSearchItems(String text) {
			GraphNode[] nodes =  _drawNodes.keySet().toArray(new GraphNode[0]);
			_searchIndexes.clear();
			// Author and description match as case-sensitive substrings, and a commit id matches
			// by prefix. Matches follow _drawNodes order, which is placement order. Empty text
			// yields no matches.
			if(!text.isEmpty()) {
				for(int ind=0; ind< nodes.length; ind++) {
					if((_author.isSelected() && nodes[ind].getAuthor().contains(text)) ||
							(_description.isSelected() && nodes[ind].getDescription().contains(text)) ||
							(_commit.isSelected() && nodes[ind].getRevId().startsWith(text))) {
						_searchIndexes.add(_drawNodes.get(nodes[ind]));
					}
				}
			}

			// After a new lookup the counter shows position 0 until updateSearch picks an item.
			updateCountInfo(0, _searchIndexes.size());
		}

		private void searchFromPosition() {
			int index = searchIndex == -1 ? 0: searchIndex;
			if(index >= _searchIndexes.size()) {
				index = 0;
			}

			updateSearch(index);
		}

		private void forwardSearch() {
			// Forward and backward navigation wrap around the ends of the match list.
			int index = searchIndex + 1;
			if(index >= _searchIndexes.size()) {
				index = 0;
			}
			updateSearch(index);
		}
		private void backwardSearch() {
			int index = searchIndex - 1;
			if(index < 0) {
				index = _searchIndexes.size() - 1;
			}
			updateSearch(index);
		}

		private void updateSearch(int index) {
			// Nothing happens with no matches or when the target is already selected. This also
			// covers backwardSearch passing -1 on an empty list.
			if( !_searchIndexes.isEmpty() && !_searchIndexes.get(index).isSelected()) {
				// The new match is selected before the old one is cleared, then the view scrolls
				// to it.
				_searchIndexes.get(index).setSelected(true);
				if(searchIndex > -1 && searchIndex < _searchIndexes.size() && searchIndex != index) {
					_searchIndexes.get(searchIndex).setSelected(false);
				}
				updateCountInfo(index, _searchIndexes.size());
				searchIndex = index;
				_panel.makeVisible(_searchIndexes.get(index).getCentre());
				_panel.repaint();
			}
		}

		private void clearSearch(DrawNode dNode) {
			dNode.setSelected(false);
			searchIndex = -1;
			_panel.repaint();
		}

		private void updateCountInfo(int index, int count) {
			// The shown position is 1-based. With no matches it reads 0 of 0.
			index = count > 0 ? index+1 : index;
			_fldSearch.setInfoText(Bundle.format("HISTORY_GRAPH_SEARCH_COUNT", index, count));
		}

		private JCheckBoxMenuItem createCheckBoxMenu(String label, boolean selected) {
			JCheckBoxMenuItem item = new JCheckBoxMenuItem();
			item.setSelected(selected);
			ResourceUtils.resButton(item, label);
			return item;
		}

		private JMenuItem getAuthorMenu() {
			if(_author == null) {
				// Author and commit searches start enabled; description search starts off.
				_author = createCheckBoxMenu(Bundle.get("HISTORY_GRAPH_AUTHOR"), true);
			}
			return _author;
		}

		private JMenuItem getDescMenu() {
			if(_description == null) {
				_description = createCheckBoxMenu(Bundle.get("HISTORY_GRAPH_DESC"), false);
			}
			return _description;
		}

		private JMenuItem getCommitMenu() {
			if(_commit == null) {
				_commit = createCheckBoxMenu(Bundle.get("HISTORY_GRAPH_COMMIT"), true);
			}
			return _commit;
		}

		private void locateAndUpdateSearch() {
			// The old selection is read before locateSearchItems replaces the list, so it can be
			// cleared whether or not anything matches.
			DrawNode selected = getSelectedNode();
			locateSearchItems(_fldSearch.getTextField().getText());
			if(_searchIndexes.isEmpty() && selected != null) {
				clearSearch(selected);
			}else {
				if(selected != null)
					selected.setSelected(false);
				searchFromPosition();	
			}
		}

		@Override
		public void update() {
			// After a refresh the nodes are new objects, so matches are recomputed. The index is
			// clamped to the last match and that node is reselected.
			locateSearchItems(_fldSearch.getTextField().getText());
			if(_searchIndexes.isEmpty()){
				searchIndex = -1;
			} else if(searchIndex >= _searchIndexes.size()) {
				searchIndex = _searchIndexes.size() - 1;
			}

			if(searchIndex != -1) {
				_searchIndexes.get(searchIndex).setSelected(true);
				updateCountInfo(searchIndex, _searchIndexes.size());
			}
		}
	}

	private class GraphPanel extends JPanel implements Hoverable {
		private Stroke stroke = new java.awt.BasicStroke(2);
		private InfoTipHover _hover;
		private GraphMouseMotionListener _motionListener;
		private GraphMouseListener _mouseListener;
		private PopupManager _popupManager;
		GraphPanel() {
			setBackground(Color.white);
			addMouseMotionListener(getMouseMotionListener());
			HoverableRegistry.registerComponent(this, this);
			addMouseListener(getMouseListener());
		}

		@Override
		public Hover hover(Point p, List<HoverFlavor> flavors) {
			// p is converted in place from screen to panel coordinates before hit testing.
			SwingUtilities.convertPointFromScreen(p, getGUI());
			for( GraphNode gNode: _drawNodes.keySet()) { 
				DrawNode dNode = _drawNodes.get(gNode);
				if(dNode.contains(p)) {
					// The tip is anchored half a node width right of the pointer.
					Rectangle r = new Rectangle(p.x + dNode.getWidth() /2, p.y, 0,0);
					_hover = HistoryGraphHover.get(getProvider(), _root, gNode, this, r, InfoTipStyles.DEFAULT);
					_hover.setOrientation(InfoTipOrientation.RIGHT_LEFT);
					_hover.showHover();
					return _hover;
				}
			}
			return null;
		}

		public void paint(Graphics g) {
			super.paint(g);
			Graphics2D gd = (Graphics2D) g;
			String value = "";
			gd.setStroke(stroke);
			// The connector collection is a synchronized wrapper, and iterating it needs the lock
			// held by hand.
			synchronized(_drawConnector) {
				// Connectors go first, then nodes, then labels, so nodes cover line ends and
				// labels stay on top.
				_drawConnector.stream().forEach(e-> e.paint(gd));
			}
			for(GraphNode gNode: _drawNodes.keySet()) {
				DrawNode drNode = _drawNodes.get(gNode);
				drNode.paint(gd);
			}
			_labels.stream().forEach(e-> e.paint(gd));
		}

		/**
		 * Removal works because the getters return the same cached listener instances that were
		 * added.
		 */
		public void dispose() {
			removeMouseMotionListener(getMouseMotionListener());
			removeMouseListener(getMouseListener());
			HoverableRegistry.unregisterComponent(this, this);
		}

		/**
		 * Add invoking manager for popup menu.
		 * @param popupManager popup manager.
		 */
		void addPopupManager(PopupManager popupManager) {
			_popupManager = popupManager;
		}

		private MouseMotionListener getMouseMotionListener() {
			if(_motionListener == null) {
				_motionListener = new GraphMouseMotionListener();
			}
			return _motionListener;
		}

		private MouseListener getMouseListener() {
			if(_mouseListener == null) {
				_mouseListener = new GraphMouseListener();
			}

			return _mouseListener;
		}
		private class GraphMouseMotionListener implements MouseMotionListener {

			@Override
			public void mouseDragged(MouseEvent e) {}

			@Override
			public void mouseMoved(MouseEvent e) {
				GraphPanel.this.highLight(e.getPoint());
			}

		}

		private class GraphMouseListener implements MouseListener {

			@Override
			public void mouseClicked(MouseEvent e) {
				return;
			}

			@Override
			public void mousePressed(MouseEvent e) {
				// A popup opens only while some node is highlighted. The pane argument is passed
				// as null.
				if(e.isPopupTrigger() && isHighLight() && _popupManager != null)
					_popupManager.showPopup(null, e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				return;
			}

			@Override
			public void mouseEntered(MouseEvent e) {
				return;
			}

			@Override
			public void mouseExited(MouseEvent e) {
				return;
			}

		}

		private void highLight(Point point) {
			boolean repaint = false;
			String revId = null;
			// Every node's highLight is called, not just the first hit, so each node can update
			// its own state. The last node returning true supplies the revision.
			for(GraphNode gNode: _drawNodes.keySet()) {
				DrawNode dNode = _drawNodes.get(gNode);
				if(dNode.highLight(point)) {
					revId = dNode.getUserObject().getRevId();
					repaint = true;
				}
			}
			if(repaint)
				repaint();

			if(revId != null) {
				final String rev = revId;
				// The provider's highlight listener is called later on the event thread, after the
				// repaint request.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						getProvider().getHighLightListener().highLighted(_root, rev);
					}});
			}
		}

		private boolean isHighLight() {
			for(GraphNode gNode: _drawNodes.keySet()) {
				DrawNode dNode = _drawNodes.get(gNode);
				if(dNode.isHighLight()) {
					return true;
				}
			}
			return false;
		}

		private void makeVisible(Point point) {
			Container parent = getParent();

			if(parent == null) return;

			// Scrolling happens only inside a viewport and only when the point is out of view. The
			// point is then centred vertically, and the horizontal position is kept.
			if(parent instanceof JViewport) {
				JViewport viewport = (JViewport) parent;
				Rectangle rect = viewport.getViewRect() ;
				Point pt = viewport.toViewCoordinates(point);
				if(rect.contains(pt)) return;
				viewport.setViewPosition(new Point(rect.x, pt.y - rect.height/2));
			}

		}
	}
}
