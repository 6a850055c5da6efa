package objectbox;

import com.dalnedex.tt.appbase.db.message.MessageData;

import io.objectbox.Box;

/** The conversation rows (MessageData) of the signed-in user's store. */
public final class MessageDao {
    private final Box<MessageData> box;

    public MessageDao(Box<MessageData> box) {
        this.box = box;
    }

    public synchronized void save(MessageData data) {
        box.put(data);
    }

    /** Saves the row and tells its watchers (kvo_update). */
    public void notifyUpdate(MessageData data) {
        save(data);
        data.update();
    }

    public synchronized void remove(MessageData data) {
        box.remove(data);
    }

    public void delete(MessageData data) {
        remove(data);
    }

    /** Releases this thread's resources of the box (ObjectBoxHelper.onExit, before the store closes). */
    public void close() {
        box.closeThreadResources();
    }
}
