/*
 * AndroidViewModel bound to the Application that keeps no state of its own. Its onCleared and
 * Companion are empty.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TokenViewModel extends AndroidViewModel {
    public static final Companion companion = new Companion(null);

    public TokenViewModel(Application application) {
        super(application);
        // The null check runs after super, because Java requires the super call first, so a null
        // application reaches AndroidViewModel before this check can reject it.
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public final void onCleared() {
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
