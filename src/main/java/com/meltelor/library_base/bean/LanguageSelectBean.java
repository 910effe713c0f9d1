package com.meltelor.library_base.bean;

import com.meltelor.library_base.network.response.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 后台多语言配置: the languages the server offers, each with the address of its text pack.
 */
public class LanguageSelectBean extends BaseBean {

    private List<LanguageBean> language;

    public List<LanguageBean> getLanguage() {
        return language == null ? new ArrayList<>() : language;
    }

    public void setLanguage(List<LanguageBean> language) {
        this.language = language;
    }

    public static class LanguageBean implements Serializable {
        /** Language code, e.g. "en". */
        private String language;
        /** Display name of the language. */
        private String name;
        /** Address of the language's JSON text pack. */
        private String path;
        private String logo;
        private int version;
        /** Local only: the row chosen in a language list. */
        private transient boolean selected;

        public String getLanguage() {
            return language == null ? "" : language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
