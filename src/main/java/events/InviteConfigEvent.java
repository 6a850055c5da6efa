package events;

/** Posted on the EventBus when the free call-invite counts change (IM notification 22). */
public final class InviteConfigEvent {
    public final int inviteVideoFreeCount;
    public final int inviteAudioFreeCount;

    public InviteConfigEvent(int inviteVideoFreeCount, int inviteAudioFreeCount) {
        this.inviteVideoFreeCount = inviteVideoFreeCount;
        this.inviteAudioFreeCount = inviteAudioFreeCount;
    }
}
