package com.quavavel.nm.bean

import java.io.Serializable

/**
 * Serializable, so every field type added here must also be serializable.
 */
class MqttBean(
    var index: Int = 0,//服务器地址索引
    var enable: Int = 0,//使能
    var serverIp: String? = null,//服务器ip
    var serverPort: Long = 0,//服务器端口
    var productId: String? = null,//产品id
    var deviceId: String? = null,//设备id
    var authInfo: String? = null,//授权信息
    var keepAlive: Int = 0,//保活时间
    var qos: Int = 0,//Qos
    var platform: Int = 0,//平台类型
    var regAddr: String? = null,//注册地址
    var regPort: Long = 0,//注册端口
    var regCode: String? = null,//注册码
    var length: Int = 0,//数据长度
    var time: Int = 0,//上报时间
    var solutionType: Int = 0//差分接口转换
) : Serializable
