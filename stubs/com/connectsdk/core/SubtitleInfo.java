// Stand-in for Connect SDK's SubtitleInfo (not served): a subtitle track of a MediaInfo.
package com.connectsdk.core;

/**
 * Unlike Connect SDK's SubtitleInfo, this stub has no getters for its url, label or language.
 */
public class SubtitleInfo {
    private final String url;
    private final String label;
    private final String language;

    private SubtitleInfo(Builder builder) {
        url = builder.url;
        label = builder.label;
        language = builder.language;
    }

    public static class Builder {
        private final String url;
        private String label;
        private String language;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public SubtitleInfo build() {
            return new SubtitleInfo(this);
        }
    }
}
