/*
 * Video content entity mapped from JSON by Gson that turns raw string and boxed fields into typed
 * values with defaults and chooses which URL the player uses. getStreamUrl picks among the MPD,
 * progressive and plain video URLs based on a license URL, a feature flag, playlist membership,
 * device model, category and duration. getPlaybackUrl then strips any dest_url wrapper and, when
 * AppSettings is present, resolves the URL through ConfigUtils with id and video parameters from
 * the app services. getStreamSource repeats the MPD rules of that choice to label the source.
 * Equality and hashing use only the effective id.
 */
package app.content;

import android.text.TextUtils;

import com.codes.app.App;

import app.core.AspectRatio;
import app.core.ContentVisitor;
import app.content.info.HasYear;
import app.config.AppSettings;
import app.settings.config.ConfigUtils;
import app.feature.Features;
import com.google.gson.annotations.SerializedName;

import java.util.stream.Stream;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import timber.log.Timber;

/**
 * Represents a video entity.
 */
public class Video extends ContentItem implements DataEntity, HasYear
{
    /**
     * The JSON key differs from the field name; the value is kept as text and parsed in
     * getAutoplayCountdownDuration.
     */
    @SerializedName("autoplay_countdown_duration")
    private String autoplayCountdownDuration;
    private List<Map<String, Object>> captions;
    private String live;
    private String ratingDescription;
    private String format;
    private List<Country> originCountry;
    private Double duration;
    private String episodeNum;
    private String seasonNum;
    private String videoType;
    private String videoUrl;
    private String progressiveUrl;
    @SerializedName("mpdURL")
    private String mpdURL;
    private String liveStartTime;
    private String liveEndTime;
    private String linearChannelId;
    private String castUrl;
    private Boolean castSsaiEnabled = false;
    private Boolean isPostVideoRedirect = false;
    private String aspectRatio;
    private LicenseUrls licenseUrls;
    private String mpaaRating;
    private String tvRating;
    private Boolean watermarkDisabled;
    private String watermarkUrl;
    private List<Rendition> renditions;
    private ShowInfo showInfo;
    private String year;
    private String downloadUrl;

    private Boolean showcasePrerollEnabled;
    private Boolean showcaseAutoplayDisabled;

    private Boolean drm = false;

    private boolean usingShowcasePlayer;

    private static final String VIDEO_FORMAT_STANDARD = "standard";
    private static final String VR_360_VIDEO = "monoscopic360";

    /**
     * Compares case-insensitively against the stored type; a null or empty argument is always
     * false, even when videoType is also unset.
     */
    public boolean isVideoType(String videoType) {
        return !TextUtils.isEmpty(videoType) && videoType.equalsIgnoreCase(this.videoType);
    }

    /**
     * Width over height of the parsed ratio, e.g. width 4 and height 3 give about 1.333; when
     * parse returns null the default 16/9, about 1.778, is used.
     */
    public float getAspectRatioValue() {
        AspectRatio aspectRatio = AspectRatio.parse(this.aspectRatio);
        return aspectRatio != null ? (float) aspectRatio.width / aspectRatio.height : 16f / 9f;
    }

    /**
     * Returns -1 when the field is null or empty; a non-numeric value makes parseInt throw
     * NumberFormatException.
     */
    public int getAutoplayCountdownDuration() {
        return !TextUtils.isEmpty(autoplayCountdownDuration) ? Integer.parseInt(autoplayCountdownDuration) : -1;
    }

    public List<Map<String, Object>> getCaptions() {
        return captions;
    }

    /**
     * Maps a null field to false.
     */
    public Boolean getCastSsaiEnabled() {
        return castSsaiEnabled != null ? castSsaiEnabled : false;
    }

    public String getCastUrl() {
        // A null or empty cast URL yields an empty string rather than null.
        if (castUrl != null && castUrl.length() > 0) {
            String cast = castUrl;
            String idParams = App.instance.services.idParams().forId(getEffectiveId());
            String videoParams = App.instance.services.videoParams().forVideo(this);
            // The URL is held in a local so the lambda can capture it; without AppSettings the raw
            // URL is returned unresolved.
            return AppSettings.getOptional().map(given -> ConfigUtils.resolveUrl(cast, idParams, videoParams, given)).orElse(cast);
        }

        return "";
    }

