/*
 * Wraps an IdentifyInfoBean that holds check remarks and an int status.
 */
package com.selvalor.online.bean;

public class CertificationErrorBean {
    private IdentifyInfoBean identifyInfo;

    /**
     * Returns null when unset. getCheckRemarks, by contrast, returns an empty string for null.
     */
    public IdentifyInfoBean getIdentifyInfo() {
        return identifyInfo;
    }

    public void setIdentifyInfo(IdentifyInfoBean identifyInfo) {
        this.identifyInfo = identifyInfo;
    }

    public static class IdentifyInfoBean {

        private String checkRemarks;
        /**
         * This is an int field, so it reads 0 when not set.
         */
        private int status;

        public String getCheckRemarks() {

            return checkRemarks == null ? "" : checkRemarks;
        }

        public int getStatus() {
            return status;
        }

        public void setCheckRemarks(String checkRemarks) {
            this.checkRemarks = checkRemarks;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
