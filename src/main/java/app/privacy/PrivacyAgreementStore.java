/*
 * Keeps the privacy consent as one boolean in DataStorage under db_had_agree_privacy_dialog.
 * isPrivacyAgreed reads false until setPrivacyAgreed has stored true.
 */
package app.privacy;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.db.DataStorage;

/**
 * 隐私协议同意状态存储。
 */
public final class PrivacyAgreementStore {

    public static final PrivacyAgreementStore INSTANCE = new PrivacyAgreementStore();

    /**
     * 是否已同意隐私协议。
     */
    public final boolean isPrivacyAgreed() {
        return DataStorage.INSTANCE.getBoolean(R.string.db_had_agree_privacy_dialog, false);
    }

    /**
     * 记录隐私协议已同意。
     */
    public final void setPrivacyAgreed() {
        DataStorage.INSTANCE.put(R.string.db_had_agree_privacy_dialog, true);
    }

}
