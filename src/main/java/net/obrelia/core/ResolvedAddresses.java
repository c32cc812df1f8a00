/*
 * Value object grouping an address list, attributes and service config; equals, hashCode and
 * toString all use exactly these three fields.
 */
package net.obrelia.core;

import app.db.ViewDimensions.AppContextHolder;
import app.db.ViewDimensions.ViewHelper;

import resource.ResourceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddresses {
    public final List addresses;
    public final Attributes attributes;
    public final ServiceConfig serviceConfig;

    public ResolvedAddresses(
        List list,
        Attributes attributes,
        ServiceConfig serviceConfig
    ) {
        // The list is copied and wrapped unmodifiable, so later changes to the caller's list are
        // not seen; it has no null check of its own, so a null list throws from the ArrayList
        // constructor.
        this.addresses = Collections.unmodifiableList(new ArrayList(list));

        // Attributes must be non-null, while serviceConfig is not checked and may be null, which
        // Arrays.hashCode accepts.
        ResourceHelper.checkNotNull(attributes, "attributes");
        this.attributes = attributes;
        this.serviceConfig = serviceConfig;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ResolvedAddresses)) {
            return false;
        }
        ResolvedAddresses other = (ResolvedAddresses) object;
        return ViewHelper.equal(this.addresses, other.addresses)
            && ViewHelper.equal(this.attributes, other.attributes)
            && ViewHelper.equal(this.serviceConfig, other.serviceConfig);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { this.addresses, this.attributes, this.serviceConfig } );
    }

    @Override
    public String toString() {
        androidx.paging.f_2 helper = AppContextHolder.toStringHelper(this);
        helper.try__3(this.addresses, "addresses");
        helper.try__3(this.attributes, "attributes");
        helper.try__3(this.serviceConfig, "serviceConfig");
        return helper.toString();
    }
}
