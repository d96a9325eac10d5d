/*
 * Content item of type WEBSITE holding a mutable URL; accepting a visitor only rejects null and
 * calls no visit method.
 */
package app.content;

import app.core.ContentVisitor;

import java.util.Objects;

public class Website extends ContentItem
{
    private String url;

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    @Override
    public void accept(ContentVisitor visitor)
    {
        Objects.requireNonNull(visitor);
    }

    @Override
    public ContentType getType()
    {
        return ContentType.WEBSITE;
    }
}
