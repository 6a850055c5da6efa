/*
 * An immutable event carrying the id of a deleted moment. equals and hashCode use only momentId,
 * so events with the same id act as one key in sets or maps.
 */
package app.moment.event;

public final class MomentDeleteEvent {
  public final long momentId;

  public MomentDeleteEvent(long momentId) {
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
    if (!(o instanceof MomentDeleteEvent)) {
      return false;
    }

    MomentDeleteEvent other = (MomentDeleteEvent)o;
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
    return "MomentDeleteEvent(momentId=" + momentId + ")";
  }
}
