package app.content;

import java.util.function.Function;

public final class NodeUrlFunction implements Function {
	public final String nodeId;

	public NodeUrlFunction(final String str) {
		this.nodeId = str;
	}

	@Override
	public final Object apply(final Object obj) {
		return String.format("%s/node/%s", (String) obj, this.nodeId);
	}
}
