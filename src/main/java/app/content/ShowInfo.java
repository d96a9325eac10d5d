/*
 * Serializable pair of text and detail strings, each returned by its getter exactly as stored.
 */
package app.content;

import java.io.Serializable;

public class ShowInfo implements Serializable {
    private String text;
    private String detail;

    public String getText() {
        return text;
    }

    public String getDetail() {
        return detail;
    }
}
