package com.quavavel.point;

/**
 * Category codes are negative, unlike PointType codes, which are zero or positive.
 */
public interface PointCategoryType {
    //定义点分工类型：
    int POINT_TYPE_NO_BASE = -1;//0x1;抛撒点，没有基准站
    int POINT_TYPE_KNOWN = -2;//0x2;已知点
    int POINT_TYPE_GNSS = -3;//0x3;rtk点
    int POINT_TYPE_PPP = -4;//0x4;PPP点
    int POINT_TYPE_CONTROL = -5;//0x5;控制点
    int POINT_TYPE_STAKE_POINT = -6;//0x6;测设点(测量前由已知点计算生成的测设文件)
    int POINT_TYPE_MAP_CONTROL_POINT = -7; // 0x7; //坐标转换点
    int POINT_TYPE_CALC_POINT = -8; // 0x8; //计算生成点
}
