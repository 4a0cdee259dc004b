/*
 * Carries the data for one ALM commit. The VCS id and VCS connection criteria are fixed at
 * construction. Commit time, revision name, ALM team, user, connector and source-control ids, work
 * items and review settings are set later through plain setters. Comments are not stored here;
 * they are read from and written to an attached VCSOptionsCustomizer under the "setting_comments"
 * key. canCommitToALM combines the ALMCommitManager's connection state with the work items and the
 * review name.
 */
package oracle.jdevimpl.vcs.xspi;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import oracle.jdeveloper.vcs.spi.VCSOptionsCustomizer;

/**
 * ALM Commit Context.
 *
 */
@Deprecated
public final class ALMCommitContext {

  public ALMCommitContext(String vcsId, Map<String, String> connectionCriteria) {
    _vcsId = vcsId;
    _vcsConnectionCriteria = connectionCriteria;
  }

  public final String getVCSId() {
    return this._vcsId;
  }

  public final Map<String, String> getVCSConnectionCriteria() {
    return this._vcsConnectionCriteria;
  }

  /**
   * Returns null when no customizer is attached. Otherwise it reads the "setting_comments" option,
   * so a non-String value under that key fails the cast with a ClassCastException.
   */
  public String getCommentsFromUI() {
    return (_uiOptionsCustomizer != null) ?
           (String)_uiOptionsCustomizer.getOptions().
                         get("setting_comments") : null;
  }

  /**
   * Does nothing without a customizer. Otherwise it hands the customizer a one-entry immutable map
   * holding only the comment under "setting_comments".
   */
  public void setCommentsOnUI(String comments) {
    if (_uiOptionsCustomizer != null) {
      _uiOptionsCustomizer.
        setOptions(Collections.singletonMap("setting_comments",
                                            comments));
    }
  }

  /**
   * The long is boxed into the Long field, so getVCSCommitTime returns null only until this is
   * first called.
   */
  public final void setVCSCommitTime(long commitTime) {
    _vcsCommitTime = commitTime;
  }

  public final void setVCSRevisionName(String revisionName) {
    this._vcsRevisionName = revisionName;
  }

  /**
   * A review name alone is enough. Otherwise the manager must report a connection and the work
   * items must be null or non-empty. Connected with work items null gives true, connected with an
   * empty collection gives false, and not connected with no review name gives false.
   */
  public final boolean canCommitToALM() {
      return (ALMCommitManager.getALMCommitManager().isConnectedToALM() &&
                  (_uiWorkitems == null || !_uiWorkitems.isEmpty())) ||
              _reviewName != null;
  }

  public final void setConfigured(boolean configured) {
    _configured = configured;
  }

  public final boolean isConfigured() {
    return _configured;
  }

  /**
   * Until this is set, getCommentsFromUI and getUIComments return null and setCommentsOnUI does
   * nothing.
   */
  public final void setUIOptionsCustomizer(VCSOptionsCustomizer optionsCustomizer) {
    _uiOptionsCustomizer = optionsCustomizer;
  }

  // ALM info.

  public final void setALMTeamId(String teamId) {
    _almTeamId = teamId;
  }

  public final String getALMTeamId() {
    return _almTeamId;
  }

  public final void setALMUserId(String userId) {
    _almUserId = userId;
  }

  public final String getALMUserId() {
    return _almUserId;
  }

  public final void setALMConnectionCriteria(Map<String, String> connectionCriteria) {
    _almConnectionCriteria = connectionCriteria;
  }

  public final Map<String, String>  getALMConnectionCriteria() {
    return _almConnectionCriteria;
  }

  // VCS info.

  public final Long getVCSCommitTime() {
    return _vcsCommitTime;
  }

  public final String getVCSRevisionName() {
    return _vcsRevisionName;
  }

  public final void setUIWorkitems(Collection<Map<String, String>> workitems) {
    _uiWorkitems = workitems;
  }

  public final Collection<Map<String, String>> getUIWorkitems() {
    return _uiWorkitems;
  }

  public final String getUIComments() {
      return getCommentsFromUI();
  }

  public final void setALMSourceControlId(String sourceControlId) {
    this._almSourceControlId = sourceControlId;
  }

  public final String getALMSourceControlId() {
    return _almSourceControlId;
  }
    
  public final void setALMConnectorType(String connectorType) {
    this._almConnectorType = connectorType;
  }

  public final String getALMConnectorType() {
    return _almConnectorType;
  }

  public final void setALMConnectorId(String connectorId) {
    this._almConnectorId = connectorId;
  }

  public final String getALMConnectorId() {
    return _almConnectorId;
  }
   
  private final String _vcsId;
  private final Map<String, String> _vcsConnectionCriteria;
  private Long _vcsCommitTime;
  private String _vcsRevisionName;
  private VCSOptionsCustomizer _uiOptionsCustomizer;
  /**
   * Null and empty mean different things here: canCommitToALM accepts null but rejects an empty
   * collection.
   */
  private Collection<Map<String, String>> _uiWorkitems;
  private String _almTeamId;
  private String _almUserId;
  private String _almSourceControlId;
  private String _almConnectorId;
  private String _almConnectorType;
  private Map<String, String> _almConnectionCriteria; 

  public void setReviewName(String reviewName) {
    this._reviewName = reviewName;
  }

  public String getReviewName() {
    return _reviewName;
  }

  public void setReviewDetails(String reviewDetail) {
    this._reviewDetails = reviewDetail;
  }

  public String getReviewDetails() {
    return _reviewDetails;
  }

  public void setSubmitReview(boolean _submitReview) {
    this._submitReview = _submitReview;
  }

  public boolean isSubmitReview() {
    return _submitReview;
  }

  public void setPreCommit(boolean _preCommit) {
    this._preCommit = _preCommit;
  }

  public boolean isPreCommit() {
    return _preCommit;
  }

  private String _reviewName;
  private String _reviewDetails;
  private boolean _submitReview;
  private boolean _preCommit = false;
  private boolean _configured;
}
