/*
 * Sets the title of a wrapped Body2 message, which SectionBuilder can then attach as a section
 * body.
 */
package app.message;

/**
 * Builder for {@link Body2} messages.
 */
public final class TitleBuilder extends
        com.google.protobuf.i_2 implements com.google.protobuf.u0_2
{
    public final void setTitle(String value)
    {
        copyOnWrite();
        Body2.setTitle((Body2) instance, value);
    }

    public TitleBuilder(com.google.protobuf.m_2 parent)
    {
        super(parent);
    }
}
