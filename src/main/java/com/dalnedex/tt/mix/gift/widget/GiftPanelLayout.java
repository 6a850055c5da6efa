/*
 * Shows a bottom gift-picking panel: gifts are paged in a ViewPager2 under a sliding tab strip,
 * beside the user's diamond balance, and the chosen gift goes to a select callback. showGift
 * stores the scene and source and binds KVO observers to gift and cash data, so updateDiamond
 * keeps the balance text current. showGiftOverlay goes through requestGiftList, whose result
 * setGiftList turns into a GiftAdapter; the adapter reports selections through setCurrGift, which
 * updates the intimacy text, the banner and the stored last selection. The give button checks
 * limits and balance, then either opens recharge or hides the panel and reports the gift.
 * Detaching unbinds the observers and sets a flag so late list results are dropped.
 */
package com.dalnedex.tt.mix.gift.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;
import com.dalnedex.tt.base.event.kvo.KvoMethodAnnotation;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.mix.R;
import com.dalnedex.tt.mix.api.IMixApiService;
import com.dalnedex.tt.mix.api.gift.GiftModelData;
import com.dalnedex.tt.mix.api.gift.IGiftApiService;
import com.dalnedex.tt.mix.databinding.GiftPanelViewBinding;
import com.dalnedex.tt.pay.api.IPayApiService;
import com.dalnedex.tt.pay.api.UserCashData;

import callback2.ResultCallback;
import gift.GiftState;
import gift.list.GiftAdapter;
import gift.list.GiftSelectListener;
import app.gift2.GiftResourceManager;
import app.gift.GiftMessageView;
import app.gift.GiftSelectCallback;
import app.gift.GiftStore;
import image.ImageLoader2;
import kvo.KvoHelper;
import kvoevent.KvoEvent;
import app.activity.ActivityTracker;
import app.router.FMRouter;
import service.ServiceLocator;
import app.text2.StringExtKt;
import app.util2.AmountFormatter;
import app.util2.ResourceUtils;
import toast.ToastUtils2;
import app.viewutil.ViewUtilsKt;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Starts gone after construction; bind makes it visible, and playAnimation (from a background
 * click or a successful give) hides it again.
 */
public final class GiftPanelLayout extends LinearLayout implements GiftMessageView, GiftSelectListener {
   @NotNull
   public static final GiftPanelLayout.Companion companion = new GiftPanelLayout.Companion((DefaultConstructorMarker)null);
   @NotNull
   public final KvoHelper kvo;
   @Nullable
   public GiftSelectCallback giftDialogListener;
   @Nullable
   public GiftData pendingGift;
   @Nullable
   public GiftData currentGift;
   @Nullable
   public String imId;
   @Nullable
   public GiftAdapter adapter;
   @NotNull
   public final GiftPanelViewBinding binding;
   /**
    * Set in onDetachedFromWindow; the requestGiftList callback checks it and discards any list
    * that arrives afterward.
    */
   public boolean detached;
   /**
    * Scene passed to getGiftList, stored by showGift.
    */
   public int sceneType;
   @NotNull
   public String source;
   @NotNull
   public final ViewPager2.OnPageChangeCallback pageCallback;

