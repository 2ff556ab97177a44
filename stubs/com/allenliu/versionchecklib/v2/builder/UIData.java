// Stand-in for versionchecklib v2's UIData, written for this project from its callers.
package com.allenliu.versionchecklib.v2.builder;

/** What the update dialog shows. */
public class UIData {
    private String title;
    private String content;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public String getContent() {
        return content;
    }

    /** The URL serves only the APK download, which is left out, so it is not kept. */
    public UIData setDownloadUrl(String downloadUrl) {
        return this;
    }
}
