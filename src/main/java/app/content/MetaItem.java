package app.content;

import java.io.Serializable;

public class MetaItem implements Serializable {
}
