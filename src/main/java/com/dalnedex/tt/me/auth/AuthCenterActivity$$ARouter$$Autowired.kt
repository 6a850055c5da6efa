/*
 * Fills AuthCenterActivity's idOnly from its launching Intent: inject casts the target, looks up a
 * SerializationService through ARouter and reads the id_only int extra, keeping idOnly's current
 * value when the extra is absent.
 */
package com.dalnedex.tt.me.auth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AuthCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: AuthCenterActivity = target as AuthCenterActivity
        substitute.idOnly = substitute.intent.getIntExtra("id_only", substitute.idOnly)
    }
}
