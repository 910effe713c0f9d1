// Stand-in back end (the real one can't be had): writes the app's own settings so that the app
// reaches the running stand-in server and no fixed host of the code: the stored base URL (MMKV
// "base_url", which the app's Retrofit is built on), the stored common configuration (MMKV
// "common": socket servers and IM address, read before the first answer arrives), and the standby
// domains and global domain of RetrofitUrlManager (the app registers its hidden standby hosts in
// App.onCreate; these replace them). The app's classes are reached by reflection, so the server
// compiles without them; a part that is not there is skipped and named in the returned list.
package stubserver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class StubSettings {

    private StubSettings() {
    }

    /**
     * Writes the settings for the running server. Call it after the Application has initialised
     * its storage (MMKV) and before SplashActivity starts. Returns what was written ("key=value")
     * and what could not be ("skipped ...").
     */
    public static List<String> apply() {
        StubServer server = StubServer.get();
        if (server == null) {
            throw new IllegalStateException("start the stand-in server first (StubServer.start())");
        }
        List<String> done = new ArrayList<>();
        String base = server.baseUrl();
        save(done, "base_url", base);
        save(done, "common", StartRoutes.commonData(server).toString());
        save(done, "asset_url", base);
        retrofitUrlManager(done, "putDomain", "standby", base);
        retrofitUrlManager(done, "putDomain", "standby_second", base);
        retrofitUrlManager(done, "setGlobalDomain", null, base);
        return done;
    }

    /** app.prefs.AppUtils.saveToMmkv(value, key): where the app itself stores these keys. */
    private static void save(List<String> done, String key, String value) {
        try {
            Class<?> utils = Class.forName("app.prefs.AppUtils");
            Method save = utils.getMethod("saveToMmkv", Object.class, String.class);
            Object target = Modifier.isStatic(save.getModifiers()) ? null : instance(utils);
            save.invoke(target, value, key);
            done.add(key + "=" + value);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            done.add("skipped " + key + ": " + e);
        }
    }

    private static void retrofitUrlManager(List<String> done, String method, String name, String url) {
        try {
            Class<?> manager = Class.forName("me.jessyan.retrofiturlmanager.RetrofitUrlManager");
            Object instance = manager.getMethod("getInstance").invoke(null);
            if (name == null) {
                manager.getMethod(method, String.class).invoke(instance, url);
                done.add("RetrofitUrlManager global domain=" + url);
            } else {
                manager.getMethod(method, String.class, String.class).invoke(instance, name, url);
                done.add("RetrofitUrlManager " + name + "=" + url);
            }
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            done.add("skipped RetrofitUrlManager " + (name == null ? "global domain" : name) + ": " + e);
        }
    }

    private static Object instance(Class<?> c) throws ReflectiveOperationException {
        Field f = c.getField("INSTANCE");
        return f.get(null);
    }
}
