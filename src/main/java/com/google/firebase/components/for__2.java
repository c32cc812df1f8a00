/*
 * Component factory that picks one of five static Component helpers by a kind code and passes it
 * the captured argument and the container.
 */
package com.google.firebase.components;

public final class for__2 implements ComponentFactory {
    public final int for__3;
    public final Object new__3;

    public for__2(Object arg, int kind) {
        this.for__3 = kind;
        this.new__3 = arg;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (for__3) {
            case 0:
                return Component.try__3(new__3, container);
            case 1:
                return Component.else__3(new__3, container);
            case 2:
                return Component.case__2(new__3, container);
            case 3:
                return Component.new__3(new__3, container);
            // Every kind outside 0 to 3, negative values included, takes this branch.
            default:
                return Component.for__3(new__3, container);
        }
    }
}
