package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.BindException;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): mvn -q test -Dtest=AppRun. Runs the app in its host, Robolectric: the Application
 * from the manifest, then its launcher Activity and each Activity that one starts in turn, printing each with its
 * visible texts and saving a PNG of it under target/. Where the start stops on an exception, it prints the
 * exception and where in the code it stopped, and ends without failing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        startServer();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[application] " + app.getClass().getName());
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int step = 1; next != null && step <= 10; step++) {
            String name = next.getComponent().getClassName();
            Activity activity;
            try {
                activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
            } catch (RuntimeException e) {
                System.out.println("[stopped] " + name + ": " + e + " at " + where(e));
                return;
            }
            show(step, activity);
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    /** The app's server replacement on this machine; its port is shared with other runs, so a busy port is retried. */
    private static void startServer() throws Exception {
        for (int attempt = 1; ; attempt++) {
            try {
                server.AppServer.start();
                return;
            } catch (BindException busy) {
                if (attempt == 30) {
                    throw busy;
                }
                Thread.sleep(1000);
            }
        }
    }

    /** The first frame below the framework's and the JDK's: where the app's code stopped. */
    private static String where(Throwable e) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (!frame.getClassName().matches("(java|jdk|sun|android|com\\.android|libcore|dalvik|org\\.robolectric)\\..*")) {
                return frame.toString();
            }
        }
        return "?";
    }

    private static void show(int step, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        File png = new File("target", "screen-" + step + "-" + activity.getClass().getSimpleName() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[" + step + "] " + activity.getClass().getName() + " " + texts + " -> " + png.getPath());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
