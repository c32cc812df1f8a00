/*
 * Tests whether an integer is a defined number of one of nine com.google.api enums, and each
 * instance's index chooses the enum. The nine shared constants use indexes 0 to 8. for__3 switches
 * on the index and calls that enum's forNumber, and a non-null result counts as a match.
 */
package app.enums;

import com.google.api.BackendRule$PathTranslation;
import com.google.api.ChangeType;
import com.google.api.FieldBehavior;
import com.google.api.LabelDescriptor$ValueType;
import com.google.api.LaunchStage;
import com.google.api.MetricDescriptor$MetricKind;
import com.google.api.MetricDescriptor$ValueType;
import com.google.api.Property$PropertyType;
import com.google.api.ResourceDescriptor$History;
import com.google.protobuf.x_2;

/**
 * Checks whether a number maps to a value of the selected com.google.api enum.
 */
public final class ProtoEnumChecker implements x_2 {

    /**
     * These are the shared instances, one for each supported enum, and their indexes line up with
     * the switch cases in for__3.
     */
    public static final ProtoEnumChecker PATH_TRANSLATION = new ProtoEnumChecker(0);
    public static final ProtoEnumChecker CHANGE_TYPE = new ProtoEnumChecker(1);
    public static final ProtoEnumChecker FIELD_BEHAVIOR = new ProtoEnumChecker(2);
    public static final ProtoEnumChecker LABEL_VALUE_TYPE = new ProtoEnumChecker(3);
    public static final ProtoEnumChecker LAUNCH_STAGE = new ProtoEnumChecker(4);
    public static final ProtoEnumChecker METRIC_KIND = new ProtoEnumChecker(5);
    public static final ProtoEnumChecker METRIC_VALUE_TYPE = new ProtoEnumChecker(6);
    public static final ProtoEnumChecker PROPERTY_TYPE = new ProtoEnumChecker(7);
    public static final ProtoEnumChecker RESOURCE_HISTORY = new ProtoEnumChecker(8);

    /**
     * Indexes 0 to 7 each select one case. Index 8 and any other value, including negative ones,
     * fall to ResourceDescriptor$History.
     */
    public final int index;

    public ProtoEnumChecker(int index) {
        this.index = index;
    }

    @Override
    public final boolean for__3(int number) {
        // A number the chosen enum does not define makes forNumber return null, so the result is
        // false. For example, LAUNCH_STAGE accepts a number only if LaunchStage defines it.
        switch (index) {
            case 0:
                return BackendRule$PathTranslation.forNumber(number) != null;
            case 1:
                return ChangeType.forNumber(number) != null;
            case 2:
                return FieldBehavior.forNumber(number) != null;
            case 3:
                return LabelDescriptor$ValueType.forNumber(number) != null;
            case 4:
                return LaunchStage.forNumber(number) != null;
            case 5:
                return MetricDescriptor$MetricKind.forNumber(number) != null;
            case 6:
                return MetricDescriptor$ValueType.forNumber(number) != null;
            case 7:
                return Property$PropertyType.forNumber(number) != null;
            // Reached for index 8 and for any index outside 0 to 7, so a checker built with index
            // 9 also tests History.
            default:
                return ResourceDescriptor$History.forNumber(number) != null;
        }
    }
}
