/*
 * Value object pairing resolved addresses and attributes with a load-balancing policy config of
 * any type; equals, hashCode and toString all use these three fields.
 */
package net.obrelia.core;

import app.db.ViewDimensions.AppContextHolder;
import app.db.ViewDimensions.ViewHelper;

import resource.ResourceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddressesWithConfig {
    public final List addresses;

    public final Attributes attributes;
    public final Object loadBalancingPolicyConfig;

    public ResolvedAddressesWithConfig(
        List list,
        Attributes attributes,
        Object loadBalancingPolicyConfig
    ) {
        // Both the list and the attributes fail checkNotNull when null, while the policy config
        // may be null.
        ResourceHelper.checkNotNull(list, "addresses");
        // Copying before wrapping keeps later changes to the caller's list out of the stored
        // addresses.
        this.addresses = Collections.unmodifiableList(new ArrayList(list));
        ResourceHelper.checkNotNull(attributes, "attributes");

        this.attributes = attributes;
        this.loadBalancingPolicyConfig = loadBalancingPolicyConfig;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof ResolvedAddressesWithConfig)) {
            return false;
        }
        ResolvedAddressesWithConfig other = (ResolvedAddressesWithConfig) object;
        return ViewHelper.equal(this.addresses, other.addresses)
            && ViewHelper.equal(this.attributes, other.attributes)
            && ViewHelper.equal(this.loadBalancingPolicyConfig, other.loadBalancingPolicyConfig);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode combines the same three fields that equals compares, in order, so
        // objects that compare equal hash alike; a null config contributes 0.
        final Object[] arr = new Object[] { this.addresses, this.attributes, this.loadBalancingPolicyConfig };

        return Arrays.hashCode(arr);
    }

    @Override
    public String toString() {
        androidx.paging.f_2 helper = AppContextHolder.toStringHelper(this);
        helper.try__3(this.addresses, "addresses");
        helper.try__3(this.attributes, "attributes");
        helper.try__3(this.loadBalancingPolicyConfig, "loadBalancingPolicyConfig");
        return helper.toString();
    }
}
