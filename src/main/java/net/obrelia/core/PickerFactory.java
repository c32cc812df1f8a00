/*
 * Abstract factory turning pick arguments into a PickResult.
 */
package net.obrelia.core;

import app.core.PickArgs;

public abstract class PickerFactory {
    public abstract PickResult createPicker(PickArgs pickSubchannelArgs);
}
