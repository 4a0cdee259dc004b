/*
 * Per-system settings for the commit comments panel: a recent-comments model, plus a short label
 * and relative path from which the templates settings path is built. Instances are registered by
 * system id in a static map. configure applies the registered entry to a VCSCommentsCustomizer.
 */
package oracle.jdeveloper.vcs.changeset.cmd;

import java.util.HashMap;
import java.util.Map;

import oracle.jdeveloper.vcs.spi.VCSCommentsCustomizer;
import oracle.jdeveloper.vcs.spi.VCSRecentCommentsModel;
import oracle.jdeveloper.vcs.util.VCSNavigableUtils;

public final class CommentTemplatesConfiguration
  {
    /**
     * Keyed by system id; a later register with the same id replaces the earlier configuration.
     */
    private static final Map<String, CommentTemplatesConfiguration> _configurations = new HashMap<String, CommentTemplatesConfiguration>();

    private VCSRecentCommentsModel _commentsModel;
    private String _systemShortLabel;
    private String[] _settingsRelativePath;


    public final void setRecentCommentsModel(VCSRecentCommentsModel commentsModel)
      {
        _commentsModel = commentsModel;
      }

    public final VCSRecentCommentsModel getRecentCommentsModel()
      {
        return _commentsModel;
      }

    public final void setTemplatesSettingsPathParams(String systemShortLabel, String[] settingsRelativePath)
      {
        this._systemShortLabel = systemShortLabel;
        this._settingsRelativePath = settingsRelativePath;
      }

    public final String getSystemShortLabel()
      {
        return _systemShortLabel;
      }

    public final String[] getTemplatesSettingsRelativePath()
      {
        return _settingsRelativePath;
      }

    public static final void register(String systemId, CommentTemplatesConfiguration conf)
      {
        _configurations.put(systemId, conf);
      }

    /**
     * The templates combo is hidden first and shown only when a configuration exists for systemId.
     * With none registered, the model and settings path stay as the customizer already had them.
     */
    static final void configure(VCSCommentsCustomizer customizer, String systemId)
      {
        customizer.setShowTemplatesAndCommentsCombo(false);

        CommentTemplatesConfiguration conf = _configurations.get(systemId);
        if (conf == null)
          return;

        customizer.setShowTemplatesAndCommentsCombo(true);
        customizer.setRecentCommentsModel(conf.getRecentCommentsModel());
        customizer.setTemplatesSettingsPath(VCSNavigableUtils.getSystemNavigablePath(conf.getSystemShortLabel(), conf.getTemplatesSettingsRelativePath()));
      }
  }
