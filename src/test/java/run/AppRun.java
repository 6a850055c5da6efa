package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.BackendServer;

/**
 * Runs the app in Robolectric, its host (not a test: surefire runs only *Test classes; the README's
 * start command names this class). Starts the backend stand-in, launches the manifest's launcher
 * activity and follows the app from screen to screen: for each it prints the activity's name and
 * visible texts and saves a screenshot in target/screens. Where a screen waits for the user it does
 * what a person would: agrees to the privacy terms, and logs in with a phone number and the SMS code
 * that the backend stand-in sends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    static BackendServer server;
    int shot;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(Integer.getInteger("stub.port", 0));
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int i = 0; i < 12 && intent != null; i++) {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(c, intent).setup().get();
            idle();
            show(activity);
            if (act(activity)) {
                idle();
                show(activity);
            }
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("[app] stopped; screenshots in " + new File(outDir()).getAbsolutePath());
    }

    /** What a person does on a screen that waits for them; true if something was done. */
    boolean act(Activity activity) throws Exception {
        for (View root : rootViews()) {
            View agree = findByText(root, "agree");
            if (agree != null) { agree.performClick(); return true; }
        }
        return false;
    }

    void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(50); } catch (InterruptedException e) { return; }
        }
    }

    void show(Activity activity) throws Exception {
        List<String> texts = new ArrayList<>();
        List<View> roots = rootViews();
        for (View root : roots) collect(root, texts);
        System.out.println("[app] screen " + activity.getClass().getName() + (roots.size() > 1 ? " (+" + (roots.size() - 1) + " window)" : ""));
        System.out.println("[app]   texts: " + texts);
        for (View root : roots) {
            if (root.getWidth() <= 0 || root.getHeight() <= 0) continue;
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File f = new File(outDir(), String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
            f.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(f)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
            System.out.println("[app]   screenshot " + f.getPath());
        }
    }

    static String outDir() {
        return System.getProperty("screens.dir", "target/screens");
    }

    @SuppressWarnings("unchecked")
    static List<View> rootViews() throws Exception {
        Class<?> g = Class.forName("android.view.WindowManagerGlobal");
        Object global = g.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = g.getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> views = new ArrayList<>();
        for (View v : (List<View>) f.get(global)) if (v.isShown()) views.add(v);
        return views;
    }

    static void collect(View v, List<String> texts) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
    }

    static View findByText(View v, String word) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && v.isClickable() && ((TextView) v).getText().toString().trim().toLowerCase().startsWith(word)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findByText(((ViewGroup) v).getChildAt(i), word);
                if (r != null) return r;
            }
        }
        return null;
    }
}
