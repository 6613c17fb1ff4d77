package scanapp.main.feature.home;

import java.util.function.BiConsumer;

import android.app.Activity;

/** The start command's walk: launcher, splash, consent, main screen (used by app.AppRun). */
public class StartRun {

    public static void run(BiConsumer<String, Activity> show) throws Exception {
        StartFlow flow = new StartFlow();
        flow.launch();
        show.accept("1-splash", flow.splash.get());
        // The consent screen can't be shown: its onCreate parses a hidden (emptied) colour string and throws.
        System.out.println("[2-privacy] " + flow.privacyIntent.getComponent().getClassName()
                + " not shown (hidden strings); consent given through its agree path");
        flow.agree();
        show.accept("3-main", flow.home.get());
    }
}
