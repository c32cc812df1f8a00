/*
 * Empty abstract class with no members, usable only as a supertype.
 */
package app.measurement;

public abstract class MeasurementOptionsBase {
}
