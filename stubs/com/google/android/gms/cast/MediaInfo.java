// Stand-in for the Cast SDK's media info: content URL, stream type, MIME type, metadata and duration.
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public final String contentId;
    public final int streamType;
    public final String contentType;
    public final MediaMetadata metadata;
    public final long streamDuration;

    public MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long streamDuration, List mediaTracks, Object textTrackStyle, String customData, List breakClips, List breakInfos, String entity, Object vastAdsRequest, long startAbsoluteTime, String atvEntity, String contentUrl, Object hlsSegmentFormat, Object hlsVideoSegmentFormat) {
        this.contentId = contentId;
        this.streamType = streamType;
        this.contentType = contentType;
        this.metadata = metadata;
        this.streamDuration = streamDuration;
    }
}
