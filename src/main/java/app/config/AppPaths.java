package app.config;

import java.io.File;

import initializers.LazyInitializer;
import app.util.lazy.AnimationSource;
import app.util.lazy.LazyFactory;
import app.shim.StringDecoder;

public final class AppPaths {
    public static final AppPaths INSTANCE;

    public static final String[] EMPTY_ARGS;

    public static final AnimationSource FILES_DIR$delegate;
    public static final AnimationSource CACHE_DIR$delegate;
    public static final AnimationSource TEMP_DIR$delegate;
    public static final AnimationSource DATABASE_DIR$delegate;
    public static final AnimationSource PREFS_DIR$delegate;
    public static final AnimationSource LOG_DIR$delegate;
    public static final AnimationSource BACKUP_DIR$delegate;
    public static final AnimationSource EXPORT_DIR$delegate;
    public static final AnimationSource SHARED_DIR$delegate;

    static {
        // Decoded values are not kept.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        INSTANCE = new AppPaths();
        EMPTY_ARGS = new String[]{};
        FILES_DIR$delegate = LazyFactory.create(new LazyInitializer(5));
        CACHE_DIR$delegate = LazyFactory.create(new LazyInitializer(6));
        TEMP_DIR$delegate = LazyFactory.create(new LazyInitializer(7));
        DATABASE_DIR$delegate = LazyFactory.create(new LazyInitializer(8));
        PREFS_DIR$delegate = LazyFactory.create(new LazyInitializer(9));
        LOG_DIR$delegate = LazyFactory.create(new LazyInitializer(10));
        BACKUP_DIR$delegate = LazyFactory.create(new LazyInitializer(11));
        EXPORT_DIR$delegate = LazyFactory.create(new LazyInitializer(12));
        SHARED_DIR$delegate = LazyFactory.create(new LazyInitializer(13));
    }

    public static File getFilesDir() {
        return (File) FILES_DIR$delegate.getValue();
    }

    public static File getCacheDir() {
        return (File) CACHE_DIR$delegate.getValue();
    }

    /** The server that serves the background configuration: the setting ResourceHelper.baseUrl. */
    public static final kotlin.Lazy<String> baseUrl = new SettingValue(() -> {
        String url = resource.ResourceHelper.getBaseUrl();
        return url == null ? "" : url;
    });

    /** The server that serves the preset resources: the setting ResourceHelper.downloadBaseUrl. */
    public static final kotlin.Lazy<String> downloadBaseUrl = new SettingValue(() -> {
        String url = resource.ResourceHelper.getDownloadBaseUrl();
        return url == null ? "" : url;
    });

    /** Where the update notice is read: the setting ResourceHelper.updateBaseUrl. */
    public static final kotlin.Lazy<String> SHARED_DIR = new SettingValue(() -> {
        String url = resource.ResourceHelper.getUpdateBaseUrl();
        return url == null ? "" : url;
    });

    /** Where the downloaded tips files are kept: the app's files folder. */
    public static final kotlin.Lazy<File> DATABASE_DIR =
            kotlin.LazyKt.lazy(() -> com.blankj.utilcode.util.Utils.getApp().getFilesDir());

    /** DATABASE_DIR, for the tips download. */
    public static final File APP_DATABASE_DIR = DATABASE_DIR.getValue();

    /** Where the tips files are served: the setting ResourceHelper.downloadBaseUrl. */
    public static final SettingValue EXPORT_DIR = new SettingValue(() -> {
        String url = resource.ResourceHelper.getDownloadBaseUrl();
        return url == null ? "" : url;
    });

    /** Where the downloaded files that the app copies out are kept: the cache folder. */
    public static final kotlin.Lazy<File> assetDir = kotlin.LazyKt.lazy(AppPaths::getCacheDir);

    /** Where the app's own copies and outputs go: the files folder. */
    public static File outputDir() {
        return getFilesDir();
    }
}
