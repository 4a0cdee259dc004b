package oracle.jdeveloper.merge;

import java.io.IOException;
import java.net.URL;

import javax.swing.text.Document;

import oracle.ide.Context;
import oracle.ide.ceditor.NodeUpdater;
import oracle.ide.ceditor.UndoWrapperCommand;
import oracle.ide.controller.Command;
import oracle.ide.controller.IdeAction;
import oracle.ide.diffmerge.diff3.Diff3Format;
import oracle.ide.diffmerge.diff3.Diff3Model;
import oracle.ide.model.Node;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferFactory;
import oracle.javatools.buffer.TextBufferListener;
import oracle.javatools.compare.CompareContributor;
import oracle.javatools.compare.CompareDifference;
import oracle.javatools.compare.CompareFailedException;
import oracle.javatools.compare.CompareModel;
import oracle.javatools.compare.CompareView;
import oracle.javatools.compare.ContributorKind;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareDifference;
import oracle.javatools.compare.algorithm.sequence.SequenceCompareModel;
import oracle.javatools.compare.algorithm.text.EditableTextCompareContributor;
import oracle.javatools.compare.algorithm.text.TextCompareContributor;
import oracle.javatools.compare.view.CompareToolTipProvider;
import oracle.javatools.compare.view.ViewEdit;
import oracle.javatools.compare.view.wedge.WedgeCompareView;
import oracle.javatools.editor.BasicDocument;
import oracle.jdeveloper.compare.FileNotComparableException;
import oracle.jdeveloper.compare.FileTooLargeException;
import oracle.jdeveloper.resource.MergeArb;
import oracle.jdevimpl.merge.MergeValidator;
import oracle.jdevimpl.merge.MergeValidatorFactory;

/**
 * The MergeUI API has been deprecated. For new text-based merge
 * editors, use the open API instead. Please see the javadoc for
 * oracle.jdevimpl.merge.MergeEditorFactory for instructions on using the open
 * API.
 */
