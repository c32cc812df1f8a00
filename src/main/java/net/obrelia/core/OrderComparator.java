/*
 * One comparator class holds two orderings picked by id: id 0 orders objects by a Weighted
 * target's weight, and any other id orders the buttons of a MaterialButtonToggleGroup.
 */
package net.obrelia.core;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class OrderComparator implements Comparator {
    public final int id;
    public final Object target;

    public OrderComparator(Object options, int i) {
        this.id = i;
        this.target = options;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.id) {
            case 0:
                Weighted weighted = (Weighted) this.target;
                // Weights sort ascending, and ties fall back to class name, so two objects of
                // weight 3 compare by their class names and give 0 only when the classes match.
                int i = weighted.getWeight(o1) - weighted.getWeight(o2);

                if (i == 0) {
                    String name = o1.getClass().getName();
                    final String name2 = o2.getClass().getName();
                    i = name.compareTo(name2);
                }

                return i;
            default:
                MaterialButton button1 = (MaterialButton) o1;
                MaterialButton button2 = (MaterialButton) o2;

                MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) this.target;

                // Boolean.compareTo puts false before true, so buttons with default__3 false come
                // first, then unpressed before pressed, and finally the group's child index breaks
                // the tie.
                int defaultCompare = Boolean.valueOf(button1.default__3).compareTo(Boolean.valueOf(button2.default__3));

                if (defaultCompare == 0) {
                    defaultCompare = Boolean.valueOf(button1.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
                    if (defaultCompare == 0) {
                        defaultCompare = Integer.valueOf(toggleGroup.indexOfChild(button1)).compareTo(Integer.valueOf(toggleGroup.indexOfChild(button2)));
                    }
                }

                return defaultCompare;
        }
    }
}
