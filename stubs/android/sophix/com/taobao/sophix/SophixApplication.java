// Stand-in for Alibaba Sophix hot-fix (com.taobao.sophix): the application the manifest names.
// It creates the real application named by the @SophixEntry class nested in the subclass, gives
// it this application's base context, makes it the one getApplicationContext() returns, and runs
// its onCreate.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class SophixApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        createRealApplication().onCreate();
    }

    private Application createRealApplication() {
        Class<? extends Application> entry = findEntry();
        try {
            Application app = entry.newInstance();
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(app, getBaseContext());
            replaceApplication(app);
            return app;
        } catch (Exception e) {
            throw new IllegalStateException("cannot start " + entry.getName(), e);
        }
    }

    private Class<? extends Application> findEntry() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> nested : c.getDeclaredClasses()) {
                SophixEntry entry = nested.getAnnotation(SophixEntry.class);
                if (entry != null) {
                    return entry.value();
                }
            }
        }
        throw new IllegalStateException(getClass().getName() + " has no @SophixEntry class");
    }

    /**
     * Points the package's loaded-apk record and the main thread at the real application, so that
     * getApplicationContext() of every context of this package returns it.
     */
    @SuppressWarnings("unchecked")
    private void replaceApplication(Application app) throws Exception {
        Object loadedApk = field(Application.class, "mLoadedApk").get(this);
        if (loadedApk != null) {
            field(loadedApk.getClass(), "mApplication").set(loadedApk, app);
        }
        Class<?> threadClass = Class.forName("android.app.ActivityThread");
        Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
        if (thread != null) {
            field(threadClass, "mInitialApplication").set(thread, app);
            List<Application> all = (List<Application>) field(threadClass, "mAllApplications").get(thread);
            if (all != null) {
                all.remove(this);
                all.add(app);
            }
        }
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
