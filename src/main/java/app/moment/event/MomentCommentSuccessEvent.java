/*
 * An immutable event carrying the id of a moment that received a comment. equals, hashCode and
 * toString depend only on momentId, so two events for the same moment compare equal and hash
 * alike.
 */
package app.moment.event;

public final class MomentCommentSuccessEvent {
  public final long momentId;

  public MomentCommentSuccessEvent(long momentId) {
    this.momentId = momentId;
  }

  public final long getMomentId() {
    return momentId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MomentCommentSuccessEvent)) {
      return false;
    }

    MomentCommentSuccessEvent other = (MomentCommentSuccessEvent)o;
    if (momentId != other.momentId) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(momentId);
  }

  @Override
  public String toString() {
    return "MomentCommentSuccessEvent(momentId=" + momentId + ")";
  }
}
