package app.content;

import i.a.j0.g_2;

public final class NodeUrlFunction implements g_2 {
	public final String nodeId;

	public NodeUrlFunction(final String str) {
		this.nodeId = str;
	}

	@Override
	public final Object apply(final Object obj) {
		return String.format("%s/node/%s", (String) obj, this.nodeId);
	}
}
