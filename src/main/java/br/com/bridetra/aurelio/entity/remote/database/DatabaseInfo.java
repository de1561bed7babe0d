/*
 * Describes one database release the server lists, as eleven values fixed at construction and read
 * back through getters; nothing is checked or derived here.
 */
package br.com.bridetra.aurelio.entity.remote.database;

import com.squareup.moshi.JsonClass;

/**
 * The dictionary database the server offers: its version, where to download it (plain or
 * compressed) and the sizes of both files.
 */
@JsonClass(generateAdapter = true)
public final class DatabaseInfo {
    private final int id;
    private final String name;
    /**
     * Held as an int, while appVersion is kept as text.
     */
    private final int version;
    private final String product;
    private final String app;
    private final String appVersion;
    private final String state;
    /**
     * url and size describe the plain file, compressedUrl and compressedSize the compressed one,
     * so a caller picking one URL should take the size from the same pair.
     */
    private final String url;
    private final String compressedUrl;
    /**
     * Both sizes are longs, so values above Integer.MAX_VALUE still fit.
     */
    private final long size;
    private final long compressedSize;

    public DatabaseInfo(int id, String name, int version, String product, String app, String appVersion, String state,
                        String url, String compressedUrl, long size, long compressedSize) {
        this.id = id;
        this.name = name;
        this.version = version;
        this.product = product;
        this.app = app;
        this.appVersion = appVersion;
        this.state = state;
        this.url = url;
        this.compressedUrl = compressedUrl;
        this.size = size;
        this.compressedSize = compressedSize;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final int getVersion() {
        return version;
    }

    public final String getProduct() {
        return product;
    }

    public final String getApp() {
        return app;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final String getState() {
        return state;
    }

    public final String getUrl() {
        return url;
    }

    public final String getCompressedUrl() {
        return compressedUrl;
    }

    public final long getSize() {
        return size;
    }

    public final long getCompressedSize() {
        return compressedSize;
    }
}
