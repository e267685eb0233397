/*
 * Sentinel expiry values: 0 means permanent and -1 means no expiry time is set.
 */
package com.quavavel.qxwz.findcm.capability;

interface ExpireTime {
    long FOREVER = 0;
    long NO_EXPIRE_TIME = -1;
}
