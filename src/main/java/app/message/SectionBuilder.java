/*
 * Fills a wrapped Section with two text fields and nested Style2, Header2, Body2 and Image
 * messages. Each setter calls copyOnWrite, then passes the inherited instance, cast to Section, to
 * the matching static Section setter. No setter writes a field itself.
 */
package app.message;

/**
 * Builder for {@link Section} messages.
 */
public final class SectionBuilder extends
        com.google.protobuf.i_2 implements SectionOrBuilder
{
    public final void setCaption(String value)
    {
        copyOnWrite();
        Section.setCaption((Section) instance, value);
    }

    /**
     * The layout is a whole Style2 message, which PageBuilder can produce.
     */
    public final void setLayout(Style2 value)
    {
        copyOnWrite();
        Section.setLayout((Section) instance, value);
    }

    public final void setFooter(String value)
    {
        copyOnWrite();
        Section.setFooter((Section) instance, value);
    }

    public final void setHeader(Header2 value)
    {
        copyOnWrite();
        Section.setHeader((Section) instance, value);
    }

    public final void setBody(Body2 value)
    {
        copyOnWrite();
        Section.setBody((Section) instance, value);
    }

    public final void setImage(Image value)
    {
        copyOnWrite();
        Section.setImage((Section) instance, value);
    }

    public SectionBuilder(com.google.protobuf.m_2 parent)
    {
        super(parent);
    }
}
