// Stand-in for the analytics SDK's content-view event: a content name and a content type.
package com.crashlytics.android.a;

public class m {

    private String name;
    private String type;

    public m a(String name) {
        this.name = name;
        return this;
    }

    public m b(String type) {
        this.type = type;
        return this;
    }

    @Override
    public String toString() {
        return "content view name=" + name + " type=" + type;
    }
}
