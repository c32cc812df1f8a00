/*
 * Sets the name of a wrapped Name message by calling copyOnWrite, then Name's static setter on the
 * inherited instance.
 */
package app.message;

/**
 * Builder for {@link Name} messages.
 */
public final class NameBuilder2 extends
        com.google.protobuf.i_2 implements com.google.protobuf.u0_2
{
    public final void setName(String value)
    {
        copyOnWrite();
        Name.setName((Name) instance, value);
    }

    public NameBuilder2(com.google.protobuf.m_2 parent)
    {
        super(parent);
    }
}
