/*
 * Mutable serializable screen settings: a title and its PageContent, each set and read back as is,
 * with no checks or defaults.
 */
package app.core.data.config;

import java.io.Serializable;

/**
 * A screen's settings: its title and content.
 */
public class PageConfig implements Serializable {
    private String title;
    private PageContent content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PageContent getContent() {
        return content;
    }

    public void setContent(PageContent content) {
        this.content = content;
    }
}
