package com.evtaro.testing;

import com.evtaro.main.AppApplication;
import com.evtaro.user.data.UserRepository;
import com.evtaro.work.data.WorkRepository;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import me.goldze.mvvmhabit.utils.SPUtils;
import stubserver.ApiServer;

/**
 * The Application of every test and of the start (robolectric.properties). Robolectric reuses one class loader, so
 * ARouter's static init flags are reset before super.onCreate(); Bugly's exit-calling crash handler is removed; the
 * app's base-URL and style-catalogue settings point at the stand-in API server, started once per JVM on a free local
 * port, its ads switched off again for each test.
 */
public class TestApp extends AppApplication {
    private static ApiServer server;

    public static synchronized ApiServer server() {
        if (server == null) {
            // Port 0 lets the system pick a free port; the server is started once and shared by
            // every test in the JVM.
            server = ApiServer.start(0);
        }
        return server;
    }

    @Override
    public void onCreate() {
        // Robolectric keeps static singletons across tests; each test is a fresh app start.
        resetRepositories();
        // These resets come before super.onCreate so that its setup builds everything anew rather
        // than finding it already done.
        resetARouter();
        super.onCreate();
        Thread.UncaughtExceptionHandler h = Thread.getDefaultUncaughtExceptionHandler();
        // The handler is removed only if it is Bugly's, which super.onCreate installed; any other
        // handler is left in place.
        if (h != null && h.getClass().getName().startsWith("com.tencent.bugly.")) {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        // The repositories were dropped above and are rebuilt on first use, so these stored
        // addresses take effect as long as they are set before any request.
        SPUtils.getInstance().put("base_url", server().url());
        SPUtils.getInstance().put("style_url", server().url() + "files/data.json");
        server().setShowAd(false);
    }

    /** Points the app at an address of the server that answers 404 to every request, so each request fails. */
    public static void failEveryRequest() {
        SPUtils.getInstance().put("base_url", server().url() + "gone/");
        // The repositories and client are dropped after the address is changed, because a client
        // already built keeps the old base URL.
        resetRepositories();
    }

    /** Drops the repository singletons and the HTTP client, so the next use builds them anew from what is stored. */
    public static void resetRepositories() {
        try {
            Field client = com.evtaro.base.data.remote.RetrofitClient.class.getDeclaredField("instance");
            client.setAccessible(true);
            // The static Retrofit client is set to null so the next use builds it from the stored
            // base URL.
            client.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        UserRepository.destroyInstance();
        com.evtaro.user.data.local.LocalDataSourceImpl.destroyInstance();
        com.evtaro.user.data.remote.RemoteDataSourceImpl.destroyInstance();
        WorkRepository.destroyInstance();
        com.evtaro.work.data.remote.RemoteDataSourceImpl.destroyInstance();
        com.evtaro.work.data.local.LocalDataSourceImpl.destroyInstance();
    }

    private static void resetARouter() {
        try {
            for (String f : new String[] {"ARouter.hasInit", "_ARouter.hasInit", "_ARouter.debuggable"}) {
                // Each entry names a class and a field: "_ARouter.hasInit" splits into the class
                // _ARouter and the field hasInit.
                Field field = Class.forName("com.alibaba.android.arouter.launcher." + f.split("\\.")[0])
                        .getDeclaredField(f.split("\\.")[1]);
                field.setAccessible(true);
                field.setBoolean(null, false);
            }
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            // Clearing the Warehouse drops the routes loaded by the previous app start.
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
