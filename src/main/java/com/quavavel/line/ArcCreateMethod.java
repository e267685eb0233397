/*
 * Integer codes for the ways to define an arc, numbered 0 to 5.
 */
package com.quavavel.line;

public interface ArcCreateMethod {
    int METHOD_ONE_POINT = 0;//一点法
    int METHOD_TWO_POINT_KNOW_ARC_LENGTH = 1;//两点+弧长
    int METHOD_TWO_POINT_KNOW_CENTER_ANGLE = 2;//两点+中心角
    int METHOD_TWO_POINT_KNOW_RADIUS = 3;//两点+半径
    int METHOD_TWO_POINT_KNOW_CIRCLE_CENTER = 4;//两点+圆心
    int METHOD_THREE_POINT = 5;//三点法
}
