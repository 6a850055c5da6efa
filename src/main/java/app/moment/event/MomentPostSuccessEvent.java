/*
 * Wraps a newly posted Moment so subscribers receive the object itself. Two events are equal when
 * their moments are equal by Moment's own equals, checked through Intrinsics.areEqual so that two
 * null moments also match. The string form embeds the moment's toString.
 */
package app.moment.event;

import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment;

import kotlin.jvm.internal.Intrinsics;

public final class MomentPostSuccessEvent {
    public final Moment moment;

    public MomentPostSuccessEvent(Moment moment) {
        this.moment = moment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MomentPostSuccessEvent)) {
            return false;
        }

        MomentPostSuccessEvent other = (MomentPostSuccessEvent)obj;
        if (!Intrinsics.areEqual(this.moment, other.moment)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return moment.hashCode();
    }

    @Override
    public String toString() {
        return "MomentPostSuccessEvent(moment=" + moment + ")";
    }
}
