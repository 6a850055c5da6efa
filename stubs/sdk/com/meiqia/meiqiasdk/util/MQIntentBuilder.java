/* Stand-in for the Meiqia customer-service SDK (com.meiqia), which no registry here serves: a plain stand-in support service. */
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

import com.meiqia.meiqiasdk.activity.MQConversationActivity;

/** Builds the intent that opens the support conversation screen. */
public class MQIntentBuilder {
    private final Intent intent;

    public MQIntentBuilder(Context context) {
        intent = new Intent(context, MQConversationActivity.class);
    }

    public MQIntentBuilder setCustomizedId(String customizedId) {
        intent.putExtra(MQConversationActivity.EXTRA_CUSTOMIZED_ID, customizedId);
        return this;
    }

    public Intent build() {
        return intent;
    }
}
