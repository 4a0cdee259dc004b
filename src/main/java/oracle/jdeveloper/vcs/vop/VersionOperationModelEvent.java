package oracle.jdeveloper.vcs.vop;

import java.util.EventObject;

/**
 * Represents a version operation event. This event should be
 * constructed in such a way that:
 * <p>(1) If the start and end markers are both -1, the ramifications of
 * this event means that the view should completely listen for changes
 * in the entire list of items.<p>
 * <p>(2) Otherwise, the start and end markers should be truncated in
 * such a way that only items located between the start offset and the
 * end offset inclusive will be affected by the client.</p>
 *
 */
public class VersionOperationModelEvent extends EventObject
{
  /**
   * Fires off an event with no start and end markers.
   */
  public VersionOperationModelEvent(Object source)
  {
    // Start and end of -1 mean the whole list is affected.
    this(source, -1, -1);
  }
  
  /**
   * Fires off an event with start and end markers of
   * the given parameters.
   */
  public VersionOperationModelEvent(Object source, int start, int end)
  {
    // Events built this way never report the model as changing.
    this(source, start, end, false);
  }

  public VersionOperationModelEvent(Object source, int start, int end, boolean isChanging)
  {
    // Offsets are stored unchecked; nothing here enforces start <= end or any range.
    super(source);
    this._start = start;
    this._end = end;
    this._changing = isChanging;
  }

  /**
   * Retrieves the start offset for this event.
   */
  public int getStart()
  {
    return _start;
  }
  
  /**
   * Retrieves the end offset for this event.
   */
  public int getEnd()
  {
    return _end;
  }
  /**
   * Returns true if the event indicates the model is in the process of changing, i.e. listeners
   * should consider the current state invalid and updating for changes will occur later.
   */
  public boolean isChanging()
  {
    return _changing;
  }

  private final int _start;
  private final int _end;
  private final boolean _changing;
}
