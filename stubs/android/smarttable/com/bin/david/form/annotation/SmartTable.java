// Stand-in for SmartTable (com.bin.david.form): marks a row class, naming its table and whether a
// totals row closes it.
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SmartTable {
    String name();

    boolean count() default false;
}
