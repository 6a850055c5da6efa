/*
 * Copies the "type" extra from the launching intent into MyPointsLogActivity.pageType, and keeps
 * the field's current value when the extra is absent.
 */
package com.dalnedex.tt.pay.pointshistory

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `MyPointsLogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null


    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if the target is not a MyPointsLogActivity.
        val substitute: MyPointsLogActivity = target as MyPointsLogActivity
        substitute.pageType = substitute.intent.getIntExtra("type", substitute.pageType)
    }
}
