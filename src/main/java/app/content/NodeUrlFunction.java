/*
 * Appends "/node/<id>" to a website link; ContentItem.getShareUrl applies it to the configured
 * link, e.g. link W and id 42 give "W/node/42".
 */
package app.content;

import java.util.function.Function;

public final class NodeUrlFunction implements Function<String, String> {
	public final String nodeId;

	public NodeUrlFunction(final String nodeId) {
		this.nodeId = nodeId;
	}

	@Override
	public final String apply(final String websiteLink) {
		return String.format("%s/node/%s", websiteLink, this.nodeId);
	}
}
