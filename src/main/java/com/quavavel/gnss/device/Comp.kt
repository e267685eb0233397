/*
 * Describes one system component by its integer id, with an optional version that can be set after
 * construction.
 */
package com.quavavel.gnss.device

import com.quavavel.gnss.device.version.Version

/**
 * 系统组件信息，例如模块信息
 */
class Comp(
		/**
		 * 组件id
		 */
		val id: Int
) {
	var version: Version? = null
}
