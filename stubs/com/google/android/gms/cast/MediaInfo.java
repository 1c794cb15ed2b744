// Stand-in for the Cast SDK's media info: the content URL and its metadata.
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public final String contentId;
    public final MediaMetadata metadata;

    public MediaInfo(String contentId, int streamType, String contentType, MediaMetadata metadata, long streamDuration, List mediaTracks, Object textTrackStyle, String customData, List breakClips, List breakInfos, String entity, Object vastAdsRequest, long startAbsoluteTime, String atvEntity, String contentUrl, Object hlsSegmentFormat, Object hlsVideoSegmentFormat) {
        // Keeps only contentId and metadata; the Cast SDK's MediaInfo keeps every argument.
        this.contentId = contentId;
        this.metadata = metadata;
    }
}
