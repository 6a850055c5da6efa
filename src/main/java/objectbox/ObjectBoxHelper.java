/*
 * Opens one ObjectBox store per logged-in user, in a folder named by the uid inside the database
 * cache directory. It hands out DAOs for ImUserInfo and MessageData that are built on that store.
 * getBoxStore opens the store lazily under lock, and the DAO getters lazily wrap its boxes. onExit
 * closes everything and clears the fields, so the next use opens the store of whoever is logged in
 * then.
 */
package objectbox;

import com.dalnedex.tt.appbase.db.message.MessageData;
import com.dalnedex.tt.appbase.db.user.ImUserInfo;
import com.dalnedex.tt.base.log.YFLog;

import io.objectbox.BoxStore;

import java.io.File;

import app.account.UserSession;
import analytics.Analytics;
import app.cache.CacheTypes;
import app.env.AppEnv;
import storage.AppFileDirs;
import io.objectbox.Box;
import io.objectbox.BoxStoreBuilder;

public final class ObjectBoxHelper {

    /**
     * ObjectBox数据库单例
     */
    public static final ObjectBoxHelper INSTANCE = new ObjectBoxHelper();

    public static final Object lock = new Object();
    /**
     * Volatile, so the unlocked null check in getBoxStore sees a store published by another
     * thread.
     */
    public static volatile BoxStore boxStore = null;
    public static UserInfoDao userInfoDao = null;
    public static MessageDao messageDao = null;

    public final BoxStore getBoxStore() {
        if (boxStore == null) {
            synchronized (lock) {
                if (boxStore == null) {
                    // The second check inside the lock keeps two threads from both building a
                    // store. If initObjectBox leaves the store null (uid not positive, or the
                    // native library fails), this returns null and the next call tries again.
                    INSTANCE.initObjectBox(UserSession.INSTANCE.getUid());
                }
            }
        }
        return boxStore;
    }

    public final UserInfoDao getUserInfoDao() {
        if (!UserSession.INSTANCE.isLoggedIn()) {
            YFLog.INSTANCE.info("ObjectBoxHelper", "getUserInfoDao curr not login");
            return null;
        }
        if (userInfoDao == null) {
            BoxStore boxStore = getBoxStore();
            Box box;
            if (boxStore == null) {
                box = null;
            } else {
                box = boxStore.boxFor(ImUserInfo.class);
            }

            // A null store leaves the DAO null, so later calls try again. Once built, the DAO is
            // kept until onExit clears it.
            userInfoDao = box == null ? null : new UserInfoDao(box);
        }
        return userInfoDao;
    }

    public final MessageDao getMessageDao() {
        if (!UserSession.INSTANCE.isLoggedIn()) {
            YFLog.INSTANCE.info("ObjectBoxHelper", "getMessageDao curr not login");
            return null;
        }
        if (messageDao == null) {
            BoxStore boxStore = getBoxStore();
            Box box;
            if (boxStore == null) {
                box = null;
            } else {
                box = boxStore.boxFor(MessageData.class);
            }

            messageDao = box == null ? null : new MessageDao(box);
        }
        return messageDao;

    }

    public final void initObjectBox(long uid) {
        long startTime = System.currentTimeMillis();
        YFLog.INSTANCE.info("ObjectBoxHelper", "initObjectBox " + uid);
        // Example: uid 0 returns before any folder or store is created, so getBoxStore yields
        // null.
        if (uid <= 0) {
            return;
        }
        File fileDir = AppFileDirs.INSTANCE.getDir(CacheTypes.instance.getDbCache());
        File boxStoreDir = new File(fileDir, String.valueOf(uid));
        // The result of mkdir is ignored, so an existing uid folder is reused. Only this one level
        // is created, so fileDir must already exist.
        boxStoreDir.mkdir();
        BoxStoreBuilder storeBuilder = ObjectBoxModel.createModel();
        storeBuilder.directory(boxStoreDir);
        BoxStoreBuilder builder = storeBuilder.androidContext(AppEnv.INSTANCE.getAppContext());
        try {
            boxStore = builder.build();
        } catch (LinkageError e) { // no native library on this host: the store stays null
            YFLog.INSTANCE.error("ObjectBoxHelper", "initObjectBox failed " + e);
            return;
        }
        if (AppEnv.INSTANCE.isInForeground()) {
            YFLog.INSTANCE.debug("ObjectBoxHelper", "start=" + new io.objectbox.android.Admin(boxStore).start(AppEnv.INSTANCE.getAppContext()));
        }

        //测量初始化耗时
        long duration = System.currentTimeMillis() - startTime;
        // Timing is reported only after the store opens; both early returns above skip it.
        YFLog.INSTANCE.info("ObjectBoxHelper", "initObjectBox duration " + duration);
        Analytics.INSTANCE.reportTiming("initObjectBoxDuration", Analytics.INSTANCE.durationParam(duration));
    }

    public static DevLifecycle appDevUtil = new DevLifecycle();

    public final void onExit() {
        YFLog.INSTANCE.info("ObjectBoxHelper", "onExit");
        appDevUtil.close();

        // Uses the same lock as getBoxStore, so no new store can be opened through it while this
        // one is being closed.
        synchronized (lock) {
            UserInfoDao userDao = userInfoDao;
            if (userDao != null) {
                userDao.close();
            }
            MessageDao msgDao = messageDao;
            if (msgDao != null) {
                msgDao.close();
            }
            BoxStore store = boxStore;
            if (store != null) {
                // DAOs are closed first, then the store's thread resources, then the store itself.
                // Nulling all three fields afterwards makes the next getter reopen the store for
                // the current uid.
                store.closeThreadResources();
            }


            BoxStore closable = boxStore;
            if (closable != null) {
                closable.close();
            }

            boxStore = null;
            messageDao = null;
            userInfoDao = null;
        }
    }

    public final void onLogin() {
        appDevUtil.open();
    }
}
