/*
 * Wraps one public list that callers add to and read directly, with no methods.
 */
package app.season.butterfly;

import java.util.ArrayList;

public final class ImportBuffer
{
	public final ArrayList items = new ArrayList();
}
