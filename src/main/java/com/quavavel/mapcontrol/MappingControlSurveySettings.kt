/*
 * Mutable settings for mapping control surveys: the plane tolerance type, the mapping plane and
 * elevation tolerances, the round count with per-round plane and elevation tolerances, the
 * smoothing count, the sampling interval, and the per-axis smoothing precision switch and values,
 * plus a fixed flag. Every field is a var, and toString prints them all.
 */
package com.quavavel.mapcontrol

/**
 * 测绘控制测量配置
 */
class MappingControlSurveySettings(
    // 平面容限类别
    var planeToleranceType: Int,
    // 测绘平面容限
    var mappingPlaneTolerance: Double,
    // 测绘高程容限
    var mappingElevationTolerance: Double,
    // 测量轮数
    var surveyRoundCount: Int,
    // 测量平面容限
    var surveyRoundPlaneTolerance: Double,
    // 测量高程容限
    var surveyRoundElevationTolerance: Double,
    // 平滑次数
    var smoothCount: Int,
    // 采样间隔
    var samplingInterval: Int,
    // 平滑精度
    var openSmoothPrecise: Boolean,
    // X方向精度
    var smoothXPrecise: Double,
    // Y方向精度
    var smoothYPrecise: Double,
    // Z方向精度
    var smoothZPrecise: Double,
    var fixed: Boolean
) {
    override fun toString(): String {
        return "MappingControlSurveySettings(planeToleranceType=$planeToleranceType, mappingPlaneTolerance=$mappingPlaneTolerance, mappingElevationTolerance=$mappingElevationTolerance, surveyRoundCount=$surveyRoundCount, surveyRoundPlaneTolerance=$surveyRoundPlaneTolerance, surveyRoundElevationTolerance=$surveyRoundElevationTolerance, smoothCount=$smoothCount, samplingInterval=$samplingInterval, openSmoothPrecise=$openSmoothPrecise, smoothXPrecise=$smoothXPrecise, smoothYPrecise=$smoothYPrecise, smoothZPrecise=$smoothZPrecise, fixed=$fixed)"
    }

    companion object{
        /**
         * 默认测量配置
         */
        fun createDefault(): MappingControlSurveySettings {
            // Each call builds a new instance, so a caller can change it without touching others.
            // The arguments in order are: whole-type tolerance, 0.02 plane and 0.03 elevation, 3
            // rounds at 0.02 and 0.03, 10 smoothings, interval 1, precise smoothing off with 0.02,
            // 0.02 and 0.03 per axis, and fixed set to true.
            return MappingControlSurveySettings(
                PlaneToleranceType.TYPE_WHOLE,
                0.02,
                0.03,
                3,
                0.02,
                0.03,
                10,
                1,
                false,
                0.02,
                0.02,
                0.03,
                true
            )
        }
    }
}
