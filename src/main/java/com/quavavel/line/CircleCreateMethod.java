/*
 * Codes for defining a circle: centre and radius (0) or three points (1).
 */
package com.quavavel.line;

public interface CircleCreateMethod {
    int METHOD_CIRCLE_CENTER = 0;//圆心半径
    int METHOD_THREE_POINT = 1;//三点法
}
