package markers2;

/**
 * Marker interface without methods.
 */
public interface DatabaseMarker {
}
