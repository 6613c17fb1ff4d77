package com.toolbox.identify.ui.measure.tools;

import android.content.Context;

import bririlia.sjhmxkg1.uqwp9.dphctb3.ghmmetpd1.tools.ToolContainerActivity;

/**
 * Opens a measuring tool by its id (1 protractor ... 11 magnifier) in the tool container.
 */
public class ToolLauncher {

    public static void open(Context context, int toolId) {
        ToolContainerActivity.start(context, toolId);
    }
}
