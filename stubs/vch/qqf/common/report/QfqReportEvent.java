// Stand-in for the app maker's SDK (vch.qqf.common), which is not served: keeps the app's ad event reporter.
package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

public class QfqReportEvent {

    private static QfqReportEventLoader reportLoader;

    public static void init(QfqReportEventLoader loader) {
        reportLoader = loader;
    }
}
