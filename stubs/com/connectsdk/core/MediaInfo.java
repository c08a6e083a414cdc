// Stand-in for Connect SDK's MediaInfo (not served): what to play on the TV.
package com.connectsdk.core;

public class MediaInfo {
    private final String url;
    private final String mimeType;
    private final String title;
    private final String description;
    private final String icon;
    private final SubtitleInfo subtitleInfo;

    /**
     * Description, icon and subtitle are stored but, unlike Connect SDK's MediaInfo, this stub has
     * no getters for them.
     */
    private MediaInfo(Builder builder) {
        url = builder.url;
        mimeType = builder.mimeType;
        title = builder.title;
        description = builder.description;
        icon = builder.icon;
        subtitleInfo = builder.subtitleInfo;
    }

    public String getUrl() {
        return url;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {
        private final String url;
        private final String mimeType;
        private String title;
        private String description;
        private String icon;
        private SubtitleInfo subtitleInfo;

        public Builder(String url, String mimeType) {
            this.url = url;
            this.mimeType = mimeType;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setIcon(String iconUrl) {
            this.icon = iconUrl;
            return this;
        }

        public Builder setSubtitleInfo(SubtitleInfo subtitleInfo) {
            this.subtitleInfo = subtitleInfo;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }
}
