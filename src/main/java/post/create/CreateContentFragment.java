/*
 * Builds the screen for composing a social post of type status, link, image or video, and turns
 * its input into a PostDraft. onCreate reads theme and social settings, the permitted options, the
 * category and any post passed in for editing. onViewCreated then styles the views and creates one
 * radio button per permitted option. Checking a button runs onCheckedChanged, which switches
 * postType, shows the matching link or gallery area, and may ask for storage permission before
 * loading media. Typing updates a 500-character counter and can pull a URL into the link field,
 * which generatePreview sends to the generate_link_preview endpoint. buildPost validates the
 * current state, and openPreview hands the resulting draft to a preview fragment.
 */
package post.create;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.api.ApiServiceImpl;
import app.core.api.request.ApiRequest;
import app.core.api.request.ResponseCallback;
import app.core.auth.AuthManager;
import app.config.AppSettings;
import app.core.data.config.ApiEndpoint;
import app.core.data.config.PageConfig;
import app.core.data.config.PageContent;
import app.core.data.config.SocialConfig;
import app.config.ThemeStyle;
import app.core.data.config.UiUtils;
import app.core.data.config.settings.Settings;
import app.core.event.CategoryUpdatedEvent;
import app.content.social.Category;
import app.core.model.content.LinkPreview;
import app.content.social.Post;
import app.core.model.draft.PostDraft;
import app.core.model.media.MediaItem;
import app.core.model.option.PostOption;
import app.core.ui.adapter.GalleryAdapter;
import app.core.ui.fragment.BaseFragment;
import app.core.ui.fragment.ContentScreen;
import app.core.ui.image.ImageLoader;
import app.core.ui.preview.CreateContentPreviewFragment;
import app.core.util.ColorUtils;
import app.core.util.CustomTypefaceSpan;
import app.core.util.ImageQueryTask;
import app.core.util.MediaStoreLoader;
import app.core.util.VideoQueryTask;
import app.core.util.ViewHelper;

import com.codes.app.App;
import com.codes.ui.CODESMainActivity;
import com.codes.ui.view.custom.BackPressHandledEditText;
import com.rcs.socialclub.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

/**
 * The fragment listens to its own option group, status text and clear button. Separate listener
 * classes that receive this instance handle the other buttons and read or change its public
 * fields.
 */
public class CreateContentFragment extends BaseFragment implements ContentScreen, RadioGroup.OnCheckedChangeListener, TextWatcher, View.OnClickListener {

    public ViewGroup statusBar;
    public EditText statusInput;
    public TextView categoryLabel;
    public TextView statusInfoLabel;
    public ViewGroup linkContainer;
    public BackPressHandledEditText linkInput;
    public ImageView refreshLinkButton;

    public ViewGroup previewLayout;
    public TextView previewBody;
    public ImageView previewDisclosure;
    public ImageView previewImage;

    public RecyclerView galleryView;

    public RadioGroup optionGroup;

    public TextView submitButton;
    public ImageView previewButton;

    /**
     * Background is chosen in onCreate to contrast the neutral color; accent is the theme's app
     * color, or transparent when the theme has none.
     */
    public int backgroundColor;
    public int accentColor;
    public int previewHeight;

    /**
     * Secondary text color, used for the counter once the status is over the limit.
     */
    public int errorColor;

    public ImageLoader imageLoader;

    /**
     * Current kind of post; its lowercased name becomes the draft's type, e.g. IMAGE gives
     * "image".
     */
    public PostType postType = PostType.STATUS;
    /**
     * Option order here is the order of radio buttons in optionGroup, so an index into this list
     * is also a child index there, which afterTextChanged relies on.
     */
    public List<PostOption> permittedOptions = new ArrayList<>();

    public boolean linkPending = false;
    public MediaStoreLoader mediaExecutor;
    public GalleryAdapter galleryAdapter;
    /**
     * Set in onCreate from the theme's quick-post flag; chooses between the Post-plus-preview
     * buttons and the single Next button.
     */
    public boolean previewEnabled;
    public Category category;
    /**
     * Post being edited, read from the "post" argument; when set, the option group is hidden and
     * its content is shown in the preview area.
     */
    public Post editedPost;
    /**
     * Preview for the link field; buildPost refuses a LINK post while this is null.
     */
    public LinkPreview linkPreview = null;

