/*
 * Measures how long the user stays on page 1, 2 or 3 of another user and reports that stay time to
 * the server. onPageResume checks the configured threshold and the daily cache, then schedules
 * reportRunnable for threshold seconds plus 500 ms. If pagePause has not cancelled it, the
 * runnable calls reportStay, which sends a GarroRaReportRequest. On success, updatePageReportTime
 * stamps the page for that uid. The stamps live in a per-session JSON list in DataStorage, which
 * needsReport consults so each uid's page is reported at most once per day.
 */
package app.garrora;

import cn.com.dalnedex.network.DataFrom;
import cn.com.dalnedex.network.HttpMaster;
import cn.com.dalnedex.network.respon.HttpErrorRsp;

import com.dalnedex.tt.appbase.biz.config.DynamicConfigureData;
import com.dalnedex.tt.appbase.biz.user.pojo.UserInfo;
import com.dalnedex.tt.base.db.DataStorage;
import com.dalnedex.tt.base.log.YFLog;
import com.dalnedex.tt.base.thread.YFTaskExecutor;
import com.dalnedex.tt.base.time.TimeUtils;
import com.dalnedex.tt.mix.R;
import com.dalnedex.tt.mix.api.IMixApiService;

import java.util.List;

import kotlin.collections.CollectionsKt;

import account.AccountModel;

import app.account.UserSession;

import app.util2.JsonUtils;
import app.util2.ResourceUtils;

import callback.HttpCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import service.ServiceLocator;

public final class GarroRaReportModel {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * -1 means no page is being timed. It is set by onPageResume and reset by pagePause.
     */
    public int currentPage = ((int) -1);
    /**
     * The page whose request is in flight, or -1. onPageResume will not schedule a new timer for
     * this page while it is set.
     */
    public int reportingPage = ((int) -1);
    public long lastUid;
    public long pageOpenTime;
    public final Runnable reportRunnable;
    /**
     * Loaded lazily by loadCache on first use and then kept in memory. Later calls do not reread
     * storage.
     */
    public List<UserGarroRaInfo> garroRaInfos;

    public GarroRaReportModel() {
        GarroRaReportModel model = this;
        // The lambda reads lastUid and currentPage when it runs, not when it is scheduled, so it
        // reports whatever page is current at that moment.
        this.reportRunnable = () -> runReport(model);
    }

    public static final void setReportingPage(GarroRaReportModel model, int page) {
        model.reportingPage = page;
    }

    public static final void markReported(GarroRaReportModel model, long uid, int page) {
        model.updatePageReportTime(uid, page);
    }

    public static final void runReport(GarroRaReportModel model) {
        Intrinsics.checkNotNullParameter(model, "this$0");
        model.reportStay(model.lastUid, model.currentPage);
    }

    public final void reportStay(long uid, int currStayPage) {
        boolean needReport = needsReport(uid, currStayPage);
        // Integer division truncates to whole seconds. For example, a page opened 12,700 ms ago
        // gives 12.
        long stayTime = (System.currentTimeMillis() - this.pageOpenTime) / ((long) 1000);
        YFLog.INSTANCE.debug("GarroRaReportModel", "doReport currPage=" + currStayPage + ", needReport=" + needReport + ", uid=" + uid + ", pageOpenTime=" + this.pageOpenTime);
        // Returns early only when the cache says the page is already reported and a timed visit
        // exists. With lastUid or pageOpenTime at 0, or under one second of stay, the request is
        // still sent.
        if (!needReport && this.lastUid > 0 && this.pageOpenTime > 0 && stayTime > 0) {
            return;
        }
        this.reportingPage = currStayPage;
        // Carries the lastUid field while the success path stamps the uid argument. runReport
        // passes lastUid, so the two agree on that path.
        GarroRaReportRequest request = new GarroRaReportRequest(this.lastUid, currStayPage, (int) stayTime);
        HttpMaster.INSTANCE.request(request, new HttpCallback<Object>() {
            @Override
            public void onSuccess(DataFrom from, Object response) {
                // reportingPage is cleared on both outcomes so a later resume of this page can
                // schedule again. Only success stamps the cache, so after a failure needsReport
                // stays true.
                GarroRaReportModel.setReportingPage(GarroRaReportModel.this, -1);
                YFLog.INSTANCE.info("GarroRaReportModel", "doReport onSuccess currStayPage=" + currStayPage + ", rsp=" + response);
                GarroRaReportModel.markReported(GarroRaReportModel.this, uid, currStayPage);
            }

            @Override
            public void onFailure(DataFrom from, HttpErrorRsp rsp) {
                GarroRaReportModel.setReportingPage(GarroRaReportModel.this, -1);
                YFLog.INSTANCE.error("GarroRaReportModel", "doReport currStayPage=" + currStayPage + ", failed=" + rsp);
            }
        });
    }

    /**
     * Returns true when no cached entry matches the uid. For a matching uid it returns false when
     * that page's stamp is from today, and also for any page other than 1 to 3.
     */
    public final boolean needsReport(long uid, int currStayPage) {
        loadCache();
        List<UserGarroRaInfo> infos = this.garroRaInfos;
        if (infos != null) {
            for (UserGarroRaInfo info : infos) {
                if (info.getUid() != uid) {
                    continue;
                }
                switch (currStayPage) {
                    case 1:
                        if (TimeUtils.INSTANCE.isToday(info.getLastUserProfileReportTime())) {
                            return false;
                        }
                        break;
                    case 2:
                        if (TimeUtils.INSTANCE.isToday(info.getLastMomentInfoReportTime())) {
                            return false;
                        }
                        break;
                    case 3:
                        if (TimeUtils.INSTANCE.isToday(info.getLastGalleryReportTime())) {
                            return false;
                        }
                        break;
                    default:
                        return false;
                }
            }
        }
        return true;
    }

