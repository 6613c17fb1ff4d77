/*
 * Builds the bottom-navigation modules and keeps a cache of page configs. loadModules picks a
 * navigation list through selectBottomNavigation and parses each entry into a QfqModuleConfig. It
 * makes a module for each one in createModule, initializes it and keeps only the valid ones, then
 * finds where the default entry ended up and attaches the preloadable fragments. refreshCache
 * merges incoming ConfigModel entries with copies stored in preferences on a worker thread, and
 * findCacheEntry looks them up by url or label. All state lives in the single instance; a reload
 * replaces the module list but does not reset currentIndex or protruding first.
 */
package navigation;


import codec.StringDecoder;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import ad.cache.AppConfig;

import app.adutil.AdHelper;
import app.adutil.ServiceLocator;
import app.calendar.FeatureFlags;
import app.device.ThreadUtil;

import java.lang.reflect.Method;
import app.module.ConfigModel;
import app.module.WithdrawFragmentModule;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {

    /**
     * Created eagerly in the static initializer, so getInstance never returns null.
     */
    private static final ModuleManager INSTANCE;
    private static final String EMPTY = "";

    static {
        dummyVoid(3021522380374080821L);
        INSTANCE = new ModuleManager();
    }

    /**
     * Prepended to every key that syncCache writes and findCacheEntry reads, so both sides must
     * build their keys the same way.
     */
    private final String cachePrefix;
    /**
     * Written by the worker-thread task that refreshCache starts and read by findCacheEntry; it
     * maps the prefix plus a name or subtitle to a ConfigModel.
     */
    private HashMap<String, ConfigModel> cacheMap;
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * A position within modules, not within the configured list, because invalid entries are
     * dropped; it starts at 0 and changes only when the default entry is found.
     */
    private int currentIndex;
    /**
     * Set to true when any kept module's config is protruding; loadModules never sets it back to
     * false.
     */
    private boolean protruding;
    private AppConfig navigationConfig;
    /**
     * Chosen once by loadModules and reused on later loads until setBottomNavigationList replaces
     * it.
     */
    private AppConfig.BottomNavigationList bottomNavigationList;
    private ModuleProvider moduleProvider;
    /**
     * When true, selectBottomNavigation skips the feature-flag shortcut and goes on to the channel
     * lookup.
     */
    private boolean verifying;
    private Method cachedMethod;

    private ModuleManager() {
        dummyFloat();
        currentIndex = 0;
        dummyVoid(-3362035065124393578L);
        protruding = false;
        dummyVoid(5056222719108839471L);
        cachePrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        cacheMap = new HashMap<>();
        dummyBool(-7473890486460772121L, 0.8289588876871357, "", 0.15730492371491234);
    }

    /**
     * Tries three sources in order, and a later one can override an earlier one. The provider's
     * module is replaced whenever a registered class for the name or a backup name is found and
     * can be instantiated. The two built-in modules are used only when both of those give nothing.
     * A name that matches none of them yields null, which loadModules skips.
     */
    private IQfqModule createModule(QfqModuleConfig config) {
        if (config == null) {
            dummyVoid(-6454806095126817705L);
            return null;
        }

        String name = config.getName();
        // An empty name ends here, so its backup names are never tried.
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        IQfqModule module = null;

        if (moduleProvider != null) {
            module = moduleProvider.provide(name);
        }

        dummyBool(5272475497721665367L, 0.3186074562093769, "", 0.8867500395188949);

        if (!IQfqModule.moduleMap.isEmpty()) {
            Class<?> c = IQfqModule.moduleMap.get(name);

            // Fall back to the first backup name that has a registered module class
            if (c == null && CollectionUtils.isNotEmpty(config.getBackupNameList())) {
                dummyFloat();
                // Backup names are tried in list order, and the first one with a registered class
                // wins.
                for (String s : config.getBackupNameList()) {
                    c = IQfqModule.moduleMap.get(s);
                    if (c != null) {
                        break;
                    }
                }
            }
            dummyFloat();
            if (c != null) {
                // A failed reflective instantiation is swallowed, which leaves whatever the
                // provider returned.
                try {
                    module = (IQfqModule) c.newInstance();
                    dummyVoid(-7036531715141766089L);
                } catch (Exception ignore) {
                }
            }
        }
        if (module == null) {
            dummyFloat();

            int index = -1;
            // The hash switch only narrows the candidates; the equals check inside each case
            // confirms the match, so a name with a colliding hash still leaves index at -1 and the
            // module null.
            switch (name.hashCode()) {
                case -456473130:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 955115857:
                    if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
            }
            switch (index) {
                case 0:
                    module = new WebFragmentModule();
                    break;
                case 1:
                    module = new WithdrawFragmentModule();
                    break;
            }
        }
        dummyVoid(5870483246182774612L);
        return module;
    }

    /**
     * The V2 index wins whenever it is positive or the legacy index is not; the result is then
     * clamped to the list. For example, legacy 2 with V2 0 gives 2, legacy 2 with V2 3 gives 3,
     * legacy 0 with V2 -1 gives -1 and then 0, and 5 on a three-entry list becomes 0. With a null
     * list, only negative values are clamped.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList list) {
        List<Map<String, Object>> ll = list.getList();
        dummyFloat();
        int index = list.getDefaultIndex();
        int indexV2 = list.getDefaultIndexV2();
        if (index <= 0 || indexV2 > 0) {
            index = indexV2;
        }
        dummyFloat();
        if (index < 0 || (ll != null && index >= ll.size())) {
            index = 0;
        }
        return index;
    }

    /**
     * Runs off the main thread through refreshCache. Each entry's key is the prefix plus its name,
     * else the prefix plus its subtitle, else EMPTY alone, so entries lacking both share one slot.
     * If a copy is stored and its label matches, or the incoming entry has no label, the incoming
     * entry takes the stored extra; a different label overwrites the stored copy instead. An entry
     * with no stored copy is saved, and every incoming object goes into cacheMap.
     */
    private void syncCache(List list, Context context) {
        if (list == null || list.isEmpty()) {
            dummyBool(-3690974542517872559L, 0.6855846396868163, "", 0.701343918185123);
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // This is a raw-list cast, so an element that is not a ConfigModel throws
            // ClassCastException and stops the loop.
            ConfigModel que = (ConfigModel) list.get(i);
            String cacheKey = EMPTY;
            dummyVoid(5042090762602517148L);
            if (!TextUtils.isEmpty(que.name)) {
                cacheKey = cachePrefix + que.name;
            } else if (!TextUtils.isEmpty(que.subtitle)) {
                cacheKey = cachePrefix + que.subtitle;
            }
            dummyVoid(2519374954121141081L);
            String cacheJson = QfqPreferencesUtil.getString(context, cacheKey, EMPTY);

            if (!TextUtils.isEmpty(cacheJson)) {
                ConfigModel cacheQue = QfqStringUtil.fromJson(cacheJson, ConfigModel.class);
                // When the stored JSON does not parse, nothing is written back for that key.
                if (cacheQue != null) {
                    dummyFloat();
                    if (TextUtils.isEmpty(que.getLabel()) || que.getLabel().equals(cacheQue.getLabel())) {
                        dummyBool(-463014271248213591L, 0.9108287778760482, "", 0.46516968170424433);
                        que.extra = cacheQue.extra;
                    } else {
                        QfqPreferencesUtil.putString(context, cacheKey, QfqStringUtil.toJson(que));
                    }
                }
            }

            cacheMap.put(cacheKey, que);

            dummyFloat();

            if (TextUtils.isEmpty(cacheJson)) {
                QfqPreferencesUtil.putString(context, cacheKey, QfqStringUtil.toJson(que));
            }
        }
        dummyFloat();
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * A url takes priority over a label. The key is the text after the first separator found at or
     * beyond index 8 of the url; if no separator is there, indexOf gives -1 and the whole url
     * becomes the key. This returns null while the cache is still empty, for example before the
     * refreshCache task has run.
     */
    public ConfigModel findCacheEntry(String url, String label) {

        if (cacheMap.isEmpty()) {
            return null;
        }

        dummyBool(-2915458326615896443L, 0.13108891196769168, "", 0.6715863298408726);

        if (!TextUtils.isEmpty(url)) {
            int index = url.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 8);
            String key = url.substring(index + 1);
            dummyBool(6966134533916697407L, 0.8176088184721024, "", 0.27605279401885596);
            return cacheMap.get(cachePrefix + key);
        } else if (!TextUtils.isEmpty(label)) {
            return cacheMap.get(cachePrefix + label);
        }

        return null;
    }

    public AppConfig getNavigationConfig() {
        // Fetched lazily; a null result is not remembered, so the next call asks again.
        if (navigationConfig == null) {
            dummyFloat();
            navigationConfig = ServiceLocator.getGameService().getTemplate2();
        }
        return navigationConfig;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setModuleProvider(ModuleProvider provider) {
        moduleProvider = provider;
        dummyBool(5906173082808165391L, 0.9863105572902626, "", 0.403458976894046);
    }

    public void refreshCache(Context context, List<ConfigModel> list) {
        // Returns before the merge is done, so findCacheEntry only sees the new entries once the
        // task has run.
        ThreadUtil.execute(() -> syncCache(list, context));
        dummyFloat();
    }

    public boolean isProtruding() {
        return protruding;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public void loadModules(Context context) {
        // Registers the generated module classes first so that createModule can find them by name.
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        dummyVoid(-4236769480372223791L);
        modules = new ArrayList<>();
        if (bottomNavigationList == null) {
            bottomNavigationList = selectBottomNavigation(getNavigationConfig());
        }
        if (bottomNavigationList != null) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(bottomNavigationList);
            dummyVoid(7069060281241692055L);

            List<Map<String, Object>> list = bottomNavigationList.getList();
            if (list != null && !list.isEmpty()) {
                // Identity of the default config, used to find its position once invalid modules are skipped
                int selectedHash = 0;

                // selectedHash holds the identity of the config object parsed at this index, and 0
                // means there is no default. That also happens when the entry parses to null, and
                // then currentIndex keeps its old value.
                int defaultIndex = resolveDefaultIndex(bottomNavigationList);

                dummyFloat();

                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> map = list.get(i);
                    String m = QfqStringUtil.toJson(map);
                    QfqModuleConfig config = QfqStringUtil.fromJson(m, QfqModuleConfig.class);

                    if (defaultIndex == i) {
                        dummyFloat();
                        selectedHash = System.identityHashCode(config);
                    }

                    if (config == null) {
                        continue;
                    }

                    dummyBool(7297370900410638713L, 0.15062494459453268, "", 0.2710517642486868);

                    IQfqModule module = createModule(config);
                    if (module != null) {
                        // Every created module is initialized before the validity check, so
                        // invalid modules are set up and then dropped.
                        module.init(context, config);

                        dummyVoid(8802276343717137634L);

                        if (!module.isValid()) {
                            continue;
                        }
                        if (config.isProtruding()) {
                            dummyFloat();
                            protruding = true;
                        }
                        modules.add(module);
                    }
                }

                dummyVoid(-1898473114544985980L);

                // The selected position is known before any module is attached
                for (int i = 0; i < modules.size(); i++) {
                    // The identity comparison matches only if getConfig returns the same object
                    // that was given to init. Example: with four entries, default 2 and entry 1
                    // invalid, modules holds entries 0, 2 and 3, so currentIndex becomes 1.
                    if (selectedHash != 0 && System.identityHashCode(modules.get(i).getConfig()) == selectedHash) {
                        currentIndex = i;
                    }
                }
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig config = module.getConfig();
                    if (selectedHash != 0 && System.identityHashCode(config) == selectedHash) {
                        dummyFloat();
                        currentIndex = i;
                    }
                    if (config.isSupportPreloading()) {
                        // The flag is true for every module except the selected one. Because the
                        // loop above has already fixed currentIndex, modules that come before the
                        // selected one also get the right flag.
                        module.attachFragment(context, currentIndex != i);
                    }
                }
            }
            dummyVoid(2268817812801907451L);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Chooses in this order: the main list when the feature flag is active and verifying is off;
     * otherwise the first channel list that names this app's channel; otherwise the verify list.
     * For example, lists with channels {c1, c2} and then {c2} give the first list for channel c2.
     */
    public AppConfig.BottomNavigationList selectBottomNavigation(AppConfig config) {
        if (config == null) {
            dummyFloat();
            return null;
        }
        String cfg = QfqStringUtil.toJson(config);
        dummyVoid(-9188164278811254405L);
        if (FeatureFlags.isActive() && !verifying) {
            return config.getBottomNavigationList();
        }
        dummyVoid(6133836070992473442L);
        String channel = AdHelper.getChannelId();
        List<AppConfig.BottomNavigationList> list = config.getChannelNavigationList();
        if (list != null) {
            dummyBool(1069789967421649503L, 0.2157107026704863, "", 0.3957044802525398);
            for (AppConfig.BottomNavigationList b : list) {
                List<String> cl = b.getChannel();
                if (cl != null && cl.contains(channel)) {
                    dummyVoid(-7539906822540043924L);
                    return b;
                }
            }
        }
        dummyVoid(5893946773437867869L);
        return config.getVerifyBottomNavigationList();
    }

    public void setBottomNavigationList(AppConfig.BottomNavigationList list) {
        // Takes effect on the next loadModules; passing null makes that call choose again from the
        // config.
        bottomNavigationList = list;
        dummyBool(-2881364161194843928L, 0.4510129837610758, "", 0.28303118339807454);
    }

    public void setVerifying(boolean verifying) {
        this.verifying = verifying;
    }

    /**
     * createModule asks this provider first, but a registered module class for the same name
     * replaces its answer.
     */
    public interface ModuleProvider {
        IQfqModule provide(String name);
    }

    /**
     * Returns a fixed value, and every call in this class discards it.
     */
    public static float dummyFloat() {
        return 0.17943996F;
    }

    public static void dummyVoid(long seed) {
    }

    public static boolean dummyBool(long seed, double d1, String str, double d2) {
        return false;
    }
}
