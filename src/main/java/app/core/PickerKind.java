/*
 * PickerFactory whose createPicker returns PickResult.BUFFER for every kind. Kind 0 builds
 * toString from the class's simple name; any other kind returns BUFFER_PICKER.
 */
package app.core;

import net.obrelia.core.PickResult;
import net.obrelia.core.PickerFactory;

public final class PickerKind extends PickerFactory {
  public final int kind;

  public PickerKind(int kind) {
    this.kind = kind;
  }

  @Override
  public final PickResult createPicker(PickArgs selector) {
    switch (kind) {
      case 0:
      default:
      {
        return PickResult.BUFFER;
      }
    }
  }

  @Override
  public final String toString() {
    switch (kind) {
      case 0:
      {
        return new androidx.paging.f_2(PickerKind.class.getSimpleName()).toString();
      }
      default:
      {
        return "BUFFER_PICKER";
      }
    }
  }
}
