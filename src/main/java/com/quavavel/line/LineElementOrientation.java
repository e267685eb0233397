/*
 * Side codes for a line element: left is 0 and right is 1.
 */
package com.quavavel.line;

public interface LineElementOrientation {
    int LEFT = 0;//左
    int RIGHT = 1;//右
}
