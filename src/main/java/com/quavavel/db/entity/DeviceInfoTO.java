package com.quavavel.db.entity;

/**
 * Device record of a FeaturePointTO (see its device_id and deviceInfo).
 */
public class DeviceInfoTO {
}
