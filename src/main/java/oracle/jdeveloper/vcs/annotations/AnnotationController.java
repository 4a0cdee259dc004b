/*
 * Loads annotations off the Swing event thread and passes them to an AnnotationComponent on it,
 * which sets the marks or, on a null result, shows the invalid state. The per-line data is grouped
 * into AnnotationMarks, one per distinct revision, each scoping every line of that revision. Marks
 * are then coloured with opacity that fades from newest to oldest. Subclasses supply the
 * annotation source and date format. Static helpers find the focused editor pane and remove the
 * annotation views installed on it.
 */
package oracle.jdeveloper.vcs.annotations;

import java.awt.Color;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;

import javax.swing.JComponent;
import javax.swing.SwingWorker;

import oracle.ide.Context;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.ide.util.Assert;
import oracle.javatools.editor.BasicEditorPane;
import oracle.javatools.ui.SectionView;
import oracle.javatools.util.Version;

abstract // this base class prevents instantiation
class AnnotationController implements Controller
{
  private AnnotationComponent _component;     

  public AnnotationController(AnnotationComponent component)
  {
    super();
    _component = component;
  }  
      
  public boolean handleEvent(IdeAction action, Context context)
  {
    return false;      
  }

  public boolean update(IdeAction action, Context context)
  {
    return true;
  }

  void refresh()
  {
    // getAnnotations runs on a worker thread and done() runs on the event thread. A failure
    // surfaces from get() and is only printed, so the component keeps its current state.
    SwingWorker task = new SwingWorker<Annotations, Object>() {
        // update annotations in background thread
        protected Annotations doInBackground() throws Exception
        {
          return getAnnotations();
        }

        // update annotations on UI (EDT) thread
        @Override
        protected void done()
        {
          try
          {                    
            refresh(get());
          }
          catch (Exception ignore)
          {
            Assert.printStackTrace(ignore);
          }
        }
      };

    // execute the task
    task.execute();
  }

  // this method is always to be called only on EDT thread
  private void refresh(Annotations annotations)
  {
    // A null result from getAnnotations is treated as a failed attempt.
    if (annotations != null)
      _component.setAnnotations(annotations, getAnnotationMarkSet(annotations));
    else
      _component.invalidateState();
  }

  // from a set of Annotations, group the information into AnnotationMarks
  // grouping lines of code annotated by the same revision
  public Collection getAnnotationMarkSet(Annotations annotations)
  {
    // The LinkedHashSet keeps marks in the order of their first line. A line whose mark equals one
    // already in the set is skipped before its scope is built.
    LinkedHashSet<AnnotationMark> annotationMarkSet
      = new LinkedHashSet<AnnotationMark>();

    int totalLines = annotations.getLineCount();
    DateFormat dateFormat = getDateFormat();

    for (int i = 0; i < totalLines; ++i)
    {
      AnnotationMark mark = new AnnotationMark(i,
        annotations.getAuthor(i), annotations.getRevision(i),
        annotations.getChanged(i), annotations.getComment(i),
        annotations.getBugNumbers(i));
      mark.setDateFormat(dateFormat);
      mark.setComparable(new Version(annotations.getRevision(i)));
      mark.setExtendedRevision(annotations.getExtendedRevision(i));
      mark.setURL(annotations.getURL());
      mark.setLink(annotations.getLink());
      mark.setCompareActions(annotations.getCompareActions(i));

      if (annotationMarkSet.contains(mark))
        continue;

      for (int j = (i == totalLines) ? i : i + 1; j < totalLines; ++j)
      {
        if (annotations.getRevision(i).equals(annotations.getRevision(j)))
          mark.addLineToScope(j);
      }
      
      // Scope pairs are built only after all of the mark's lines have been added.
      mark.createScopePairSet();
      annotationMarkSet.add(mark);
    }
    setAnnotationMarkColors(annotationMarkSet);
    return annotationMarkSet;
  }

  public void setAnnotationMarkColors(
    Collection<AnnotationMark> annotationMarkSet)
  {
    // Color(int) yields an opaque colour, so the newest mark gets alpha 255. Each later mark loses
    // alphaDelta = max(5, 230/n), with a floor of 25; for example, 10 marks step 255, 232, 209 and
    // so on, while 100 marks step by 5.
    Color color = new Color(0x7BEE);
    ArrayList<AnnotationMark> annotationMarkList =
      new ArrayList<AnnotationMark>(annotationMarkSet);
    Collections.sort(annotationMarkList); // first sort by date/time 
    Collections.reverse(annotationMarkList); // reverse it so that the first is the latest

    Iterator<AnnotationMark> i = annotationMarkList.iterator();

    // the alpha step between successive marks
    int alphaDelta = annotationMarkList.isEmpty()
               ? 0
               : Math.max(5, 230 / annotationMarkList.size());

    while (i.hasNext())
    {
      AnnotationMark mark = i.next();
      mark.setColor(color);
      color = new Color(color.getRed(), color.getGreen(), color.getBlue(),
        Math.max(25, color.getAlpha() - alphaDelta));
    }
  }  

  protected abstract Annotations getAnnotations();
  
  protected abstract DateFormat getDateFormat();

  // Close all annotationComponents associated with the current BasicEditorPane
  static final boolean closeAnnotationComponent()
  {
    // With no focused code editor there is nothing to close, and the method reports false.
    BasicEditorPane editorPane = getBasicEditorPane();
    if (editorPane == null)
      return false;

    // Unregister the component as a listener to the editor and remove it from the
    // gutter  
    JComponent leftMargin = getScrollableLeftMargin(editorPane);
    Collection<AnnotationView> annotationViews = getAnnotationViews(
      editorPane);
    for (AnnotationView annotationView : annotationViews)
    {
      editorPane.deinstallPlugin(annotationView);
      if (leftMargin != null)
        leftMargin.remove(annotationView);
    }

    // The result is true when at least one view was removed.
    return !annotationViews.isEmpty();
  }

  static final BasicEditorPane getBasicEditorPane()
  { 
    Editor editor = EditorManager.getEditorManager().getCurrentEditor();
    if (editor != null && editor instanceof CodeEditor)
      return ((CodeEditor)editor).getFocusedEditorPane();
    return null;    
  } 
  
  static final JComponent getScrollableLeftMargin(
    BasicEditorPane basicEditorPane)
  {
    JComponent comp = (JComponent)CodeEditor.getCodeEditor(
      basicEditorPane).getScrollableLeftMargin();
    // it may be already decorated with section view. the wrapped
    // component required by installer.
    if ((Object)comp instanceof SectionView)
      comp = ((SectionView)(Object)comp).getWrappedComponent();
    return comp;
  }

  static final Collection<AnnotationView> getAnnotationViews(
    BasicEditorPane editorPane)
  {
    Collection<AnnotationView> annotationViews =
      new ArrayList<AnnotationView>();
    // Annotation views are found among the pane's property change listeners.
    for (PropertyChangeListener listener : editorPane.getPropertyChangeListeners())
    {
      if (listener instanceof AnnotationView)
        annotationViews.add((AnnotationView)listener);
    }
    return annotationViews;
  }

  private Collection<String> getStringCollection(Collection<Integer> values)
  {
    // Each Integer becomes its decimal string, in the iteration order of the input.
    Collection<String> strings = new ArrayList<String>();
    Iterator<Integer> it = values.iterator();	
    while (it.hasNext())
    {
      strings.add(it.next().toString());
    }
    return strings;
  }    
}
