/*
 * Injects the route extras "url" and "title" into an InnerWebViewActivity's initialUrl and
 * initialTitle. When the intent has no extras, or lacks a key, the field keeps its current value
 * as the default. The cast throws if the target is any other type.
 */
package com.dalnedex.tt.appbase.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `InnerWebViewActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	/**
	 * Found @Autowired fields:
	 *  - field="initialUrl"       desc="null"
	 *  - field="initialTitle"       desc="null"
	 */
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		val substitute = target as InnerWebViewActivity
		substitute.initialUrl = if (null == substitute.intent.extras) substitute.initialUrl
				else substitute.intent.extras!!.getString("url", substitute.initialUrl)
		substitute.initialTitle = if (null == substitute.intent.extras) substitute.initialTitle
				else substitute.intent.extras!!.getString("title", substitute.initialTitle)
	}
}
