/*
 * Fills AboutActivity's checkUpgrade from its launching Intent: inject casts the target, looks up
 * a SerializationService through ARouter and reads the check_upgrade int extra, keeping the
 * field's current value when the extra is absent.
 */
package com.dalnedex.tt.me.aboutus

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AboutActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: AboutActivity = target as AboutActivity
        substitute.checkUpgrade = substitute.intent.getIntExtra("check_upgrade", substitute.checkUpgrade)
    }
}
