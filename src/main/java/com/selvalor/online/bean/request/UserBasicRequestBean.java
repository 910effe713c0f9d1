/*
 * Holds basic profile fields, all as strings, including age and sex. Each getter returns an empty
 * string when its field is null, so a caller cannot tell an unset field from one set to empty.
 */
package com.selvalor.online.bean.request;

public class UserBasicRequestBean {
    private String age;
    private String avatarBase64;
    /**
     * 个人简介
     */
    private String mood;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 性别
     */
    private String sex;

    /**
     * Age comes back as text, with no parsing or range check here.
     */
    public String getAge() {
        return age == null ? "" : age;
    }

    public String getAvatarBase64() {
        return avatarBase64 == null ? "" : avatarBase64;
    }

    public String getMood() {
        return mood == null ? "" : mood;
    }

    public String getNickname() {
        return nickname == null ? "" : nickname;
    }

    public String getSex() {
        return sex == null ? "" : sex;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAvatarBase64(String avatarBase64) {
        this.avatarBase64 = avatarBase64;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
