/*
 * Int codes for the kinds of point records, such as surveyed, stake-out, base, imported and road
 * section points. The values are not contiguous: 3, 7 and 15 to 20 are unused, and 100 and 101
 * mark the start and end of piling.
 */
package com.quavavel.point;

public interface PointType {
    int POINT_TYPE_SURVEY = 0;
    int POINT_TYPE_AUTO = 1;
    int POINT_TYPE_CONTROL = 2;
    int POINT_TYPE_STAKE = 4;
    int POINT_TYPE_STAKE_LINE = 5;
    int POINT_TYPE_BASE = 6;
    int POINT_TYPE_IMPORT = 9;
    int POINT_TYPE_INPUT = 8;
    //放样曲线,点放样
    int POINT_TYPE_STAKE_CURVE = 10;
    int POINT_TYPE_OFFSET_CURVE = 11;
    int POINT_TYPE_STAKE_POINT = 12;
    int POINT_TYPE_MAP_CONTROL = 13; //地图控制的测量点停在控制点上，响应的是已知点，经过转化后的一条记录
    int Point_TYPE_START_PILING = 100;
    int Point_TYPE_END_PILING = 101;

    int POINT_TYPE_CALC_POINT = 14; //收藏夹中的计算点，和已知点一样

    int POINT_TYPE_ROAD_MIDDLE_STAKE = 21; //测设中桩点
    int POINT_TYPE_ROAD_SECTION_SURVEY = 22; //断面测量点
    int POINT_TYPE_ROAD_SECTION_STAKE = 23; //断面测设点
}
