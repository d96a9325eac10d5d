/*
 * User profile entity of type USER that carries account, avatar and social data plus a list of
 * messages exposed through Messageable. Most fields are read through plain getters; only avatar
 * and background have setters. Missing permissions become an empty set and missing social info
 * becomes an empty Optional, instead of null. Accepting a visitor performs no visit callback.
 */
package app.content;

import app.core.ContentVisitor;
import app.content.social.SocialInfo;
import app.content.base.BaseItem;
import app.content.messaging.Message;
import app.view.messages.Messageable;

import java.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class User extends BaseItem implements DataEntity, Messageable {

    private String authToken;
    private List<Message> messages;
    private String contentId;
    private String email;
    private boolean hasActivePaymentProfile;
    private String screenName;
    private String profileId;
    private String username;
    private String avatarId;
    private String avatar;
    private String background;
    private int expires;
    private String uid;
    private SocialInfo social;
    private long changed;
    private long created;
    private Set<String> permissions;

    public String getAuthToken() {
        return authToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarId() {
        return avatarId;
    }

    public String getBackground() {
        return background;
    }

    /**
     * Fails with NullPointerException on a null visitor; otherwise the visitor is never called.
     */
    @Override
    public void accept(ContentVisitor visitor) {
        Objects.requireNonNull(visitor);
    }

    public String getEmail() {
        return email;
    }

    public int getExpires() {
        return expires;
    }

    /**
     * Falls back to an immutable empty set so callers can iterate or call contains without a null
     * check; a non-null set is returned as the same reference.
     */
    public Set<String> getPermissions() {
        return permissions == null ? Collections.emptySet() : permissions;
    }

    public String getScreenName() {
        return screenName;
    }

    public Optional<SocialInfo> getSocial() {
        return Optional.ofNullable(social);
    }

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public boolean hasActivePaymentProfile() {
        return hasActivePaymentProfile;
    }

    /**
     * Unlike permissions, returns the field with no fallback, so it may be null.
     */
    @Override
    public List<Message> getMessages() {
        return messages;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    @Override
    public ContentType getType() {
        return ContentType.USER;
    }
}
