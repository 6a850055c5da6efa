/*
 * Fills the activity's `mTextOrSpeech` and `mTotal` fields from the launch Intent's "type" and
 * "total" int extras, keeping each field's current value when its extra is absent. The two
 * constants are also the keys the activity reads and writes itself.
 */
package com.dalnedex.tt.me.sayhisetting

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TextAndSpeechAccostSettingActivity$$ARouter$$Autowired` : ISyringe{

    private var serializationService: SerializationService? = null

    override fun inject(obj: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = obj as TextAndSpeechAccostSettingActivity
        // The field's current value is the default, so an Intent without "type" leaves the text
        // default in place.
        t.mTextOrSpeech = t.getIntent().getIntExtra(EXTRA_KEY_GREET_TYPE, t.mTextOrSpeech)
        t.mTotal = t.getIntent().getIntExtra(EXTRA_KEY_GREET_TOTAL, t.mTotal)
    }

    companion object {
        const val EXTRA_KEY_GREET_TOTAL = "total"
        const val EXTRA_KEY_GREET_TYPE = "type"
    }
}
