package com.selvalor.online.base.bean;

/**
 * The standby domain file /in.json: the protocol and domain the API falls back to
 * ("protocol://api.domain").
 */
public class StandbyBean {
    private String protocol;
    private String domain;

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
