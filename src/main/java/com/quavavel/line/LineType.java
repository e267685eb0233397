package com.quavavel.line;

/**
 * Line element type codes 0–7. These are plain ints, so nothing rejects other values.
 */
public interface LineType {
    int TYPE_HORIZONTAL_STRAIGHT_LINE = 0;//水平线
    int TYPE_STRAIGHT_LINE = 1;//直线
    int TYPE_ARC = 2;//圆弧
    int TYPE_TRANSITION_CURVE = 3;//缓和曲线
    int TYPE_CIRCLE = 4;//圆形
    int TYPE_POLYLINE = 5;//折线
    int TYPE_ELLIPSE = 6;//椭圆
    int TYPE_ELLIPSE_ARC = 7;//椭圆弧
}
