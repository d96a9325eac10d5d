/*
 * Audio variant of Video that reports the AUDIO type, streams from its own audio URL and uses that
 * URL for downloads when the inherited download URL is missing.
 */
package app.content;

import android.text.TextUtils;

import app.core.ContentVisitor;

import java.util.Objects;

public class AudioItem extends Video {
	private String audioUrl;

	@Override
	public ContentType getType() {
		return ContentType.AUDIO;
	}

	public void setAudioUrl(final String audioUrl) {
		this.audioUrl = audioUrl;
	}

	@Override
	public String getDownloadUrl() {
		String superUrl = super.getDownloadUrl();
		// A null or empty inherited URL counts as missing, so the audio URL is returned instead.
		return TextUtils.isEmpty(superUrl) ? this.audioUrl : superUrl;
	}

	@Override
	public String getStreamUrl() {
		return audioUrl;
	}

	@Override
	public void accept(final ContentVisitor visitor) {
		Objects.requireNonNull(visitor);
	}
}
