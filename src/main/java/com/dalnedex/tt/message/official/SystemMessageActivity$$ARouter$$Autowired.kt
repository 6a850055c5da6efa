/*
 * Copies the "official_avatar" and "official_name" intent extras into SystemMessageActivity's
 * fields, keeping each field's current value when there are no extras or the key is absent.
 */
package com.dalnedex.tt.message.official

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `SystemMessageActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails for any target other than SystemMessageActivity.
        val sub = target as SystemMessageActivity
        sub.officialAvatar = sub.intent.extras?.getString("official_avatar", sub.officialAvatar) ?: sub.officialAvatar
        sub.officialName = sub.intent.extras?.getString("official_name", sub.officialName) ?: sub.officialName
    }
}
