/*
 * Holds the details of one message (title, body, creation time, share link, and like, forward and
 * read figures), with every string getter returning "" instead of null.
 */
package com.selvalor.online.bean;

public class MessageContentBean {

    /**
     * Int fields default to 0 when never set, so an unset isLike or count reads the same as a real
     * zero.
     */
    private int isLike;
    private int forwardCount;
    private int likeCount;
    /**
     * Kept as a String, unlike likeCount and forwardCount, so it is returned as received and a
     * missing value reads as "" rather than 0.
     */
    private String readCount;
    private String createdAt;
    private String content;
    private String title;
    private String shareUlr;

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getCreatedAt() {
        return createdAt == null ? "" : createdAt;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getReadCount() {
        return readCount == null ? "" : readCount;
    }

    public String getShareUlr() {
        return shareUlr == null ? "" : shareUlr;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setShareUlr(String shareUlr) {
        this.shareUlr = shareUlr;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
