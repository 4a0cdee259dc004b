package oracle.jdeveloper.vcs.changelist;

/**
 * @deprecated Do <i>not</i> use in any way.
 */
@Deprecated
public interface ChangeListLocalCache {
}
