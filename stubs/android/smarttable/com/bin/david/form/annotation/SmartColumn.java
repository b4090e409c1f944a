// Stand-in for SmartTable (com.bin.david.form): marks a field shown as a column; columns go left
// to right by id, and a fixed column stays at the left edge when the table scrolls sideways.
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SmartColumn {
    int id();

    String name();

    boolean fixed() default false;
}
