/*
 * Collects the views of the permission_guide_activity layout into public final fields: a
 * ScrollView root holding seven RelativeLayout containers and thirty-one YFTextView children.
 * inflate builds the tree and passes it to bind. bind resolves all thirty-eight children by id in
 * a fixed order through a chain of nested null checks, and only when every lookup succeeds does it
 * call the constructor with the root and the views. A missing view stops the chain at that point,
 * and the id left in the local variable names it in a NullPointerException. Fields are assigned
 * once in the constructor and never changed.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

/**
 * 权限引导页面 ViewBinding
 */
public final class PermissionGuideActivityBinding implements ViewBinding {
    /**
     * The view given to bind, cast to ScrollView. getRoot() returns it.
     */
    @NonNull
    public final ScrollView rootView;

    /**
     * First of seven RelativeLayout containers, all looked up before any text view. The binding
     * records no link between a container and the text views that share its name prefix, so any
     * nesting between them exists only in the layout resource.
     */
    @NonNull
    public final RelativeLayout layoutAutoStart;

    @NonNull
    public final RelativeLayout layoutBatteryOpt;

    @NonNull
    public final RelativeLayout layoutCall;

    @NonNull
    public final RelativeLayout layoutFloatWindow;

    @NonNull
    public final RelativeLayout layoutNotice;

    @NonNull
    public final RelativeLayout layoutShowWhileLock;

    @NonNull
    public final RelativeLayout layoutStartBackground;

    /**
     * AutoStart name group: Desc, Guide and Title, but no EnableLabel field. Its button view is
     * tvBtnSettingAutoStart further down.
     */
    @NonNull
    public final YFTextView tvAutoStartDesc;

    @NonNull
    public final YFTextView tvAutoStartGuide;

    @NonNull
    public final YFTextView tvAutoStartTitle;

    /**
     * BatteryOpt name group: Desc, EnableLabel and Title, but no Guide field. Code that treats
     * every group alike must allow for these differing sets.
     */
    @NonNull
    public final YFTextView tvBatteryOptDesc;

    @NonNull
    public final YFTextView tvBatteryOptEnableLabel;

    @NonNull
    public final YFTextView tvBatteryOptTitle;

    /**
     * Field order is alphabetical by name, which is why the seven button views sit together here
     * instead of beside their name groups. Constructor parameters and bind lookups follow the same
     * order.
     */
    @NonNull
    public final YFTextView tvBtnSettingAutoStart;

    @NonNull
    public final YFTextView tvBtnSettingBatteryOpt;

    @NonNull
    public final YFTextView tvBtnSettingCall;

    @NonNull
    public final YFTextView tvBtnSettingFloatWindow;

    @NonNull
    public final YFTextView tvBtnSettingNotice;

    @NonNull
    public final YFTextView tvBtnSettingStartBackground;

    /**
     * The only button field without "Setting" in its name, so a search for tvBtnSetting finds six
     * fields, not seven.
     */
    @NonNull
    public final YFTextView tvBtnShowWhileLock;

    /**
     * Call name group: Desc, EnableLabel and Title, no Guide, the same set as BatteryOpt.
     */
    @NonNull
    public final YFTextView tvCallDesc;

    @NonNull
    public final YFTextView tvCallEnableLabel;

    @NonNull
    public final YFTextView tvCallTitle;

    /**
     * FloatWindow name group: the full set of Desc, EnableLabel, Guide and Title.
     */
    @NonNull
    public final YFTextView tvFloatWindowDesc;

    @NonNull
    public final YFTextView tvFloatWindowEnableLabel;

    @NonNull
    public final YFTextView tvFloatWindowGuide;

    @NonNull
    public final YFTextView tvFloatWindowTitle;

    /**
     * Notice name group, also with the full set of four text views.
     */
    @NonNull
    public final YFTextView tvNoticeDesc;

    @NonNull
    public final YFTextView tvNoticeEnableLabel;

    @NonNull
    public final YFTextView tvNoticeGuide;

    @NonNull
    public final YFTextView tvNoticeTitle;