    /**
     * Null when no license URLs are present; a non-null result together with an mpdURL makes
     * getStreamUrl and getStreamSource choose the MPD path.
     */
    public String getLicenseUrl() {
        return licenseUrls != null ? licenseUrls.getUrl() : null;
    }

    public String getMpdURL() {
        return mpdURL;
    }

    @Override
    public void accept(ContentVisitor visitor) {
        visitor.visitVideo(this);
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public Boolean getDrm() {
        return drm != null ? drm : false;
    }

    /**
     * A missing duration reads as 0, which counts as under 60 seconds in getStreamUrl.
     */
    public double getDuration() {
        return duration != null ? duration : 0;
    }

    public String getShowInfoText() {
        return showInfo != null ? showInfo.getText() : null;
    }

    public Boolean getPostVideoRedirect() {
        return isPostVideoRedirect;
    }

    public boolean isWatermarkDisabled() {
        return watermarkDisabled != null && watermarkDisabled;
    }

    public String getLinearChannelId() {
        return linearChannelId;
    }

    /**
     * Absent time gives -1; a non-numeric or out-of-int-range value throws NumberFormatException.
     */
    public Integer getLiveEndTime() {
        if (liveEndTime == null) {
            return -1;
        }

        return Integer.parseInt(liveEndTime);
    }

    public Integer getLiveStartTime() {
        if (liveStartTime == null) {
            return -1;
        }

        return Integer.parseInt(liveStartTime);
    }

    public String getPlaybackUrl() {
        String streamUrl = getStreamUrl();
        if (streamUrl != null && streamUrl.length() > 0) {
            // If the stream URL wraps another URL, only the text after the first dest_url
            // parameter is kept, e.g. 'p&dest_url=q' becomes 'q'.
            if (streamUrl.contains("&dest_url=")) {
                String[] parts = streamUrl.split("&dest_url=", 2);
                if (parts.length > 1) {
                    streamUrl = parts[1];
                }
            }
        }

        String idParams = App.instance.services.idParams().forId(getEffectiveId());
        String videoParams = App.instance.services.videoParams().forVideo(this);
        // Effectively final copy for the lambda, since streamUrl is reassigned above.
        String resolvedUrl = streamUrl;
        String output = AppSettings.getOptional().map(input -> ConfigUtils.resolveUrl(resolvedUrl, idParams, videoParams, input)).orElse(streamUrl);
        Timber.d("getPlaybackUrl: %s", output);
        // Never returns null; a null result becomes an empty string.
        return output != null ? output : "";
    }

    public String getRatingDescription() {
        return ratingDescription;
    }

    public String getStreamUrl() {
        Timber.d("Model %s", android.os.Build.MODEL);
        // A license URL together with a non-null mpdURL takes priority over every other rule, even
        // when the feature flag is off.
        if (getLicenseUrl() != null && mpdURL != null) {
            return mpdURL;
        }

        if (Features.isEnabled()) {
            // Playlist items prefer a non-empty MPD URL.
            if (isInPlaylist() && mpdURL != null && mpdURL.length() > 0) {
                return mpdURL;
            }

            // Devices whose model name contains SIII, S3 or SGH get the progressive MP4 URL in
            // this branch.
            if (!android.os.Build.MODEL.contains("SIII")
                    && !android.os.Build.MODEL.contains("S3")
                    && !android.os.Build.MODEL.contains("SGH")) {
                // On other models only boomgoggles-category videos under 60 seconds get the
                // progressive URL; getCategory() must return non-null here.
                if (getCategory().equals("boomgoggles") && getDuration() < 60) {
                    // The MP4 suffix is appended only when not already present, e.g. 'p' becomes
                    // 'p/a.mp4?novar=0'.
                    if (progressiveUrl != null && progressiveUrl.contains("/a.mp4?novar=0")) {
                        return progressiveUrl;
                    } else {
                        return progressiveUrl + "/a.mp4?novar=0";
                    }
                }
                return videoUrl;
            } else {
                if (progressiveUrl != null && progressiveUrl.contains("/a.mp4?novar=0")) {
                    return progressiveUrl;
                } else {
                    return progressiveUrl + "/a.mp4?novar=0";
                }
            }
        } else {
            // With the feature off, only the license and MPD rule above can override videoUrl.
            return videoUrl;
        }
    }

    /**
     * A null list becomes an empty stream; each call returns a new single-use stream.
     */
    public Stream<Rendition> getRenditions() {
        return renditions != null ? renditions.stream() : Stream.empty();
    }

    public String getShowDetail() {
        return showInfo != null ? showInfo.getDetail() : null;
    }

    /**
     * @return The year.
     */
    @Override
    public String getYear() {
        return year;
    }

    /**
     * Returns 'mpd' for the same conditions under which getStreamUrl returns mpdURL.
     */
    public String getStreamSource() {
        if (getLicenseUrl() != null && mpdURL != null) {
            return "mpd";
        }
        if (Features.isEnabled()) {
            if (isInPlaylist() && mpdURL != null && mpdURL.length() > 0) {
                return "mpd";
            }
            // Otherwise extracts a file parameter from videoUrl, e.g. 'v?a=1&file=x.mp4&b=2'
            // splits on '&' and gives 'x.mp4' from the first part containing 'file='.
            if (videoUrl != null && videoUrl.indexOf("&file=") > -1) {
                String[] parts = videoUrl.split("&");
                for (int i = 0; i < parts.length; i++){
                    String part = parts[i];
                    if (part.indexOf("file=") > -1) {
                        return part.replace("file=", "");
                    }
                }
            }
        }
        // Null means no source label applies, which includes every case with the feature flag off
        // where the license and MPD rule does not match.
        return null;
    }

    public String getVideoType() {
        return videoType;
    }

    @Override
    public String getMpaaRating() {
        return mpaaRating;
    }

    public String getWatermarkUrl() {
        return watermarkUrl;
    }

    @Override
    public String getTvRating() {
        return tvRating;
    }

    public boolean isMonoscopic360() {
        // Goes through getFormat, so a null format counts as standard and does not match.
        return getFormat().equalsIgnoreCase(VR_360_VIDEO);
    }

    @Override
    public List<Country> getOriginCountry() {
        return originCountry;
    }

    public boolean isLive() {
        // Accepts 'true' in any case or '1'; null and any other value are not live.
        return "true".equalsIgnoreCase(live) || "1".equalsIgnoreCase(live);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Video)) {
            return false;
        }

