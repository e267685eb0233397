/*
 * Runtime-retained field marker; DeviceTypeTO puts it on its antenna, feature and command fields.
 */
package com.quavavel.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface Transient {
}
