/*
 * Holds one Boolean reference, possibly null, set once at construction.
 */
package app.core;

public final class BooleanBox {

    public final Boolean value;

    public BooleanBox( Boolean value){ this.value = value;}

}
