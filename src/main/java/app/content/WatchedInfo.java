/*
 * Serializable watched percentage kept as a string; it has a setter but no getter.
 */
package app.content;

import java.io.Serializable;

public class WatchedInfo implements Serializable {
    private String percentage;

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}
