/*
 * Fans out permission results to any number of registered EasyPermissions callbacks, which are
 * held through soft references. Callers add and remove callbacks. Each of the three dispatch
 * methods walks the list, skips references whose target has been cleared, and passes the same
 * arguments to every remaining callback in registration order. Cleared references are skipped but
 * never removed from the list.
 */
package app.activity;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import pub.devrel.easypermissions.EasyPermissions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class PermissionCallbackManager {

    public static final PermissionCallbackManager instance = new PermissionCallbackManager();

    /**
     * Each entry comes from one addCallback call. Adding the same callback twice gives two entries
     * and two deliveries per dispatch.
     */
    @NotNull
    public static final List<SoftReference<EasyPermissions.PermissionCallbacks>> callbacks = new ArrayList();

    public final void dispatchRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        final Iterable snapshot = CollectionsKt.toList(callbacks);
        final Iterator iterator = snapshot.iterator();

        while (true) {
            EasyPermissions.PermissionCallbacks callback;
            // The inner loop skips entries whose soft reference has been cleared, and the method
            // returns once the iterator is exhausted.
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                final Object element = iterator.next();
                final SoftReference reference = (SoftReference) element;
                callback = (EasyPermissions.PermissionCallbacks) reference.get();
            } while (callback == null);

            // Forwards both arrays unchanged, so permissions[i] stays paired with grantResults[i]
            // as the caller supplied them.
            callback.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public final void dispatchPermissionsGranted(int requestCode, @NotNull List<String> perms) {
        Intrinsics.checkNotNullParameter(perms, "perms");
        final Iterable snapshot = CollectionsKt.toList(callbacks);
        final Iterator iterator = snapshot.iterator();

        while (true) {
            EasyPermissions.PermissionCallbacks callback;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                final Object element = iterator.next();
                final SoftReference reference = (SoftReference) element;
                callback = (EasyPermissions.PermissionCallbacks) reference.get();
            } while (callback == null);

            // Same walk as the result dispatch, passing requestCode and perms to each live
            // callback's m.
            callback.onPermissionsGranted(requestCode, perms);
        }
    }

    public final void dispatchPermissionsDenied(int requestCode, @NotNull List<String> perms) {
        Intrinsics.checkNotNullParameter(perms, "perms");
        final Iterable snapshot = CollectionsKt.toList(callbacks);
        final Iterator iterator = snapshot.iterator();

        while (true) {
            EasyPermissions.PermissionCallbacks callback;
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                final Object element = iterator.next();
                final SoftReference reference = (SoftReference) element;
                callback = (EasyPermissions.PermissionCallbacks) reference.get();
            } while (callback == null);

            // Same walk again, passing requestCode and perms to each live callback's F.
            callback.onPermissionsDenied(requestCode, perms);
        }
    }

    public final void addCallback(@NotNull EasyPermissions.PermissionCallbacks callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        final List list = callbacks;
        // A new reference is created on every call, and no duplicate check is made.
        final SoftReference reference = new SoftReference(callback);
        list.add(reference);
    }

    public final void removeCallback(@NotNull EasyPermissions.PermissionCallbacks callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Finds the first entry whose referent equals callback. Only that one entry is removed,
        // even if the callback was added more than once.
        final Iterator<SoftReference<EasyPermissions.PermissionCallbacks>> iterator = callbacks.iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((SoftReference) found).get(), callback));

        final SoftReference reference = (SoftReference) found;
        // When nothing matches, found is null and remove is passed null. That removes nothing,
        // because the list holds only the non-null references created by addCallback.
        TypeIntrinsics.asMutableCollection(callbacks).remove(reference);
    }
}
