/*
 * Checks that JSON content records are parsed into the model class their type string selects, and
 * that the parsed models derive share links, thumbnails, permissions, stream and playback URLs,
 * modifier maps and visitor calls from their fields. Every test builds its input through the read
 * helper, so the JSON is written with single quotes. Some tests change Robolectric device state,
 * such as the build model or the screen qualifiers, before reading, because the expected results
 * depend on that state.
 */
package app.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import app.config.AppConfig;
import app.content.cue.PollPackage;
import app.content.cue.Product;
import app.content.cue.ProductOffering;
import app.content.cue.ad.VastAd;
import app.core.ContentVisitor;
import app.settings.config.ConfigUtils;
import app.store.offering.OfferingConfig;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    /**
     * Every single quote is swapped for a double quote before parsing, so test inputs cannot hold
     * an apostrophe inside a value.
     */
    private static <T extends ContentModel> T read(String json) {
        return ContentReader.read(json.replace('\'', '"'));
    }

    @Test
    public void readsEachTypeIntoTheClassItNames() {
        // Round trip for each enum constant: the type string it publishes must parse back to the
        // same constant, both through the reader and through fromType.
        for (ContentType type : ContentType.values()) {
            assertEquals(type, read("{'type':'" + type.getType() + "'}").getType());
            assertSame(type, ContentType.fromType(type.getType()));
        }
        // An unknown or null type string still yields a GENERIC model, while fromType itself
        // returns null for the unknown string, so the fallback happens in the reader.
        assertEquals(ContentType.GENERIC, read("{'type':'hologram'}").getType());
        assertEquals(ContentType.GENERIC, read("{'type':null}").getType());
        assertNull(ContentType.fromType("hologram"));

        // Keys map onto differently named getters (long_description feeds getFullDescription),
        // nested packages and associations are built as their own typed subclasses, and
        // child_count is given as a string yet read back as the int 3.
        Video video = read("{'type':'video','long_description':'Long','short_description':'Short','mpdURL':'m.mpd',"
                + "'packages':[{'type':'vast'},{'type':'poll'}],'associations':[{'type':'show','child_count':'3'}]}");
        assertEquals("Long", video.getFullDescription());
        assertEquals("Short", video.getShortDescription());
        assertEquals("m.mpd", video.getMpdURL());
        assertTrue(video.getPackages().get(0) instanceof VastAd);
        assertTrue(video.getPackages().get(1) instanceof PollPackage);
        assertEquals(3, ((ShowItem) video.getAssociations().get(0)).getChildCount());
        assertEquals("s.png", ((BookItem) read("{'type':'book','splash_url':'s.png'}")).getSplashUrl());

        // The offering pairs the product's SKU with the store id from the config and holds the
        // very product that was passed in, hence assertSame.
        OfferingConfig store = new OfferingConfig();
        store.storeId = "play";
        Product product = read("{'type':'product','sku':'S1'}");
        ProductOffering offering = new ProductOfferingMapper(store).apply(product);
        assertEquals("S1 play", offering.getSku() + " " + offering.getStoreId());
        assertSame(product, offering.getProduct());
    }

    @Test
    public void contentItemRulesHoldOnParsedItems() {
        ContentItem item = read("{'type':'news','id':'5','primaryId':'p1','modifier':'a=1,b=2','overlayUrl':'',"
                + "'banners':['','b.png'],'widescreenThumbnailUrl':'w.png','thumbnailUrl':'t.png','premiumContent':true,"
                + "'premium_thumbnail':'pt.png','availabilityStartDate':'1000','availabilityEndDate':'soon','hasAds':'true',"
                + "'resFlags':'HD,UHD','meta':{'items':[{'category':{'type':'category','name':'Clips'}},{}]}}");
        // The share link is the bundled website link plus a node path built from primaryId, not
        // id.
        assertEquals("https://www.example.com/node/p1", item.getShareUrl());
        assertEquals(Map.of("a", "1", "b", "2"), item.getModifierMap());
        // An empty overlayUrl falls back to the widescreen thumbnail; premiumContent true swaps in
        // the premium thumbnail and requires a single permission set holding PR.
        assertEquals("w.png", item.getOverlayUrl());
        assertEquals("pt.png", item.getThumbnailUrl());
        assertEquals(Set.of(Set.of("PR")), item.getRequiredPermissions());
        // availabilityStartDate is read as seconds, so '1000' becomes 1_000_000 ms; the
        // unparseable end date 'soon' becomes -1.
        assertEquals(1_000_000L, item.getAvailabilityStartMillis());
        assertEquals(-1L, item.getAvailabilityEndMillis());
        // hasAds given as the string 'true' is enough for cue points; news is not a playable
        // video, and UHD stays false under the default screen qualifiers even with the UHD flag
        // set.
        assertTrue(item.hasCuePoints());
        assertFalse(item.isPlayableVideo());
        assertFalse(item.isUhd());
        // The empty {} meta entry still counts, giving a size of 2, and only the first entry's
        // category name is read.
        assertEquals(2, item.getMetaItems().size());
        assertEquals("Clips", item.getFirstMetaItem().map(MetaItem::getCategory).map(ContentItem::getName).orElse(null));
        assertFalse(item.isFavorite());
    }

    @Test
    public void videoUrlsAndParts() {
        Video video = read("{'type':'video','id':'v1','videoUrl':'https://cdn.test/v.m3u8?x=1&file=clip.mp4',"
                + "'castUrl':'https://cast.test/v1','duration':61.5,'aspectRatio':'4:3','liveStartTime':'10',"
                + "'renditions':[{'url':'r1'},{'url':'r2'}]}");
        String stream = "https://cdn.test/v.m3u8?x=1&file=clip.mp4";
        assertEquals(stream, video.getStreamUrl());
        // Duration 61.5 is truncated to 61; because the stream URL already has a query the
        // parameters are joined with &, while the bare cast URL gets a ?.
        assertEquals(stream + "&id=v1&duration=61&live=0", video.getPlaybackUrl());
        assertEquals("https://cast.test/v1?id=v1&duration=61&live=0", video.getCastUrl());
        // The stream source is taken from the file query parameter of the stream URL.
        assertEquals("clip.mp4", video.getStreamSource());
        // '4:3' is parsed as 4 divided by 3; an unparseable ratio such as 'wide' falls back to
        // 16:9.
        assertEquals(4f / 3f, video.getAspectRatioValue(), 0.001f);
        assertEquals(16f / 9f, ((Video) read("{'type':'video','aspectRatio':'wide'}")).getAspectRatioValue(), 0.001f);
        // liveStartTime is parsed from the string '10'; with no end time the getter yields -1.
        assertEquals(10, (int) video.getLiveStartTime());
        assertEquals(-1, (int) video.getLiveEndTime());
        assertEquals(List.of("r1", "r2"), video.getRenditions().map(Rendition::getUrl).collect(Collectors.toList()));
        // Without castUrl the cast URL is empty rather than a string of parameters alone.
        assertEquals("", ((Video) read("{'type':'video'}")).getCastUrl());

        AudioItem audio = read("{'type':'audio','id':'a1','primaryId':'v1','audioUrl':'a.mp3'}");
        assertEquals("a.mp3", audio.getStreamUrl());
        // With no downloadUrl, downloads fall back to audioUrl.
        assertEquals("a.mp3", audio.getDownloadUrl());
        assertEquals("d.mp3", ((AudioItem) read("{'type':'audio','audioUrl':'a.mp3','downloadUrl':'d.mp3'}")).getDownloadUrl());
        // Equality and hash code work across classes: the audio item whose primaryId is v1 equals
        // the video whose id is v1, while a video with another id does not.
        assertEquals(video, audio);
        assertEquals(video.hashCode(), audio.hashCode());
        assertFalse(video.equals(read("{'type':'video','id':'v2'}")));
    }

    @Test
    public void acceptVisitsVideoShowCollectionAndPlaylistOnly() {
        List<String> visits = new ArrayList<>();
        ContentVisitor visitor = new ContentVisitor() {
            public void visitCollection(Collection collection) { visits.add("collection"); }
            public void visitPlaylist(Playlist playlist) { visits.add("playlist"); }
            public void visitShow(ShowItem show) { visits.add("show"); }
            public void visitVideo(Video video) { visits.add("video"); }
        };
        // Ten type strings cover the four visited classes, other known types and the unknown x;
        // only the first four record a visit, in that order.
        for (String type : new String[] {"video", "show", "collection", "playlist", "audio", "news", "cue", "user", "post", "x"}) {
            ContentModel item = read("{'type':'" + type + "'}");
            item.accept(visitor);
            // A null visitor must throw NullPointerException for every type, including those that
            // visit nothing.
            assertThrows(NullPointerException.class, () -> item.accept(null));
        }
        assertEquals(List.of("video", "show", "collection", "playlist"), visits);
    }

    @Test
    public void streamUrlChoices() {
        String urls = "'type':'video','videoUrl':'v.m3u8','progressiveUrl':'https://p.test/1','mpdURL':'m.mpd'";
        // With licenseUrls present the MPD URL wins and the source reads mpd; without them
        // videoUrl is used and no source is reported.
        assertEquals("m.mpd", ((Video) read("{" + urls + ",'licenseUrls':{'url':'lic'}}")).getStreamUrl());
        assertEquals("mpd", ((Video) read("{" + urls + ",'licenseUrls':{'url':'lic'}}")).getStreamSource());
        Video video = read("{" + urls + "}");
        assertEquals("v.m3u8", video.getStreamUrl());
        assertNull(video.getStreamSource());
        // Marking the video as added to a playlist switches the choice to the MPD URL even without
        // license URLs.
        video.setAddedToPlaylist(true);
        assertEquals("m.mpd", video.getStreamUrl());
        // In the boomgoggles category a 30-second video gets the progressive URL with
        // /a.mp4?novar=0 appended, while a 60-second one keeps videoUrl, so this rule depends on
        // duration.
        assertEquals("https://p.test/1/a.mp4?novar=0", ((Video) read("{" + urls + ",'category':'boomgoggles','duration':30}")).getStreamUrl());
        assertEquals("v.m3u8", ((Video) read("{" + urls + ",'category':'boomgoggles','duration':60}")).getStreamUrl());
        // Setting this build model forces the progressive choice for every video read after it in
        // the test; a progressiveUrl that already ends in the suffix is not extended again.
        ShadowBuild.setModel("SGH-T999");
        assertEquals("https://p.test/1/a.mp4?novar=0", ((Video) read("{" + urls + "}")).getStreamUrl());
        assertEquals("https://p.test/1/a.mp4?novar=0", ((Video) read("{" + urls + ",'progressiveUrl':'https://p.test/1/a.mp4?novar=0'}")).getStreamUrl());
    }

    @Test
    public void playbackUrlUnwrapsAndResolves() {
        // The videoUrl is a redirect link; everything after its first dest_url= becomes the
        // playback target, so a dest_url nested inside the target stays as it is.
        String wrapped = "{'type':'video','id':'v9','videoUrl':'https://ads.test/t?x=1&dest_url=https://cdn.test/";
        // The unwrapped URL has no query, so the parameters start with ?, and duration 0 appears
        // when none is given.
        assertEquals("https://cdn.test/v.m3u8?id=v9&duration=0&live=0", ((Video) read(wrapped + "v.m3u8'}")).getPlaybackUrl());
        assertEquals("https://cdn.test/w?y=1&dest_url=z&id=v9&duration=0&live=0",
                ((Video) read(wrapped + "w?y=1&dest_url=z'}")).getPlaybackUrl());
        // No videoUrl at all gives an empty playback URL.
        assertEquals("", ((Video) read("{'type':'video','id':'v9'}")).getPlaybackUrl());

        // A relative path is resolved against websiteLink with a slash between them; an empty
        // parameter adds nothing to the query.
        AppConfig site = new Gson().fromJson("{\"websiteLink\":\"https://site.test\"}", AppConfig.class);
        assertEquals("https://site.test/v/1.m3u8?id=1&live=1", ConfigUtils.resolveUrl("v/1.m3u8", "id=1", "live=1", site));
        assertEquals("https://cdn.test/1.m3u8?q=2&id=1", ConfigUtils.resolveUrl("https://cdn.test/1.m3u8?q=2", "id=1", "", site));
    }

    @Test
    public void modifiersPlayabilityAndUhd() {
        // Trace of the parser: c has no =, d= has an empty value and e=f=g has two, so all three
        // are dropped; k%3Dv is percent-decoded to k=v, and a%3D1 repeats a=1.
        assertEquals(Map.of("a", "1", "b", "2", "k", "v"),
                ((ContentItem) read("{'type':'news','modifier':'a=1,b=2,c,d=,e=f=g,k%3Dv,a%3D1'}")).getModifierMap());
        // When no pair survives, the result is null rather than an empty map.
        assertNull(((ContentItem) read("{'type':'news','modifier':'c,d='}")).getModifierMap());

        // A video with a primaryId is playable; a primaryId of -1, live set to 1, videoType LINEAR
        // or an audio type each make it not playable.
        assertTrue(((ContentItem) read("{'type':'video','primaryId':'p'}")).isPlayableVideo());
        for (String other : new String[] {"'type':'video','primaryId':'-1'", "'type':'video','id':'p','live':'1'",
                "'type':'video','id':'p','videoType':'LINEAR'", "'type':'audio','id':'p'"}) {
            assertFalse(other, ((ContentItem) read("{" + other + "}")).isPlayableVideo());
        }

        // With 1920 by 1080 dp screen qualifiers the UHD flag counts; HD alone still does not.
        RuntimeEnvironment.setQualifiers("w1920dp-h1080dp-xhdpi");
        assertTrue(((ContentItem) read("{'type':'video','resFlags':'HD,UHD'}")).isUhd());
        assertFalse(((ContentItem) read("{'type':'video','resFlags':'HD'}")).isUhd());
    }
}
