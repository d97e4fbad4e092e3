// Stand-in for the analytics SDK's content-view event: a content name and a content type.
package com.crashlytics.android.answers;

public class ContentViewEvent {

    private String name;
    private String type;

    public ContentViewEvent putContentName(String name) {
        this.name = name;
        return this;
    }

    public ContentViewEvent putContentType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        return "content view name=" + name + " type=" + type;
    }
}
