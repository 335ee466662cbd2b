package com.telrovik.voice.day.all.statistics.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One news item of the feed: where it comes from, its text, link, picture and publish time
 * (epoch milliseconds), and whether the user has already been shown it. Kept as JSON in the news
 * cache and passed to the news screens as an extra.
 */
public class NewsAdapterBeans implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("source")
    private String source;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("content")
    private String content;
    @SerializedName("author")
    private String author;
    @SerializedName("url")
    private String url;
    @SerializedName("urlToImage")
    private String urlToImage;
    @SerializedName("publishedAt")
    private long publishedAt;
    @SerializedName("hasRead")
    private boolean hasRead;

    public NewsAdapterBeans() {
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlToImage() {
        return urlToImage;
    }

    public void setUrlToImage(String urlToImage) {
        this.urlToImage = urlToImage;
    }

    public long getPublishedAt() {
        return publishedAt;
    }

    public void setPublishedAt(long publishedAt) {
        this.publishedAt = publishedAt;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }
}
