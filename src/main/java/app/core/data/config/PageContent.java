package app.core.data.config;

import java.io.Serializable;

/**
 * What a screen shows: its source, the selected item and the header's action.
 */
public class PageContent implements Serializable {
    private String source;
    private String selection;
    private String headerAction;

    public void setSource(String source) {
        this.source = source;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }

    public String getHeaderAction() {
        return headerAction;
    }

    public void setHeaderAction(String headerAction) {
        this.headerAction = headerAction;
    }
}