   public GiftPanelLayout(@NotNull Context context) {
      super(context);
      this.kvo = new KvoHelper(this);
      this.source = "";
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      GiftPanelViewBinding inflated = GiftPanelViewBinding.inflate(inflater, this);
      this.binding = inflated;
      // Selecting page 1 clears the tab badge and the service red count, then shows the give
      // button only if the adapter holds gifts. Any other page shows the button unconditionally.
      this.pageCallback = new ViewPager2.OnPageChangeCallback() {
         @Override
         public void onPageSelected(int position) {
            boolean showGive = true;
            if (position == 1) {
               GiftPanelLayout.this.binding.tabLayout.hideMsg(1);
               IMixApiService mixService = ServiceLocator.get(IMixApiService.class);
               if (mixService != null) {
                  mixService.cleanRedNum(1);
               }

               YFTextView giveButton = GiftPanelLayout.this.binding.tvBtnGive;
               GiftAdapter giftAdapter = GiftPanelLayout.this.adapter;
               int giftCount;
               if (giftAdapter != null) {
                  List<GiftData> gifts = giftAdapter.getGiftList();
                  if (gifts != null) {
                     giftCount = gifts.size();
                  } else {
                     giftCount = 0;
                  }
               } else {
                  giftCount = 0;
               }

               // With a null adapter or a null or empty list the count is 0, so on page 1 the
               // button is hidden.
               if (giftCount <= 0) {
                  showGive = false;
               }

               ViewUtilsKt.setVisibleIf(giveButton, showGive);
            } else {
               YFTextView giveButton = GiftPanelLayout.this.binding.tvBtnGive;
               ViewUtilsKt.setVisible(giveButton);
            }

         }
      };
      // Hidden until bind is called, so a freshly inflated panel takes no space.
      ViewUtilsKt.setGone(this);
      // The pages stack vertically at the bottom.
      this.setGravity(Gravity.BOTTOM);
      this.setOrientation(LinearLayout.VERTICAL);
      // A tap on the panel background hides it.
      this.setOnClickListener(it -> GiftPanelLayout.onPanelClick(this, it));
      this.binding.viewPager.registerOnPageChangeCallback(this.pageCallback);
      // Tapping the balance opens the diamond purchase flow.
      this.binding.layoutCurrDiamond.setOnClickListener(it -> GiftPanelLayout.onCurrentDiamondClick(this, it));
      this.binding.tvBtnGive.setOnClickListener(it -> GiftPanelLayout.onGiveButtonClick(this, it));
      this.binding.ivGiftBanner.setOnClickListener(it -> GiftPanelLayout.onGiftBannerClick(this, it));
   }

