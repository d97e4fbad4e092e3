/*
 * Holds a display name and value pair with an optional ContactType; only the constructors assign
 * the fields, and type stays null when the two-argument constructor is used.
 */
package com.zenvitra.wallpapersspr.model;

public class InfoItem {

    private String name;
    private String value;
    /**
     * Null for rows built with the two-argument constructor; callers of getType() must allow for
     * that.
     */
    private ContactType type;

    public enum ContactType {
        EMAIL,
        PHONE,
        URL
    }

    public InfoItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public InfoItem(String name, String value, ContactType type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public ContactType getType() {
        return type;
    }

}
