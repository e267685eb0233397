package com.quavavel.gnss.device.version

/**
 * 组件版本: the version number and name read for one component (see CompVersionDecoder)
 */
class Version(
		/**
		 * 版本号
		 */
		val code: Int,
		/**
		 * 名称
		 */
		val name: String
)
