/*
 * A final subclass of BaseAdapter that declares nothing beyond what it inherits.
 */
package app.adapter;

import app.util2.BaseAdapter;

public final class SecondaryAdapter extends BaseAdapter {
}
