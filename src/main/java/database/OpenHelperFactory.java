package database;

import androidx.paging.f_2;

/**
 * Interface for creating database helper instances.
 */
public interface OpenHelperFactory {
    /**
     * Builds a DatabaseHelper from the configuration. The caller closes it when done.
     */
    DatabaseHelper createOpenHelper(f_2 configuration);
}