    public final void loadCache() {
        if (this.garroRaInfos == null) {
            String cacheStr = DataStorage.INSTANCE.getString(getCacheKey(), null);
            YFLog.INSTANCE.info("GarroRaReportModel", "getUserGarroRaInfo cacheStr=" + cacheStr);
            // Stores a mutable copy so updatePageReportTime can append new entries to it.
            this.garroRaInfos = CollectionsKt.toMutableList(JsonUtils.INSTANCE.parseList(cacheStr, UserGarroRaInfo.class));
        }
    }

    public final String getCacheKey() {
        // The key combines a resource string and the logged-in uid, for example "<resource>_42",
        // so each account keeps its own cache.
        return ResourceUtils.getString(R.string.db_user_page_stay_info) + '_' + UserSession.INSTANCE.getUid();
    }

    /**
     * Acts only for the page currently being timed. It clears the timing state and cancels the
     * pending report, so leaving before the delay sends nothing.
     */
    public final void pagePause(int page) {
        YFLog.INSTANCE.debug("GarroRaReportModel", "pagePause page=" + page);
        if (this.currentPage == page) {
            this.currentPage = (int) -1;
            this.lastUid = 0;
            this.pageOpenTime = 0;
            YFTaskExecutor.Companion.getInstance().cancelOnMain(this.reportRunnable);
        }
    }

    public final void onPageResume(long uid, int page) {
        // Visits to the user's own page and sessions of users whose profile says female are
        // ignored entirely.
        if (uid != UserSession.INSTANCE.getUid()) {
            UserInfo info = AccountModel.instance.getUserInfo();
            int threshold = 0;
            if (info == null || !info.isFemale()) {
                IMixApiService service = ServiceLocator.INSTANCE.get(IMixApiService.class);
                if (service != null) {
                    DynamicConfigureData appConfig = service.getAppConfig();
                    if (appConfig != null) {
                        threshold = appConfig.getThreshold4GarroRaTime();
                    }
                }
                YFLog log = YFLog.INSTANCE;
                log.debug("GarroRaReportModel", "pageResume page=" + page + ", threshold=" + threshold);
                // A missing service, a missing config or a non-positive threshold disables
                // reporting.
                if (threshold <= 0) {
                    return;
                }
                if (!needsReport(uid, page)) {
                    log.debug("GarroRaReportModel", "pageResume page=" + page + " do not need report");
                    return;
                }
                // currentPage is set even when a request for this page is already in flight. The
                // cancel also drops any timer still pending from an earlier page.
                this.currentPage = page;
                YFTaskExecutor.Companion executor = YFTaskExecutor.Companion;
                executor.getInstance().cancelOnMain(this.reportRunnable);
                if (this.reportingPage != page) {
                    this.lastUid = uid;
                    this.pageOpenTime = System.currentTimeMillis();
                    // Uses a long multiplication. For example, a threshold of 10 gives a delay of
                    // 10,500 ms.
                    executor.getInstance().runOnMainDelay(this.reportRunnable, threshold * 1000L + 500);
                }
            }
        }
    }

    /**
     * Finds or creates the uid's entry and stamps the given page with the current time. It then
     * saves a pruned copy of the list. The in-memory list keeps every entry, and a page outside 1
     * to 3 returns before saving even if a new entry was just appended.
     */
    public final void updatePageReportTime(long uid, int page) {
        loadCache();
        UserGarroRaInfo info = null;
        List<UserGarroRaInfo> infos = this.garroRaInfos;
        if (infos != null) {
            for (UserGarroRaInfo item : infos) {
                if (item.getUid() == uid) {
                    info = item;
                    break;
                }
            }
        }
        if (info == null) {
            info = new UserGarroRaInfo(uid);
            List<UserGarroRaInfo> current = this.garroRaInfos;
            if (current != null) {
                current.add(info);
            }
        }
        switch (page) {
            case 1:
                info.setLastUserProfileReportTime(System.currentTimeMillis());
                break;
            case 2:
                info.setLastMomentInfoReportTime(System.currentTimeMillis());
                break;
            case 3:
                info.setLastGalleryReportTime(System.currentTimeMillis());
                break;
            default:
                return;
        }
        List<UserGarroRaInfo> current = this.garroRaInfos;
        if (current != null) {
            List<UserGarroRaInfo> list = CollectionsKt.toMutableList(current);
            if (list != null) {
                // only entries reported today are kept in the cache
                for (int index = list.size() - 1; -1 < index; index--) {
                    TimeUtils timeUtils = TimeUtils.INSTANCE;
                    if (!timeUtils.isToday(list.get(index).getLastUserProfileReportTime())
                            && !timeUtils.isToday(list.get(index).getLastMomentInfoReportTime())
                            && !timeUtils.isToday(list.get(index).getLastGalleryReportTime())) {
                        list.remove(index);
                    }
                }
                String json = JsonUtils.INSTANCE.toJson(list);
                YFLog.INSTANCE.info("GarroRaReportModel", "updatePageReportTime json=" + json);
                DataStorage.INSTANCE.put(getCacheKey(), json);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
