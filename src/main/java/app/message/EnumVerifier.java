/*
 * Lets protobuf-lite check whether a raw enum number read from the wire names a known constant of
 * one of six Firestore enums. Six shared static instances are created once, with selector numbers
 * 0 to 5. isInRange switches on that selector and asks the matching enum's forNumber for a
 * non-null result.
 */
package app.message;

import com.google.firestore.v1.DocumentTransform;
import com.google.firestore.v1.StructuredQuery;
import com.google.firestore.v1.TargetChange;
import com.google.protobuf.Internal;

public final class EnumVerifier implements Internal.EnumVerifier {
    public static final EnumVerifier serverValueVerifier;
    public static final EnumVerifier compositeFilterVerifier;
    public static final EnumVerifier directionVerifier;
    public static final EnumVerifier fieldFilterVerifier;
    public static final EnumVerifier unaryFilterVerifier;
    public static final EnumVerifier targetChangeVerifier;
    // Selects which Firestore enum this verifier checks against
    public final int number;

    static {
        serverValueVerifier = new EnumVerifier(0);
        compositeFilterVerifier = new EnumVerifier(1);
        directionVerifier = new EnumVerifier(2);
        fieldFilterVerifier = new EnumVerifier(3);
        unaryFilterVerifier = new EnumVerifier(4);
        targetChangeVerifier = new EnumVerifier(5);
    }

    /**
     * Public, so instances with other selector values can be made; any value outside 0 to 4
     * behaves like targetChangeVerifier.
     */
    public EnumVerifier(final int number) {
        this.number = number;
    }

    @Override
    public final boolean isInRange(final int n) {
        boolean b = true;
        // For example, directionVerifier has selector 2, so isInRange(n) is true only when
        // StructuredQuery.Direction.forNumber(n) finds a constant.
        switch (this.number) {
            case 0: {
                b = (DocumentTransform.FieldTransform.ServerValue.forNumber(n) != null);
                break;
            }
            case 1: {
                b = (StructuredQuery.CompositeFilter.Operator.forNumber(n) != null);
                break;
            }
            case 2: {
                b = (StructuredQuery.Direction.forNumber(n) != null);
                break;
            }
            case 3: {
                b = (StructuredQuery.FieldFilter.Operator.forNumber(n) != null);
                break;
            }
            case 4: {
                b = (StructuredQuery.UnaryFilter.Operator.forNumber(n) != null);
                break;
            }
            // Handles selector 5 and every selector not listed above.
            default: {
                b = (TargetChange.TargetChangeType.forNumber(n) != null && b);
                break;
            }
        }
        return b;
    }
}
