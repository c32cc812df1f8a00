/*
 * Changes a wrapped Style2 message through two setters, one for its content and one for its
 * visibility.
 */
package app.message;

/**
 * Builder for {@link Style2} messages.
 */
public final class PageBuilder extends
        com.google.protobuf.i_2 implements com.google.protobuf.u0_2
{
    public final void setContent(com.google.protobuf.u1_2 value)
    {
        // copyOnWrite runs before each change, and only then is the inherited instance cast to
        // Style2 and passed to its static setter.
        copyOnWrite();
        Style2.setContent((Style2) instance, value);
    }

    public final void setVisible(boolean value)
    {
        copyOnWrite();
        Style2.setVisible((Style2) instance, value);
    }

    public PageBuilder(com.google.protobuf.m_2 parent)
    {
        super(parent);
    }
}
