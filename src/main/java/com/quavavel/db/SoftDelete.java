/*
 * Runtime-retained field marker with no attributes, so reflection can detect its presence at run
 * time.
 */
package com.quavavel.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SoftDelete {
}
