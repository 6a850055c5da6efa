// Stand-in for the NetEase IM SDK (not the real SDK): the recording format.
package com.netease.nimlib.sdk.media.record;

public enum RecordType {
    AAC(".aac");

    private final String suffix;

    RecordType(String suffix) {
        this.suffix = suffix;
    }

    public String getFileSuffix() {
        return suffix;
    }
}
