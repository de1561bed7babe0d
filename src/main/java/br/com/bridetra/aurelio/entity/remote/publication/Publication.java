/*
 * Holds one publication as ten values fixed at construction and read back through getters; no
 * value is parsed or checked.
 */
package br.com.bridetra.aurelio.entity.remote.publication;

/**
 * A publication (article) listed on the home screen, as the server sends it and the publication
 * table keeps it.
 */
public final class Publication {
    /**
     * The only numeric field; every other one is a String.
     */
    private final long id;
    private final String slug;
    private final String title;
    private final String category;
    private final String author;
    /**
     * readingTime and publishedDate stay as the text received; nothing here turns them into a
     * duration or a date, so callers get them unparsed.
     */
    private final String readingTime;
    /**
     * postUrl and thumbnailUrl are kept as plain strings, not URL objects, and their form is not
     * checked.
     */
    private final String postUrl;
    private final String publishedDate;
    private final String thumbnailUrl;
    private final String state;

    public Publication(long id, String slug, String title, String category, String author, String readingTime,
                       String postUrl, String publishedDate, String thumbnailUrl, String state) {
        this.id = id;
        this.slug = slug;
        this.title = title;
        this.category = category;
        this.author = author;
        this.readingTime = readingTime;
        this.postUrl = postUrl;
        this.publishedDate = publishedDate;
        this.thumbnailUrl = thumbnailUrl;
        this.state = state;
    }

    public final long getId() {
        return id;
    }

    public final String getSlug() {
        return slug;
    }

    public final String getTitle() {
        return title;
    }

    public final String getCategory() {
        return category;
    }

    public final String getAuthor() {
        return author;
    }

    public final String getReadingTime() {
        return readingTime;
    }

    public final String getPostUrl() {
        return postUrl;
    }

    public final String getPublishedDate() {
        return publishedDate;
    }

    public final String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public final String getState() {
        return state;
    }
}
