/*
 * Turns height and weight values into display strings from app resources, substituting fixed
 * labels at the ends of the ranges. It also offers small checks on user ids plus two constant
 * strings. The methods keep no state apart from the shared DecimalFormat.
 */
package user.profile;

import com.dalnedex.tt.appbase.R;

import java.text.DecimalFormat;

import app.session.SpecialUserIds;

import app.util2.ResourceUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 用户资料: 身高/体重展示格式化 + 几个常量辅助.
 *
 * <p>规则:
 * <ul>
 *   <li>身高 &lt;= 149 → user_info_edit_height_short; &gt;= 201 → user_info_edit_height_tall; 否则展示具体数字.</li>
 *   <li>体重 == 39 → user_info_edit_weight_light; == 101 → user_info_edit_weight_weight; 否则展示数字.</li>
 *   <li>{@link #isSystemUser} imId 是否为 "10000".</li>
 *   <li>{@link #isSpecialUser} userId 是否在 SpecialUserIds 中.</li>
 *   <li>{@link #getSystemNotificationTitle} 系统通知标题.</li>
 * </ul>
 */
public final class HeightWeightFormatter {

    public static final HeightWeightFormatter INSTANCE = new HeightWeightFormatter();

    public static final DecimalFormat heightFormat = new DecimalFormat("########.00");

    public final String formatHeight(float height) {
        try {
            // The bound is decided on the value rounded to two decimals, while a number that is
            // shown is the unrounded input. For example, 149.004 formats as "149.00" and parses to
            // 149.0, so it takes the short label.
            String formatted = heightFormat.format(height);
            Intrinsics.checkNotNullExpressionValue(formatted, "heightDf.format(height)");
            float value = heightFormat.parse(formatted).floatValue();
            if (value <= 149.0F) {
                return ResourceUtils.getString(R.string.user_info_edit_height_short);
            }
            if (value >= 201.0F) {
                return ResourceUtils.getString(R.string.user_info_edit_height_tall);
            }
            return ResourceUtils.formatString(R.string.user_info_edit_height, height);
        } catch (Exception e) {
            // A format, parse or resource failure prints its stack trace and yields an empty
            // string.
            e.printStackTrace();
        }
        return "";
    }

    public final String formatWeight(float weight) {
        // Weight uses exact float equality, so only exactly 39 or 101 get the labels; 39.5 is
        // shown as a number.
        if (weight == 39.0F) {
            return ResourceUtils.getString(R.string.user_info_edit_weight_light);
        }
        if (weight == 101.0F) {
            return ResourceUtils.getString(R.string.user_info_edit_weight_weight);
        }
        return ResourceUtils.formatString(R.string.user_info_edit_weight, weight);
    }

    public final boolean isSystemUser(String imId) {
        Intrinsics.checkNotNullParameter(imId, "imId");
        return Intrinsics.areEqual("10000", imId);
    }

    public final boolean isSpecialUser(long userId) {
        // Membership test on the id collection from SpecialUserIds, with userId boxed to Long.
        return SpecialUserIds.INSTANCE.getSpecialUserIds().contains(userId);
    }

    public final String getDefaultAvatarUrl() {
        return "https://xxxx/file/20220928/38071664350099.png";
    }

    public final String getSystemNotificationTitle() {
        return "\u7cfb\u7edf\u901a\u77e5";
    }
}
