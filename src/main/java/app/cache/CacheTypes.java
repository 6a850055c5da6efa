/*
 * Holds the app's cache locations as shared CacheItem constants. Each one says which storage kind
 * it uses, whether it is available right now and what its folder is named. Three come from
 * ContextProvider factories in the static initializer, and four are defined inline here. The db
 * and gift items depend on whether the app is in the foreground. The instance getters return these
 * same static objects, so every caller shares one set.
 */
package app.cache;

import app.env.AppEnv;
import com.dalnedex.tt.base.cache.CacheType;
import com.dalnedex.tt.base.cache.CacheItem;
import common.ContextProvider;

public final class CacheTypes {
    public static final CacheTypes instance = new CacheTypes();

    /**
     * Declared without a value; this and the next two finals are assigned once in the static block
     * below.
     */
    public static final CacheItem primaryCache;

    public static final CacheItem secondaryCache;

    public static final CacheItem tertiaryCache;

    public static final CacheItem dbCache = new CacheItem() {
        @Override
        public CacheType getCacheType() {
            return CacheType.DataFiles;
        }

        // Checked again on each call, so this item counts as available only while the app is not
        // in the foreground.
        @Override
        public boolean isAvailable() {
            return !AppEnv.INSTANCE.isInForeground();
        }

        @Override
        public String getName() {
            return "db";
        }
    };

    public static final CacheItem giftCache = new CacheItem() {
        @Override
        public CacheType getCacheType() {
            return CacheType.SDAndroidFiles;
        }

        @Override
        public boolean isAvailable() {
            return !AppEnv.INSTANCE.isInForeground();
        }

        @Override
        public String getName() {
            // The folder name itself flips with app state: "gift" in the foreground and ".gift"
            // otherwise. Paths resolved in different states can therefore point at different
            // folders.
            if (AppEnv.INSTANCE.isInForeground()) {
                return "gift";
            }
            return ".gift";
        }
    };

    /**
     * Audio and AppUpgrade differ only in name. Both use SDAndroidFiles storage and leave
     * availability to CacheItem.Defaults.isEnabled.
     */
    public static final CacheItem audioCache = new CacheItem() {
        @Override
        public CacheType getCacheType() {
            return CacheType.SDAndroidFiles;
        }

        @Override
        public boolean isAvailable() {
            return CacheItem.Defaults.isEnabled(this);
        }

        @Override
        public String getName() {
            return "Audio";
        }
    };

    public static final CacheItem appUpgradeCache = new CacheItem() {
        @Override
        public CacheType getCacheType() {
            return CacheType.SDAndroidFiles;
        }

        @Override
        public boolean isAvailable() {
            return CacheItem.Defaults.isEnabled(this);
        }

        @Override
        public String getName() {
            return "AppUpgrade";
        }
    };

    static {
        // Static initializers run in text order, so this runs after the inline items above have
        // been built.
        ContextProvider c = ContextProvider.instance;

        primaryCache = c.createPrimaryCache();
        secondaryCache = c.createSecondaryCache();
        tertiaryCache = c.createTertiaryCache();
    }

    public final CacheItem getAudioCache() {
        return audioCache;
    }

    public final CacheItem getSecondaryCache() {
        return secondaryCache;
    }

    public final CacheItem getDbCache() {
        return dbCache;
    }

    public final CacheItem getGiftCache() {
        return giftCache;
    }

    public final CacheItem getTertiaryCache() {
        return tertiaryCache;
    }

    public final CacheItem getPrimaryCache() {
        return primaryCache;
    }
}