    public enum PostType {STATUS, LINK, IMAGE, VIDEO}

    @Override
    @SuppressLint("InflateParams")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent leaves attaching to the fragment manager, which adds the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_create_content, null);
    }

    @Override
    public void onDestroyView() {
        // Pairs with addTextChangedListener in onViewCreated, so a recreated view does not leave
        // this fragment registered on an old EditText.
        statusInput.removeTextChangedListener(this);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusBar = view.findViewById(R.id.statusBarContainer);
        statusInput = view.findViewById(R.id.statusEditText);
        categoryLabel = view.findViewById(R.id.categoryView);

        statusInfoLabel = view.findViewById(R.id.statusInfoLabelView);

        linkContainer = view.findViewById(R.id.linkContainerLayout);
        linkInput = view.findViewById(R.id.linkEditText);
        refreshLinkButton = view.findViewById(R.id.refreshLinkView);

        previewLayout = view.findViewById(R.id.previewLayout);
        previewBody = view.findViewById(R.id.previewBodyView);
        previewDisclosure = view.findViewById(R.id.previewDisclosureView);
        previewImage = view.findViewById(R.id.previewImageView);

        optionGroup = view.findViewById(R.id.optionRadioGroup);

        galleryView = view.findViewById(R.id.galleryView);

        // The clear button appears only when the page content has a header action and the trash
        // drawable loads; its clicks reach onClick and then clearForm.
        if (pageConfig != null && pageConfig.getContent() != null && pageConfig.getContent().getHeaderAction() != null) {
            Drawable clear = ColorUtils.loadDrawable(getContext(), "feature_trash");
            if (clear != null) {
                clear.setColorFilter(ThemeHelper.getPrimaryText().color, PorterDuff.Mode.SRC_ATOP);
                ImageView clearButton = view.findViewById(R.id.clearView);
                clearButton.setImageDrawable(clear);
                clearButton.setVisibility(View.VISIBLE);
                clearButton.setOnClickListener(this);
            }
        }

        submitButton = view.findViewById(R.id.submitView);
        ColorUtils.applyButtonStyle(submitButton, ThemeHelper.getPrimaryText());
        ViewHelper.applyPadding(submitButton, spacing);
        submitButton.setTextColor(accentColor);

        previewButton = view.findViewById(R.id.previewView);
        // Quick-post mode labels the button Post and adds a preview button, but only if the
        // preview drawable loads; otherwise the button reads Next.
        if (previewEnabled) {
            submitButton.setText(UiUtils.capitalize(getString(R.string.post)));
            submitButton.setOnClickListener(new SubmitClickListener(this));

            Drawable preview = ColorUtils.loadDrawable(getContext(), "feature_preview");
            if (preview != null) {
                preview.setColorFilter(ThemeHelper.getPrimaryText().color, PorterDuff.Mode.SRC_ATOP);
                previewButton.setImageDrawable(preview);
                previewButton.setVisibility(View.VISIBLE);

                previewButton.setOnClickListener(new PreviewButtonClickListener(this));
            }
        } else {
            submitButton.setText(getString(R.string.next));
            submitButton.setOnClickListener(new NextClickListener(this));
        }

        // Each option button is a 50dp square with spacing on every side, so the group height is
        // the size plus two spacings, e.g. 100px buttons and spacing 16 give 132px.
        int size = ColorUtils.dpToPx(50f);
        optionGroup.setOrientation(RadioGroup.HORIZONTAL);
        optionGroup.getLayoutParams().height = spacing * 2 + size;
        optionGroup.setBackgroundColor(backgroundColor);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.setMargins(spacing, spacing, spacing, spacing);
        for (PostOption option : permittedOptions) {
            RadioButton btn = new RadioButton(getContext());
            btn.setLayoutParams(params);

            // The icon is looked up by the option name, so each PostOption needs a matching
            // lowercase social_create_ drawable, or the button keeps the default radio look.
            Drawable d = ColorUtils.loadDrawable(getContext(), "social_create_" + option.name().toLowerCase());
            if (d != null) {
                // Two separate copies are made from the constant state and mutated, so the neutral
                // and accent tints do not share one drawable state; without a constant state the
                // original, untinted drawable is used.
                Drawable.ConstantState neutralState = d.getConstantState();
                Drawable neutral;
                if (neutralState != null) {
                    neutral = neutralState.newDrawable().mutate();
                    neutral.setColorFilter(neutralColor, PorterDuff.Mode.SRC_ATOP);
                } else {
                    neutral = d;
                }
                Drawable.ConstantState accentState = d.getConstantState();
                if (accentState != null) {
                    d = accentState.newDrawable().mutate();
                    d.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
                }
                btn.setButtonDrawable(UiUtils.createCheckedDrawable(d, neutral, 500));
            }
            // The view id must equal one of the R.id.post_create_* ids for onCheckedChanged to
            // recognise the button.
            btn.setId(option.getViewId());
            optionGroup.addView(btn);
        }
        // The listener is set before the first button is checked, so that check runs
        // onCheckedChanged and sets postType, visibility and title for the initial option.
        optionGroup.setOnCheckedChangeListener(this);
        if (optionGroup.getChildCount() > 0)
            ((RadioButton) optionGroup.getChildAt(0)).setChecked(true);

        previewLayout.getLayoutParams().height = previewHeight;
        // Caps the preview thumbnail at a third of the screen width, e.g. 360px on a display
        // 1080px wide.
        previewImage.setMaxWidth(Resources.getSystem().getDisplayMetrics().widthPixels / 3);

        ColorUtils.applyTextStyle(statusInput, ThemeHelper.getPrimaryText(), neutralColor);
        ColorUtils.applyTextStyle(statusInfoLabel, ThemeHelper.getSecondaryText(), neutralColor);
        ColorUtils.applyTextStyle(categoryLabel, ThemeHelper.getPrimaryText(), accentColor);
        ColorUtils.applyTextStyle(linkInput, ThemeHelper.getTertiaryText(), neutralColor);
        ColorUtils.applyTextStyle(previewBody, ThemeHelper.getTertiaryText(), neutralColor);

        ViewHelper.applyMargins(statusInput, spacing);
        ViewHelper.applyMargins(statusInfoLabel, spacing);
        ViewHelper.applyMargins(categoryLabel, spacing);

        ViewHelper.applyMargins(previewBody, spacing);
        ViewHelper.applyMargins(previewImage, spacing);
        ViewHelper.applyMargins(previewDisclosure, spacing);

        ViewHelper.applyPadding(linkInput, spacing);
        ViewHelper.applyInnerPadding(linkContainer, spacing);
        ViewHelper.applyInnerPadding(previewLayout, spacing);

        if (statusInput != null) statusInput.setBackgroundColor(Color.TRANSPARENT);
        if (linkInput != null) linkInput.setBackgroundColor(Color.TRANSPARENT);
        if (linkContainer != null) linkContainer.setBackgroundColor(backgroundColor);
        if (statusBar != null) statusBar.setBackgroundColor(backgroundColor);
        if (previewLayout != null) previewLayout.setBackgroundColor(backgroundColor);

        // Dividers use the neutral color at a quarter of its alpha.
        int dividerColor = ColorUtils.withAlpha(neutralColor, 0.25f);
        ViewHelper.tintDivider(view, R.id.statusBarDivider, dividerColor);
        ViewHelper.tintDivider(view, R.id.optionDivider, dividerColor);
        ViewHelper.tintDivider(view, R.id.linkContainerTopDivider, dividerColor);
        ViewHelper.tintDivider(view, R.id.linkContainerBottomDivider, dividerColor);
        ViewHelper.tintDivider(view, R.id.previewTopDivider, dividerColor);
        ViewHelper.tintDivider(view, R.id.previewBottomDivider, dividerColor);

        statusInput.addTextChangedListener(this);
        // Starts the counter at the full 500 before any text change event arrives.
        statusInfoLabel.setText(formatCharsRemaining(500));

        // The refresh button is a square sized to one line of primary text plus spacing on both
        // sides.
        int refreshSize = ColorUtils.dpToPx(ThemeHelper.getPrimaryText().size) + 2 * spacing;
        refreshLinkButton.getLayoutParams().width = refreshSize;
        refreshLinkButton.getLayoutParams().height = refreshSize;
        refreshLinkButton.setColorFilter(neutralColor);
        previewDisclosure.setColorFilter(neutralColor);

        if (category != null) {
            categoryLabel.setText(category.getName());
        }

        previewLayout.setOnClickListener(new PreviewClickListener(this));
        refreshLinkButton.setOnClickListener(new RefreshLinkClickListener(this));
        categoryLabel.setOnClickListener(new CategoryClickListener(this));
        // Sets the initial enabled state; with an empty status and STATUS type, both buttons start
        // disabled.
        updateSubmitState();

        galleryAdapter = new GalleryAdapter();
        galleryView.setAdapter(galleryAdapter);
        galleryView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        // When editing, the post type can't be changed, and updatePreview shows the edited post's
        // content.
        if (editedPost != null) {
            optionGroup.setVisibility(View.GONE);
            optionGroup.setEnabled(false);
            updatePreview();
        }

        linkInput.setOnBackPressedListener(new LinkBackPressedListener(this));
        linkInput.setOnEditorActionListener(new LinkEditorActionListener(this));
        Typeface typeface = ThemeHelper.getTertiaryText().typeface;
        CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan(typeface);
        // The typeface span covers the whole hint, so it uses the tertiary text typeface rather
        // than the input's own.
        SpannableString spannableString = new SpannableString(getString(R.string.post_status_hint));
        spannableString.setSpan(typefaceSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        statusInput.setHint(spannableString);
    }


    /**
     * Enables the submit and preview buttons unless the status is over 500 chars, or empty for a
     * STATUS post. E.g. 510 chars give -10 remaining and disable both; 0 chars give 500, which
     * disables a STATUS post but not an IMAGE one.
     */
    public final void updateSubmitState() {
        int charsRemaining = 500 - statusInput.length();

        if (charsRemaining < 0 || (charsRemaining >= 500 && postType == PostType.STATUS)) {
            submitButton.setEnabled(false);
            submitButton.setAlpha(0.50f);
            previewButton.setEnabled(false);
            previewButton.setAlpha(0.50f);
        } else {
            submitButton.setEnabled(true);
            submitButton.setAlpha(1.0f);
            previewButton.setEnabled(true);
            previewButton.setAlpha(1.0f);
        }
    }

    /**
     * Does nothing before the adapter and loader exist. Without a context, the callback gets an
     * empty list at once; otherwise an image query runs on the loader's executor and reports
     * through the same callback.
     */
    public final void pickImages() {
        if (galleryAdapter == null || mediaExecutor == null) return;

        Context context = getContext();
        MediaLoadedCallback callback = new MediaLoadedCallback(this);
        if (context == null) {
            callback.onMediaLoaded(Collections.emptyList());
        } else {
            mediaExecutor.executor.submit(new ImageQueryTask(mediaExecutor, context, callback));
        }
    }

    /**
     * Same flow as pickImages, but with a video query.
     */
    public final void pickVideos() {
        if (galleryAdapter == null || mediaExecutor == null) return;

        Context context = getContext();
        MediaLoadedCallback callback = new MediaLoadedCallback(this);
        if (context == null) {
            callback.onMediaLoaded(Collections.emptyList());
        } else {
            mediaExecutor.executor.submit(new VideoQueryTask(mediaExecutor, context, callback));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs before onViewCreated, so these values are ready when the views are styled.
        previewEnabled = ThemeHolder.map(ThemeStyle::isEnableQuickPost).orElse(false);
        // White when the neutral color is dark, black otherwise.
        backgroundColor = ColorUtils.isDark(neutralColor) ? Color.WHITE : Color.BLACK;
        accentColor = ThemeHolder.map(ThemeStyle::getAppColorInt).orElse(Color.TRANSPARENT);

        errorColor = ThemeHelper.getSecondaryText().color;
        // Without a page config, a default one titled re_post with empty-source content is
        // created, so getContent() below is not null.
        if (pageConfig == null) {
            pageConfig = new PageConfig();
            pageConfig.setTitle(getString(R.string.re_post));
            PageContent content = new PageContent();
            content.setSource(null);
            pageConfig.setContent(content);
        }
        pageConfig.getContent().setSelection(null);

        imageLoader = App.instance.appComponent.getImageLoader();
        mediaExecutor = new MediaStoreLoader();
        Bundle args = getArguments();
        if (args != null) {
            editedPost = (Post) args.getSerializable("post");
        }

        // Room for four lines of tertiary text plus three spacings; e.g. spacing 16px and a 14dp
        // size at density 2 give 48 + 4 * 28 = 160px.
        previewHeight = 3 * spacing + 4 * ColorUtils.dpToPx(ThemeHelper.getTertiaryText().size);

        SocialConfig conf = AppSettings.getSettings().map(Settings::getSocial).orElse(null);
        // Options are added only from an enabled social config; otherwise none are added here and
        // onViewCreated creates no radio buttons.
        permittedOptions = new ArrayList<>();

        if (conf != null && conf.isEnabled()) {
            conf.getOptions().stream().filter(OptionFilter.INSTANCE).forEach(new OptionCollector(this));
            // The config's default category is used first, then replaced by the edited post's
            // category when one can be extracted from its first meta item.
            Category defaultCategory = conf.getDefaultCategory().orElse(null);
            if (defaultCategory != null) category = defaultCategory;
            if (editedPost != null) {
                Category postCategory = editedPost.getFirstMetaItem().map(UiUtils::extractCategory).orElse(null);
                if (postCategory != null) category = postCategory;
            }
        }

        Timber.d("PermittedOptions: %1$s", permittedOptions);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // All optional areas are hidden first, so only the one for the new type is shown.
        linkContainer.setVisibility(View.GONE);
        previewLayout.setVisibility(View.GONE);
        galleryView.setVisibility(View.GONE);

        switch (checkedId) {
            case R.id.post_create_status:
                postType = PostType.STATUS;
                break;

            case R.id.post_create_link:
                postType = PostType.LINK;
                linkContainer.setVisibility(View.VISIBLE);
                // The preview area comes back only if an earlier preview left body text.
                if (previewBody.getText().length() > 0) {
                    previewLayout.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.post_create_image:
                postType = PostType.IMAGE;
                // A null context is treated as granted. Request codes
                // 358 and 359 are matched in onRequestPermissionsResult. The gallery is shown even
                // while permission is pending.
                if (getContext() == null || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    pickImages();
                } else {
                    this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 358);
                }

                galleryView.setVisibility(View.VISIBLE);
                break;

            case R.id.post_create_video:
                postType = PostType.VIDEO;
                if (getContext() == null || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    pickVideos();
                } else {
                    this.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 359);
                }
                galleryView.setVisibility(View.VISIBLE);
                break;
        }
        // The title shows re_post while editing; otherwise it is the type name passed through
        // UiUtils.capitalize.
        title = (editedPost != null) ? getString(R.string.re_post) : UiUtils.capitalize(postType.name());
        updateTitle();

        // Re-evaluated because the empty-status rule applies only to STATUS.
        updateSubmitState();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text can change while the fragment is detached or before its views are bound; the
        // counter update is skipped then.
        if (statusInfoLabel == null || !isAdded()) return;
        // The remaining count goes negative past the limit, e.g. 520 chars give -20 and the label
        // turns errorColor.
        int length = 500 - s.length();
        statusInfoLabel.setTextColor(length < 0 ? errorColor : neutralColor);
        statusInfoLabel.setText(formatCharsRemaining(length));
        updateSubmitState();
        // A URL is pulled from the status only while the link field is empty, so a link already
        // there is never replaced. It is tried only right after a space is typed before
        // the cursor. The first URL anywhere in the text is used, not necessarily the last one
        // typed.
        if (linkInput.getText().length() == 0) {
            if (postType == PostType.STATUS || postType == PostType.LINK) {
                //Try to grab a url from the status input
                int cursorPosition = statusInput.getSelectionStart();
                // Guards charAt against a cursor at the start or no selection at all (-1).
                if (cursorPosition > 0) {
                    if (s.toString().charAt(cursorPosition - 1) == ' ') {
                        Matcher matcher = Patterns.WEB_URL.matcher(s.toString());
                        if (matcher.find()) {
                            String url = matcher.group();
                            Timber.d("URL extracted: %s", url);
                            if (postType == PostType.STATUS) {
                                // The index works as a child index because buttons were added in
                                // permittedOptions order. Checking it runs onCheckedChanged and
                                // switches to LINK, which shows the link field.
                                int linkRadioPosition = permittedOptions.indexOf(PostOption.LINK);
                                if (linkRadioPosition >= 0 && optionGroup.getChildCount() > linkRadioPosition)
                                    ((RadioButton) optionGroup.getChildAt(linkRadioPosition)).setChecked(true);
                            }
                            // Setting the link text does not re-enter this method, since the
                            // fragment watches only the status field.
                            linkInput.setText(url);
                            generatePreview();
                        }
                    }
                }
            }
        }
    }

    public final void generatePreview() {
        String url = linkInput.getText().toString();
        if (TextUtils.isEmpty(url)) {
            Timber.w("Can't generate preview for empty link");
            url = null;
        } else {
            if (!URLUtil.isNetworkUrl(url)) {
                url = "http://" + url;
            }
            if (!Patterns.WEB_URL.matcher(url).matches()) {
                String urlWithCom = url + ".com";
                if (!Patterns.WEB_URL.matcher(urlWithCom).matches()) {
                    Timber.w("Can't generate preview for link %1$s with .com", url);
                    url = null;
                } else {
                    url = urlWithCom;
                }
            }
            if (url != null) {
                Uri uri = Uri.parse(url);
                String authority = uri.getAuthority();
                if (TextUtils.isEmpty(authority)) {
                    Timber.w("Can't generate preview for link %1$s", url);
                    url = null;
                } else {
                    if (!authority.startsWith("www")) {
                        //automatically convert to a www. link
                        url = uri.buildUpon().authority("www." + authority).toString();
                    }
                }
            }

        }
        // The normalised URL is written back, and the link field and refresh button are disabled
        // and dimmed while the request runs; this method does not re-enable them.
        if (url != null) {
            linkInput.setText(url);
            linkInput.setEnabled(false);
            refreshLinkButton.setEnabled(false);
            linkInput.setAlpha(0.50f);
            LinkPreviewCallback callback = new LinkPreviewCallback(this);
            ApiServiceImpl service = (ApiServiceImpl) App.instance.appComponent.api;
            ApiEndpoint endpoint = service.endpoints.get("generate_link_preview");
            ApiRequest request = service.client.newRequest(endpoint);
            request.params.put("link_url", url);
            ResponseCallback<LinkPreview> responseCallback = new ResponseCallback<>(callback);
            // The endpoint-specific decoration is applied after link_url is set and before
            // execution.
            service.decorateRequest("generate_link_preview", request);
            service.client.execute(request, responseCallback);
        } else {
            previewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing happens if buildPost returns null. The preview fragment is shown only when the host
     * is CODESMainActivity, but this screen closes for any valid draft.
     */
    public final void openPreview() {
        PostDraft post = buildPost();
        if (post != null) {
            Fragment fragment = new CreateContentPreviewFragment();
            Bundle args = new Bundle();
            args.putSerializable("key_post", post);
            fragment.setArguments(args);
            if (getActivity() instanceof CODESMainActivity) {
                CODESMainActivity activity = (CODESMainActivity) getActivity();
                activity.showFragment(fragment, "CreateContentPreviewFragment");
            }
            closeScreen();
        }
    }

    /**
     * Returns null after showing a message in three cases: the user is logged out, a LINK post has
     * no preview yet, or an image or video post has neither selected media nor status text.
     */
    public final PostDraft buildPost() {
        if (!AuthManager.isLoggedIn()) {
            UiUtils.showToast(getContext(), R.string.post_login);
            return null;
        } else {
            String status = statusInput.getText().toString();
            List<MediaItem> gallery = null;
            // With link text but no visible preview, a preview is requested. A visible preview
            // area with no linkPreview yet returns null with no message.
            if (postType == PostType.LINK && linkPreview == null) {
                if (linkInput.length() > 0) {
                    if (previewLayout.getVisibility() != View.VISIBLE) {
                        UiUtils.showToast(getContext(), R.string.post_link_review);
                        generatePreview();
                    }

                } else {
                    UiUtils.showToast(getContext(), R.string.post_link_preview);
                }

                return null;
            } else {
                if (postType == PostType.LINK
                        && previewImage != null
                        && previewImage.getDrawable() != null) {
                    int width = previewImage.getDrawable().getIntrinsicWidth();
                    int height = previewImage.getDrawable().getIntrinsicHeight();
                    // An intrinsic size of -1 means the drawable has none; otherwise e.g. 640 by
                    // 480 is stored as "640x480".
                    if (width != -1 && height != -1) {
                        linkPreview.setImageSize(String.format("%sx%s", width, height));
                    }
                }
                if (postType == PostType.IMAGE || postType == PostType.VIDEO) {
                    // Media posts may go without media if status text exists; gallery then stays
                    // null.
                    if (galleryAdapter == null || galleryAdapter.selectedItems.isEmpty()) {
                        if (status.isEmpty()) {
                            String typeName = UiUtils.capitalize(postType.name());
                            UiUtils.showMessage(getContext(), getString(R.string.error_creating_empty_post, typeName), Toast.LENGTH_SHORT);
                            return null;
                        }
                    } else {
                        // The adapter's own list is passed, not a copy.
                        gallery = galleryAdapter.selectedItems;
                    }
                }

                return new PostDraft(status, postType.name().toLowerCase(), editedPost, category, linkPreview, gallery);
            }
        }
    }

    /**
     * Delivered on the main thread, and only while registered between onResume and onPause. A null
     * category clears the field but leaves the label text unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoryUpdated(CategoryUpdatedEvent event) {
        Timber.d("CategoryUpdated %1$s", event.category == null ? null : event.category.getName());
        category = event.category;
        if (category != null) {
            categoryLabel.setText(category.getName());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.clearView) {
            clearForm();
        }
    }

    public void clearForm() {

        // Clearing the status fires afterTextChanged, which resets the counter to 500 and re-runs
        // updateSubmitState.
        statusInput.setText("");
        linkPreview = null;
        editedPost = null;
        linkInput.setText("");
        previewBody.setText("");
        previewImage.setImageResource(android.R.color.transparent);
        previewLayout.setVisibility(View.GONE);
        // Set directly because checking an already checked first button raises no
        // onCheckedChanged.
        postType = PostType.STATUS;
        if (optionGroup.getChildCount() > 0)
            ((RadioButton) optionGroup.getChildAt(0)).setChecked(true);
    }

    /**
     * E.g. -20 gives "-20 " followed by the characters_remaining string.
     */
    public final String formatCharsRemaining(int remaining) {
        return String.format("%s %s", remaining, getString(R.string.characters_remaining));
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }


    /**
     * An edited post takes priority over a link preview; with neither, the area is hidden.
     */
    public final void updatePreview() {
        if (editedPost != null) {
            previewLayout.setVisibility(View.VISIBLE);
            String postBody = editedPost.getContent();
            previewBody.setText(UiUtils.fromHtml(postBody, null, previewBody.getCurrentTextColor()));
            if (!TextUtils.isEmpty(editedPost.getImageUrl())) {
                previewImage.setVisibility(View.VISIBLE);
                imageLoader.load(editedPost.getImageUrl(), previewImage);

            } else {
                previewImage.setVisibility(View.GONE);
            }
        } else if (linkPreview == null) {
            previewLayout.setVisibility(View.GONE);

        } else {
            previewLayout.setVisibility(View.VISIBLE);
            previewBody.setText(getStyledBody(linkPreview));
            if (!TextUtils.isEmpty(linkPreview.getImageUrl())) {
                previewImage.setVisibility(View.VISIBLE);
                imageLoader.load(linkPreview.getImageUrl(), previewImage);

            } else {
                previewImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts the host of the preview's content URL on its own line above the name in bold; with no
     * host, only the bold name remains.
     */
    private Spanned getStyledBody(LinkPreview item) {
        if (item == null) {
            return new SpannableString("");
        }
        String linkDomain = Uri.parse(item.getContent()).getAuthority();
        String linkSource = String.format("%1$s<b>%2$s</b>",
                !TextUtils.isEmpty(linkDomain) ? linkDomain + "\n" : "", item.getName());
        return UiUtils.fromHtml(linkSource, null, Color.BLACK);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and a denial for either images or videos shows
        // the same photos_blocked snackbar.
        if (requestCode == 358) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImages();
            } else {
                UiUtils.showSnackbar(getView(), R.string.photos_blocked);
            }
        } else if (requestCode == 359) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickVideos();
            } else {
                UiUtils.showSnackbar(getView(), R.string.photos_blocked);
            }
        }
    }
}
