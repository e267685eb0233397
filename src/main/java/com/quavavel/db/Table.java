/*
 * Runtime-retained type annotation with table metadata; each attribute has a default, so a bare
 * @Table is valid.
 */
package com.quavavel.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.TYPE)
public @interface Table {

    String name() default "";

    boolean task() default false;

    /**
     * AntennaTypeTO and DeviceTypeTO both set this to false.
     */
    boolean update() default true;

    /**
     * 返回视图名
     */
    String viewName() default "";
}
