/*
 * Groups one product component with the list of its sub-components.
 */
package com.quavavel.gnss.device.version

import com.quavavel.gnss.device.Comp

class CompVersion(
		/**
		 * 产品信息
		 */
		var product: Comp,
		/**
		 * 组件信息
		 */
		val comps: List<Comp>
)
