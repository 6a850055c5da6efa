package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import vp.f_2;
import vp.i_2;

/**
 * Holds no state of its own, so onCleared has nothing to release; the Companion object has no
 * members.
 */
public final class TokenViewModel extends AndroidViewModel {
    public static final Companion companion = new Companion(null);

    public TokenViewModel(Application application) {
        super(application);
        i_2.f(application, "application");
    }

    @Override
    public final void onCleared() {
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(f_2 defaultConstructorMarker) {
            this();
        }
    }
}
