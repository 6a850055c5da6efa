/*
 * Copies the "moment_id" long extra from MomentInfoActivity's launching intent into its momentId
 * field. inject expects that activity as its target, and keeps the field's current value when the
 * extra is missing.
 */
package com.dalnedex.tt.moment.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MomentInfoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MomentInfoActivity

        substitute.momentId = substitute.intent.getLongExtra("moment_id", substitute.momentId)

    }
}