public abstract class BaseTextMergeEditor extends BaseMergeEditor
    implements CompareToolTipProvider {

  /**
   * @deprecated
   * <p>
   * Provide the subclass access to the Diff3Model. Ability to access depends
   * upon the use of ISMT or CSMT.
   * <p>
   */
  protected Diff3Model getDiff3Model() {
    // Only the server-side path assigns this model, so it is null for client-side or text-engine
    // merges.
    return _diff3Model;
  }

  /**
   * @deprecated
   * <p>
   * This classifies the given viewer as the text merge viewer and sets the tool
   * tip provider for the viewer. Subclasses must call super.
   * <p>
   */
  protected void initializeMergeView(CompareView mergeView) {
    // Tooltips are supported only on WedgeCompareView; any other view is left unchanged.
    if (mergeView instanceof WedgeCompareView) {
      ((WedgeCompareView) mergeView).setToolTipProvider(this);
    }
  }

  /**
   * @deprecated
   * <p>
   * Convenience routine.
   * <p>
   */
  private void clearAnnotationsSS() {
    // Without a diff3 model there are no annotations to clear.
    if (_diff3Model == null) {
      return;
    }

    // Be defensive. If source or target annotations are
    // ever created then they will be cleared.
    if (_diff3Model.getSourceAnnotations() != null) {
      _diff3Model.getSourceAnnotations().clear();
    }
    if (_diff3Model.getTargetAnnotations() != null) {
      _diff3Model.getTargetAnnotations().clear();
    }
  }

  /**
   * @deprecated
   * <p>
   * Return the Class of the Diff3Format Annotation for this instance of
   * TextMergeEditor. Subclasses override this method to use a custom
   * annotation class.
   */
  protected Class getAnnotationClassSS() {
    return Diff3Model.Annotation.class;
  }

  /**
   * @deprecated
   * <p>
   * Routine to create first contributor label.
   * <p>
   */
  protected String createFirstContributorLabelSS() {
    // Joins the source annotations with commas, e.g. "a" and "b" give "a,b"; no annotations give
    // "". It must run after _diff3Model has been parsed.
    StringBuilder labelBuffer = new StringBuilder();

    for (Object annotation : _diff3Model.getSourceAnnotations().values()) {
      if (labelBuffer.length() > 0) {
        labelBuffer.append(',');
      }
      labelBuffer.append(annotation.toString());
    }
    return labelBuffer.toString();

  }

  /**
   * @deprecated
   * <p>
   * Subclasses may override this method to provide a custom, dynamic tool tip
   * for a specific line. Only CompareView implementations that handle tool tips
   * call this method, i.e this method will not be called if the CompareView
   * does not handle tool tips.
   * <p>
   */
  public String getToolTipText(ContributorKind kind,
                               CompareDifference compareDifference) {

    // Tooltips come only from diff3 annotations. They are null without a model, for non-sequence
    // differences, for the ancestor side, and when no annotation exists.
    if (_diff3Model == null) {
      return null;
    }

    if (!((Object) compareDifference instanceof SequenceCompareDifference)) {
      return null;
    }

    Object annotation = null;
    // Annotations are looked up by the difference id, in the source map for the first leg and the
    // target map for the second.
    if (kind == ContributorKind.FIRST) {
      annotation = _diff3Model.getSourceAnnotations()
                              .get(((SequenceCompareDifference) (Object)
                                        compareDifference).getId());
    }
    if (kind == ContributorKind.SECOND) {
      annotation = _diff3Model.getTargetAnnotations()
                              .get(((SequenceCompareDifference) (Object)
                                        compareDifference).getId());
    }

    if (annotation != null) {
      return MergeArb.format("MERGE_DIFFERENCE_ANNOTATION",
                             annotation.toString());
    } else {
      return null;
    }
  }

  /**
   * @deprecated
   * <p>
   * Free up memory.
   * <p>
   */
  @Override
  public void close() {
    super.close();

    // Annotations are cleared after the superclass has closed the editor.
    clearAnnotationsSS();

  }

  /**
   * @deprecated
     * <p>
   * Validate merge model.
   * <p>
   */  
  @Override
  protected boolean validateContent(CompareModel model) throws IOException {
    // The validator is created lazily and checks the model against the real file URL.
    return getValidator().isValid(owner().getGUI(), getRealURL(), model);
  }

  /**
   * @deprecated
     * <p>
   * Attach handler to track undo edits.
   * <p>
   */  
  @Override
  protected void installUndoableEditListener() {
    super.installUndoableEditListener();

    // Only a WedgeCompareView exposes the ancestor document, and only a BasicDocument gives access
    // to its text buffer.
    Document jdkDoc = getCompareView() != null &&
                      getCompareView() instanceof WedgeCompareView
                      ? ((WedgeCompareView)getCompareView()).getDocument(ContributorKind.ANCESTOR)
                      : null;

    if (jdkDoc instanceof BasicDocument) {
      Node node = getContext().getNode();

      // Without a context node no updater is created, and _ancestorUpdater keeps its current
      // value.
      if (node != null) {
        _ancestorUpdater = NodeUpdater.getUpdater(node, ((BasicDocument) jdkDoc).getTextBuffer());
      }
    }
  }

  /**
   * @deprecated
     * <p>
   * Remove handler to track undo edits.
   * <p>
   */  
  @Override
  protected void deinstallUndoableEditListener() {
    super.deinstallUndoableEditListener();

    // Cleared so that later edit commands wrap a null updater rather than a stale one.
    _ancestorUpdater = null;
  }

  /**
   * @deprecated
     * <p>
   * Create CompareModel. The context should identify the Node, two legs, and
   * the ancestor version of the file to be merged. Implementations should call
   * validateCompareModel() before returning the model.
   * <p>
   */
  @Override
  protected CompareModel createMergeModelImpl(Context context) {
   
    CompareModel compareModel = null;

    try {
      try {
        // The text engine is tried first. An UnsupportedOperationException selects the client-side
        // or server-side path, and exceptions from those paths reach the outer catches.
        compareModel = createTextMergeModel(context);
      } catch (UnsupportedOperationException uoe) { // NOPMD
        // if deprecated SequenceCompareModel method throws UOE,
        // then treat exception as non-error and attempt to
        //use createMergeModelSS/CS

        compareModel = MergeContext.isClientSideMerge(context)
                       ? createMergeModelCS(context)
                       : createMergeModelSS(context);
      }    
    } catch (FileTooLargeException ftle) {
        // A file that is too large or not comparable yields no model.
        return null;
    } catch (FileNotComparableException fnce) { 
        return null;
      
    } catch (Exception e) {
      // Any other failure yields an empty model whose three legs share one empty contributor and
      // which has no differences. This early return skips the listener and read-only setup below.
      e.printStackTrace(); // watch logs for problems here
      String empty = "";
      TextMergeContributor emptyContributor = new TextMergeContributor(TextBufferFactory.createTextBuffer(),
                                                                       empty,
                                                                       empty);
      return new SequenceCompareModel(emptyContributor, emptyContributor,
                                      emptyContributor, new SequenceCompareDifference[0]);
    }    

    // A null model from any path is passed on without a listener being attached.
    if (compareModel == null) {
      return null;
    }

    // Add listener to notify the context node of any attribute changes to the
    // result text buffer.
    final TextBuffer mergeTextBuffer = getResultTextBuffer();
    // A new listener is added on every model build. It reacts only to attribute updates with index
    // 5; inserts and removals are ignored.
    mergeTextBuffer.addTextBufferListener(new TextBufferListener() {
        public void attributeUpdate(TextBuffer textBuffer, int index) {
          if (index == 5) {
            updateMergeAttributes(mergeTextBuffer);
          }
        }

        public void insertUpdate(TextBuffer t, int i, int i2, char[] c) { // NOPMD
          // do nothing
        }

        public void removeUpdate(TextBuffer textBuffer, int i, int i2, char[] c) { // NOPMD
            // do nothing
        }
    });

    // A read-only save location makes the result buffer read-only, so edits that could never be
    // saved cannot be made.
    if(URLFileSystem.isReadOnly(getSaveURL(context))){
        mergeTextBuffer.setReadOnly(true);
    }
    return compareModel;
  }

  /**
   * @deprecated
     * <p>
   * Return the merge text buffer.
   * <p>
   */
  @Override
  protected TextBuffer getSaveResultForNode() {
    return getResultTextBuffer();
  }

  /**
   * @deprecated
     * <p>
   * Used to set the dirty/save state for TextMergeNode. this method should be
   * overridden by subclasses that do not use a weak node listener. <P> This
   * method will be called when the compare view state changes. If the editor
   * mode is not dynamic, the default implementation marks the node dirty upon
   * any edit.
   * <p>
   */
  @Override
  protected void compareViewStatusChanged() {
    super.compareViewStatusChanged();
    
    //the save could be enabled now so update it 
    IdeAction.find(SaveMergeCommand.SAVE_MERGE_CMD_ID).updateAction();
    
    // Only a non-dynamic editor ties the node's dirty flag to whether save is enabled.
    if (!isDynamic())
      _getContext().getNode().markDirty(isSaveEnabled());
  }

  /**
   * @deprecated
     * <p>
   * Restart the merge by reopening the node. This method should be overridden
   * by subclasses that use a custom merge node.
   * <P>
   * Subclasses overriding this method should return true if the method
   * succeeded, otherwise false.
   * <P>
   * This method will be called from the Restart Merge command.
   * <p>
   */
  @Override
  protected boolean restartMergeImpl(Context context) throws IOException {
    // Restart always reports success; reopening rebuilds the model.
    reopen();
    return true;
  }
  /**
   * @deprecated
     * <p>
   * Save the merge textbuffer content. This method is called asynchronously,
   * the context specified may not reflect what is currently in focus. Instead
   * the context should provide information about the node associated with this
   * editor and the merge textbuffer being represented. Implementations should
   * write the contents of the merge textbuffer to the location returned by
   * getSaveURL(Context) for the specified context.
   * <p>
   * Subclasses that &quot;know&quot; how to save particular compare models
   * should override this method by calling super.saveMergeImpl(context,
   * compareModel), however if super.saveMergeImpl() does not succeed, the
   * subclass must also abort the save.
   * <p>
   */
  @Override
  @Deprecated
  protected boolean saveMergeImpl(Context context, CompareModel compareModel)
      throws IOException {

    // Sequence models go through the overridable saveTextMerge(). Any other model is written
    // directly.
    if (compareModel instanceof SequenceCompareModel) {
      return saveTextMerge(context, (SequenceCompareModel) compareModel);
    }

    return _saveMerge(context, compareModel);
  }

  
    /**
   * @deprecated
     * <p>
   * Save the merge textbuffer content. This method is called asynchronously,
   * the context specified may not reflect what is currently in focus. Instead
   * the context should provide information about the node associated with this
   * editor and the merge textbuffer being repersented. Implementations should
   * write the contents of the merge textbuffer to the location returned by
   * getSaveURL(Context) for the specified context.
     * <p>
   * If the compare model contains a an editable contributor that is different
   * from the one this editor uses for the ancestor merge buffer, then changes
   * made to that compare model are not reflected. Subclasses probably want to
   * override this method in that case. Also, if custom save code is used then
   * the compare model returned from that async save must have its editable
   * contributor changed or the save will cause an "editor is closed" error if
   * editor had unsaved changes in it.
     * <p>
   * @param context - context for which to save the result
   * @param textMergeModel - model whose ancestor contributor is saved
   * @return false if the save location is read-only, otherwise true
   * @throws IOException
   */
  @Deprecated
  protected boolean saveTextMerge(Context context, SequenceCompareModel textMergeModel)
      throws IOException {

    return _saveMerge(context, textMergeModel);
  }
  
  /**
   * @deprecated
     * <p>
   * Save the merge textbuffer content. This method is called asynchronously,
   * the context specified may not reflect what is currently in focus. Instead
   * the context should provide information about the node associated with this
   * editor and the merge textbuffer being repersented. Implementations should
   * write the contents of the merge textbuffer to the location returned by
   * getSaveURL(Context) for the specified context.
   * <p>
   * If the compare model contains a an editable contributor that is different
   * from the one this editor uses for the ancestor merge buffer, then changes
   * made to that compare model are not reflected. Subclasses probably want to
   * override this method in that case. Also, if custom save code is used then
   * the compare model returned from that async save must have its editable
   * contributor changed or the save will cause an "editor is closed" error if
   * editor had unsaved changes in it.
   * <p>
   * 
   * @param context - context for which to save the result
   * @param textMergeModel - model whose ancestor contributor is saved
   * @return false if the save location is read-only, otherwise true
   * @throws IOException
   */
  @Deprecated
  private boolean _saveMerge(Context context, CompareModel textMergeModel)
      throws IOException {

    URL url = getSaveURL(context);
    
    // Nothing is written to a read-only location, and false is returned.
    if(URLFileSystem.isReadOnly(url)){
        return false;
    }

    // The ancestor leg holds the merge result. It must be a TextCompareContributor, or this cast
    // throws ClassCastException.
    TextCompareContributor ancestorContributor = (TextCompareContributor) textMergeModel.getContributor(ContributorKind.ANCESTOR);
    TextBuffer ancestorTextBuffer = ancestorContributor.getTextBuffer();
    TextMergeNode.saveResultToURL(ancestorTextBuffer, url);
    
    return true;  
  }


    /**
     * @deprecated
     * <p>
     */
    @Override
    protected Command createEditCommand(ViewEdit ved) {
        // The updater may be null if no ancestor BasicDocument or context node was found.
        return new UndoWrapperCommand(ved, _ancestorUpdater);
    }

    /**
     * @deprecated
     * <p>
     * Return true if the superclass CompareEditor should create the
     * recalculating job for merge, false if subclass
     * will do this instead via call to recalculateAsync().
     * <p>
     */
    @Override
    protected boolean getClientSideMergeSetting() {
        // false means this class builds the merge model itself instead of relying on the
        // superclass recalculating job.
        return false;
    }

    /**
     * @deprecated
     * <p>
     * Subclasses may override this to create the text merge model themselves.
     * The default implementation throws UnsupportedOperationException, which
     * makes the editor fall back to the client-side or server-side merge.
     * <p>
     * 
     * @throws IOException
     */
    protected SequenceCompareModel createTextMergeModel(Context context) throws IOException
    {
        // unless subclass coded to use text line merge engine
        throw new UnsupportedOperationException();
    }
    
    /**
     * Order matters here. Old annotations are cleared, the annotation class is set before parsing,
     * and the label is built only after parsing.
     */
    protected CompareModel createMergeModelSS(Context context)
    throws IOException
    {
        // Clear annotations
        clearAnnotationsSS();
        
        // Get url
        URL url = getRealURL();

        // Create diff3 format using this classes annotation.
        Diff3Format diff3Format = new Diff3Format();
        // Annotations found while parsing are instances of this class, which subclasses may
        // replace.
        diff3Format.setAnnotationClass(getAnnotationClassSS());

        // Parse stream and create diff3 model
        _diff3Model = diff3Format.parse(createReader());

        // Create leg 1 contributor
        String type = URLFileSystem.getSuffix(url);
        String longLabel = createFirstContributorLabelSS();

        TextCompareContributor contributor1 =
            new TextMergeContributor(_diff3Model.getFirstTextBuffer(), type,
                                     longLabel);

        // Create leg 2 contributor
        String name = URLFileSystem.getFileName(url);
        TextCompareContributor contributor2 =
            new TextMergeContributor(_diff3Model.getSecondTextBuffer(), type,
                                     name);

        // Create ancestor contributor
        setResultTextBuffer(_diff3Model.getAncestorTextBuffer());
        // Only the ancestor leg is editable, and it wraps the same buffer that is saved.
        EditableTextCompareContributor contributor =
            new EditableTextCompareContributor(getResultTextBuffer());
        
        configureAncestorContributor(contributor, contributor1, contributor2);

        // Create sequence compare model
        return new SequenceCompareModel(contributor1, contributor2, contributor,
                                        _diff3Model.getDifferenceBlocks());        
    }

    /**
     * Created on first use and reused afterwards.
     */
    private MergeValidator getValidator()
    {
        if (_validator == null) {
            _validator =
                    MergeValidatorFactory.getMergeValidatorFactory().createValidator();
        }
        return _validator;
    }

    private CompareModel createMergeModelCS(Context context)
    throws IOException, CompareFailedException
    {
        // A model preset through MergeContext is used as is: the engine and relabelling are
        // skipped, and only the result buffer is taken from it.
        CompareModel compareModel = MergeContext.getModel(context);
        if (compareModel == null) {

            CompareContributor firstContributor =
                MergeContext.getFirstContributor(context);
            CompareContributor secondContributor =
                MergeContext.getSecondContributor(context);
            CompareContributor ancestorContributor =
                MergeContext.getAncestorContributor(context);
            // All three contributors are required when no model is preset.
            if (firstContributor == null || secondContributor == null ||
                ancestorContributor == null) {
                throw new IllegalArgumentException("Context must be configured " +
                                                   "with CompareModel or CompareContributors " +
                                                   "through MergeContext in an override of " +
                                                   "BaseMergeEditor.initializeMergeContextCS()");
            }

            MergeEngine engine = MergeContext.getMergeEngine(context);
            // Falls back to the shared engine when the context supplies none.
            if (engine == null) {
                engine = MergeEngine.getInstance();
            }
            
            Node contextNode = MergeContext.getContextNode(context);
            // Falls back to the context's own node.
            if (contextNode == null) {
                contextNode = context.getNode();
            }
            engine.prepareMerge(firstContributor,
                                secondContributor,
                                ancestorContributor,
                                contextNode);

            // Progress can be cancelled only if the engine allows it.
            setProgressCancelable(engine.isCancelable());

            compareModel = engine.executeMerge();
            // A null result from the engine is passed on as null.
            if (compareModel == null) {
                return null;
            }

            // Gives the engine's ancestor leg the result labels and leg type.
            configureAncestorContributor(
                    compareModel.getContributor(ContributorKind.ANCESTOR),
                    firstContributor,
                    secondContributor);
        }

        // The result buffer always comes from the ancestor leg, whether the model was preset or
        // built by the engine.
        setResultTextBuffer(((TextCompareContributor)
                      compareModel.getContributor(ContributorKind.ANCESTOR)).getTextBuffer());
        return compareModel;                     
    }

    private final void configureAncestorContributor(
            CompareContributor ancestorContributor,
            CompareContributor firstContributor,
            CompareContributor secondContributor)
    {
        ancestorContributor.setShortLabel(MergeArb.get("RESULT_OF_MERGE"));
        ancestorContributor.setLongLabel(MergeArb.get("RESULT_OF_MERGE"));

        // The type is kept only when both legs agree, e.g. "java" and "java" give "java", while
        // "java" and "xml" give "". The first leg's type must not be null.
        ancestorContributor.setType(firstContributor.getType().equals(secondContributor.getType())
                  ? firstContributor.getType() : "");                    
    }

    private final void setResultTextBuffer(TextBuffer textBuffer) {
        _resultTextBuffer = textBuffer;
    }

    private final TextBuffer getResultTextBuffer() {
        return _resultTextBuffer;
    }
    
    private Diff3Model _diff3Model;
    private MergeValidator _validator;
    private TextBuffer _resultTextBuffer;
    
    private NodeUpdater _ancestorUpdater;
}
