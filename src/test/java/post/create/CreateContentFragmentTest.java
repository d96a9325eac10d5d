/*
 * Drives the post composer through Robolectric. Each test builds the main activity, which shows
 * the composer under the tag CreateContentFragment, then acts on the composer's views and checks
 * labels, toasts, started intents and what the ApiServer stub stored. setUp points the app's "api"
 * preferences at a fresh ApiServer on a free loopback port, starts a second HttpServer that serves
 * a page and its og:image, and signs in "ann". tearDown stops both servers and signs out, so no
 * test sees another test's posts or user. Results that arrive asynchronously are waited for with
 * await, which polls a condition while running the main looper.
 */
package post.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.codes.app.App;
import com.codes.ui.CODESMainActivity;
import com.rcs.socialclub.R;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppSettings;
import app.content.ContentReader;
import app.content.cue.ad.VastAd;
import app.content.social.Post;
import app.core.event.CategoryUpdatedEvent;
import app.core.api.ApiServer;
import app.core.auth.SignIn;
import app.core.model.draft.PostDraft;
import app.core.model.media.MediaItem;
import app.core.ui.preview.CreateContentPreviewFragment;

/**
 * The composer from the app's start, against the API stand-in. Needs the bundled settings
 * (social options status/link/image/video, default category General, categories General/News/Music).
 */
