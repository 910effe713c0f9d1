/*
 * Holds a channel URL and an id as plain Strings; unlike most beans here, neither getter replaces
 * null with an empty string.
 */
package com.selvalor.online.bean;

public class SendBirdConfigureBean {

    private String channelUrl;
    private String sendBirdId;

    public String getChannelUrl() {
        return channelUrl;
    }

    public String getSendBirdId() {
        return sendBirdId;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public void setSendBirdId(String sendBirdId) {
        this.sendBirdId = sendBirdId;
    }
}
