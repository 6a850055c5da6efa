package com.dalnedex.tt.me.idauth

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IdCardAuthActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: IdCardAuthActivity = target as IdCardAuthActivity
        // The current field value is the default, so a missing extra keeps 0.
        substitute.idOnly = substitute.intent.getIntExtra("id_only", substitute.idOnly)
    }
}
