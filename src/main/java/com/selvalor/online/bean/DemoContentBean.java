/*
 * Data holder for four content strings, a URL and an alreadyPosted flag. Every String getter
 * returns an empty string when its field is null.
 */
package com.selvalor.online.bean;

public class DemoContentBean {
    private String content1;
    private String content2;
    private String content3;
    private String content4;
    private String url;
    /**
     * This is a primitive boolean, so it reads false until set.
     */
    private boolean alreadyPosted;

    /**
     * Because null becomes empty, callers cannot tell an unset content from one set to an empty
     * string.
     */
    public String getContent1() {
        return content1 == null ? "" : content1;
    }

    public String getContent2() {
        return content2 == null ? "" : content2;
    }

    public String getContent3() {
        return content3 == null ? "" : content3;
    }

    public String getContent4() {
        return content4 == null ? "" : content4;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public boolean isAlreadyPosted() {
        return alreadyPosted;
    }

    public void setAlreadyPosted(boolean alreadyPosted) {
        this.alreadyPosted = alreadyPosted;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }

    public void setContent4(String content4) {
        this.content4 = content4;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
