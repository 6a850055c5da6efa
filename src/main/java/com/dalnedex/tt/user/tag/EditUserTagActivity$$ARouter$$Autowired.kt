package com.dalnedex.tt.user.tag

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditUserTagActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: EditUserTagActivity = target as EditUserTagActivity
        // The current field value is the default, so a missing extra keeps 2.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
