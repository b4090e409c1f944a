package lib.goaltall.core.ioc;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Binds a screen's view fields by name: each view field that is still empty gets the view of its
 * layout whose id has the field's name.
 */
public class BindUtils {

    public static void Inject(Activity activity) {
        String pkg = activity.getPackageName();
        for (Class<?> c = activity.getClass(); c != null && c != Activity.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || !View.class.isAssignableFrom(f.getType())) {
                    continue;
                }
                int id = activity.getResources().getIdentifier(f.getName(), "id", pkg);
                if (id == 0) {
                    continue;
                }
                View v = activity.findViewById(id);
                if (v == null || !f.getType().isInstance(v)) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    if (f.get(activity) == null) {
                        f.set(activity, v);
                    }
                } catch (IllegalAccessException e) {
                    // a field that can't be set stays empty
                }
            }
        }
    }
}
