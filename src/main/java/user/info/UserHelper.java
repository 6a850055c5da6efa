/*
 * Lets a user edit profile fields by picking from a wheel or address picker, plus opening an
 * audio-record dialog. Each selector method follows the same path: build the option list, find the
 * index of the current value to preselect, create the picker, attach a listener, and show it. On
 * selection, the listener fetches IUserApiService from ServiceLocator and sends the new value with
 * an UpdateCallback. That callback reports the result through showUpdateResult and, in most
 * selectors, dismisses the picker. The class holds no state, so every selector can be called in
 * any order through INSTANCE.
 */
package user.info;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import app.dialog2.WheelPicker;
import app.text2.StringExtKt;
import app.util2.ResourceUtils;
import address.AddressPicker;
import update.UpdateCallback;
import com.dalnedex.framework.core.activity.BaseActivity;
import com.dalnedex.tt.auth.UserGender;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.api.IUserApiService;
import com.dalnedex.tt.user.dialog.sincere.AudioRecordDialogFragment;
import app.display.DensityUtils;
import service.ServiceLocator;
import toast.ToastUtils2;
import user.profile.HeightWeightFormatter;
import user.profile.UserSincereCache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UserHelper {

    /**
     * Single shared instance; the update callbacks reach showUpdateResult through it rather than
     * through an enclosing-instance reference.
     */
    public static final UserHelper INSTANCE = new UserHelper();

    /**
     * 根据更新结果弹出提示
     */
    public final void showUpdateResult(boolean success, int code, String msg) {
        // The code argument is not read; only success and msg choose what is shown.
        if (success) {
            // On success a blank or whitespace-only message shows nothing at all, so a silent
            // success is possible.
            if (StringExtKt.isNotBlankText(msg)) {
                // 30：除消息外其余参数使用默认值
                ToastUtils2.showTextDefault(ToastUtils2.instance, msg, 0, 0L, 0, 0, 30, null);
            }
        } else {
            // On failure the test is plain length, so a whitespace-only message is still shown as
            // a toast. Only an empty message falls back to the generic failure string.
            if (msg.length() > 0) {
                ToastUtils2.showTextAtDefault(ToastUtils2.instance, msg, 0, 0L, 0, 0, 30, null);
            } else {
                ToastUtils2.instance.showResource(R.string.user_update_user_info_fail);
            }
        }
    }

    public final void showOccupationSelector(@NotNull final BaseActivity activity, int gender, String oldOccupation) {
        // Any gender value other than MALE, including an unset one, gets the female occupation
        // list.
        List<String> allOccupation = gender == UserGender.MALE.getValue() ?
                Arrays.asList(ResourceUtils.getStringArray(R.array.user_info_occupation_arr_male)) :
                Arrays.asList(ResourceUtils.getStringArray(R.array.user_info_occupation_arr_female));
        int selectIndex = 0;
        int index = 0;
        // If no entry matches, selectIndex stays 0 and the first entry is preselected. If the
        // array held duplicates, the last match would win because the loop never breaks.
        for (String data: allOccupation) {
            if (TextUtils.equals(oldOccupation, data)) {
                selectIndex = index;
            }
            index++;
        }
        String title = ResourceUtils.getString(R.string.user_info_occupation_dialog);
        // 78：标题、选中项和高度之外的参数使用默认值
        WheelPicker<String> wp = new WheelPicker<>(title, 0, 0, 0, selectIndex, DensityUtils.dpToPx(200), 0.0f, 78, null);
        // This selector's result callback only shows the toast and leaves the picker to close by
        // its own means, unlike the other wheel selectors here.
        wp.setListener(new WheelPicker.SelectionListener<String>() {
            @Override
            public void onSelected(@NotNull String newOccupation, int position) {
                UpdateCallback callback = new UpdateCallback() {
                    @Override
                    public void onResult(boolean success, int code, @NotNull String msg) {
                        // The callback may arrive after the screen has gone, so toasting is
                        // skipped for a destroyed or finishing activity.
                        if (!(activity.isDestroyed() || activity.isFinishing())) {
                            INSTANCE.showUpdateResult(success, code, msg);
                        }
                    }
                };
                IUserApiService userApiService = ServiceLocator.get(IUserApiService.class);
                // When no API service is registered, the selection is dropped silently: no
                // request, no toast, and the picker is not dismissed.
                if (null == userApiService) {
                    return;
                }
                userApiService.updateOccupation(newOccupation, callback);
            }
        });
        wp.show(activity, allOccupation);
    }

    public final void showIncomeSelector(@NotNull final BaseActivity activity, @Nullable String income) {
        String selectIncome = income;
        // A null income becomes an empty string. That only changes the debug log, because neither
        // null nor an empty string matches a real entry, so index 0 is used unless the array has
        // an empty item.
        if (null == income) {
            selectIncome = "";
        }
        List<String> allIncome = Arrays.asList(ResourceUtils.getStringArray(R.array.user_info_income_arr));
        int selectIndex = 0;
        int index = 0;
        for (String data: allIncome) {
            if (TextUtils.equals(selectIncome, data)) {
                selectIndex = index;
            }
            index++;
        }
        YFLog.INSTANCE.debug("UserHelper", "showIncomeSelector income=" + income + ", selectIncome=" + selectIncome + ", selectIndex=" + selectIndex);
        String title = ResourceUtils.getString(R.string.user_income);
        WheelPicker<String> wp = new WheelPicker<>(title, 0, 0, 0, selectIndex, DensityUtils.dpToPx(200), 0.0f, 78, null);
        wp.setListener(new WheelPicker.SelectionListener<String>() {
            @Override
            public void onSelected(@NotNull String newIncome, int position) {
                IUserApiService userApiService = ServiceLocator.get(IUserApiService.class);
                if (null == userApiService) {
                    return;
                }
                userApiService.updateIncome(newIncome, new UpdateCallback() {
                    @Override
                    public void onResult(boolean success, int code, @NotNull String msg) {
                        if (!(activity.isDestroyed() || activity.isFinishing())) {
                            INSTANCE.showUpdateResult(success, code, msg);
                            // The picker is dismissed only after the server answers and only while
                            // the activity is alive, so a failed update still closes it.
                            wp.dismiss();
                        }
                    }
                });
            }
        });
        wp.show(activity, allIncome);
    }

    public final void showHeightSelector(@NotNull final BaseActivity activity, int gender, float height) {
        float selectHeight = height;
        // Exactly 0 means no stored height, so a default is picked: 160 for FEMALE and 170 for any
        // other gender value.
        if (0 == height) {
            selectHeight = gender == UserGender.FEMALE.getValue() ? 160.0f : 170.0f;
        }
        // Heights map to list positions by offset from 149 with a step of 1, truncated toward
        // zero. For example, 170 gives index 21, and 175.6 gives 26.6, which truncates to 26 (the
        // 175 row). The index lies inside the list only for heights from 149 to 201.
        int selectIndex = (int)((selectHeight - 149.0f) / 1.0f);
        List<String> allHeight = new ArrayList<>();
        // Whole-number float steps add exactly, so 201 is reached and included, giving 53 rows
        // (149 through 201).
        for (float i = 149.0f; i <= 201.0f; i += 1.0f) {
            allHeight.add(HeightWeightFormatter.INSTANCE.formatHeight(i));
        }
        YFLog.INSTANCE.debug("UserHelper", "showHeightSelector gender=" + gender + ", height=" + height + ", selectHeight=" + selectHeight + ", selectIndex=" + selectIndex);

        String title = ResourceUtils.getString(R.string.user_height);
        WheelPicker<String> wp = new WheelPicker<>(title, 0, 0, 0, selectIndex, DensityUtils.dpToPx(200), 0.0f, 78, null);
        wp.setListener(new WheelPicker.SelectionListener<String>() {
            @Override
            public void onSelected(@NotNull String height, int position) {
                // The height is rebuilt from the position, not parsed from the formatted label, so
                // the label format can change freely. For example, position 21 gives 21 + 149 =
                // 170.
                float newHeight = position * 1.0f + 149.0f;
                UpdateCallback callback = new UpdateCallback() {
                    @Override
                    public void onResult(boolean success, int code, @NotNull String msg) {
                        if (!(activity.isDestroyed() || activity.isFinishing())) {
                            INSTANCE.showUpdateResult(success, code, msg);
                            wp.dismiss();
                        }
                    }
                };
                IUserApiService userApiService = ServiceLocator.get(IUserApiService.class);
                if (null == userApiService) {
                    return;
                }
                userApiService.updateHeight(newHeight, callback);
            }
        });
        wp.show(activity, allHeight);
    }

    public final void showHometownSelector(@NotNull final BaseActivity activity, @Nullable String province, @Nullable String city) {
        // The current province and city are passed to show so the picker can open on them. Either
        // may be null.
        AddressPicker ap = new AddressPicker();
        ap.setListener(new AddressPicker.AddressSelectListener() {
            @Override
            public void onAddressSelected(@NotNull String newProvince, @NotNull String newCity) {
                UpdateCallback callback = new UpdateCallback() {
                    @Override
                    public void onResult(boolean success, int code, @NotNull String msg) {
                        if (!(activity.isDestroyed() || activity.isFinishing())) {
                            INSTANCE.showUpdateResult(success, code, msg);
                            // dismissAllowingStateLoss is used because the callback can run after
                            // the activity has saved its state, where a plain dismiss of a
                            // fragment may throw.
                            ap.dismissAllowingStateLoss();
                        }
                    }
                };
                IUserApiService userApiService = ServiceLocator.get(IUserApiService.class);
                if (null == userApiService) {
                    return;
                }
                // Province and city are sent together in one update, so they are always changed as
                // a pair.
                userApiService.updateHometown(newProvince, newCity, callback);
            }
        });
        ap.show(activity, province, city);
    }

    public final void showEmotionalStateSelector(@NotNull final BaseActivity activity, String emotionalState) {
        List<String> allEmotional = Arrays.asList(ResourceUtils.getStringArray(R.array.user_info_emotional_arr));
        int selectIndex = 0;
        int index = 0;
        for (String data: allEmotional) {
            // Unmatched or null current values preselect the first entry.
            if (TextUtils.equals(emotionalState, data)) {
                selectIndex = index;
            }
            index++;
        }
        YFLog.INSTANCE.debug("UserHelper", "showEmotionalStateSelector emotionalState=" + emotionalState + ", selectIndex=" + selectIndex);
        String title = ResourceUtils.getString(R.string.user_emotion_state);
        // 110：高度也使用默认值
        WheelPicker<String> wp = new WheelPicker<>(title, 0, 0, 0, selectIndex, 0, 0.0f, 110, null);
        wp.setListener(new WheelPicker.SelectionListener<String>() {
            @Override
            public void onSelected(@NotNull String emotionalState, int position) {
                UpdateCallback callback = new UpdateCallback() {
                    @Override
                    public void onResult(boolean success, int code, @NotNull String msg) {
                        if (!(activity.isDestroyed() || activity.isFinishing())) {
                            INSTANCE.showUpdateResult(success, code, msg);
                            wp.dismiss();
                        }
                    }
                };
                IUserApiService userApiService = ServiceLocator.get(IUserApiService.class);
                if (null == userApiService) {
                    return;
                }
                // The listener parameter shadows the method's emotionalState argument, so the
                // picked value, not the old one, is sent.
                userApiService.updateEmotionalState(emotionalState, callback);
            }
        });
        wp.show(activity, allEmotional);
    }

    /**
     * 属相
     */
    public final void showZodiacsSelector(@NotNull final BaseActivity activity, String oldZodiacs) {
        List<String> allZodiacs = Arrays.asList(ResourceUtils.getStringArray(R.array.user_info_zodiacs_arr));
        int selectIndex = 0;
        int index = 0;
        for (String data: allZodiacs) {
            // A null or unknown old zodiac leaves the first entry preselected.
            if (TextUtils.equals(oldZodiacs, data)) {
                selectIndex = index;
            }
            index++;
        }
        YFLog.INSTANCE.debug("UserHelper", "showZodiacsSelector old=" + oldZodiacs + ", selectIndex=" + selectIndex);
        String title = ResourceUtils.getString(R.string.user_animal_signs);
        WheelPicker<String> wp = new WheelPicker<>(title, 0, 0, 0, selectIndex, 0, 0.0f, 110, null);
        wp.setListener(new WheelPicker.SelectionListener<String>() {
            @Override
            public void onSelected(@NotNull String newZodiacs, int position) {
                UpdateCallback callback = new UpdateCallback() {
                    @Override
                    public void onResult(boolean success, int code, @NotNull String msg) {
                        if (!(activity.isDestroyed() || activity.isFinishing())) {
                            INSTANCE.showUpdateResult(success, code, msg);
                            wp.dismiss();
                        }
                    }
                };
                IUserApiService userApiService = ServiceLocator.get(IUserApiService.class);
                if (null == userApiService) {
                    return;
                }
                // Sends the label text itself, so the server receives the string exactly as it
                // appears in the resource array.
                userApiService.updateZodiacs(newZodiacs, callback);
            }
        });
        wp.show(activity, allZodiacs);
    }

    /**
     * 星座
     */
    public final void showConstellationSelector(@NotNull final BaseActivity activity, String oldConstellation) {
        List<String> allConstellation = Arrays.asList(ResourceUtils.getStringArray(R.array.user_info_constellation_arr));
        int selectIndex = 0;
        int index = 0;
        for (String data: allConstellation) {
            // A null or unknown old constellation leaves the first entry preselected.
            if (TextUtils.equals(oldConstellation, data)) {
                selectIndex = index;
            }
            index++;
        }
        YFLog.INSTANCE.debug("UserHelper", "showConstellationSelector old=" + oldConstellation + ", selectIndex=" + selectIndex);
        String title = ResourceUtils.getString(R.string.user_constellation);
        WheelPicker<String> wp = new WheelPicker<>(title, 0, 0, 0, selectIndex, 0, 0.0f, 110, null);
        wp.setListener(new WheelPicker.SelectionListener<String>() {
            @Override
            public void onSelected(@NotNull String newConstellation, int position) {
                UpdateCallback callback = new UpdateCallback() {
                    @Override
                    public void onResult(boolean success, int code, @NotNull String msg) {
                        if (!(activity.isDestroyed() || activity.isFinishing())) {
                            INSTANCE.showUpdateResult(success, code, msg);
                            wp.dismiss();
                        }
                    }
                };
                IUserApiService userApiService = ServiceLocator.get(IUserApiService.class);
                if (null == userApiService) {
                    return;
                }
                // As with the zodiac picker, the displayed string is what gets stored.
                userApiService.updateConstellation(newConstellation, callback);
            }
        });
        wp.show(activity, allConstellation);
    }

    /**
     * 体重：应该根据性别显示不同的默认值
     *
     * @param weight 历史选择记录，为0的话，为默认
     */
    public final void showWeightSelector(@NotNull final BaseActivity activity, int gender, float weight) {
        float selectWeight = weight;
        // As with height, exactly 0 means unset. The default is 50 for FEMALE and 65 otherwise.
        if (0 == weight) {
            selectWeight = gender == UserGender.FEMALE.getValue() ? 50.0f : 65.0f;
        }
        // Weights map to positions by offset from 39, truncated toward zero. For example, 65 gives
        // index 26. Only weights from 39 to 101 land inside the list.
        int selectIndex = (int)((selectWeight - 39.0f) / 1.0f);
        List<String> allWeight = new ArrayList<>();
        // The range 39 to 101 inclusive gives 63 rows, each formatted for display only.
        for (float i = 39.0f; i <= 101.0f; i += 1.0f) {
            allWeight.add(HeightWeightFormatter.INSTANCE.formatWeight(i));
        }
        YFLog.INSTANCE.debug("UserHelper", "showWeightSelector gender=" + gender + ", weight=" + weight + ", selectWeight=" + selectWeight + ", selectIndex=" + selectIndex);

        String title = ResourceUtils.getString(R.string.user_weight);
        WheelPicker<String> wp = new WheelPicker<>(title, 0, 0, 0, selectIndex, DensityUtils.dpToPx(200), 0.0f, 78, null);
        wp.setListener(new WheelPicker.SelectionListener<String>() {
            @Override
            public void onSelected(@NotNull String weight, int position) {
                // The weight is rebuilt from the position. For example, position 26 gives 26 + 39
                // = 65, independent of the label text.
                float newWeight = position * 1.0f + 39.0f;
                UpdateCallback callback = new UpdateCallback() {
                    @Override
                    public void onResult(boolean success, int code, @NotNull String msg) {
                        if (!(activity.isDestroyed() || activity.isFinishing())) {
                            INSTANCE.showUpdateResult(success, code, msg);
                            wp.dismiss();
                        }
                    }
                };
                IUserApiService userApiService = ServiceLocator.get(IUserApiService.class);
                if (null == userApiService) {
                    return;
                }
                userApiService.updateWeight(newWeight, callback);
            }
        });
        wp.show(activity, allWeight);
    }

    /**
     * 年龄
     *
     * @param age 历史选择记录
     */
    public final void showAgeSelector(@NotNull final BaseActivity activity, int gender, int age) {
        // An age of 0 means unset, so the default is 28 for FEMALE and 35 for any other gender.
        final int selectAge = age != 0 ? age : (gender == UserGender.FEMALE.getValue() ? 28 : 35);
        final List<Integer> allAge = new ArrayList<>();
        // Ages map to positions by offset from 18. For example, 35 gives index 17. Only ages from
        // 18 to 99 fall inside the 82-row list.
        int selectIndex = (selectAge - 18) / 1;
        // The rows are raw Integers rather than formatted strings, so the picked item is the age
        // value itself.
        for (int i = 18; i <= 99; i += 1) {
            allAge.add(i);
        }

        YFLog.INSTANCE.debug("UserHelper", "showAgeSelector gender=" + gender + ", age=" + age + ", selectAge=" + selectAge + ", selectIndex=" + selectIndex);

        final String title = ResourceUtils.getString(R.string.user_info_edit_age);
        // This picker is given 250 dp instead of the 200 dp used by the other tall wheels.
        final WheelPicker<Integer> picker = new WheelPicker<>(title, 0, 0, 0, selectIndex, DensityUtils.dpToPx(250), 0.0f, 78, null);
        picker.setListener(new WheelPicker.SelectionListener<Integer>() {
            @Override
            public void onSelected(@NotNull Integer newAge, int position) {
                // The boxed Integer is unboxed when passed to updateAge's int parameter. Unlike
                // height and weight, the value comes from the item, not the position.
                updateAge(newAge, position);
            }

            // A private helper inside the anonymous listener; it keeps the update request and its
            // callback separate from the selection callback.
            private void updateAge(int newAge, int position) {
                UpdateCallback callback = new UpdateCallback() {
                    @Override
                    public void onResult(boolean success, int code, @NotNull String msg) {
                        if (!(activity.isDestroyed() || activity.isFinishing())) {
                            INSTANCE.showUpdateResult(success, code, msg);
                            // picker must be final to be captured here; it is dismissed only once
                            // a live activity receives the result.
                            picker.dismiss();
                        }
                    }
                };
                IUserApiService userApiService = ServiceLocator.get(IUserApiService.class);
                if (null == userApiService) {
                    return;
                }
                userApiService.updateAge(newAge, callback);
            }
        });
        picker.show(activity, allAge);
    }

    /**
     * 录音
     */
    public final void showAudioRecordDialog(@NotNull final BaseActivity activity, final String audioUrlPretty) {
        AudioRecordDialogFragment.Companion companion = AudioRecordDialogFragment.Companion;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // The cache path is derived from the same URL, so the dialog receives both the remote
        // address and where a local copy is expected.
        String cacheAudioUrlPath = UserSincereCache.INSTANCE.getCacheFilePath(audioUrlPretty);
        // The dialog is attached through the activity's support FragmentManager, so its lifetime
        // follows that activity.
        companion.show(supportFragmentManager, audioUrlPretty, cacheAudioUrlPath);
    }
}
