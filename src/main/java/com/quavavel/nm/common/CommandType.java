/*
 * Int codes for a type choice: 0 built-in default, 1 custom, -1 unknown.
 */
package com.quavavel.nm.common;

public interface CommandType {
    //默认使用自带的
    int TYPE_DEFAULT = 0;
    //使用自定义的
    int TYPE_CUSTOM = 1;

    //默认未知
    int TYPE_NONE = -1;
}
