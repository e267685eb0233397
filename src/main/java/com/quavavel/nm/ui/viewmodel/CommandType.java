/*
 * Int codes telling built-in (0) commands from user-defined (1) ones.
 */
package com.quavavel.nm.ui.viewmodel;

public interface CommandType {
    int TYPE_DEFAULT = 0;//默认指令
    int TYPE_CUSTOM = 1;//自定义指令
}
