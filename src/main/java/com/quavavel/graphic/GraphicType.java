package com.quavavel.graphic;

/**
 * Plain int codes, so nothing rejects a value outside 0–10. 4 and 5 are both rectangles and differ
 * only in construction.
 */
public interface GraphicType {
    int TYPE_POINT = 0;//点
    int TYPE_SEGMENT = 1;//线段
    int TYPE_POLYLINE = 2;//折线
    int TYPE_SQUARE = 3;//正方形
    int TYPE_RECTANGLE_ORIGIN = 4;//矩形 用边长，侧线定旋角，当前点距第一点距离确定大小
    int TYPE_RECTANGLE_CENTRE = 5;//矩形 中心法
    int TYPE_POLYGON = 6;//多边形
    int TYPE_CIRCLE_CENTRE = 7;//圆心半径法
    int TYPE_CIRCLE_THREE_POINT = 8;//三点法
    int TYPE_ARC = 9;//弧
    int TYPE_CURVE = 10;//曲线
}