    /**
     * ShowWhileLock name group: Desc, Guide and Title, no EnableLabel, the same set as AutoStart.
     */
    @NonNull
    public final YFTextView tvShowWhileLockDesc;

    @NonNull
    public final YFTextView tvShowWhileLockGuide;

    @NonNull
    public final YFTextView tvShowWhileLockTitle;

    /**
     * StartBackground name group with all four text views. Declared last and looked up last in
     * bind.
     */
    @NonNull
    public final YFTextView tvStartBackgroundDesc;

    @NonNull
    public final YFTextView tvStartBackgroundEnableLabel;

    @NonNull
    public final YFTextView tvStartBackgroundGuide;

    @NonNull
    public final YFTextView tvStartBackgroundTitle;

    /**
     * Takes thirty-nine arguments: the root, then the children in field order. Every parameter
     * after the seven RelativeLayouts is a YFTextView, so swapping two of them still compiles but
     * binds views to the wrong fields. The call in bind must keep this exact order.
     */
    public PermissionGuideActivityBinding(@NonNull ScrollView rootView,
            @NonNull RelativeLayout layoutAutoStart, @NonNull RelativeLayout layoutBatteryOpt,
            @NonNull RelativeLayout layoutCall, @NonNull RelativeLayout layoutFloatWindow,
            @NonNull RelativeLayout layoutNotice, @NonNull RelativeLayout layoutShowWhileLock,
            @NonNull RelativeLayout layoutStartBackground, @NonNull YFTextView tvAutoStartDesc,
            @NonNull YFTextView tvAutoStartGuide, @NonNull YFTextView tvAutoStartTitle,
            @NonNull YFTextView tvBatteryOptDesc, @NonNull YFTextView tvBatteryOptEnableLabel,
            @NonNull YFTextView tvBatteryOptTitle, @NonNull YFTextView tvBtnSettingAutoStart,
            @NonNull YFTextView tvBtnSettingBatteryOpt, @NonNull YFTextView tvBtnSettingCall,
            @NonNull YFTextView tvBtnSettingFloatWindow, @NonNull YFTextView tvBtnSettingNotice,
            @NonNull YFTextView tvBtnSettingStartBackground, @NonNull YFTextView tvBtnShowWhileLock,
            @NonNull YFTextView tvCallDesc, @NonNull YFTextView tvCallEnableLabel,
            @NonNull YFTextView tvCallTitle, @NonNull YFTextView tvFloatWindowDesc,
            @NonNull YFTextView tvFloatWindowEnableLabel, @NonNull YFTextView tvFloatWindowGuide,
            @NonNull YFTextView tvFloatWindowTitle, @NonNull YFTextView tvNoticeDesc,
            @NonNull YFTextView tvNoticeEnableLabel, @NonNull YFTextView tvNoticeGuide,
            @NonNull YFTextView tvNoticeTitle, @NonNull YFTextView tvShowWhileLockDesc,
            @NonNull YFTextView tvShowWhileLockGuide, @NonNull YFTextView tvShowWhileLockTitle,
            @NonNull YFTextView tvStartBackgroundDesc, @NonNull YFTextView tvStartBackgroundEnableLabel,
            @NonNull YFTextView tvStartBackgroundGuide, @NonNull YFTextView tvStartBackgroundTitle) {
        // Plain assignments with no null check. bind checks every view before calling here, which
        // is what keeps the fields non-null.
        this.rootView = rootView;
        this.layoutAutoStart = layoutAutoStart;
        this.layoutBatteryOpt = layoutBatteryOpt;
        this.layoutCall = layoutCall;
        this.layoutFloatWindow = layoutFloatWindow;
        this.layoutNotice = layoutNotice;
        this.layoutShowWhileLock = layoutShowWhileLock;
        this.layoutStartBackground = layoutStartBackground;
        this.tvAutoStartDesc = tvAutoStartDesc;
        this.tvAutoStartGuide = tvAutoStartGuide;
        this.tvAutoStartTitle = tvAutoStartTitle;
        this.tvBatteryOptDesc = tvBatteryOptDesc;
        this.tvBatteryOptEnableLabel = tvBatteryOptEnableLabel;
        this.tvBatteryOptTitle = tvBatteryOptTitle;
        this.tvBtnSettingAutoStart = tvBtnSettingAutoStart;
        this.tvBtnSettingBatteryOpt = tvBtnSettingBatteryOpt;
        this.tvBtnSettingCall = tvBtnSettingCall;
        this.tvBtnSettingFloatWindow = tvBtnSettingFloatWindow;
        this.tvBtnSettingNotice = tvBtnSettingNotice;
        this.tvBtnSettingStartBackground = tvBtnSettingStartBackground;
        this.tvBtnShowWhileLock = tvBtnShowWhileLock;
        this.tvCallDesc = tvCallDesc;
        this.tvCallEnableLabel = tvCallEnableLabel;
        this.tvCallTitle = tvCallTitle;
        this.tvFloatWindowDesc = tvFloatWindowDesc;
        this.tvFloatWindowEnableLabel = tvFloatWindowEnableLabel;
        this.tvFloatWindowGuide = tvFloatWindowGuide;
        this.tvFloatWindowTitle = tvFloatWindowTitle;
        this.tvNoticeDesc = tvNoticeDesc;
        this.tvNoticeEnableLabel = tvNoticeEnableLabel;
        this.tvNoticeGuide = tvNoticeGuide;
        this.tvNoticeTitle = tvNoticeTitle;
        this.tvShowWhileLockDesc = tvShowWhileLockDesc;
        this.tvShowWhileLockGuide = tvShowWhileLockGuide;
        this.tvShowWhileLockTitle = tvShowWhileLockTitle;
        this.tvStartBackgroundDesc = tvStartBackgroundDesc;
        this.tvStartBackgroundEnableLabel = tvStartBackgroundEnableLabel;
        this.tvStartBackgroundGuide = tvStartBackgroundGuide;
        this.tvStartBackgroundTitle = tvStartBackgroundTitle;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PermissionGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout root rather than the parent. parent
        // is passed only so its layout params apply.
        View root = inflater.inflate(R.layout.permission_guide_activity, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any exception from bind propagates out of inflate. When attachToParent was true, the
        // view has already been added to parent by then and stays there.
        return bind(root);
    }

    @NonNull
    public static PermissionGuideActivityBinding bind(@NonNull View rootView) {
        // id is overwritten before each of the thirty-eight lookups, so when the chain stops, id
        // holds the id of the view that was not found.
        int id = R.id.layoutAutoStart;
        // findChildViewById returns null when no matching view is found. Each null check turns
        // that into a jump to the exception at the end.
        RelativeLayout layoutAutoStart = ViewBindings.findChildViewById(rootView, id);
        if (layoutAutoStart != null) {
            id = R.id.layoutBatteryOpt;
            RelativeLayout layoutBatteryOpt = ViewBindings.findChildViewById(rootView, id);
            if (layoutBatteryOpt != null) {
                id = R.id.layoutCall;
                RelativeLayout layoutCall = ViewBindings.findChildViewById(rootView, id);
                if (layoutCall != null) {
                    id = R.id.layoutFloatWindow;
                    RelativeLayout layoutFloatWindow = ViewBindings.findChildViewById(rootView, id);
                    if (layoutFloatWindow != null) {
                        id = R.id.layoutNotice;
                        RelativeLayout layoutNotice = ViewBindings.findChildViewById(rootView, id);
                        if (layoutNotice != null) {
                            id = R.id.layoutShowWhileLock;
                            RelativeLayout layoutShowWhileLock = ViewBindings.findChildViewById(rootView, id);
                            if (layoutShowWhileLock != null) {
                                id = R.id.layoutStartBackground;
                                RelativeLayout layoutStartBackground = ViewBindings.findChildViewById(rootView, id);
                                if (layoutStartBackground != null) {
                                    // The seven container lookups end here. The remaining
                                    // thirty-one are assigned as YFTextView through the generic
                                    // return type, so a view with a matching id but another class
                                    // fails with ClassCastException at the assignment instead of
                                    // the missing-view message.
                                    id = R.id.tvAutoStartDesc;
                                    YFTextView tvAutoStartDesc = ViewBindings.findChildViewById(rootView, id);
                                    if (tvAutoStartDesc != null) {
                                        id = R.id.tvAutoStartGuide;
                                        YFTextView tvAutoStartGuide = ViewBindings.findChildViewById(rootView, id);
                                        if (tvAutoStartGuide != null) {
                                            id = R.id.tvAutoStartTitle;
                                            YFTextView tvAutoStartTitle = ViewBindings.findChildViewById(rootView, id);
                                            if (tvAutoStartTitle != null) {
                                                id = R.id.tvBatteryOptDesc;
                                                YFTextView tvBatteryOptDesc = ViewBindings.findChildViewById(rootView, id);
                                                if (tvBatteryOptDesc != null) {
                                                    id = R.id.tvBatteryOptEnableLabel;
                                                    YFTextView tvBatteryOptEnableLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvBatteryOptEnableLabel != null) {
                                                        id = R.id.tvBatteryOptTitle;
                                                        YFTextView tvBatteryOptTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvBatteryOptTitle != null) {
                                                            // Lookups 14 to 20 are the seven button views, in
                                                            // the same alphabetical order as their fields.
                                                            id = R.id.tvBtnSettingAutoStart;
                                                            YFTextView tvBtnSettingAutoStart = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvBtnSettingAutoStart != null) {
                                                                id = R.id.tvBtnSettingBatteryOpt;
                                                                YFTextView tvBtnSettingBatteryOpt = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvBtnSettingBatteryOpt != null) {
                                                                    id = R.id.tvBtnSettingCall;
                                                                    YFTextView tvBtnSettingCall = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvBtnSettingCall != null) {
                                                                        id = R.id.tvBtnSettingFloatWindow;
                                                                        YFTextView tvBtnSettingFloatWindow = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvBtnSettingFloatWindow != null) {
                                                                            id = R.id.tvBtnSettingNotice;
                                                                            YFTextView tvBtnSettingNotice = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvBtnSettingNotice != null) {
                                                                                id = R.id.tvBtnSettingStartBackground;
                                                                                YFTextView tvBtnSettingStartBackground = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvBtnSettingStartBackground != null) {
                                                                                    // tvBtnShowWhileLock is checked right after
                                                                                    // tvBtnSettingStartBackground, because alphabetical
                                                                                    // order places it last among the buttons.
                                                                                    id = R.id.tvBtnShowWhileLock;
                                                                                    YFTextView tvBtnShowWhileLock = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvBtnShowWhileLock != null) {
                                                                                        id = R.id.tvCallDesc;
                                                                                        YFTextView tvCallDesc = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvCallDesc != null) {
                                                                                            id = R.id.tvCallEnableLabel;
                                                                                            YFTextView tvCallEnableLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvCallEnableLabel != null) {
                                                                                                // Example: if both tvCallTitle (lookup 23) and
                                                                                                // tvStartBackgroundTitle (lookup 38) are absent,
                                                                                                // only tvCallTitle is reported. Once it is present,
                                                                                                // the next run stops at tvStartBackgroundTitle
                                                                                                // instead.
                                                                                                id = R.id.tvCallTitle;
                                                                                                YFTextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvCallTitle != null) {
                                                                                                    id = R.id.tvFloatWindowDesc;
                                                                                                    YFTextView tvFloatWindowDesc = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvFloatWindowDesc != null) {
                                                                                                        id = R.id.tvFloatWindowEnableLabel;
                                                                                                        YFTextView tvFloatWindowEnableLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvFloatWindowEnableLabel != null) {
                                                                                                            id = R.id.tvFloatWindowGuide;
                                                                                                            YFTextView tvFloatWindowGuide = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tvFloatWindowGuide != null) {
                                                                                                                id = R.id.tvFloatWindowTitle;
                                                                                                                YFTextView tvFloatWindowTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvFloatWindowTitle != null) {
                                                                                                                    id = R.id.tvNoticeDesc;
                                                                                                                    YFTextView tvNoticeDesc = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvNoticeDesc != null) {
                                                                                                                        id = R.id.tvNoticeEnableLabel;
                                                                                                                        YFTextView tvNoticeEnableLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (tvNoticeEnableLabel != null) {
                                                                                                                            // Example: a layout lacking only tvNoticeGuide
                                                                                                                            // passes 29 successful lookups, and the chain stops
                                                                                                                            // at this 30th one with id set to
                                                                                                                            // R.id.tvNoticeGuide.
                                                                                                                            id = R.id.tvNoticeGuide;
                                                                                                                            YFTextView tvNoticeGuide = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (tvNoticeGuide != null) {
                                                                                                                                id = R.id.tvNoticeTitle;
                                                                                                                                YFTextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (tvNoticeTitle != null) {
                                                                                                                                    id = R.id.tvShowWhileLockDesc;
                                                                                                                                    YFTextView tvShowWhileLockDesc = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (tvShowWhileLockDesc != null) {
                                                                                                                                        id = R.id.tvShowWhileLockGuide;
                                                                                                                                        YFTextView tvShowWhileLockGuide = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tvShowWhileLockGuide != null) {
                                                                                                                                            id = R.id.tvShowWhileLockTitle;
                                                                                                                                            YFTextView tvShowWhileLockTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvShowWhileLockTitle != null) {
                                                                                                                                                // The last four lookups cover the StartBackground
                                                                                                                                                // group, Desc first and Title last.
                                                                                                                                                id = R.id.tvStartBackgroundDesc;
                                                                                                                                                YFTextView tvStartBackgroundDesc = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvStartBackgroundDesc != null) {
                                                                                                                                                    id = R.id.tvStartBackgroundEnableLabel;
                                                                                                                                                    YFTextView tvStartBackgroundEnableLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvStartBackgroundEnableLabel != null) {
                                                                                                                                                        id = R.id.tvStartBackgroundGuide;
                                                                                                                                                        YFTextView tvStartBackgroundGuide = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvStartBackgroundGuide != null) {
                                                                                                                                                            // Thirty-eighth and final lookup. Success here is
                                                                                                                                                            // the only path to the constructor call.
                                                                                                                                                            id = R.id.tvStartBackgroundTitle;
                                                                                                                                                            YFTextView tvStartBackgroundTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvStartBackgroundTitle != null) {
                                                                                                                                                                // Arguments mirror the constructor's parameter
                                                                                                                                                                // order. The ScrollView cast happens only on this
                                                                                                                                                                // success path, so a wrong root type combined with a
                                                                                                                                                                // missing child reports the missing child first.
                                                                                                                                                                return new PermissionGuideActivityBinding((ScrollView) rootView, layoutAutoStart, layoutBatteryOpt, layoutCall, layoutFloatWindow, layoutNotice, layoutShowWhileLock, layoutStartBackground, tvAutoStartDesc, tvAutoStartGuide, tvAutoStartTitle, tvBatteryOptDesc, tvBatteryOptEnableLabel, tvBatteryOptTitle, tvBtnSettingAutoStart, tvBtnSettingBatteryOpt, tvBtnSettingCall, tvBtnSettingFloatWindow, tvBtnSettingNotice, tvBtnSettingStartBackground, tvBtnShowWhileLock, tvCallDesc, tvCallEnableLabel, tvCallTitle, tvFloatWindowDesc, tvFloatWindowEnableLabel, tvFloatWindowGuide, tvFloatWindowTitle, tvNoticeDesc, tvNoticeEnableLabel, tvNoticeGuide, tvNoticeTitle, tvShowWhileLockDesc, tvShowWhileLockGuide, tvShowWhileLockTitle, tvStartBackgroundDesc, tvStartBackgroundEnableLabel, tvStartBackgroundGuide, tvStartBackgroundTitle);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the leftover id into its
        // full name, so the message ends with something like package:id/tvNoticeGuide.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
