// Stand-in for the module index that the maker's SDK generates for this app (vch.qqf.common is not served):
// maps the module names that the app's modules handle to their classes.
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.modules.AiFragmentModule;
import app.modules.ConfigFragmentModule;
import app.modules.SimpleFragmentModule;

public class IQfqModuleLoader$$app_identify {

    public void loadInto(Map<String, Class<?>> map) {
        map.put("QFQ_AI", AiFragmentModule.class);
        map.put("QFQ_IDENTIFY", AiFragmentModule.class);
        map.put("QFQ_INDEX", SimpleFragmentModule.class);
        for (String name : new String[]{"QFQ_TOOL_INDEX", "QFQ_DAILY_TOOL", "QFQ_DAILY_TOOL_2", "QFQ_DAILY_TOOL_3",
                "QFQ_MEASURE_TOOL", "QFQ_MEASURE_TOOL_ITEM", "QFQ_AI_AUDIT", "QFQ_IDENTIFY_AUDIT", "QFQ_SCAN_AUDIT"}) {
            map.put(name, ConfigFragmentModule.class);
        }
    }
}