@RunWith(RobolectricTestRunner.class)
public class CreateContentFragmentTest {
    /**
     * Bytes of a small PNG, served as /img.png so that link and repost previews have an image to
     * load.
     */
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAADCAIAAAA2iEnWAAAAEElEQVR4nGP4z8AARAwoFABE0AX7pM/egAAAAABJRU5ErkJggg==");
    /**
     * Stub API that the app posts to; it is recreated in each setUp, so getPosts starts empty in
     * every test.
     */
    private ApiServer api;
    /**
     * Plain page server standing in for the websites users link to; it answers only through its
     * /page and /img.png contexts.
     */
    private HttpServer web;
    /**
     * Set by start() and read by tests that need the fragment manager, the title or the started
     * activities.
     */
    private CODESMainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which getPort reads back to build the base URL.
        api = new ApiServer(0);
        // commit, unlike apply, writes the value before this method returns.
        App.instance.getSharedPreferences("api", Context.MODE_PRIVATE).edit().putString("base_url", "http://127.0.0.1:" + api.getPort() + "/").commit();
        // Bound to loopback with port 0, so its port is only known once it is bound; the handlers
        // read it when they are called.
        web = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        web.createContext("/page", exchange -> {
            // Built on each request so that the og:image URL carries the port the server got; the
            // app loads /img.png from that URL.
            byte[] html = ("<html><head><title>Test page</title><meta property=\"og:image\" content=\"http://127.0.0.1:" + web.getAddress().getPort() + "/img.png\"></head></html>").getBytes();
            exchange.sendResponseHeaders(200, html.length);
            exchange.getResponseBody().write(html);
            exchange.close();
        });
        web.createContext("/img.png", exchange -> {
            exchange.sendResponseHeaders(200, PNG.length);
            exchange.getResponseBody().write(PNG);
            exchange.close();
        });
        // Started before any test types a link, because preview fetches go to this server.
        web.start();
        // Every test starts signed in; tests that need a signed-out user sign out themselves.
        SignIn.signIn("ann");
    }

    @After
    public void tearDown() {
        // Stopping both servers frees their ports, and signOut keeps this test's user out of the
        // next test.
        api.stop();
        web.stop(0);
        SignIn.signOut();
    }

    private CreateContentFragment start() {
        // setup() runs create, start, resume and visible on the activity; the composer fragment is
        // then found by the tag it is shown under.
        activity = Robolectric.buildActivity(CODESMainActivity.class).setup().get();
        // Lets queued fragment transactions run, so findFragmentByTag can see the fragment.
        idle();
        // Gives null if the activity showed no fragment under this tag, and the caller's first use
        // of it would then fail.
        return (CreateContentFragment) activity.getSupportFragmentManager().findFragmentByTag("CreateContentFragment");
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, where the UI work and posted callbacks happen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for at most 250 × 20 ms, about five seconds, idling the looper on each turn so
        // that answers posted to the main thread are handled.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // Checked once more, so that a timeout fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /** Types at the cursor, as the keyboard does. */
    private static void type(EditText field, String text) {
        // getSelectionStart is -1 when the field has no cursor, so it is clamped to 0; inserting
        // into the Editable fires the field's text watchers, as typing does.
        field.getText().insert(Math.max(field.getSelectionStart(), 0), text);
    }

    private String page(String path) {
        return "www.localhost:" + web.getAddress().getPort() + path;
    }

    @Test
    public void showsPermittedOptionsCategoryAndCounter() {
        CreateContentFragment fragment = start();
        // Four options, one for each social option in the bundled settings, with status first and
        // video last.
        assertEquals(4, fragment.optionGroup.getChildCount());
        assertEquals(R.id.post_create_status, fragment.optionGroup.getChildAt(0).getId());
        assertEquals(R.id.post_create_video, fragment.optionGroup.getChildAt(3).getId());
        assertEquals("General", fragment.categoryLabel.getText().toString());
        // The counter starts at the 500-character limit, and an empty status keeps Next disabled.
        assertEquals("500 characters remaining", fragment.statusInfoLabel.getText().toString());
        assertFalse(fragment.submitButton.isEnabled());
        assertEquals("Next", fragment.submitButton.getText().toString());

        type(fragment.statusInput, "hi");
        // 500 − 2 = 498, and both buttons are enabled once there is text.
        assertEquals("498 characters remaining", fragment.statusInfoLabel.getText().toString());
        assertTrue(fragment.submitButton.isEnabled() && fragment.previewButton.isEnabled());

        // 2 + 499 = 501 characters, one over the limit, so the counter shows -1 in the error
        // colour and both buttons are disabled again.
        type(fragment.statusInput, "x".repeat(499));
        assertEquals("-1 characters remaining", fragment.statusInfoLabel.getText().toString());
        assertEquals(fragment.errorColor, fragment.statusInfoLabel.getCurrentTextColor());
        assertFalse(fragment.submitButton.isEnabled() || fragment.previewButton.isEnabled());
    }

    @Test
    public void urlInStatusLoadsLinkPreviewThatOpensOnTap() throws Exception {
        CreateContentFragment fragment = start();
        // No space has been typed yet, so the URL is not taken as finished and the link area stays
        // hidden.
        type(fragment.statusInput, "look " + page("/page"));
        assertTrue(fragment.linkContainer.getVisibility() != View.VISIBLE);
        type(fragment.statusInput, " ");
        assertEquals(CreateContentFragment.PostType.LINK, fragment.postType);
        assertEquals("http://" + page("/page"), fragment.linkInput.getText().toString());
        assertFalse(fragment.linkInput.isEnabled());
        // The stub fetches /page from the web server and names the preview from the page's title
        // and og:image.
        await(() -> fragment.linkPreview != null);
        assertTrue(fragment.linkInput.isEnabled());
        assertEquals(View.VISIBLE, fragment.previewLayout.getVisibility());
        String body = fragment.previewBody.getText().toString();
        assertTrue(body, body.contains("www.localhost:" + web.getAddress().getPort()) && body.contains("Test page"));
        // The image loads after the preview arrives, so it is awaited separately.
        await(() -> fragment.previewImage.getDrawable() != null);

        // Refresh, the done action and back each ask again for the link typed; an unreachable page
        // gives a preview named by the URL's host.
        Runnable[] actions = {
                () -> fragment.refreshLinkButton.performClick(),
                () -> fragment.linkInput.onEditorAction(EditorInfo.IME_ACTION_DONE),
                () -> fragment.linkInput.onKeyPreIme(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))};
        for (int i = 0; i < actions.length; i++) {
            // Each pass uses a new path, so the assertions can tell this request's preview from
            // the previous one; none of these paths match the web server's contexts.
            fragment.linkInput.setText(page("/missing" + i));
            actions[i].run();
            // The field locks as soon as the request is made and unlocks when its answer arrives.
            assertFalse(fragment.linkInput.isEnabled());
            await(fragment.linkInput::isEnabled);
            assertEquals("http://" + page("/missing" + i), fragment.linkPreview.getContent());
            assertEquals("www.localhost", fragment.linkPreview.getName());
        }

        // The last preview was for /missing2, so the tap opens that URL in a viewer.
        fragment.previewLayout.performClick();
        Intent viewer = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("http://" + page("/missing2"), viewer.getDataString());
    }

    @Test
    public void nextOpensPreviewThatPublishesAndQuickPostPublishesAtOnce() throws Exception {
        CreateContentFragment fragment = start();
        type(fragment.statusInput, "Hello world");
        // Without quick post the button reads Next and opens the preview screen instead of
        // posting.
        fragment.submitButton.performClick();
        idle();
        // The preview screen replaced the composer, so the composer is no longer added.
        assertFalse(fragment.isAdded());
        CreateContentPreviewFragment preview = (CreateContentPreviewFragment) activity.getSupportFragmentManager().findFragmentByTag("CreateContentPreviewFragment");
        View screen = preview.requireView();
        assertEquals("Hello world", ((TextView) screen.findViewById(R.id.draftStatusView)).getText().toString());
        screen.findViewById(R.id.publishView).performClick();
        // Publishing goes through the stub, which stores the form fields; General, the default
        // category, is sent with id 1.
        await(() -> api.getPosts().size() == 1);
        assertEquals("Hello world", api.getPosts().get(0).get("content").getAsString());
        assertEquals("status", api.getPosts().get(0).get("post_type").getAsString());
        assertEquals("1", api.getPosts().get(0).get("category_id").getAsString());
        // The preview screen closes only after the stub answers, and then the toast confirms the
        // post.
        await(() -> !preview.isAdded());
        assertEquals("Posted.", ShadowToast.getTextOfLatestToast());

        // Sets the theme's private enableQuickPost flag by reflection on the object AppSettings
        // holds; a fresh start() then builds a new composer that reads the flag.
        Field quickPost = AppSettings.getTheme().get().getClass().getDeclaredField("enableQuickPost");
        quickPost.setAccessible(true);
        quickPost.set(AppSettings.getTheme().get(), true);
        CreateContentFragment quick = start();
        // With quick post the main button reads Post and the separate preview button is shown.
        assertEquals("Post", quick.submitButton.getText().toString());
        assertEquals(View.VISIBLE, quick.previewButton.getVisibility());
        type(quick.statusInput, "Quick");
        quick.submitButton.performClick();
        // Quick post publishes from the composer itself and empties the status field once done.
        await(() -> api.getPosts().size() == 2 && quick.statusInput.length() == 0);
        assertEquals("Quick", api.getPosts().get(1).get("content").getAsString());
        type(quick.statusInput, "Look first");
        // The preview button still leads to the preview screen.
        quick.previewButton.performClick();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("CreateContentPreviewFragment"));
    }

    @Test
    public void refusesSignedOutAndUnloadedLinkAndClears() throws Exception {
        CreateContentFragment fragment = start();
        // The user is signed out after the composer is shown, so only the submit path sees the
        // missing user.
        SignIn.signOut();
        type(fragment.statusInput, "Hello");
        fragment.submitButton.performClick();
        idle();
        assertEquals("Sign in to post.", ShadowToast.getTextOfLatestToast());
        // The refusal leaves the composer in place.
        assertTrue(fragment.isAdded());

        SignIn.signIn("ann");
        fragment.optionGroup.check(R.id.post_create_link);
        // buildPost returns null and shows a toast for each reason it cannot build a draft yet.
        assertNull(fragment.buildPost());
        assertEquals("Enter a link to post.", ShadowToast.getTextOfLatestToast());
        fragment.linkInput.setText(page("/page"));
        // For a link that is typed but not yet previewed, buildPost starts the preview, locks the
        // field and still returns null, so the user sees the preview before posting.
        assertNull(fragment.buildPost());
        assertEquals("Loading the link preview: review it, then post.", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.linkInput.isEnabled());
        await(() -> fragment.linkPreview != null);
        // Once the preview is in, the draft is built as a link post; building a draft alone sends
        // nothing to the stub.
        assertEquals("link", fragment.buildPost().getType());
        assertTrue(api.getPosts().isEmpty());

        View clear = fragment.requireView().findViewById(R.id.clearView);
        assertEquals(View.VISIBLE, clear.getVisibility());
        // Clear empties both inputs and the preview, drops the loaded preview and returns to the
        // status option.
        clear.performClick();
        assertEquals(0, fragment.statusInput.length() + fragment.linkInput.length() + fragment.previewBody.length());
        assertNull(fragment.linkPreview);
        assertEquals(View.GONE, fragment.previewLayout.getVisibility());
        assertEquals(CreateContentFragment.PostType.STATUS, fragment.postType);
    }

    @Test
    public void postAnswerIsReadAsContent() throws Exception {
        // Here the web server stands in for the API, with a fixed answer whose packages list holds
        // one vast entry.
        web.createContext("/create_post", exchange -> {
            byte[] json = "{\"type\":\"post\",\"id\":\"9\",\"packages\":[{\"type\":\"vast\"}]}".getBytes();
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        // The app's API client is pointed at the web server for this test only, since setUp resets
        // base_url each time.
        App.instance.getSharedPreferences("api", Context.MODE_PRIVATE).edit().putString("base_url", "http://127.0.0.1:" + web.getAddress().getPort() + "/").commit();
        AtomicReference<Post> answer = new AtomicReference<>();
        // Calls the API client directly, without the composer; the callback receives the parsed
        // Post.
        App.instance.appComponent.api.createPost(new PostDraft("Hi", "status", null, null, null, null), answer::set);
        await(() -> answer.get() != null);
        // The package of type vast is parsed into a VastAd.
        assertTrue(answer.get().getPackages().get(0) instanceof VastAd);
    }

    @Test
    public void generatePreviewNormalisesUrl() {
        // Port 1 is not the stub's port, so no preview request reaches the stub; only the
        // normalising of the link field is under test.
        App.instance.getSharedPreferences("api", Context.MODE_PRIVATE).edit().putString("base_url", "http://127.0.0.1:1/").commit();
        CreateContentFragment fragment = start();
        String[][] cases = {
                {"example", "http://www.example.com"},
                {"www.example.com/a", "http://www.example.com/a"},
                {"https://news.example.org/a?b=1", "https://www.news.example.org/a?b=1"},
                {"not a link", null},
                {"", null}};
        for (String[] c : cases) {
            // Reset on each pass, so the enabled and visibility checks show what this case did and
            // not what the last one did.
            fragment.linkInput.setEnabled(true);
            fragment.previewLayout.setVisibility(View.VISIBLE);
            fragment.linkInput.setText(c[0]);
            fragment.generatePreview();
            // Each assertion is labelled with the input, so a failure shows which case failed.
            assertEquals(c[0], c[1] != null ? c[1] : c[0], fragment.linkInput.getText().toString());
            // A valid link locks the field for its request and keeps the preview area; an invalid
            // one leaves the field enabled and hides the preview area.
            assertEquals(c[0], c[1] == null, fragment.linkInput.isEnabled());
            assertEquals(c[0], c[1] == null, fragment.previewLayout.getVisibility() == View.GONE);
        }
    }

    /** MediaStore with this many images and videos. */
    private static void media(int images, int videos) {
        // Registered under the media authority with Robolectric's resolver, so the app's
        // MediaStore queries reach this provider.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
                // Rows take _id values 1 to n: URIs with video in the path get the video count,
                // and all others get the image count. These ids form the content URIs that the
                // draft carries.
                for (int i = 1; i <= (uri.getPath().contains("video") ? videos : images); i++) {
                    cursor.addRow(new Object[]{i});
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    @Test
    public void imageOptionFillsGalleryAndDraftCarriesSelection() throws Exception {
        // Three images and no videos, with read access granted so that the gallery can be read.
        media(3, 0);
        shadowOf(App.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        CreateContentFragment fragment = start();
        fragment.optionGroup.check(R.id.post_create_image);
        // The gallery fills asynchronously after the image option is chosen.
        await(() -> fragment.galleryAdapter.getItemCount() == 3);
        RecyclerView gallery = fragment.galleryView;
        // Measured and laid out at 400×400 so that the RecyclerView creates child views to click;
        // at this width the grid has four columns.
        gallery.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        gallery.layout(0, 0, 400, 400);
        assertEquals(4, ((GridLayoutManager) gallery.getLayoutManager()).getSpanCount());
        // Taps the first and third images; a selected image shows at half alpha and an unselected
        // one at full alpha.
        gallery.getChildAt(0).performClick();
        gallery.getChildAt(2).performClick();
        idle();
        assertEquals(0.5f, gallery.getChildAt(2).getAlpha(), 0f);
        assertEquals(1f, gallery.getChildAt(1).getAlpha(), 0f);
        PostDraft draft = fragment.buildPost();
        assertEquals("image", draft.getType());
        // The draft carries the chosen items' content URIs, built from ids 1 and 3.
        assertEquals("content://media/external/images/media/1 content://media/external/images/media/3",
                draft.getGallery().stream().map(MediaItem::getUri).collect(Collectors.joining(" ")));
    }

    @Test
    public void categoryChoicePostsEventAndLabelShowsIt() {
        CreateContentFragment fragment = start();
        // Tapping the label opens a list dialog of the three bundled categories.
        fragment.categoryLabel.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        // Item 1 is News, the second category, with id 2.
        shadowOf(dialog).clickOnItem(1);
        idle();
        assertEquals("News", fragment.categoryLabel.getText().toString());
        assertEquals("2", fragment.category.getId());

        // An update with a null category is logged and leaves the label on News.
        EventBus.getDefault().post(new CategoryUpdatedEvent(null));
        idle();
        assertEquals("News", fragment.categoryLabel.getText().toString());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> "CategoryUpdated null".equals(log.msg)));
    }

    @Test
    public void repostShowsPostAndItsCategoryAndOpensItOnTap() throws Exception {
        // Only builds the activity; the repost composer is shown on it below.
        start();
        String image = "http://127.0.0.1:" + web.getAddress().getPort() + "/img.png";
        // A post whose image is the web server's /img.png and whose meta holds the News category.
        Post post = ContentReader.read("{'type': 'post', 'id': '7', 'content': '<b>Big</b> news', 'imageUrl': '" + image
                + "', 'meta': {'items': [{'category': {'id': '2', 'name': 'News', 'type': 'category'}}]}}");
        CreateContentFragment fragment = new CreateContentFragment();
        Bundle args = new Bundle();
        // Passing a post as the argument makes the composer a repost screen.
        args.putSerializable("post", post);
        fragment.setArguments(args);
        activity.showFragment(fragment, "RePost");
        idle();
        // A repost hides the type options, sets the title, shows the content with its HTML tags
        // removed, and takes the category from the post's meta.
        assertEquals(View.GONE, fragment.optionGroup.getVisibility());
        assertEquals("Re-post", activity.getTitle().toString());
        assertEquals("Big news", fragment.previewBody.getText().toString());
        await(() -> fragment.previewImage.getDrawable() != null);
        assertEquals("News", fragment.categoryLabel.getText().toString());
        // The draft holds the same Post object, not a copy.
        assertSame(post, fragment.buildPost().getPost());

        // Tapping the preview opens the post's share URL.
        fragment.previewLayout.performClick();
        Intent viewer = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertNotNull(post.getShareUrl());
        assertEquals(post.getShareUrl(), viewer.getDataString());
    }

    /** Robolectric answers each request at once as cancelled; the tests then answer as the user. */
    @Test
    public void storagePermissionDeniedCancelledOrGranted() throws Exception {
        // No images and two videos; access is not granted, so choosing the image option asks for
        // it.
        media(0, 2);
        CreateContentFragment fragment = start();
        fragment.optionGroup.check(R.id.post_create_image);
        idle();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        String blocked = "Allow access to your photos and videos to post them.";
        // Reset so that the toast checked is the one this result shows.
        ShadowToast.reset();
        // When access is denied, the blocked toast shows and the image post has nothing to post.
        fragment.onRequestPermissionsResult(358, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(blocked, ShadowToast.getTextOfLatestToast());
        assertNull(fragment.buildPost());
        assertEquals("Choose something for your Image post, or write a status.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        // Empty arrays, as a cancelled request gives, are treated as denied too.
        fragment.onRequestPermissionsResult(359, new String[0], new int[0]);
        assertEquals(blocked, ShadowToast.getTextOfLatestToast());

        // After access is granted, choosing video and then a granted result loads the two videos.
        fragment.optionGroup.check(R.id.post_create_video);
        shadowOf(App.instance).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        fragment.onRequestPermissionsResult(359, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        await(() -> fragment.galleryAdapter.getItemCount() == 2);
    }
}
