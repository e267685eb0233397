/*
 * Runtime-retained field marker with no attributes; the entities here put it on their int id
 * field.
 */
package com.quavavel.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ID {
}
