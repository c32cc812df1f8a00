/*
 * Abstract contract for a group of resolved addresses tied to a subchannel: it exposes config,
 * policy name, attributes and address groups, and it handles new streams, state and address
 * updates, connection requests and shutdown.
 */
package net.obrelia.core;

import resource.ResourceHelper;

import java.util.List;

public abstract class ResolvedGroup {
    public abstract Subchannel getSubchannel();

    public abstract Object getConfig();

    public abstract String getPolicyName();

    public abstract ClientStream newStream(MethodDescriptor methodDescriptor, CallOptions callOptions);

    public abstract void shutdown();

    public abstract Attributes getAttributes();

    /**
     * getGroups must return exactly one group; a null list or a list of two fails checkState
     * before get(0) runs, with %s filled from the list.
     */
    public AddressGroup getOnlyGroup() {
        List groups = getGroups();
        boolean z = false;
        if (groups != null) {
            int size = groups.size();
            z = true;
            if (size != 1) {
                z = false;
            }
        }
        ResourceHelper.checkState("%s does not have exactly one group", groups, z);
        return (AddressGroup) groups.get(0);
    }

    public abstract void updateState(ConnectivityState state);

    public abstract void updateAddresses(List addressGroups);

    public abstract void requestConnection();

    public abstract List getGroups();

    public abstract void refreshNameResolution();

    public abstract void setSubchannel(Subchannel subchannel);
}