   /**
    * Same setup as the one-argument constructor, for inflation with XML attributes.
    */
   public GiftPanelLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
      this.kvo = new KvoHelper(this);
      this.source = "";
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      GiftPanelViewBinding inflated = GiftPanelViewBinding.inflate(inflater, this);
      this.binding = inflated;
      this.pageCallback = new ViewPager2.OnPageChangeCallback() {
         @Override
         public void onPageSelected(int position) {
            boolean showGive = true;
            if (position == 1) {
               GiftPanelLayout.this.binding.tabLayout.hideMsg(1);
               IMixApiService mixService = ServiceLocator.get(IMixApiService.class);
               if (mixService != null) {
                  mixService.cleanRedNum(1);
               }

               YFTextView giveButton = GiftPanelLayout.this.binding.tvBtnGive;
               GiftAdapter giftAdapter = GiftPanelLayout.this.adapter;
               int giftCount;
               if (giftAdapter != null) {
                  List<GiftData> gifts = giftAdapter.getGiftList();
                  if (gifts != null) {
                     giftCount = gifts.size();
                  } else {
                     giftCount = 0;
                  }
               } else {
                  giftCount = 0;
               }

               if (giftCount <= 0) {
                  showGive = false;
               }

               ViewUtilsKt.setVisibleIf(giveButton, showGive);
            } else {
               YFTextView giveButton = GiftPanelLayout.this.binding.tvBtnGive;
               ViewUtilsKt.setVisible(giveButton);
            }

         }
      };
      ViewUtilsKt.setGone(this);
      this.setGravity(80);
      this.setOrientation(LinearLayout.VERTICAL);
      this.setOnClickListener(it -> GiftPanelLayout.onPanelClick(this, it));
      this.binding.viewPager.registerOnPageChangeCallback(this.pageCallback);
      this.binding.layoutCurrDiamond.setOnClickListener(it -> GiftPanelLayout.onCurrentDiamondClick(this, it));
      this.binding.tvBtnGive.setOnClickListener(it -> GiftPanelLayout.onGiveButtonClick(this, it));
      this.binding.ivGiftBanner.setOnClickListener(it -> GiftPanelLayout.onGiftBannerClick(this, it));
   }

   /**
    * Same setup again, with a default style attribute passed to LinearLayout.
    */
   public GiftPanelLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.kvo = new KvoHelper(this);
      this.source = "";
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      GiftPanelViewBinding inflated = GiftPanelViewBinding.inflate(inflater, this);
      this.binding = inflated;
      this.pageCallback = new ViewPager2.OnPageChangeCallback() {
         @Override
         public void onPageSelected(int position) {
            boolean showGive = true;
            if (position == 1) {
               GiftPanelLayout.this.binding.tabLayout.hideMsg(1);
               IMixApiService mixService = ServiceLocator.get(IMixApiService.class);
               if (mixService != null) {
                  mixService.cleanRedNum(1);
               }

               YFTextView giveButton = GiftPanelLayout.this.binding.tvBtnGive;
               GiftAdapter giftAdapter = GiftPanelLayout.this.adapter;
               int giftCount;
               if (giftAdapter != null) {
                  List<GiftData> gifts = giftAdapter.getGiftList();
                  if (gifts != null) {
                     giftCount = gifts.size();
                  } else {
                     giftCount = 0;
                  }
               } else {
                  giftCount = 0;
               }

               if (giftCount <= 0) {
                  showGive = false;
               }

               ViewUtilsKt.setVisibleIf(giveButton, showGive);
            } else {
               YFTextView giveButton = GiftPanelLayout.this.binding.tvBtnGive;
               ViewUtilsKt.setVisible(giveButton);
            }

         }
      };
      ViewUtilsKt.setGone(this);
      this.setGravity(80);
      this.setOrientation(LinearLayout.VERTICAL);
      this.setOnClickListener(it -> GiftPanelLayout.onPanelClick(this, it));
      this.binding.viewPager.registerOnPageChangeCallback(this.pageCallback);
      this.binding.layoutCurrDiamond.setOnClickListener(it -> GiftPanelLayout.onCurrentDiamondClick(this, it));
      this.binding.tvBtnGive.setOnClickListener(it -> GiftPanelLayout.onGiveButtonClick(this, it));
      this.binding.ivGiftBanner.setOnClickListener(it -> GiftPanelLayout.onGiftBannerClick(this, it));
   }

   /**
    * Hands the panel itself to the host as the view to attach.
    */
   @NotNull
   @Override
   public View getLayout() {
      return this;
   }

   public static final void onPanelClick(GiftPanelLayout panel, View it) {
      panel.playAnimation();
   }

   public static final void onCurrentDiamondClick(GiftPanelLayout panel, View it) {
      panel.openRecharge();
   }

   /**
    * Does nothing unless a gift is selected and both the pay service and its cash data exist. A
    * limited gift shows its limit tip and stops. Otherwise, with 50 diamonds, a price of 100 and 0
    * owned, recharge opens; with 1 owned, or with 100 diamonds, the gift is sent.
    */
   public static final void onGiveButtonClick(GiftPanelLayout panel, View it) {
      GiftData gift = panel.currentGift;
      if (gift != null) {
         IPayApiService payService = ServiceLocator.get(IPayApiService.class);
         if (payService != null) {
            UserCashData cashData = payService.getUserCashData(true);
            if (cashData != null) {
               if (gift.isLimited()) {
                  ToastUtils2.showTextDefault(ToastUtils2.instance, gift.getLimitTips(), 0, 0L, 0, 0, 30, null);
                  return;
               }

               // Not enough diamonds and no owned copy: remember the gift and open recharge.
               if (cashData.getDiamonds() < gift.getPrice() && gift.getNum() < 1.0F) {
                  panel.pendingGift = gift;
                  panel.openRecharge();
               } else {
                  // Hides the panel before notifying the listener of the chosen gift.
                  panel.playAnimation();
                  GiftSelectCallback listener = panel.giftDialogListener;
                  if (listener != null) {
                     listener.onSelect(gift);
                  }
               }
            }
         }
      }

   }

   /**
    * Routes to the selected gift's banner link; a null link or no selection leaves the tap with no
    * effect.
    */
   public static final void onGiftBannerClick(GiftPanelLayout panel, View it) {
      GiftData gift = panel.currentGift;
      if (gift != null) {
         String jumpUrl = gift.getActivityBannerJumpUrl();
         if (jumpUrl != null) {
            FMRouter.routeByUrlWithDefaults(FMRouter.instance, jumpUrl, null, 0, 6, null);
         }
      }

   }

   /**
    * Negative amounts are ignored, leaving the previous text in place; others are shown through
    * AmountFormatter.
    */
   private final void setDiamond(float num) {
      if (num >= 0.0F) {
         this.binding.tvCurrDiamond.setText(AmountFormatter.instance.format(num));
      }

   }

   /**
    * True makes the tab strip invisible (keeping its space); false shows it. Within this class it
    * is only called with false, from setCurrGift.
    */
   private final void setGiftActivityVisible(boolean isClick) {
      if (isClick) {
         SlidingTabLayout tabLayout = this.binding.tabLayout;
         ViewUtilsKt.setInvisible(tabLayout);
      } else {
         SlidingTabLayout tabLayout = this.binding.tabLayout;
         ViewUtilsKt.setVisible(tabLayout);
      }
   }

   /**
    * Builds a new adapter for every result, replacing the previous one, and attaches it to both
    * the pager and the tab strip. The log line reads "null" for the backpack count when there is
    * no backpack list.
    */
   private final void setGiftList(GiftState giftResp) {
      YFLog log = YFLog.INSTANCE;
      String tag = "GiftDialogLayout";
      StringBuilder message = (new StringBuilder()).append("setGiftList ").append(giftResp.getGiftList().size()).append(", ");
      List<GiftData> backpackGifts = giftResp.getBackpackGifts();
      String backpackCount;
      if (backpackGifts != null) {
         backpackCount = String.valueOf(backpackGifts.size());
      } else {
         backpackCount = null;
      }

      log.info(tag, message.append(backpackCount).toString());
      GiftAdapter giftAdapter = new GiftAdapter(giftResp, this);
      this.adapter = giftAdapter;
      this.binding.viewPager.setAdapter(giftAdapter);
      this.binding.tabLayout.setViewPager(this.binding.viewPager);
      // New backpack items open tab 1, but only if the adapter has more than one page. The pager
      // itself is moved to page 1 by a task posted 100 ms later.
      if (giftResp.getBackpackNew() > 0 && giftAdapter.getItemCount() > 1) {
         this.binding.tabLayout.setCurrentTab(1);
         this.binding.viewPager.postDelayed(() -> GiftPanelLayout.showBackpackPage(this), 100L);
      }

      // Re-selects the current gift only while the panel is visible.
      if (this.getData()) {
         this.refreshAdapter();
      }

   }

   /**
    * A null event value becomes 0, so the balance shows zero instead of being skipped; setDiamond
    * only rejects negatives.
    */
   @KvoMethodAnnotation(
      name = "kvo_diamond",
      sourceClass = UserCashData.class
   )
   private final void updateDiamond(KvoEvent kvoEvent) {
      Float value = (Float)kvoEvent.getValue();
      float diamonds;
      if (value != null) {
         diamonds = value;
      } else {
         diamonds = 0.0F;
      }

      this.setDiamond(diamonds);
   }

   /**
    * Only sets the panel gone; no animation runs here.
    */
   @Override
   public void playAnimation() {
      ViewUtilsKt.setGone(this);
   }

   /**
    * Makes the panel visible first so the visibility check inside setGiftList passes, which means
    * selectCurrentGift runs there and again on the next line.
    */
   @Override
   public void bind(@NotNull GiftState giftResp) {
      ViewUtilsKt.setVisible(this);
      this.setGiftList(giftResp);
      this.refreshAdapter();
   }

   /**
    * Binds the observer to the gift model data and the user's cash data when each service and
    * value exist. Binding the cash data is what lets updateDiamond receive balance changes, so
    * reset must be followed by another showGift to resume them.
    */
   @Override
   public void showGift(int sceneType, long userId, @NotNull String toImId, @NotNull String source) {
      this.sceneType = sceneType;
      this.source = source;
      ServiceLocator locator = ServiceLocator.INSTANCE;
      IGiftApiService giftService = locator.get(IGiftApiService.class);
      if (giftService != null) {
         GiftModelData giftKvoData = giftService.getGiftKvoData();
         if (giftKvoData != null) {
            this.kvo.bind(giftKvoData);
         }
      }

      IPayApiService payService = locator.get(IPayApiService.class);
      if (payService != null) {
         UserCashData cashData = payService.getUserCashData(true);
         if (cashData != null) {
            this.kvo.bind(cashData);
         }
      }

      // Tab width set in the tab layout's own units.
      this.binding.tabLayout.setTabWidth(40.0F);
   }

   /**
    * Always requests with playAnim true; forceRefresh is passed through unchanged.
    */
   @Override
   public void showGiftOverlay(long userId, @NotNull String imId, boolean forceRefresh) {
      this.requestGiftList(userId, imId, true, forceRefresh);
   }

   @Nullable
   public final GiftSelectCallback getMGiftDialogListener() {
      return this.giftDialogListener;
   }

   /**
    * Unbinds observers and the page callback, then marks the panel detached so a pending gift-list
    * callback becomes a no-op.
    */
   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      YFLog.INSTANCE.debug("GiftDialogLayout", "onDetachedFromWindow");
      this.kvo.unbindAll();
      this.binding.viewPager.unregisterOnPageChangeCallback(this.pageCallback);
      this.detached = true;
   }

   /**
    * Clears the recipient id and all observer bindings but leaves the adapter, the selection and
    * the detached flag untouched.
    */
   @Override
   public void reset() {
      this.imId = null;
      this.kvo.unbindAll();
   }

   /**
    * For any source other than audio or video calls it needs a current activity and does nothing
    * without one. For call sources it opens the dialog with a null activity. Both paths need the
    * pay service.
    */
   public final void openRecharge() {
      if (!"audio_call".equals(this.source) && !"video_call".equals(this.source)) {
         Activity activity = ActivityTracker.instance.getCurrentActivity();
         if (activity != null) {
            IPayApiService payService = ServiceLocator.get(IPayApiService.class);
            if (payService != null) {
               IPayApiService.DefaultArgs.showCoinsPurchaseDialog(payService, activity, this.source, this.imId, null, 8, null);
            }
         }
      } else {
         IPayApiService payService = ServiceLocator.get(IPayApiService.class);
         if (payService != null) {
            IPayApiService.DefaultArgs.showCoinsPurchaseDialog(payService, null, this.source, this.imId, null, 9, null);
         }
      }

   }

   /**
    * A limited gift shows its limit tip and leaves the selection unchanged. Re-selecting the same
    * instance (an identity check) returns early, so the views are not redrawn.
    */
   @Override
   public void setCurrGift(@NotNull GiftData data) {
      if (data.isLimited()) {
         ToastUtils2.showTextDefault(ToastUtils2.instance, data.getLimitTips(), 0, 0L, 0, 0, 30, null);
         return;
      }

      GiftData previous = this.currentGift;
      if (previous == data) {
         return;
      }

      // Clears the select flag on the old gift so only the new one is marked selected.
      if (previous != null) {
         previous.updateSelect(false);
      }

      data.updateSelect(true);
      this.currentGift = data;
      // A positive intimacy is shown through the format string; zero or less makes the icon and
      // text invisible while keeping their space.
      if (data.getIntimacy() > 0.0F) {
         YFImageView intimacyIcon = this.binding.ivIntimacyIcon;
         ViewUtilsKt.setVisible(intimacyIcon);
         YFTextView intimacyText = this.binding.tvIntimacy;
         ViewUtilsKt.setVisible(intimacyText);
         this.binding.tvIntimacy.setText(ResourceUtils.getString(R.string.gift_dialog_intimacy_format, AmountFormatter.instance.format(data.getIntimacy(), false)));
      } else {
         YFImageView intimacyIcon = this.binding.ivIntimacyIcon;
         ViewUtilsKt.setInvisible(intimacyIcon);
         YFTextView intimacyText = this.binding.tvIntimacy;
         ViewUtilsKt.setInvisible(intimacyText);
      }

      // Records the id as the last selected gift and asks the resource manager to check the gift's
      // download.
      GiftStore.INSTANCE.setLastSelectId(data.getId());
      GiftResourceManager.INSTANCE.checkDownload(data);
      // A banner URL that is not blank loads with a transparent placeholder; otherwise the banner
      // is set gone, taking no space.
      if (StringExtKt.isNotBlankText(data.getActivityBanner())) {
         YFImageView banner = this.binding.ivGiftBanner;
         ImageLoader2.loadWithDefaults(banner, data.getActivityBanner(), R.drawable.shape_transparent, null, 4, null);
         YFImageView bannerView = this.binding.ivGiftBanner;
         ViewUtilsKt.setVisible(bannerView);
      } else {
         YFImageView banner = this.binding.ivGiftBanner;
         ViewUtilsKt.setGone(banner);
      }

      this.setGiftActivityVisible(false);
   }

   @Override
   public void setImId(@Nullable String imId) {
      this.imId = imId;
   }

   @Override
   public void setListener(@NotNull GiftSelectCallback listener) {
      this.giftDialogListener = listener;
   }

   /**
    * Same effect as setListener, exposed under the field's property name.
    */
   public final void setMGiftDialogListener(@Nullable GiftSelectCallback listener) {
      this.giftDialogListener = listener;
   }

   /**
    * The callback ignores the error argument and a null result, and stops after detachment. Only a
    * non-null GiftState reaches setGiftList. Nothing is requested when the gift service is
    * missing.
    */
   public final void requestGiftList(long userId, String imId, boolean playAnim, boolean forceRefresh) {
      ResultCallback<GiftState> callback = new ResultCallback<GiftState>() {
         @Override
         public void onResult(GiftState res, HttpErrorRsp error) {
            if (GiftPanelLayout.this.detached) {
               return;
            }

            if (res != null) {
               GiftPanelLayout.this.setGiftList(res);
            }

         }

         @Override
         public void onSuccess(GiftState data) {
            ResultCallback.super.onSuccess(data);
         }
      };
      IGiftApiService giftService = ServiceLocator.get(IGiftApiService.class);
      if (giftService != null) {
         giftService.getGiftList(this.sceneType, userId, imId, playAnim, forceRefresh, callback);
      }

   }

   /**
    * Reports whether the panel is visible; setGiftList uses it to decide whether to re-select the
    * current gift.
    */
   @NotNull
   @Override
   public Boolean getData() {
      return ViewUtilsKt.isVisible(this);
   }

   /**
    * Lets the adapter re-apply the current gift selection; does nothing before the first list
    * arrives.
    */
   public final void refreshAdapter() {
      GiftAdapter giftAdapter = this.adapter;
      if (giftAdapter != null) {
         giftAdapter.selectCurrentGift();
      }

   }

   /**
    * Moves the pager to the backpack page, run by the delayed post in setGiftList.
    */
   private static final void showBackpackPage(GiftPanelLayout panel) {
      panel.binding.viewPager.setCurrentItem(1);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
