/*
 * Runtime-retained field marker with no attributes; CurveTO puts it on its List<Point> points
 * field.
 */
package com.quavavel.db;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.FIELD)
public @interface JSONField {
}