        // Only the effective id is compared, so two videos with the same id are equal whatever
        // their other fields; hashCode hashes the same id to keep the equals contract.
        ContentItem that = (Video) o;

        return Objects.equals(this.getEffectiveId(), that.getEffectiveId());
    }

    public boolean isShowcaseAutoplayDisabled() {
        return showcaseAutoplayDisabled != null && showcaseAutoplayDisabled;
    }

    public boolean isShowcasePrerollEnabled() {
        return showcasePrerollEnabled != null && showcasePrerollEnabled;
    }

    @Override
    public ContentType getType() {
        return ContentType.VIDEO;
    }

    public String getFormat() {
        // A null format defaults to standard.
        return format == null ? VIDEO_FORMAT_STANDARD : format;
    }

    public boolean isUsingShowcasePlayer() {
        return usingShowcasePlayer;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.getEffectiveId());
    }

    /**
     * Accepts null, which getPostVideoRedirect then returns as is.
     */
    public void setPostVideoRedirect(Boolean postVideoRedirect) {
        isPostVideoRedirect = postVideoRedirect;
    }

    /**
     * Not read by any other method here.
     */
    public void setUsingShowcasePlayer(boolean usingShowcasePlayer) {
        this.usingShowcasePlayer = usingShowcasePlayer;
    }

    /**
     * Changes what getStreamUrl, getPlaybackUrl and getStreamSource return on the branches that
     * use videoUrl.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
