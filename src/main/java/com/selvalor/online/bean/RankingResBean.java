/*
 * Has getters only: getRet returns a RetBean whose getProfile_bg gives a string list, and both
 * return null until their fields are set.
 */
package com.selvalor.online.bean;

import java.util.List;

public class RankingResBean {



    private RetBean ret;

    public RetBean getRet() {
        return ret;
    }

    public static class RetBean {
        private List<String> profile_bg;

        public List<String> getProfile_bg() {
            return profile_bg;
        }
    }

}
