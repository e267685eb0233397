/*
 * Maps a generic config screen class name to a device-specific fragment and opens it through
 * AppFragmentManager. Each of the three recognised names opens its A300 variant when DeviceContext
 * reports supportV4(), and its M900 variant otherwise.
 */
package com.quavavel.nm.ui.device.config

import com.quavavel.nm.a300.ui.config.ConfigComA300Fragment
import com.quavavel.nm.a300.ui.config.ConfigRecordA300Fragment
import com.quavavel.nm.a300.ui.config.ConfigTcpA300Fragment
import com.quavavel.nm.core.DeviceContext
import com.quavavel.nm.frame.AppFragmentManager
import com.quavavel.nm.m900.ui.config.ConfigComM900Fragment
import com.quavavel.nm.m900.ui.config.ConfigRecordM900Fragment
import com.quavavel.nm.m900.ui.config.ConfigTcpM900Fragment

class DispatchShowFragments {
    companion object {
        /**
         * Matching compares full class name strings, so callers must pass X::class.java.name of
         * ConfigComFragment, ConfigTcpFragment or ConfigRecordFragment. Any other name opens
         * nothing and returns silently. The title is passed on unchanged.
         */
        fun startFragmet(title: String, className: String) {
            if (className == ConfigComFragment::class.java.name) {
                // supportV4() is read on every call, so the variant follows the device context at
                // the moment of dispatch.
                if (DeviceContext.getInstance().supportV4()) {
                    AppFragmentManager.INSTANCE.startFragment(
                        title,
                        ConfigComA300Fragment::class.java.name
                    )
                } else {
                    AppFragmentManager.INSTANCE.startFragment(
                        title,
                        ConfigComM900Fragment::class.java.name
                    )
                }
            } else if (className == ConfigTcpFragment::class.java.name) {
                if (DeviceContext.getInstance().supportV4()) {
                    AppFragmentManager.INSTANCE.startFragment(
                        title,
                        ConfigTcpA300Fragment::class.java.name
                    )
                } else {
                    AppFragmentManager.INSTANCE.startFragment(
                        title,
                        ConfigTcpM900Fragment::class.java.name
                    )
                }
            } else if (className == ConfigRecordFragment::class.java.name) {
                // RecordOperationFragment reaches this branch from a list tap, with the record
                // name as the title.
                if (DeviceContext.getInstance().supportV4()) {
                    AppFragmentManager.INSTANCE.startFragment(
                        title,
                        ConfigRecordA300Fragment::class.java.name
                    )
                } else {
                    AppFragmentManager.INSTANCE.startFragment(
                        title,
                        ConfigRecordM900Fragment::class.java.name
                    )
                }
            }
        }
    }
}
