package app.content;

import java.io.Serializable;

public class Rendition implements Serializable {
}
