/*
 * Reads, by reflection, the values of a class's own declared fields whose type is exactly a given
 * class, opening each field for access only while it is read.
 */
package com.quavavel.reflect;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ClassUtil {

    public  static final  <T> List<T> findFieldsWidthType(Class clazz,Class<T> fieldClazz) {

        Field[] fields = clazz.getDeclaredFields();
        List<T> fieldList = new ArrayList<>();
        for (Field f : fields) {
            // Exact identity: subtypes, supertypes and inherited fields are not matched.
            if (f.getType() == fieldClazz) {
                f.setAccessible(true);

                try {
                    T value = (T) f.get(clazz);
                    fieldList.add(value);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                f.setAccessible(false);
            }
        }
        return fieldList;
    }
}
