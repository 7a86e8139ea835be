package com.evtaro.testing;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter's route discovery: ClassUtils.getFileNameByPackageName opens the APK with
 * new DexFile(applicationInfo.sourceDir) and filters entries() by "com.alibaba.android.arouter.routes".
 * Here the "dex" is the test classpath: entries() lists the classes of that package in every directory or jar.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes/";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException, URISyntaxException {
        List<String> names = new ArrayList<>();
        // getResources returns the routes directory from every classpath root that has one,
        // whether a directory or a jar.
        Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if (root.getProtocol().equals("jar")) {
                // The whole jar is listed; add keeps only the entries under the routes package.
                try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
                    for (JarEntry e : Collections.list(jar.entries())) {
                        add(names, e.getName());
                    }
                }
            } else {
                // Only the top level of the directory is listed, so classes in subpackages are not
                // included.
                for (String f : new File(root.toURI()).list()) {
                    add(names, ROUTES + f);
                }
            }
        }
        return Collections.enumeration(names);
    }

    private static void add(List<String> names, String path) {
        if (path.startsWith(ROUTES) && path.endsWith(".class")) {
            // Six characters is the length of ".class";
            // "com/alibaba/android/arouter/routes/X.class" becomes
            // "com.alibaba.android.arouter.routes.X".
            names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }
}
