package scanapp.main.feature.home;

import java.util.function.BiConsumer;

import android.app.Activity;

/** The start command's walk: launcher, splash, consent, main screen (used by app.AppRun). */
public class StartRun {

    public static void run(BiConsumer<String, Activity> show) {
        StartFlow flow = new StartFlow();
        flow.launch();
        show.accept("1-splash", flow.splash.get());
        show.accept("2-privacy", flow.privacy.get());
        flow.agree();
        show.accept("3-main", flow.home.get());
    }
}
