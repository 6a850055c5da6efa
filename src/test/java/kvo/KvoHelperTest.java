/*
 * Pins down the key-value observing contract between KvoHelper and KvoOwner subclasses using small
 * fixture classes. A fixture owner marks a field with KvoFieldAnnotation. A watcher marks a method
 * with KvoMethodAnnotation naming the same key and a source class, and a KvoHelper built on the
 * watcher binds owners so that matching methods receive KvoEvents. The tests cover the initial
 * event on bind, change filtering, forced notification, unbinding, source-class matching,
 * per-range list events and keyed reset.
 */
package kvo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.base.event.kvo.list.ObservableList;

import java.util.Arrays;
import java.util.Iterator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import kvoevent.KvoEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KvoHelperTest {
    public static class Profile extends KvoOwner {
        @KvoFieldAnnotation(name = "kvo_nickname")
        private String nickname = "a";
    }

    public static class Album extends KvoOwner {
        @KvoFieldAnnotation(name = "kvo_pictures")
        final ObservableList<String> pictures = new ObservableList<>(this, "kvo_pictures");
    }

    public static class AlbumWatcher {
        final List<String> changes = new ArrayList<>();

        @KvoMethodAnnotation(name = "kvo_pictures", sourceClass = Album.class)
        public void onPictures(KvoEvent event) {
            // The initial event on bind is skipped, so changes holds only mutations, each written
            // as type@index x count.
            if (!event.isInitial()) {
                changes.add(event.getType() + "@" + event.getIndex() + "x" + event.getCount());
            }
        }
    }

    public static class OtherData extends KvoOwner {
        @KvoFieldAnnotation(name = "kvo_nickname")
        private String nickname = "x";
    }

    public static class Watcher {
        final List<KvoEvent> events = new ArrayList<>();

        @KvoMethodAnnotation(name = "kvo_nickname", sourceClass = Profile.class)
        private void onNickname(KvoEvent event) {
            events.add(event);
        }
    }

    @Test
    public void boundWatcherGetsCurrentValueThenEachRealChangeUntilUnbound() {
        Profile profile = new Profile();
        Watcher watcher = new Watcher();
        KvoHelper helper = new KvoHelper(watcher);

        helper.bind(profile);
        assertTrue(helper.isBound(profile));
        assertEquals(1, watcher.events.size());
        assertTrue(watcher.events.get(0).isInitial());
        assertEquals("a", watcher.events.get(0).getValue());

        profile.setValue("kvo_nickname", "b");
        // Setting the same value twice yields one change event only; the repeat is expected to be
        // dropped.
        profile.setValue("kvo_nickname", "b");
        assertEquals(2, watcher.events.size());
        KvoEvent change = watcher.events.get(1);
        assertFalse(change.isInitial());
        assertEquals("a", change.getOldValue());
        assertEquals("b", change.getValue());
        assertEquals("b", profile.getValue("kvo_nickname"));

        // notifyKvoEvent is expected to deliver an event even though the value is unchanged.
        profile.notifyKvoEvent("kvo_nickname");
        assertEquals(3, watcher.events.size());

        helper.unbindAll();
        profile.setValue("kvo_nickname", "c");
        assertEquals(3, watcher.events.size());
        assertFalse(helper.isBound(profile));
    }

    @Test
    public void methodsOfAnotherSourceClassAreNotCalled() {
        Watcher watcher = new Watcher();
        OtherData other = new OtherData();
        // OtherData uses the same key name, but the watcher's method names Profile as its source
        // class, so not even the initial event arrives.
        new KvoHelper(watcher).bind(other);
        other.setValue("kvo_nickname", "y");
        assertTrue(watcher.events.isEmpty());
        assertNull(new Profile().getValue("missing"));
    }

    @Test
    public void observableListReportsEachChangedRange() {
        Album album = new Album();
        AlbumWatcher watcher = new AlbumWatcher();
        new KvoHelper(watcher).bind(album);

        album.pictures.addAll(Arrays.asList("a", "b", "c", "d", "e"));
        album.pictures.set(1, "B");
        // After the set the list is a,B,c,d,e. B and c sit together at 1 and go as one range
        // (1x2), leaving a,d,e; then e goes at its new index 2.
        album.pictures.removeAll(Arrays.asList("B", "c", "e"));
        Iterator<String> it = album.pictures.iterator();
        it.next();
        // The iterator's remove of the first item is reported too, as 0x1, leaving d. setAll then
        // reports one reset sized by the new content.
        it.remove();
        album.pictures.setAll(Arrays.asList("x"));

        assertEquals(Arrays.asList(
                KvoEvent.TYPE_INSERT + "@0x5",
                KvoEvent.TYPE_REPLACE + "@1x1",
                KvoEvent.TYPE_REMOVE + "@1x2",
                KvoEvent.TYPE_REMOVE + "@2x1",
                KvoEvent.TYPE_REMOVE + "@0x1",
                KvoEvent.TYPE_RESET + "@0x1"), watcher.changes);
        assertEquals(Arrays.asList("x"), album.pictures);
    }

    @Test
    public void resetUnbindsEverySourcePutUnderTheKey() {
        Profile first = new Profile();
        Profile second = new Profile();
        Watcher watcher = new Watcher();
        KvoHelper helper = new KvoHelper(watcher);

        helper.put("k", first);
        helper.put("k", second);
        helper.reset("k");
        first.setValue("kvo_nickname", "b");

        // The two events are the initial ones from put binding each source; the change made after
        // reset reaches nobody.
        assertEquals(2, watcher.events.size());
        assertFalse(helper.isBound(first));
    }
}
