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
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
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

import stubserver.Accounts;
import stubserver.BackendServer;

/**
 * Runs the app in Robolectric, its host (not a test: surefire runs only *Test classes; the README's
 * start command names this class). Starts the backend stand-in, launches the manifest's launcher
 * activity and follows the app from screen to screen: for each it prints the activity's name and
 * visible texts and saves a screenshot in target/screens. Where a screen waits for the user it does
 * what a person would: agrees to the privacy terms, and logs in with a phone number and the SMS code
 * that the backend stand-in sends (read back from its admin call /stub/smsCode). The phone's account
 * is a registered user (profile done) and two users of the other sex are on the stand-in, so the
 * login ends on the main screen, whose tabs are shown one by one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRun {
    static final String PHONE = System.getProperty("run.phone", "13800000001");
    static BackendServer server;
    int shot;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(Integer.getInteger("stub.port", 0));
        user(PHONE, "Runner", 1);
        // the other two have a video each (the Videos tab lists them) and are online
        video(user("13800000002", "Lily", 2));
        video(user("13800000003", "Rose", 2));
    }

    static Accounts.Account user(String phone, String name, int sex) {
        Accounts.Account a = server.accounts.forPhone(phone);
        a.nickname = name;
        a.sex = sex;
        a.age = 25;
        return a;
    }

    static void video(Accounts.Account a) {
        a.profile.addProperty("video_url", server.baseUrl() + "/files/" + a.uid + ".mp4");
        a.lastHeartbeat = System.currentTimeMillis();
        a.foreground = true;
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int i = 0; i < 12 && intent != null; i++) {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity;
            try {
                activity = Robolectric.buildActivity(c, intent).setup().get();
            } catch (RuntimeException e) {
                System.out.println("[app] screen " + c.getName() + " stopped: " + e + " at " + e.getStackTrace()[0]);
                break;
            }
            idle();
            show(activity);
            if (act(activity)) {
                idle();
                show(activity);
            }
            intent = null;
            for (int w = 0; w < 100 && intent == null; w++) {
                intent = shadowOf(activity).getNextStartedActivity();
                if (intent == null) intent = shadowOf(app).getNextStartedActivity();
                if (intent == null) idle();
            }
        }
        System.out.println("[app] stopped; screenshots in " + new File(outDir()).getAbsolutePath());
    }

    /** What a person does on a screen that waits for them; true if something was done. */
    boolean act(Activity activity) throws Exception {
        for (View root : rootViews()) {
            View agree = findByText(root, "agree");
            if (agree != null) { agree.performClick(); return true; }
        }
        switch (activity.getClass().getSimpleName()) {
            case "LoginActivity":
                return view(activity, "tvPhoneLogin").performClick();
            case "PhoneLoginActivity":
                ((CompoundButton) view(activity, "cbAgreementAndPrivacy")).setChecked(true);
                ((TextView) view(activity, "etPhoneNumInput")).setText(PHONE);
                return view(activity, "tvNextStep").performClick();
            case "CodePwdInputActivity":
                view(activity, "tvBtnGetVerificationCode").performClick();
                idle();
                String code;
                try (java.io.InputStream in = new URL(server.baseUrl() + "/stub/smsCode?phone=" + PHONE).openStream()) {
                    code = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).trim();
                }
                System.out.println("[app]   SMS code " + code);
                ((TextView) view(activity, "etCodeInput")).setText(code);
                return view(activity, "tvBtnLogin").performClick();
            case "MainActivity":
                // the batch greeting laid over the main screen waits for a person: close it
                View close = view(activity, "ivBtnClose");
                if (close != null && close.isShown()) {
                    close.performClick();
                    idle();
                    show(activity);
                }
                ViewGroup tabs = (ViewGroup) view(activity, "tab_layout");
                androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) view(activity, "view_pager");
                for (int i = 0; i < tabs.getChildCount(); i++) {
                    List<String> title = new ArrayList<>();
                    collect(tabs.getChildAt(i), title);
                    tabs.getChildAt(i).performClick();
                    idle();
                    System.out.println("[app] tab " + (i + 1) + " of " + tabs.getChildCount() + ": " + title);
                    androidx.recyclerview.widget.RecyclerView.ViewHolder shown = ((androidx.recyclerview.widget.RecyclerView) pager.getChildAt(0))
                            .findViewHolderForAdapterPosition(pager.getCurrentItem());
                    show(activity, shown == null ? tabs : shown.itemView);
                }
                return false;
            default:
                return false;
        }
    }

    static View view(Activity activity, String idName) {
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(50); } catch (InterruptedException e) { return; }
        }
    }

    void show(Activity activity) throws Exception {
        show(activity, null);
    }

    /** Prints the screen's texts (or, with page, only that view's) and saves its screenshots. */
    void show(Activity activity, View page) throws Exception {
        List<String> texts = new ArrayList<>();
        List<View> roots = rootViews();
        android.os.IBinder token = activity.getWindow().getAttributes().token; // this screen's window and its dialogs, not earlier screens'
        roots.removeIf(r -> r != activity.getWindow().getDecorView() && !(r.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                && ((android.view.WindowManager.LayoutParams) r.getLayoutParams()).token == token));
        for (View root : page == null ? roots : List.of(page)) collect(root, texts);
        if (page == null) System.out.println("[app] screen " + activity.getClass().getName() + (roots.size() > 1 ? " (+" + (roots.size() - 1) + " window)" : ""));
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
        if (v instanceof TextView && v.isClickable() && ((TextView) v).getText().toString().trim().toLowerCase().equals(word)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findByText(((ViewGroup) v).getChildAt(i), word);
                if (r != null) return r;
            }
        }
        return null;
    }
}
