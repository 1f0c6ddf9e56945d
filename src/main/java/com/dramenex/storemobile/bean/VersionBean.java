/*
 * Response body for the client-version check: the inherited base fields plus a data object with
 * the latest version text and the update flag.
 */
package com.dramenex.storemobile.bean;

/**
 * 客户端版本
 */
public class VersionBean extends BaseResponseBean {

    /**
     * Null until the response is parsed or setData is called; getData hands it back as is.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * version is dotted text such as "1.2.3"; force_update 1 means the update cannot be skipped.
     */
    public static class DataBean {

        /**
         * version : 1.2.3
         * force_update : 0
         */
        private String version;
        private int force_update;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getForce_update() {
            return force_update;
        }

        public void setForce_update(int force_update) {
            this.force_update = force_update;
        }
    }
}
